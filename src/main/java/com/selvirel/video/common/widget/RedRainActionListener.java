/*
 * Lets RedRainManager drive any view through four setters. setViewVisibility takes an int
 * visibility, as View.setVisibility does.
 */
package com.selvirel.video.common.widget;

import android.view.View;

/**
 * A red rain entry as RedRainManager drives it: its cover, its label, its click and its
 * visibility.
 */
public interface RedRainActionListener {

    void setCover(String cover);

    void setTips(String tips);

    void setViewOnClickListener(View.OnClickListener listener);

    void setViewVisibility(int visibility);
}

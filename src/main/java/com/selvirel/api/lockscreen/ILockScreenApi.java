/*
 * Declares a component contract extending IComponentApi: setup with a Context, an on/off switch,
 * status and showing queries, and start/cancel around a list of integer task ids.
 */
package com.selvirel.api.lockscreen;

import android.content.Context;

import com.selvirel.video.comp.api.IComponentApi;

import java.util.List;

public interface ILockScreenApi extends IComponentApi {

    /**
     * Status values; the empty implementation returns MODE_OFF from getStatus.
     */
    int MODE_OFF = 0;
    int MODE_ON = 1;

    void initialize(Context context);

    void setEnabled(boolean on);

    int getStatus();

    boolean isShowing();

    void setTaskIds(List<Integer> taskIds);

    void start();

    void cancel();

    List<Integer> getPendingIds();
}

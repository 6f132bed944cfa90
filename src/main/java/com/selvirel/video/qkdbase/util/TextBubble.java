/*
 * Owns at most one TextView at a time, with a fixed id and gravity. show builds the view and adds
 * it to the page's content view when it is not already there. hide only changes its visibility,
 * while remove detaches the view and forgets it. Each bubble manager holds one TextBubble and
 * drives it through these three calls.
 */
package com.selvirel.video.qkdbase.util;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zs.pengpengjsb.video.R;

/**
 * One small text bubble on a page's content, at a given place; the bubble managers show, hide and
 * remove their bubble through it. Showing it on another page moves it there.
 */
class TextBubble {
    private final int id;
    private final int gravity;
    private TextView view;

    TextBubble(int id, int gravity) {
        this.id = id;
        this.gravity = gravity;
    }

    TextView getView() {
        return view;
    }

    boolean isOn(Activity activity) {
        // The bubble counts as on a page only if it was built with that activity and still has a
        // parent. If the page drops the view, the next show builds it again.
        return view != null && view.getContext() == activity && view.getParent() != null;
    }

    /**
     * Shows the bubble with the given text on the page, putting it there first if needed.
     */
    TextView show(Activity activity, CharSequence text) {
        if (!isOn(activity)) {
            // Detaches any bubble left on another page, so one TextBubble never has views on two
            // pages.
            remove();
            view = new TextView(activity);
            view.setId(id);
            view.setBackgroundResource(R.drawable.timer_bubble);
            view.setTextColor(ContextCompat.getColor(activity, R.color.timer_bubble_text));
            // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
            // second time.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.timer_bubble_text_size));
            int padding = activity.getResources().getDimensionPixelSize(R.dimen.timer_bubble_padding);
            view.setPadding(padding, padding, padding, padding);
            // Wrap-content params carry the gravity that places the bubble in its corner of the
            // content view.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(view, params);
        }
        view.setText(text);
        view.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * Hides the bubble when it is on the given page; it stays there for showing again.
     */
    void hide(Activity activity) {
        if (isOn(activity)) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the bubble off its page.
     */
    void remove() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The view is dropped even when it had no parent, so the next show always builds a new
        // one.
        view = null;
    }
}

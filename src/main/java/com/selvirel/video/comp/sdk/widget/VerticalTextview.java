/*
 * Cycles a TextSwitcher through a list of strings on the main thread. A FLAG_NEXT message runs
 * onNext, which advances currentIndex, shows that entry with the slides set by setAnimTime, and
 * posts itself again after stillTime. initTask must run before startAutoScroll, which uses the
 * handler without a null check. The scroll flag is checked on each run, so stopAutoScroll both
 * removes pending messages and stops a run that is already queued from posting again.
 */
package com.selvirel.video.comp.sdk.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * One line of text that cycles through a list: each entry stays for the still time, then the next
 * one slides in from below. initTask sets up the scroll task, startAutoScroll starts it and
 * stopAutoScroll stops it.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final int FLAG_NEXT = 0;

    private final ArrayList<String> textList = new ArrayList<>();
    /**
     * Starts at -1 so the first run advances to index 0.
     */
    private int currentIndex = -1;
    private float textSize = 12f;
    private int padding = 0;
    private int textColor = 0xFF333333;
    private long stillTime = 3000L;
    private Handler handler;
    private boolean scroll;

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory builds the switcher's child TextViews at once with the default style fields;
        // later setText calls restyle them.
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        style(textView);
        return textView;
    }

    private void style(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(textColor);
    }

    /**
     * Text size (sp), padding (px) and colour of the lines.
     */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        // Restyles the existing children, because makeView has already run for them.
        for (int i = 0; i < getChildCount(); i++) {
            style((TextView) getChildAt(i));
        }
    }

    /**
     * The entries to cycle through; the first shows at the next start.
     */
    public void setTextList(ArrayList<String> list) {
        // The entries are copied, so later changes to the caller's list are not seen.
        textList.clear();
        textList.addAll(list);
        // Reset so the next run shows index 0; scrolling is not restarted here.
        currentIndex = -1;
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    /**
     * Duration of the slide from one entry to the next.
     */
    public void setAnimTime(long animTime) {
        // In slides from one own height below into place; out slides from its place to one height
        // above.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animTime);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(animTime);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Sets up the scroll task: each run shows the next entry and plans the following run after
     * the still time.
     */
    public void initTask() {
        if (handler != null) {
            // Drops pending runs of the old handler so two handlers never both drive onNext.
            handler.removeMessages(FLAG_NEXT);
        }
        // The callback returns true for every message, so the message is handled only here.
        handler = new Handler(Looper.getMainLooper(), this::onNext);
    }

    private boolean onNext(Message msg) {
        // When stopped or empty, the message is used up without posting again, which ends the
        // loop.
        if (!scroll || textList.isEmpty()) {
            return true;
        }
        // Example: with 3 entries the index goes 0, 1, 2, 0.
        currentIndex = (currentIndex + 1) % textList.size();
        // On the first entry over an empty view, setCurrentText shows it without the slide; every
        // other change uses the TextSwitcher setText(CharSequence), which animates, not the style
        // setter above.
        if (currentIndex == 0 && getCurrentView() != null && TextUtils.isEmpty(((TextView) getCurrentView()).getText())) {
            setCurrentText(textList.get(currentIndex));
        } else {
            setText(textList.get(currentIndex));
        }
        // stillTime counts from the change, so the slide runs within it.
        handler.sendEmptyMessageDelayed(FLAG_NEXT, stillTime);
        return true;
    }

    public void startAutoScroll() {
        scroll = true;
        // Removing first keeps a repeated start from running two loops; the next entry shows at
        // once.
        handler.removeMessages(FLAG_NEXT);
        handler.sendEmptyMessage(FLAG_NEXT);
    }

    public void stopAutoScroll() {
        scroll = false;
        // The null check lets this run before initTask.
        if (handler != null) {
            handler.removeMessages(FLAG_NEXT);
        }
    }

    public boolean isScroll() {
        return scroll;
    }
}

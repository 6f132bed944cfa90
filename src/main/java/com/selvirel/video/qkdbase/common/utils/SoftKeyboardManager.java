/*
 * Compares the root view's visible window frame with the given window height on every global
 * layout. Listeners are told only when the keyboard state changes, not on each layout. The manager
 * registers itself in the constructor and unregisters once the last listener is removed.
 */
package com.selvirel.video.qkdbase.common.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches a root view's visible frame and tells its listeners when the soft keyboard opens (with
 * its height) or closes. The keyboard counts as open when it covers more than a quarter of the
 * window height given.
 */
public class SoftKeyboardManager implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final View rootView;
    private final int windowHeight;
    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    /**
     * Starts closed, so a keyboard already open at creation is reported on the first layout.
     */
    private boolean keyboardOpened;

    public SoftKeyboardManager(View rootView, int windowHeight) {
        this.rootView = rootView;
        this.windowHeight = windowHeight;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // The height the keyboard takes is the part of the window that is not visible.
        int keyboardHeight = windowHeight - visible.height();
        // With windowHeight 2000 and a visible height of 1200, the keyboard takes 800, which is
        // above 2000 / 4 = 500, so it counts as opened. Integer division rounds the quarter down.
        if (!keyboardOpened && keyboardHeight > windowHeight / 4) {
            keyboardOpened = true;
            // Iterates over a copy, so a listener may remove itself during the callback.
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardOpened(keyboardHeight);
            }
        } else if (keyboardOpened && keyboardHeight <= windowHeight / 4) {
            keyboardOpened = false;
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        // Duplicates are not checked. A listener added twice is called twice.
        listeners.add(listener);
    }

    /**
     * Removes the listener; with none left the manager stops watching the root view.
     */
    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
        // When the list becomes empty, the layout listener is removed from the root view's tree
        // observer.
        if (listeners.isEmpty()) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}

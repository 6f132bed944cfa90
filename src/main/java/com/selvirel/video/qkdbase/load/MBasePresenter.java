/*
 * Holds the page's view between attachView and detachView, so subclasses must check view for null
 * before using it.
 */
package com.selvirel.video.qkdbase.load;

/**
 * Base of the page presenters: holds the page's view while it is attached; view is null before
 * attachView and after detachView.
 */
public class MBasePresenter<V> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}

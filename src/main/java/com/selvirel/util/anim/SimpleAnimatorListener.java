/*
 * Lets a caller attach an anonymous subclass to an Animator that reacts only to, say,
 * onAnimationEnd, without writing the other three empty callbacks.
 */
package com.selvirel.util.anim;

import android.animation.Animator;

/**
 * An AnimatorListener whose callbacks do nothing; subclasses override the ones they need.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

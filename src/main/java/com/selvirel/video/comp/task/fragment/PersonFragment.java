package com.selvirel.video.comp.task.fragment;

import com.selvirel.video.qkdbase.base.BaseFragment;

/**
 * The task center page.
 */
public class PersonFragment extends BaseFragment {
    /**
     * True while the page is shown.
     */
    public static boolean sIsShowing;

    @Override
    public void onResume() {
        super.onResume();
        sIsShowing = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        sIsShowing = false;
    }
}

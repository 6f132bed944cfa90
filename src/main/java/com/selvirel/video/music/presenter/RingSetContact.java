/*
 * Pairs an empty Presenter contract with a View that shows loading and messages and runs a
 * PermissionManager request.
 */
package com.selvirel.video.music.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.selvirel.video.qkdbase.common.utils.PermissionManager;

public class RingSetContact {

    public interface View {

        void showLoading();

        void requestPermission(PermissionManager permissionManager);

        void showMessage(String message);

        /**
         * Both host accessors are exposed so a presenter can work with either an Activity or a
         * support Fragment.
         */
        Activity getActivity();

        Fragment getFragment();

    }

    public interface Presenter {

    }

}

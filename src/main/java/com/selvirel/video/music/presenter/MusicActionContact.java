/*
 * Pairs a View contract, loading state plus the MusicRingApplyModel passed to onRingApplied, with
 * an empty Presenter contract.
 */
package com.selvirel.video.music.presenter;

import com.selvirel.sdk.music.model.MusicRingApplyModel;

public class MusicActionContact {

    public interface View {

        void showLoading();

        void onRingApplied(MusicRingApplyModel applyModel);

    }

    public interface Presenter {

    }

}

/*
 * Sets the five view fields of a CacheWithLoadingItemLayout by looking up their ids under a source
 * view, and clears them again in unbind. The layout creates it through ButterKnife.bind and keeps
 * it as its Unbinder.
 */
package com.selvirel.video.qkdbase.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zs.pengpengjsb.video.R;

public class CacheWithLoadingItemLayout_ViewBinding implements Unbinder {
    private CacheWithLoadingItemLayout target;

    @UiThread
    public CacheWithLoadingItemLayout_ViewBinding(CacheWithLoadingItemLayout target) {
        // The layout is its own source, so the ids are searched within its own view tree.
        this(target, target);
    }

    @UiThread
    public CacheWithLoadingItemLayout_ViewBinding(CacheWithLoadingItemLayout target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // text names the field in that error.
        target.mSdvIconImg = Utils.findRequiredViewAsType(source, R.id.a_s, "field 'mSdvIconImg'", SimpleDraweeView.class);
        target.mTvMaincontent = Utils.findRequiredViewAsType(source, R.id.amx, "field 'mTvMaincontent'", TextView.class);
        target.mTvSubContent = Utils.findRequiredViewAsType(source, R.id.ar9, "field 'mTvSubContent'", TextView.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.pr, "field 'mIvArrow'", ImageView.class);
        target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.a2u, "field 'mPbLoading'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CacheWithLoadingItemLayout target = this.target;
        // unbind works once; a second call throws. The layout nulls its Unbinder after the first
        // call so that this cannot happen.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSdvIconImg = null;
        target.mTvMaincontent = null;
        target.mTvSubContent = null;
        target.mIvArrow = null;
        target.mPbLoading = null;
    }
}

/*
 * Fills the play layout's player and play-button fields from its view tree, and clears them again
 * on unbind.
 */
package com.selvirel.video.qkdcontent.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qukan.media.player.QkmPlayerView;
import com.zs.pengpengjsb.video.R;

public class SmallVideoPlayLayout_ViewBinding implements Unbinder {
  private SmallVideoPlayLayout target;

  @UiThread
  public SmallVideoPlayLayout_ViewBinding(SmallVideoPlayLayout target) {
    // The layout is its own root view, so it serves as both the target and the view to search.
    this(target, target);
  }

  @UiThread
  public SmallVideoPlayLayout_ViewBinding(SmallVideoPlayLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.a3s, "field 'mVideoView'", QkmPlayerView.class);
    target.mIvPlayBtn = Utils.findRequiredViewAsType(source, R.id.a3y, "field 'mIvPlayBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallVideoPlayLayout target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mIvPlayBtn = null;
  }
}

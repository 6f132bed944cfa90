/*
 * Wires the dialog's views and click handlers by view id using ButterKnife, and undoes this in
 * unbind. The one-argument constructor searches the dialog window's decor view. Each required
 * lookup fails with a message naming the field if the id is absent or of the wrong type. The
 * close, confirm and change views get debouncing listeners that forward to the dialog's methods,
 * and those views are kept so unbind can detach them. unbind nulls every bound field and may only
 * be called once.
 */
package com.selvirel.video.comp.account.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zs.pengpengjsb.video.R;

public class SmsCodeVerificationFowWithdraw_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as spent.
   */
  private SmsCodeVerificationFowWithdraw target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View ivVerifyCloseView;
  private View mConfirmBtnView;
  private View mChangeTvView;

  @UiThread
  public SmsCodeVerificationFowWithdraw_ViewBinding(SmsCodeVerificationFowWithdraw target) {
    // The decor view is used as the search root, so any id inside the dialog's content view is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsCodeVerificationFowWithdraw_ViewBinding(final SmsCodeVerificationFowWithdraw
      target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.a0b, "field 'ivVerifyClose' and method 'onViewClicked'");
    target.ivVerifyClose = Utils.castView(view, R.id.a0b, "field 'ivVerifyClose'", ImageView.class);
    ivVerifyCloseView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not
    // trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlViewContainer = Utils.findRequiredViewAsType(source, R.id.a0f, "field 'rlViewContainer'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.a0j, "field 'tvTitle'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.a0d, "field 'ivCode'", SimpleDraweeView.class);
    target.mCodeEdt = Utils.findRequiredViewAsType(source, R.id.a0c, "field 'mCodeEdt'", EditText.class);
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.a0i, "field 'svRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.a0e, "field 'mConfirmBtn' and method 'onConfirm'");
    target.mConfirmBtn = Utils.castView(view, R.id.a0e, "field 'mConfirmBtn'", Button.class);
    mConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    // mLineView is declared as a plain View, so no cast is needed.
    target.mLineView = Utils.findRequiredView(source, R.id.a0h, "field 'mLineView'");
    view = Utils.findRequiredView(source, R.id.a0a, "field 'mChangeTv' and method 'getImageCode'");
    target.mChangeTv = Utils.castView(view, R.id.a0a, "field 'mChangeTv'", TextView.class);
    mChangeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getImageCode();
      }
    });
    target.mErrorTv = Utils.findRequiredViewAsType(source, R.id.a0g, "field 'mErrorTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsCodeVerificationFowWithdraw target = this.target;
    // Calling unbind a second time throws, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's fields are null, which is why its text watcher and focus listener
    // check for null.
    target.ivVerifyClose = null;
    target.rlViewContainer = null;
    target.tvTitle = null;
    target.ivCode = null;
    target.mCodeEdt = null;
    target.svRoot = null;
    target.mConfirmBtn = null;
    target.mLineView = null;
    target.mChangeTv = null;
    target.mErrorTv = null;

    // Detaching the listeners stops the views from keeping the dialog reachable through these
    // closures.
    ivVerifyCloseView.setOnClickListener(null);
    ivVerifyCloseView = null;
    mConfirmBtnView.setOnClickListener(null);
    mConfirmBtnView = null;
    mChangeTvView.setOnClickListener(null);
    mChangeTvView = null;
  }
}

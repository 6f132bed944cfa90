/*
 * A full-screen dialog that asks for the text of a captcha image before a withdrawal SMS code is
 * requested for the given phone number. Typing enables the confirm button once at least four
 * characters are entered. Confirm passes the phone number, the current captcha id and the typed
 * text to the presenter, which reports back through the wrapped account view. That view either
 * shows an error and clears the input, or shows a toast, notifies the listener and cancels the
 * dialog. Tapping the change link fetches a new captcha that replaces the current one. cancel and
 * dismiss clear mActivityRef, which makes any later async result return early.
 */
package com.selvirel.video.comp.account.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvarel.framework.http.model.BaseResult;
import com.selvirel.api.account.model.SmsCodeModel;
import com.selvirel.api.account.presenter.IAccountPresenter;
import com.selvirel.api.account.view.AccountViewWrapper;
import com.selvirel.api.account.view.IAccountView;
import com.selvirel.sdk.user.service.UserService;
import com.selvirel.sdk.video.model.ReportInfo;
import com.selvirel.share.util.MsgUtilsWrapper;
import com.selvirel.util.DLog;
import com.selvirel.util.LoadImageUtil;
import com.selvirel.util.WeakHandler;
import com.selvirel.video.comp.account.presenter.impl.AccountPresenter;
import com.selvirel.video.qkdbase.activity.BaseActivity;
import com.selvirel.video.qkdbase.common.utils.SoftKeyboardManager;
import com.selvirel.video.qkdbase.widget.dialog.base.ForceDialog;
import com.zs.pengpengjsb.video.R;

import java.lang.ref.SoftReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import statistic.report.ReportUtil;

public class SmsCodeVerificationFowWithdraw extends ForceDialog {

    /**
     * Invoked once a withdraw SMS code has been sent, just before the dialog cancels itself.
     */
    public interface Listener {
        void onQueriedSmsCode();
    }

    private final Activity activity;
    private final String tel;
    private Listener listener;
    @BindView(R.id.a0a)
    TextView mChangeTv;
    @BindView(R.id.a0e)
    Button mConfirmBtn;
    @BindView(R.id.a0c)
    EditText mCodeEdt;
    @BindView(R.id.a0d)
    SimpleDraweeView ivCode;
    @BindView(R.id.a0i)
    FrameLayout svRoot;
    @BindView(R.id.a0h)
    View mLineView;
    @BindView(R.id.a0g)
    TextView mErrorTv;
    @BindView(R.id.a0b)
    ImageView ivVerifyClose;
    @BindView(R.id.a0f)
    RelativeLayout rlViewContainer;
    @BindView(R.id.a0j)
    TextView tvTitle;

    private IAccountView mAccountView;
    private IAccountPresenter mAccountPresenter;
    private String imgID;
    private int mRequestCount;
    /**
     * The current captcha. Its id is what confirm sends, and only getImageCode replaces it, always
     * with non-null data. The constructor already dereferences the one passed in, so the id lookup
     * on confirm has a model to read.
     */
    private SmsCodeModel mSmsCodeModel;
    private SoftKeyboardManager manager;
    private SoftKeyboardManager.SoftKeyboardStateListener kbdListener;
    private WeakHandler mWeakHandler;
    /**
     * Serves as an open/closed flag rather than a way to reach the activity. Every async callback
     * below bails out once get() returns null, which happens as soon as cancel or dismiss clears
     * it.
     */
    private SoftReference<Activity> mActivityRef;
    private static String[] tips = {"正在验证中,请稍后","正在验证中,请稍后.","正在验证中,请稍后..","正在验证中,请稍后..."};

    public SmsCodeVerificationFowWithdraw(BaseActivity activity, String tel, SmsCodeModel smsCodeModel, Listener
            listener) {
        super(activity, R.style.e);
        mActivityRef = new SoftReference<>(activity);
        setContentView(R.layout.m4);
        // A match-parent window with adjust-resize lets svRoot's height stand for the visible
        // window, which registerKeyboardListener measures.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Must run before any bound field is used below. For a dialog the lookup root is the
        // window's decor view, which setContentView has just filled.
        ButterKnife.bind(this);
        this.tel = tel;
        mSmsCodeModel = smsCodeModel;
        this.listener = listener;
        this.activity = activity;
        setCancelable(true);
        // Shows the first captcha. Its id stays in use until the change link loads another.
        LoadImageUtil.loadImage(ivCode,smsCodeModel.getImage());
        mCodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The bound fields become null after unbind, so the watcher checks before touching
                // the button.
                if (null == mConfirmBtn) {
                    return;
                }
                String str = s.toString();
                if (TextUtils.isEmpty(str)) {
                    mConfirmBtn.setEnabled(false);
                    return;
                }
                // Confirm is enabled only at four or more characters: "abc" disables it and "abcd"
                // enables it. The empty case above gives the same result.
                if (str.length() < 4) {
                    mConfirmBtn.setEnabled(false);
                } else {
                    mConfirmBtn.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mCodeEdt.setOnFocusChangeListener((v, hasFocus) -> {
            if (null == mLineView) {
                return;
            }
            mLineView.setSelected(hasFocus);
        });

        // Receives the presenter's results. Only the two withdraw callbacks are overridden here.
        mAccountView = new AccountViewWrapper(activity) {

            @Override
            public void bindPhoneSmsCodeFailedForWithdraw(String msg,int queryCount) {
                // Dropped once the dialog has closed, like the success below.
                if (null == mActivityRef || null == mActivityRef.get()) {
                    return;
                }
                //不成功展示错误提示
                if(queryCount!=0){
                    ReportUtil.reportEvent(ReportInfo.newInstance().setAction("4").setType("1"));
                    mErrorTv.setText(msg);
                    anim(mErrorTv);
                    mCodeEdt.setText("");
                }else{
                    ReportUtil.reportEvent(ReportInfo.newInstance().setAction("3").setType("1"));
                    if (null != listener) {
                        MsgUtilsWrapper.show(activity, "验证码已发送");
                        listener.onQueriedSmsCode();
                    }
                    // Cancelling also unregisters the keyboard listener and clears mActivityRef.
                    SmsCodeVerificationFowWithdraw.this.cancel();
                }
            }



            @Override
            public void bindPhoneSmsCodeSuccessForWithdraw(SmsCodeModel smsCodeModel) {
                if (null == mActivityRef || null == mActivityRef.get()) {
                    return;
                }
                DLog.debug("smsCaptcha", "getSmsCaptcha by LoginVerification Success");
                ReportUtil.reportEvent(ReportInfo.newInstance().setAction("3").setType("1"));
                if (null != listener) {
                    MsgUtilsWrapper.show(activity, "验证码已发送");
                    listener.onQueriedSmsCode();
                }
                SmsCodeVerificationFowWithdraw.this.cancel();
            }
        };
        // The presenter delivers its outcomes to mAccountView above.
        mAccountPresenter = new AccountPresenter(mAccountView);

        // Reports an event with action "0" as soon as the dialog is built, whether or not it is
        // shown.
        ReportUtil.reportEvent(ReportInfo.newInstance().setAction("0").setType("1"));
    }
    private Bitmap Bytes2Bitmap(byte[] b) {
        return (b.length != 0) ? BitmapFactory.decodeByteArray(b, 0, b.length) : null;
    }
    /**
     * Scales the view from 1.0 to 1.2 and back on both axes together, over 300 ms.
     */
    private void anim(View view){
        ObjectAnimator sx = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f, 1.0f);
        ObjectAnimator sy = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(sx).with(sy);
        animatorSet.setDuration(300);
        animatorSet.start();
    }


    /**
     * Replaces the captcha with a new one from the server: its image is shown and its id is sent
     * on confirm.
     */
    @OnClick(R.id.a0a)
    public void getImageCode() {
        // The request is async. A response is ignored if the dialog has closed, the body is
        // missing or unsuccessful, or it carries no data. A failure does nothing, so the old
        // captcha stays.
        UserService.getImgCaptcha().enqueue(new Callback<BaseResult<SmsCodeModel>>() {
            @Override
            public void onResponse(Call<BaseResult<SmsCodeModel>> call, Response<BaseResult<SmsCodeModel>> response) {
                BaseResult<SmsCodeModel> body = response.body();
                if (null == mActivityRef || null == mActivityRef.get() || null == body || !body.success()
                        || null == body.data) {
                    return;
                }
                mSmsCodeModel = body.data;
                LoadImageUtil.loadImage(ivCode, mSmsCodeModel.getImage());
                // Drops any error left from a rejected code, since it belonged to the previous
                // image.
                mErrorTv.setText("");
            }

            @Override
            public void onFailure(Call<BaseResult<SmsCodeModel>> call, Throwable t) {
            }
        });
    }

    private void getSMSVerifyCode(String text){
        // Sends the phone number, the captcha id as a string, and whatever the input holds at this
        // moment.
        mAccountPresenter.requestWithdrawSmsCode(tel,String.valueOf(mSmsCodeModel.getId()),mCodeEdt.getText().toString());
    }

    private void registerKeyboardListener() {
        // Both heights are read once, at registration. They are only meaningful after layout,
        // which is why show() defers this call.
        final int windowHeight = svRoot.getHeight();
        final int containerHeight = rlViewContainer.getHeight();
        manager = new SoftKeyboardManager(svRoot, windowHeight);
        kbdListener = new SoftKeyboardManager.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardClosed() {
                svRoot.scrollTo(0, 0);
            }

            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // Worked example: with a window of 1920 and a container of 800, the offset is 560.
                // A 700 px keyboard scrolls svRoot up by 140, while a 500 px keyboard causes no
                // scroll.
                int offset = (windowHeight - containerHeight) / 2;
                if (keyboardHeightInPx > offset) {
                    svRoot.scrollTo(0, keyboardHeightInPx - offset);
                }
            }
        };
        manager.addSoftKeyboardStateListener(kbdListener);
    }



    @Override
    public void show() {
        super.show();
        // The posted call runs after the shown window has been laid out, so the heights read in
        // registerKeyboardListener are not zero.
        svRoot.post(this::registerKeyboardListener);
    }


    /**
     * Can run more than once: manager is nulled on the first call, so later calls return
     * immediately.
     */
    private void unRegisterKbdListener() {
        if (null == manager) {
            return;
        }
        if (null == kbdListener) {
            manager = null;
            return;
        }
        manager.removeSoftKeyboardStateListener(kbdListener);
        manager = null;
    }

    @Override
    public void cancel() {
        // Dialog.cancel leads on to dismiss, so this cleanup runs again there. The null checks
        // make the second pass do nothing.
        unRegisterKbdListener();
        if (null != mActivityRef) {
            mActivityRef.clear();
        }
        super.cancel();
    }

    @Override
    public void dismiss() {
        unRegisterKbdListener();
        if (null != mActivityRef) {
            mActivityRef.clear();
        }
        super.dismiss();
    }

    @OnClick(R.id.a0e)
    public void onConfirm() {
        // Reports an event with action "2", then sends the request.
        ReportUtil.reportEvent(ReportInfo.newInstance().setAction("2").setType("1"));
        getSMSVerifyCode(mCodeEdt.getText().toString());
    }
    @OnClick(R.id.a0b)
    public void onViewClicked() {
        // Reports an event with action "5", then closes the dialog through cancel and its cleanup.
        ReportUtil.reportEvent(ReportInfo.newInstance().setAction("5").setType("1"));
        cancel();
    }

}

/*
 * Renders a withdrawal task card that shows progress as a percentage out of 100, with two labels
 * that follow the bar's progress point. setData fills the task text and status, writes the
 * percentage text from PublicUtils and calls animateProgress. animateProgress resets the bar,
 * hides both labels and starts a short CountDownTimer. When the timer finishes, it sets the final
 * progress and calls setTipsPosition and setTipsTextPosition, which read the bar's width and
 * progress to place and show the labels. The timer is kept in a field so a newer call can cancel a
 * pending one.
 */
package com.selvirel.video.comp.sdk.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.noober.background.view.BLTextView;
import com.selvirel.sdk.user.model.TaskProgressModel;
import com.selvirel.util.DLog;
import com.selvirel.util.PublicUtils;
import com.zs.pengpengjsb.video.R;

public class WithdrawGoodsPddItemView extends FrameLayout {
    AppCompatTextView taskText;
    TextView tipsText;
    AppCompatTextView progressText;
    ProgressBar progressBar;
    BLTextView actionButton;
    AppCompatTextView statusText;

    private Listener listener;
    /**
     * Holds the pending timer from the last animateProgress, so a later call can cancel it before
     * its onFinish writes an outdated value.
     */
    CountDownTimer countDownTimer;
    int progressValue = 0;
    /**
     * Splits the 100 ms timer into ticks of 100 / 20 = 5 ms. onTick is empty, so only the total
     * delay affects the result.
     */
    int tickRate = 20;

    public interface Listener {
        void onTaskClick();
    }

    public WithdrawGoodsPddItemView(@NonNull Context context) {
        this(context, null);
    }

    public WithdrawGoodsPddItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithdrawGoodsPddItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.qi, this, true);
        statusText = findViewById(R.id.ajq);
        taskText = findViewById(R.id.as7);
        tipsText = findViewById(R.id.a4v);
        progressText = findViewById(R.id.aod);
        progressBar = findViewById(R.id.a4u);
        actionButton = view.findViewById(R.id.akv);
        actionButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTaskClick();
            }
        });
    }

    /**
     * No view is null-checked here, so the qi layout must contain every view looked up in
     * initView.
     */
    public void setData(TaskProgressModel taskProgressModel) {
        if (taskProgressModel.getTaskType() == 1) {
            taskText.setText("每日完成任务即可提现");
        } else {
            taskText.setText("每天做任务，连续" + taskProgressModel.getDays() + "天即可提现");
        }
        setStatus(taskProgressModel.getStatusText(), taskProgressModel.getStatusType());
        progressBar.setMax(100);
        tipsText.setText(PublicUtils.getPercentText(taskProgressModel.getProgress(), taskProgressModel.getTotalProgress()));
        // The bar's range is fixed at 100, and its value is the percentage from PublicUtils rather
        // than the raw progress count.
        animateProgress(progressBar, PublicUtils.getPercent(taskProgressModel.getProgress(), taskProgressModel.getTotalProgress()).intValue());
    }

    private void animateProgress(ProgressBar bar, int progress) {
        // The labels stay hidden and the bar cleared until onFinish, so they never appear at
        // positions computed for an older value.
        progressValue = 0;
        bar.setProgress(progressValue);
        progressText.setVisibility(INVISIBLE);
        tipsText.setVisibility(INVISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for 100 ms in total with a 5 ms interval. The bar jumps to the final value in
        // onFinish instead of stepping on each tick.
        countDownTimer = new CountDownTimer(100, 100 / tickRate) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                bar.setProgress(progress);
                setTipsPosition(progressText);
                setTipsTextPosition(tipsText);
            }
        };
        countDownTimer.start();
    }

    // Places the view under the current progress point, clamped to the bar's edges.
    public void setTipsPosition(View view) {
        int w = progressBar.getWidth();
        DLog.debug("w=====", w + "");
        // The cast requires a parent whose layout params carry margins; any other type throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        int p = progressBar.getProgress();
        int width = view.getWidth();
        // v / max is the x pixel of the progress point, using integer division. For example, width
        // 600, max 100 and progress 50 give 300.
        int v = (p) * w;
        // Near the right edge the label is pinned at w minus 1.1 label widths, near the left edge
        // at 0, and otherwise it is centred. For example, an 80-wide label at 300 gets 260, while
        // progress 98 gives 588 + 40 > 600 and a margin of 512.
        if (v / progressBar.getMax() + 0.5 * width > w) {
            layoutParams.leftMargin = (int) (w - width * 1.1);
        } else if (v / progressBar.getMax() < 0.5 * width) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = (int) (v / progressBar.getMax() - 0.5 * width);
        }
        view.setLayoutParams(layoutParams);
        view.setVisibility(VISIBLE);
    }

    public void setTipsTextPosition(TextView view) {
        int w = progressBar.getWidth();
        DLog.debug("w=====", w + "");
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        int p = progressBar.getProgress();
        int width = view.getWidth();
        int v = (p) * w;
        // Uses a wider right-edge test of two label widths and a 1.7-width offset. For example, w
        // 600, label 50 and progress 95 give 570 + 100 > 600 and a margin of 515.
        if (v / progressBar.getMax() + width * 2 > w) {
            layoutParams.leftMargin = (int) (w - width * 1.7);
        } else if (v / progressBar.getMax() < 0.5 * width) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = (int) (v / progressBar.getMax() - 0.5 * width);
        }
        view.setLayoutParams(layoutParams);
        // The label stays hidden whenever its text contains the characters 100, regardless of the
        // position just computed.
        if (view.getText().toString().contains("100")) {
            view.setVisibility(INVISIBLE);
        } else {
            view.setVisibility(VISIBLE);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setText(String str) {
        taskText.setText(str);
    }

    /**
     * Only status 1 enables the button, with f4 and ix. Statuses 2, 3 and any other value disable
     * it with f5 and hn, and status 3 shows the finished label. Null or empty tips hide the status
     * line.
     */
    public void setStatus(String tips, int status) {
        if (status == 1) {
            actionButton.setText("做任务");
            actionButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.f4));
            actionButton.setClickable(true);
            statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.ix));
        } else if (status == 2) {
            actionButton.setText("做任务");
            actionButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.f5));
            actionButton.setClickable(false);
            statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.hn));
        } else if (status == 3) {
            actionButton.setText("已完成");
            actionButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.f5));
            actionButton.setClickable(false);
            statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.hn));
        } else {
            actionButton.setText("做任务");
            actionButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.f5));
            actionButton.setClickable(false);
            statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.hn));
        }
        if (TextUtils.isEmpty(tips)) {
            statusText.setVisibility(GONE);
        } else {
            statusText.setVisibility(VISIBLE);
            statusText.setText(tips);
        }
    }
}

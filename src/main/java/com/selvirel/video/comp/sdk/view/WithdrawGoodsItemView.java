/*
 * Renders one withdrawal task card whose layout is chosen by the goodsLayoutType XML attribute.
 * The constructor reads that attribute before inflating. setData then fills the task text, chooses
 * between a static progress line and a vertically scrolling one, sets the progress bar and passes
 * the status to setStatus. The scrolling line uses textList, which setData seeds with the progress
 * line and startScroll extends with a random phrase; scrolling stops through stopScroll or on
 * detach. Button clicks go to the Listener set by setListener.
 */
package com.selvirel.video.comp.sdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.noober.background.view.BLTextView;
import com.selvirel.sdk.user.model.TaskProgressModel;
import com.selvirel.util.DLog;
import com.selvirel.video.comp.sdk.widget.VerticalTextview;
import com.zs.pengpengjsb.video.R;

import java.util.ArrayList;
import java.util.Random;

public class WithdrawGoodsItemView extends FrameLayout {
    private VerticalTextview scrollText;
    private AppCompatTextView progressText;
    private AppCompatTextView taskText;
    private ProgressBar progressBar;
    private BLTextView actionButton;
    private Listener listener;
    /**
     * Lines fed to the scrolling view. setData clears it and adds the progress line, and
     * startScroll adds one phrase, so it holds two entries while scrolling.
     */
    private ArrayList<String> textList = new ArrayList<>();
    /**
     * getIndex picks from this pool at random. Its length bounds the index, so adding or removing
     * phrases needs no other change.
     */
    private String[] phrases = new String[]{"加油，快完成喽", "还差一点哦", "再努力一下下", "再前进一点点就行"};
    /**
     * A layoutType of 1 selects the q1 layout and the alternate button and status colours in
     * setStatus. Any other value, including the default 0, uses qh.
     */
    private int layoutId = -1, layoutType = 0;
    private AppCompatTextView statusText;

    public WithdrawGoodsItemView(@NonNull Context context) {
        this(context, null);
    }

    public WithdrawGoodsItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithdrawGoodsItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute must be read before initView, which picks the layout from layoutType. The
        // TypedArray is recycled right after.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.selvirel.video.R.styleable.GoodsItemView);
        layoutType = typedArray.getInt(com.selvirel.video.R.styleable.GoodsItemView_goodsLayoutType, 0);
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        if (layoutType == 1) {
            layoutId = R.layout.q1;
        } else {
            layoutId = R.layout.qh;
        }
        // Inflated directly into this FrameLayout. A layout may lack some of these views, so each
        // lookup can yield null.
        View view = LayoutInflater.from(context).inflate(layoutId, this, true);
        statusText = findViewById(R.id.ajq);
        taskText = view.findViewById(R.id.as7);
        scrollText = view.findViewById(R.id.aul);
        progressText = view.findViewById(R.id.aod);
        progressBar = view.findViewById(R.id.a4u);
        actionButton = view.findViewById(R.id.akv);
        // Without a button nothing is wired, and the placeholder progress of 60 below is also
        // skipped. setData later replaces that value.
        if (actionButton == null) {
            return;
        }
        actionButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTaskClick();
            }
        });
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(60);
    }

    private void startScroll() {
        DLog.debug("wenbo_task","startScroll");
        // Stopping a running scroll before initTask keeps two auto-scrolls from overlapping when
        // setData is called again.
        if(scrollText.isScroll()){
            scrollText.stopAutoScroll();
        }
        scrollText.initTask();
        // The random phrase follows the progress line that setData put first, e.g. [今日任务完成2/5,
        // 还差一点哦].
        int index = getIndex();
        textList.add(phrases[index]);
        DLog.debug("wenbo_task",textList.toString()+"--titeList.size=="+textList.size());
        scrollText.setTextList(textList);
        scrollText.setText(10f, 5, ContextCompat.getColor(getContext(),R.color.ac));
        scrollText.setTextStillTime(3000L);
        scrollText.setAnimTime(300L);
        scrollText.startAutoScroll();
    }

    private int getIndex() {
        return new Random().nextInt(phrases.length);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DLog.debug("wenbo_task", "onDetachedFromWindow");
        stopScroll();
    }

    public void setData(TaskProgressModel taskProgressModel) {
        // Returns without changes if the inflated layout lacks any view used below.
        if (taskText == null || progressText == null || progressBar == null || scrollText == null || actionButton == null || statusText == null) {
            return;
        }
        textList.clear();
        if (taskProgressModel.getTaskType() == 1) {
            taskText.setText("每日完成任务即可提现");
        } else {
            taskText.setText("每天做任务，连续" + taskProgressModel.getDays() + "天即可提现");
        }
        // There are three cases. Progress strictly between 0 and total scrolls, e.g. 2/5. Progress
        // equal to total shows the finished text, which also covers 0/0. Anything else, such as
        // 0/5 or progress above total, shows the static count.
        if (taskProgressModel.getProgress() > 0 && taskProgressModel.getProgress() < taskProgressModel.getTotalProgress()) {
            textList.add(String.format("今日任务完成%s/%s", taskProgressModel.getProgress(), taskProgressModel.getTotalProgress()));
            progressText.setVisibility(GONE);
            scrollText.setVisibility(VISIBLE);
            startScroll();
        } else if (taskProgressModel.getProgress() == taskProgressModel.getTotalProgress()) {
            scrollText.setVisibility(GONE);
            progressText.setVisibility(VISIBLE);
            progressText.setText("今日任务已完成");
        } else {
            scrollText.setVisibility(GONE);
            progressText.setVisibility(VISIBLE);
            progressText.setText(String.format("今日任务完成%s/%s", taskProgressModel.getProgress(), taskProgressModel.getTotalProgress()));
        }
        setStatus(taskProgressModel.getStatusText(), taskProgressModel.getStatusType());
        // A total of 0 would give the bar no range, so it is drawn full at 100/100 instead.
        // Otherwise the total is the maximum, so 2/5 fills two fifths.
        if (taskProgressModel.getTotalProgress() == 0) {
            progressBar.setMax(100);
            progressBar.setProgress(100);
        } else {
            progressBar.setMax(taskProgressModel.getTotalProgress());
            progressBar.setProgress(taskProgressModel.getProgress());
        }
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setText(String str) {
        taskText.setText(str);
    }

    public void stopScroll() {
        DLog.debug("wenbo_task", "stopscroll");
        if (scrollText != null && scrollText.isScroll()) {
            scrollText.stopAutoScroll();
        }
    }

    /**
     * Only status 1 leaves the button clickable, with colours that depend on layoutType. Statuses
     * 2, 3 and any other value disable it with the f5 background; status 3 differs only in its
     * label. setData calls this only after its null checks, so a direct call needs actionButton
     * and statusText to exist.
     */
    public void setStatus(String tips, int status) {
        if (status == 1) {
            actionButton.setText("做任务");
            actionButton.setClickable(true);
            if(layoutType == 1){
                actionButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.f6));
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.or));
            }else{
                actionButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.f4));
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.ix));
            }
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
        // Null or empty tips hide the status line.
        if (TextUtils.isEmpty(tips)) {
            statusText.setVisibility(GONE);
        } else {
            statusText.setVisibility(VISIBLE);
            statusText.setText(tips);
        }
    }

    /**
     * Receives button clicks. A click is dropped when no listener is set or when setStatus made
     * the button unclickable.
     */
    public interface Listener {
        void onTaskClick();
    }
}

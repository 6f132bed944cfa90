/*
 * Tests two withdraw task row views by giving them TaskProgressModel objects parsed from JSON. The
 * tests read back text, visibility, colors, bar values and margins. WithdrawGoodsItemView shows a
 * count and a status; while a task is only partly done it cycles the count and cheering lines in a
 * text switcher. WithdrawGoodsPddItemView shows a percent bar whose labels are placed after
 * layout, so its test runs the main looper before measuring.
 */
package com.selvirel.video.comp.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selvirel.sdk.user.model.TaskProgressModel;
import com.zs.pengpengjsb.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WithdrawRowsTest {

    /**
     * JUnit builds a fresh test object for each test, so every test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static TaskProgressModel task(int type, int progress, int total, String tips, int status) {
        // The tips text is pasted into the JSON unescaped, so it must not contain quotes or
        // backslashes.
        return new Gson().fromJson("{\"task_type\":" + type + ",\"days\":7,\"progress\":" + progress
                + ",\"total_progress\":" + total + ",\"status_text\":\"" + tips + "\",\"status_type\":" + status + "}",
                TaskProgressModel.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void partDoneRowScrollsItsCountThenAPhrase() {
        WithdrawGoodsItemView row = new WithdrawGoodsItemView(activity);
        activity.setContentView(row);
        int[] clicks = {0};
        row.setListener(() -> clicks[0]++);
        row.setData(task(1, 1, 3, "还差2个任务", 1));

        assertEquals("每日完成任务即可提现", text(row, R.id.as7));
        assertEquals(View.GONE, row.findViewById(R.id.aod).getVisibility());
        ViewGroup scroll = row.findViewById(R.id.aul);
        assertEquals(View.VISIBLE, scroll.getVisibility());
        // Runs pending main-looper work before the switcher's first text is read.
        ShadowLooper.idleMainLooper();
        String first = ((TextView) ((android.widget.TextSwitcher) scroll).getCurrentView()).getText().toString();
        assertEquals("今日任务完成1/3", first);
        // After 3.1 seconds the switcher has moved on to one of the cheering lines. Their exact
        // text is not fixed, so only the prefix is checked.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(3100));
        String second = ((TextView) ((android.widget.TextSwitcher) scroll).getCurrentView()).getText().toString();
        assertNotEquals(first, second);
        assertTrue(second.startsWith("加油") || second.startsWith("还差") || second.startsWith("再"));

        ProgressBar bar = row.findViewById(R.id.a4u);
        // The bar's max is the task total and its progress the done count: 1 of 3.
        assertEquals(3, bar.getMax());
        assertEquals(1, bar.getProgress());
        TextView button = row.findViewById(R.id.akv);
        assertEquals("做任务", button.getText().toString());
        // performClick returns true because a click listener is set, and the row's listener runs
        // once.
        assertTrue(button.performClick());
        assertEquals(1, clicks[0]);
        assertEquals("还差2个任务", text(row, R.id.ajq));
    }

    @Test
    public void statusAndCountFollowTheModel() {
        WithdrawGoodsItemView row = new WithdrawGoodsItemView(activity);
        row.setData(task(2, 3, 3, "", 3));
        // For type 2 the subtitle uses the model's days value, 7.
        assertEquals("每天做任务，连续7天即可提现", text(row, R.id.as7));
        assertEquals("今日任务已完成", text(row, R.id.aod));
        assertEquals(View.GONE, row.findViewById(R.id.aul).getVisibility());
        TextView button = row.findViewById(R.id.akv);
        assertEquals("已完成", button.getText().toString());
        // A done task (status 3) shows the finished label and cannot be clicked. Empty tips hide
        // the tips view.
        assertFalse(button.isClickable());
        assertEquals(View.GONE, row.findViewById(R.id.ajq).getVisibility());

        row.setData(task(2, 0, 0, "明天再来", 2));
        ProgressBar bar = row.findViewById(R.id.a4u);
        // A total of 0 shows a full bar, with max and progress both 100, instead of dividing by
        // zero.
        assertEquals(100, bar.getProgress());
        assertEquals(bar.getMax(), bar.getProgress());
        assertEquals("做任务", button.getText().toString());
        // Status 2 keeps the do-task label but makes the button unclickable.
        assertFalse(button.isClickable());

        row.setData(task(2, 0, 5, "", 1));
        assertEquals("今日任务完成0/5", text(row, R.id.aod));
        assertTrue(button.isClickable());
        // Status 1 on the default layout colors the tips with ix.
        assertEquals(activity.getColor(R.color.ix), ((TextView) row.findViewById(R.id.ajq)).getCurrentTextColor());
    }

    @Test
    public void layoutTypeOnePicksTheOrangeRow() {
        WithdrawGoodsItemView row = new WithdrawGoodsItemView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.goodsLayoutType, "1").build());
        row.setStatus("今日还差1个", 1);
        // Layout type 1 colors status 1 with or instead of ix.
        assertEquals(activity.getColor(R.color.or), ((TextView) row.findViewById(R.id.ajq)).getCurrentTextColor());
    }

    @Test
    public void percentRowPlacesItsLabelsUnderTheFillPoint() {
        WithdrawGoodsPddItemView row = new WithdrawGoodsPddItemView(activity);
        // A fixed 600-pixel width gives the bar a real measured width for the margin arithmetic.
        activity.setContentView(row, new ViewGroup.LayoutParams(600, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setData(task(2, 3, 5, "已连续3天", 1));
        TextView tips = row.findViewById(R.id.a4v);
        assertEquals("60%", tips.getText().toString());
        // Before the posted layout work runs, the percent label already has its text but is
        // hidden.
        assertEquals(View.INVISIBLE, tips.getVisibility());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(150));

        ProgressBar bar = row.findViewById(R.id.a4u);
        assertEquals(60, bar.getProgress());
        assertEquals(View.VISIBLE, tips.getVisibility());
        // The fill point is 60 percent of the bar width. For example, a 500-pixel bar gives 300.
        int fill = 60 * bar.getWidth() / 100;
        assertTrue(bar.getWidth() > 0);
        // Both labels are centered on the fill point: the left margin is the fill point minus half
        // the label's width.
        assertEquals((int) (fill - 0.5 * tips.getWidth()),
                ((ViewGroup.MarginLayoutParams) tips.getLayoutParams()).leftMargin);
        View progress = row.findViewById(R.id.aod);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals((int) (fill - 0.5 * progress.getWidth()),
                ((ViewGroup.MarginLayoutParams) progress.getLayoutParams()).leftMargin);

        row.setData(task(2, 7, 7, "", 3));
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals("100%", tips.getText().toString());
        // At 100 percent the percent label stays hidden. The count label is placed 1.1 times its
        // own width in from the bar's right end, so it does not overhang.
        assertEquals(View.INVISIBLE, tips.getVisibility());
        assertEquals((int) (bar.getWidth() - progress.getWidth() * 1.1),
                ((ViewGroup.MarginLayoutParams) progress.getLayoutParams()).leftMargin);
    }
}

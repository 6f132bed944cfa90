/*
 * Builds a coin dialog's reward text as one SpannableString in which only the signed amount is
 * styled.
 */
package com.selvirel.video.qkdbase.ad.coin;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.selvirel.util.ContextUtil;
import com.zs.pengpengjsb.video.R;

/**
 * Texts of the coin dialog.
 */
public class CoinDialogUtil {

    /**
     * "恭喜获得" and the reward ("+N金币", or "+N提现券" for a coupon) with the amount larger and
     * coloured.
     */
    public static SpannableString getRewardContent(int coin, boolean isCoupon) {
        String amount = "+" + coin;
        String head = "恭喜获得\n";
        SpannableString content = new SpannableString(head + amount + (isCoupon ? "提现券" : "金币"));
        // For coin 50, head is 5 characters (four and the line break) and amount "+50" is 3, so
        // the span runs from 5 to 8. The unit word after it stays plain.
        int end = head.length() + amount.length();
        content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ContextUtil.getContext(), R.color.task_coin_amount)), head.length(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The amount is drawn at 1.6 times the surrounding text size. Exclusive bounds keep text
        // inserted at either edge out of the span.
        content.setSpan(new RelativeSizeSpan(1.6f), head.length(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }
}

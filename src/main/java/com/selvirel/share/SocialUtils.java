/*
 * Builds ordered lists of channel ids for the share panels, either from WeChat support flags or
 * from a server panel string. getSupportedShareChannels puts the WeChat pair in front of
 * getExtraShareChannels. getPanelShareChannels filters a config string against ALL_CHANNELS, and
 * ShareEnableManager uses its result to decide whether sharing is on.
 */
package com.selvirel.share;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Share channel ids and the channel lists that the share panels show.
 */
public class SocialUtils {
    public static final int CHANNEL_WECHAT = 1;
    public static final int CHANNEL_MOMENTS = 2;
    public static final int CHANNEL_QQ = 3;
    public static final int CHANNEL_QZONE = 4;
    public static final int CHANNEL_COPY_LINK = 5;
    /**
     * The system share sheet, offered in place of a WeChat channel that the SDK cannot reach.
     */
    public static final int CHANNEL_SYSTEM = 6;

    /**
     * Arrays.asList gives a fixed-size list, so it is only read and copied. It is the set of ids a
     * panel may name.
     */
    private static final List<Integer> ALL_CHANNELS = Arrays.asList(CHANNEL_WECHAT, CHANNEL_MOMENTS,
            CHANNEL_QQ, CHANNEL_QZONE, CHANNEL_COPY_LINK, CHANNEL_SYSTEM);

    /**
     * WeChat and Moments only when isWechat is set, else every channel.
     */
    public static ArrayList<Integer> getShareChannels(boolean isWechat) {
        if (isWechat) {
            // A new ArrayList is made on each call, so callers may change the result.
            return new ArrayList<>(Arrays.asList(CHANNEL_WECHAT, CHANNEL_MOMENTS));
        }
        return new ArrayList<>(ALL_CHANNELS);
    }

    /**
     * The channels beside WeChat's own: QQ, QZone and copy link, and the system share sheet when
     * WeChat or its Moments cannot be shared to.
     */
    public static ArrayList<Integer> getExtraShareChannels(boolean isWechatSupport, boolean isMomentSupport) {
        ArrayList<Integer> channels = new ArrayList<>(Arrays.asList(CHANNEL_QQ, CHANNEL_QZONE, CHANNEL_COPY_LINK));
        // For example, WeChat supported but Moments not gives [3, 4, 5, 6], while both supported
        // gives [3, 4, 5].
        if (!isWechatSupport || !isMomentSupport) {
            channels.add(CHANNEL_SYSTEM);
        }
        return channels;
    }

    /**
     * The channels that can be shared to: WeChat when it is supported, Moments when WeChat and
     * Moments are, then the extra channels.
     */
    public static ArrayList<Integer> getSupportedShareChannels(boolean isWechatSupport, boolean isMomentSupport) {
        ArrayList<Integer> channels = new ArrayList<>();
        if (isWechatSupport) {
            channels.add(CHANNEL_WECHAT);
            // Moments is checked only inside the WeChat branch, so Moments alone adds neither:
            // (false, true) gives [3, 4, 5, 6].
            if (isMomentSupport) {
                channels.add(CHANNEL_MOMENTS);
            }
        }
        channels.addAll(getExtraShareChannels(isWechatSupport, isMomentSupport));
        return channels;
    }

    /**
     * The channels of a share panel from its config string, comma-separated channel ids in
     * panel order. Unknown ids, text that is no number and repeats are left out; an empty
     * string gives an empty list.
     */
    public static ArrayList<Integer> getPanelShareChannels(String sharePanel) {
        ArrayList<Integer> channels = new ArrayList<>();
        if (TextUtils.isEmpty(sharePanel)) {
            return channels;
        }
        // Each piece is trimmed first, so " 1, 3,1,x,9" gives [1, 3]. The second 1 is a repeat, x
        // fails to parse and 9 is not a channel. Empty pieces, as in "1,,2", fail to parse too.
        for (String item : sharePanel.split(",")) {
            try {
                Integer channel = Integer.valueOf(item.trim());
                if (ALL_CHANNELS.contains(channel) && !channels.contains(channel)) {
                    channels.add(channel);
                }
            } catch (NumberFormatException e) {
                // Not a channel id.
            }
        }
        return channels;
    }
}

package com.qukan.media.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the player SDK's video view: a plain black view that takes the address of the
 * video to play and lets it go on QkmDestroy. It decodes and shows nothing.
 */
public class QkmPlayerView extends FrameLayout {
    private String videoPath;

    public QkmPlayerView(Context context) {
        this(context, null);
    }

    public QkmPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Starts "playing" the video at path.
     */
    public void play(String path) {
        videoPath = path;
    }

    /**
     * The address being played, null when none.
     */
    public String getVideoPath() {
        return videoPath;
    }

    public void QkmDestroy() {
        videoPath = null;
    }
}

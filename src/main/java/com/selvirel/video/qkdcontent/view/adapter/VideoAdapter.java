/*
 * Keeps its own list of video models and shows each one as a RecommendLayout row. setVideos swaps
 * the whole list and redraws every row, while addVideos appends and notifies only the new range.
 * Each holder stores the model it was last bound to. The click listener, set once when the holder
 * is created, and the attach callback both read that model, so they report the row's current
 * video.
 */
package com.selvirel.video.qkdcontent.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.selvirel.sdk.video.model.VideoItemModel;
import com.selvirel.util.ListUtils;
import com.selvirel.video.qkdcontent.weight.RecommendLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Video rows, each a RecommendLayout with the cover and length, title and author nickname. The
 * listener hears when a row comes on screen and when one is clicked.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    public interface OnVideoListener {
        void onVideoShown(VideoItemModel video);

        void onVideoClick(VideoItemModel video);
    }

    /**
     * Filled by copying the caller's elements, so later changes to the caller's list do not alter
     * the rows without a notify.
     */
    private final List<VideoItemModel> videos = new ArrayList<>();
    /**
     * Called without a null check on every click and attach, so it must not be null.
     */
    private final OnVideoListener listener;

    public VideoAdapter(OnVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the rows; null clears them.
     */
    public void setVideos(List<VideoItemModel> list) {
        videos.clear();
        if (list != null) {
            videos.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addVideos(List<VideoItemModel> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        // Taken before appending: with 10 rows and 5 new videos, positions 10 to 14 are reported
        // as inserted.
        int start = videos.size();
        videos.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecommendLayout layout = new RecommendLayout(parent.getContext());
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setType(RecommendLayout.Type.NORMAL);
        final VideoViewHolder holder = new VideoViewHolder(layout);
        // Reads holder.video when the click happens, not now, so a recycled holder reports the
        // video it currently shows.
        layout.setOnClickListener(v -> listener.onVideoClick(holder.video));
        return holder;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        VideoItemModel video = videos.get(position);
        holder.video = video;
        RecommendLayout layout = holder.layout;
        layout.setTitle(video.getTitle());
        layout.setNickName(video.getNickname());
        // Splits the duration into minutes and seconds: 125 gives 02:05, and 6000 gives 100:00,
        // since %02d only pads to two digits.
        layout.setTime(String.format(Locale.US, "%02d:%02d", video.getDuration() / 60, video.getDuration() % 60));
        layout.setVideoImg(video.getCover());
    }

    /**
     * A row is on screen once it is attached to the window.
     */
    @Override
    public void onViewAttachedToWindow(VideoViewHolder holder) {
        // Runs after binding, so holder.video is already set; it fires again each time a row
        // scrolls back into view.
        listener.onVideoShown(holder.video);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        final RecommendLayout layout;
        VideoItemModel video;

        VideoViewHolder(RecommendLayout layout) {
            super(layout);
            this.layout = layout;
        }
    }
}

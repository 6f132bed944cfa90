/*
 * Builds the check-in list from a Checkin and its days: position 0 is the header and positions 1
 * to n show days[position - 1]. The page sets expanded and animating, and they take effect only at
 * the next count or bind, so a notify call must follow. Without a Checkin the list is empty.
 */
package com.selvirel.video.comp.task.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvirel.sdk.user.model.Checkin;
import com.selvirel.sdk.user.model.CheckinDay;
import com.zs.pengpengjsb.video.R;

import java.util.List;

/**
 * The check-in list of the task center page: a header with the days in a row, then, once
 * expanded, one row per day of the week. While animating, the header is bound transparent so the
 * page can fade it in.
 */
class CheckinAdapter extends RecyclerView.Adapter<CheckinAdapter.Holder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DAY = 1;

    private Checkin checkin;
    private List<CheckinDay> days;
    private boolean expanded;
    private boolean animating;

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    void setAnimating(boolean animating) {
        this.animating = animating;
    }

    /**
     * The check-in and its days; null days show the header alone.
     */
    @SuppressWarnings("unchecked")
    void setData(Checkin checkin, List days) {
        // Both are kept as given, not copied; the raw List must hold CheckinDay items, since
        // binding casts each one.
        this.checkin = checkin;
        this.days = days;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_DAY;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.person_checkin_header : R.layout.person_checkin_day;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TextView text = (TextView) holder.itemView;
        if (position == 0) {
            // checkin is set here, because getItemCount gives 0 without it.
            text.setText(text.getResources().getString(R.string.person_checkin_header, checkin.getContinuation()));
            // Alpha is set on every bind, so a reused header returns to 1 once animating is false.
            text.setAlpha(animating ? 0f : 1f);
        } else {
            // Offset by one for the header: position 1 shows days[0].
            CheckinDay day = days.get(position - 1);
            text.setText(text.getResources().getString(R.string.person_checkin_day, day.getDay(), day.getCoin()));
            text.setSelected(day.isChecked());
        }
    }

    @Override
    public int getItemCount() {
        if (checkin == null) {
            return 0;
        }
        // Example: 7 days expanded gives 8 items; collapsed, or with null days, gives 1.
        return 1 + (expanded && days != null ? days.size() : 0);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}

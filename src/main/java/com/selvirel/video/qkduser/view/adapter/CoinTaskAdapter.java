/*
 * Builds a fixed list of ready-made row views at construction and never changes it afterwards.
 * Each position is its own view type, so RecyclerView creates one holder per row and never
 * recycles one row's view into another position. Creating a holder just looks up the prebuilt view
 * by that type, and binding does nothing.
 */
package com.selvirel.video.qkduser.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.selvirel.video.api.task.tasklist.CoinTaskSpecialItemNewListener;
import com.selvirel.video.api.task.tasklist.ICardsTaskView;
import com.selvirel.video.api.task.tasklist.ICoinTaskAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The task list: a RecyclerView adapter whose rows are the views it is given, in order: header,
 * first views, item views, card views (those that are views), footer views. Null arrays and
 * entries are left out. The rows bind themselves, so the special-item listener and the seen
 * duration are not kept.
 */
public class CoinTaskAdapter extends RecyclerView.Adapter<CoinTaskAdapter.Holder> implements ICoinTaskAdapter {
    private final List<View> rows = new ArrayList<>();

    public CoinTaskAdapter(View header, View[] firstView, View[] itemView, View[] footerView, ICardsTaskView[] cardView, CoinTaskSpecialItemNewListener listener, int videoSeenDuration) {
        add(header);
        addAll(firstView);
        addAll(itemView);
        if (cardView != null) {
            for (ICardsTaskView card : cardView) {
                // Cards that are not Views are skipped, so three cards with one non-View add only
                // two rows.
                if (card instanceof View) {
                    add((View) card);
                }
            }
        }
        addAll(footerView);
    }

    /**
     * Dropping nulls shifts later rows up: with no header, the first of the first views sits at
     * position 0.
     */
    private void add(View view) {
        if (view != null) {
            rows.add(view);
        }
    }

    private void addAll(View[] views) {
        if (views != null) {
            for (View view : views) {
                add(view);
            }
        }
    }

    /**
     * Each row has its own view type: its position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = rows.get(viewType);
        // A View may have only one parent, so it is detached first, for instance when holders are
        // created again for a new RecyclerView.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Binds PersonFragment's views from the inflated layout, wires two click handlers, and undoes all
 * of it in unbind. The constructor looks each view up by id and stores it in the fragment's field.
 * The two clickable views are also kept here, only so that unbind can detach their listeners.
 * unbind may be called once, and after it the fragment's bound fields are null.
 */
package com.selvirel.video.comp.task.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvirel.video.qkdbase.widget.TreasureBoxCountdownTextView;
import com.selvirel.video.qkdbase.widget.custom.MillionRewardEnterView;
import com.zs.pengpengjsb.video.R;

public class PersonFragment_ViewBinding implements Unbinder {
    private PersonFragment target;
    private View cardsTaskPopView;
    private View hourTaskView;

    @UiThread
    public PersonFragment_ViewBinding(PersonFragment target, View source) {
        this.target = target;
        target.mLayoutPersonContent = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mLayoutPersonContent'", RecyclerView.class);
        // findRequiredView throws IllegalStateException naming the quoted field or method when the
        // id is absent from source, so a layout without this id fails at bind time.
        View view = Utils.findRequiredView(source, R.id.vr, "field 'cardsTaskPopLayout' and method 'onCardsTaskPopClick'");
        target.cardsTaskPopLayout = view;
        this.cardsTaskPopView = view;
        // DebouncingOnClickListener ignores further clicks until a posted reset re-enables it, so
        // a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCardsTaskPopClick(v);
            }
        });
        target.cardsTaskPopCoinLayout = Utils.findRequiredView(source, R.id.e6, "field 'cardsTaskPopCoinLayout'");
        target.cardsTaskPopCoin = Utils.findRequiredViewAsType(source, R.id.e5, "field 'cardsTaskPopCoin'", TextView.class);
        target.cardsTaskPopCountdown = Utils.findRequiredViewAsType(source, R.id.e7, "field 'cardsTaskPopCountdown'", TreasureBoxCountdownTextView.class);
        target.millionRewardEnterView = Utils.findRequiredViewAsType(source, R.id.a1f, "field 'millionRewardEnterView'", MillionRewardEnterView.class);
        // This view only feeds onHourTaskClick and is not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.ez, "method 'onHourTaskClick'");
        this.hourTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHourTaskClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonFragment target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mLayoutPersonContent = null;
        target.cardsTaskPopLayout = null;
        target.cardsTaskPopCoinLayout = null;
        target.cardsTaskPopCoin = null;
        target.cardsTaskPopCountdown = null;
        target.millionRewardEnterView = null;
        this.cardsTaskPopView.setOnClickListener(null);
        this.cardsTaskPopView = null;
        this.hourTaskView.setOnClickListener(null);
        this.hourTaskView = null;
    }
}

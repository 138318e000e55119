/*
 * Created by VipNewActivity_ViewBinding for one clickable view. doClick hands the view to the
 * activity's shared handler and does nothing else, so all logic for the view lives in
 * onViewClicked.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding for another bound view. Repeat taps before the first is handled are dropped.
 */
class VipNewCoin12ClickListener extends DebouncingOnClickListener {
        final VipNewActivity_ViewBinding binding;
        final VipNewActivity activity;

    VipNewCoin12ClickListener(VipNewActivity_ViewBinding binding, VipNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

/*
 * Holds the binding and the VipInfoActivity from construction. Each accepted tap runs
 * onViewClicked with the bound view, and that method alone chooses what to do.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as VipInfoBackClickListener, for another bound view. The debounce stops double taps
 * from running onViewClicked twice.
 */
class VipInfoBuyClickListener extends DebouncingOnClickListener {
        final VipInfoActivity_ViewBinding binding;
        final VipInfoActivity activity;

    VipInfoBuyClickListener(VipInfoActivity_ViewBinding binding, VipInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

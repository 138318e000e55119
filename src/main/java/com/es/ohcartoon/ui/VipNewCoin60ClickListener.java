/*
 * Stores the binding and the VipNewActivity given at construction. Accepted taps go, with their
 * view, to onViewClicked, which must branch on that view to pick the right action.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding for another bound view. The debounce keeps one click from starting the action
 * twice.
 */
class VipNewCoin60ClickListener extends DebouncingOnClickListener {
        final VipNewActivity_ViewBinding binding;
        final VipNewActivity activity;

    VipNewCoin60ClickListener(VipNewActivity_ViewBinding binding, VipNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

/*
 * Keeps the binding and the VipNewActivity from construction. Each tap the debounce lets through
 * calls onViewClicked with its view, so this view's behaviour is changed by adding a case there.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding for another bound view. The activity decides what to do from the passed view.
 */
class VipNewCoin100ClickListener extends DebouncingOnClickListener {
        final VipNewActivity_ViewBinding binding;
        final VipNewActivity activity;

    VipNewCoin100ClickListener(VipNewActivity_ViewBinding binding, VipNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

/*
 * Holds the binding and the activity for one VipNewActivity view and forwards each accepted tap to
 * onViewClicked. The class carries no value or state of its own.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding for another bound view. The debounced base class keeps a double tap from firing
 * twice.
 */
class VipNewCoin10ClickListener extends DebouncingOnClickListener {
        final VipNewActivity_ViewBinding binding;
        final VipNewActivity activity;

    VipNewCoin10ClickListener(VipNewActivity_ViewBinding binding, VipNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

/*
 * Debounced click forwarder for VipRightActivity. Unlike the other forwarders, it calls
 * onViewClicked with no argument, so the clicked view is not passed on.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipRightClickListener extends DebouncingOnClickListener {
        final VipRightActivity_ViewBinding binding;
        final VipRightActivity activity;

    VipRightClickListener(VipRightActivity_ViewBinding binding, VipRightActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}

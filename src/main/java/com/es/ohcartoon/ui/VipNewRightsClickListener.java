/*
 * One of several identical VipNewActivity listeners, built by the binding for a single view.
 * doClick passes that view to onViewClicked and keeps no state beyond its two final fields.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding for another bound view. The activity tells the views apart through the view
 * argument.
 */
class VipNewRightsClickListener extends DebouncingOnClickListener {
        final VipNewActivity_ViewBinding binding;
        final VipNewActivity activity;

    VipNewRightsClickListener(VipNewActivity_ViewBinding binding, VipNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

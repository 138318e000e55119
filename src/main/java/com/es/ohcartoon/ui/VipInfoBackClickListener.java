/*
 * Made by VipInfoActivity_ViewBinding with itself and the activity. doClick calls the activity's
 * onViewClicked directly, so the action runs on the main thread during the click.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debounce drops a repeat tap that arrives before the first is handled. The view is passed on
 * so one handler can serve several buttons.
 */
class VipInfoBackClickListener extends DebouncingOnClickListener {
        final VipInfoActivity_ViewBinding binding;
        final VipInfoActivity activity;

    VipInfoBackClickListener(VipInfoActivity_ViewBinding binding, VipInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

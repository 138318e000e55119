/*
 * VipNewActivity_ViewBinding builds this listener with itself and the activity. doClick forwards
 * the tapped view unchanged, so onViewClicked must recognise the back view among the others it
 * serves.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the click to VipNewActivity.onViewClicked. The debounce drops a second tap that comes
 * before the first is handled.
 */
class VipNewBackClickListener extends DebouncingOnClickListener {
        final VipNewActivity_ViewBinding binding;
        final VipNewActivity activity;

    VipNewBackClickListener(VipNewActivity_ViewBinding binding, VipNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

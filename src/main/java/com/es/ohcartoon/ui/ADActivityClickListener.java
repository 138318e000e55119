package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to ADActivity.onViewClicked, so a double tap runs the handler only
 * once.
 */
class ADActivityClickListener extends DebouncingOnClickListener {
        final ADActivity_ViewBinding binding;
        final ADActivity activity;

    ADActivityClickListener(ADActivity_ViewBinding aDActivity_ViewBinding, ADActivity aDActivity) {
        this.binding = aDActivity_ViewBinding;
        this.activity = aDActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

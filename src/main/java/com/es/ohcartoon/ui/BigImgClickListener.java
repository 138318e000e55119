package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for one view bound in BigImgActivity_ViewBinding. It passes the
 * clicked view to BigImgActivity.onViewClicked.
 */
class BigImgClickListener extends DebouncingOnClickListener {
        final BigImgActivity_ViewBinding binding;
        final BigImgActivity activity;

    BigImgClickListener(BigImgActivity_ViewBinding binding, BigImgActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fourth debounced forwarder for BigImgActivity. Like the other three, it passes the clicked view
 * to onViewClicked, where all click handling lives.
 */
class BigImgClickListener4 extends DebouncingOnClickListener {
        final BigImgActivity_ViewBinding binding;
        final BigImgActivity activity;

    BigImgClickListener4(BigImgActivity_ViewBinding binding, BigImgActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

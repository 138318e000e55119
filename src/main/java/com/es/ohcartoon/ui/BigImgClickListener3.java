package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third debounced forwarder for BigImgActivity. It hands its view to the shared onViewClicked
 * method instead of handling the click itself.
 */
class BigImgClickListener3 extends DebouncingOnClickListener {
        final BigImgActivity_ViewBinding binding;
        final BigImgActivity activity;

    BigImgClickListener3(BigImgActivity_ViewBinding binding, BigImgActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

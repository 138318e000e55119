/*
 * Forwards a debounced click on ReaderActivity's per view to onViewClicked, which steps
 * currentPage back by one and redraws the page. ReaderActivity_ViewBinding installs it during
 * binding.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife DebouncingOnClickListener for ReaderActivity
 */
class ReaderPreviousClickListener extends DebouncingOnClickListener {
    
    private final ReaderActivity_ViewBinding binding;
    private final ReaderActivity activity;
    
    ReaderPreviousClickListener(ReaderActivity_ViewBinding binding, ReaderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // Only non-repeated clicks reach doClick; the view passed in decides what onViewClicked
        // does.
        activity.onViewClicked(view);
    }
}

/*
 * Forwards a debounced click on ReaderActivity's next view to onViewClicked, which advances
 * currentPage by one and redraws. ReaderActivity_ViewBinding installs it, passing that binding and
 * the activity.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife DebouncingOnClickListener for ReaderActivity
 */
class ReaderNextClickListener extends DebouncingOnClickListener {
    
    private final ReaderActivity_ViewBinding binding;
    private final ReaderActivity activity;
    
    ReaderNextClickListener(ReaderActivity_ViewBinding binding, ReaderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // The base class drops quick repeats; onViewClicked branches on which view was clicked.
        activity.onViewClicked(view);
    }
}

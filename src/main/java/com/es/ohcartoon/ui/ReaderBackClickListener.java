/*
 * Forwards a debounced click on ReaderActivity's back view to the shared onViewClicked, whose
 * switch turns it into onBackPressed. ReaderActivity_ViewBinding installs it, passing itself and
 * the activity.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife DebouncingOnClickListener for ReaderActivity
 */
class ReaderBackClickListener extends DebouncingOnClickListener {
    
    private final ReaderActivity_ViewBinding binding;
    private final ReaderActivity activity;
    
    ReaderBackClickListener(ReaderActivity_ViewBinding binding, ReaderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener filters rapid repeat clicks; onViewClicked picks the action
        // from the view.
        activity.onViewClicked(view);
    }
}

/*
 * Relays clicks on one FocusActivity view to onViewClicked. Both private final fields are set once
 * in the constructor, and the activity stays referenced for as long as the view keeps this
 * listener attached.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife DebouncingOnClickListener for FocusActivity
 */
class FocusBackClickListener extends DebouncingOnClickListener {
    
    private final FocusActivity_ViewBinding binding;
    private final FocusActivity activity;
    
    FocusBackClickListener(FocusActivity_ViewBinding binding, FocusActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops rapid repeat clicks before doClick; the view tells
        // onViewClicked which control fired.
        activity.onViewClicked(view);
    }
}

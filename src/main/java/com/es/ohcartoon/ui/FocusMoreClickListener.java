/*
 * Connects one FocusActivity view to onViewClicked. The constructor stores the binding and the
 * activity once, and the activity remains reachable while the view holds this listener.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife DebouncingOnClickListener for FocusActivity
 */
class FocusMoreClickListener extends DebouncingOnClickListener {
    
    private final FocusActivity_ViewBinding binding;
    private final FocusActivity activity;
    
    FocusMoreClickListener(FocusActivity_ViewBinding binding, FocusActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // Repeat clicks in quick succession are dropped by the base class; onViewClicked picks the
        // action from the view.
        activity.onViewClicked(view);
    }
}

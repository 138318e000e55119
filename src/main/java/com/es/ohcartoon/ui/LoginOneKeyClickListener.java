/*
 * Forwards a debounced click from a LoginActivity control to the activity's shared onViewClicked
 * handler, so every control bound this way ends in the same switch. It is built with a
 * LoginActivity_ViewBinding and the activity it calls.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife DebouncingOnClickListener for LoginActivity
 */
class LoginOneKeyClickListener extends DebouncingOnClickListener {
    
    private final LoginActivity_ViewBinding binding;
    /**
     * The activity whose onViewClicked receives every click that gets past the debounce.
     */
    private final LoginActivity activity;
    
    LoginOneKeyClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // The base class swallows rapid repeats; the clicked view tells onViewClicked which
        // control was used.
        activity.onViewClicked(view);
    }
}

/*
 * Passes clicks on clear_phone to LoginActivity.onViewClicked. LoginActivity_ViewBinding attaches
 * this listener when binding and clears it in unbind, after which it no longer keeps the activity
 * reachable.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife DebouncingOnClickListener for LoginActivity
 */
class LoginClearPhoneClickListener extends DebouncingOnClickListener {
    
    private final LoginActivity_ViewBinding binding;
    private final LoginActivity activity;
    
    LoginClearPhoneClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // Clicks too close together are dropped before this; onViewClicked acts on the given view.
        activity.onViewClicked(view);
    }
}

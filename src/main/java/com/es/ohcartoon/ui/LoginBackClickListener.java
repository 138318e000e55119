/*
 * Relays a click on one LoginActivity view to onViewClicked. LoginActivity_ViewBinding attaches it
 * in its constructor, and unbind detaches it with setOnClickListener(null), which drops this
 * listener's hold on the activity.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife DebouncingOnClickListener for LoginActivity
 */
class LoginBackClickListener extends DebouncingOnClickListener {
    
    private final LoginActivity_ViewBinding binding;
    private final LoginActivity activity;
    
    LoginBackClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // Rapid repeat clicks are filtered by the base class; onViewClicked chooses the action by
        // the clicked view.
        activity.onViewClicked(view);
    }
}

/*
 * Forwards clicks on login_btn to LoginActivity.onViewClicked. LoginActivity_ViewBinding sets it
 * on that view in its constructor and removes it in unbind, releasing the activity reference.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife DebouncingOnClickListener for LoginActivity
 */
class LoginButtonClickListener extends DebouncingOnClickListener {
    
    private final LoginActivity_ViewBinding binding;
    private final LoginActivity activity;
    
    LoginButtonClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // Quick double clicks reach doClick once; onViewClicked branches on the view passed in.
        activity.onViewClicked(view);
    }
}

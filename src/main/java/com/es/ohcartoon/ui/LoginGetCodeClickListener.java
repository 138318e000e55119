/*
 * Forwards clicks on get_code to LoginActivity.onViewClicked, which starts the SMS request.
 * LoginActivity_ViewBinding sets this listener in its constructor and removes it again in unbind,
 * releasing the activity.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife DebouncingOnClickListener for LoginActivity
 */
class LoginGetCodeClickListener extends DebouncingOnClickListener {
    
    private final LoginActivity_ViewBinding binding;
    private final LoginActivity activity;
    
    LoginGetCodeClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for non-repeated clicks; the view decides
        // what onViewClicked does.
        activity.onViewClicked(view);
    }
}

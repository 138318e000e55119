/*
 * Keeps the binding and the UserInfoActivity given by the binding's constructor. It passes each
 * debounced tap, with its view, to onViewClicked, and the action taken is decided there.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binding of the logout button; it shares the handler and differs in its bound view.
 */
class UserInfoLogoutClickListener extends DebouncingOnClickListener {
  final UserInfoActivity_ViewBinding binding;
  final UserInfoActivity activity;

  UserInfoLogoutClickListener(final UserInfoActivity_ViewBinding binding, final UserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only one tap per debounce window is forwarded.
    activity.onViewClicked(view);
  }
}

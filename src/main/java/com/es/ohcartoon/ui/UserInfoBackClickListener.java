/*
 * A UserInfoActivity_ViewBinding makes one such listener per clickable view. Each accepted tap
 * goes, with its view, to the activity's single onViewClicked, which picks the action.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced user info binding that passes the tapped view to onViewClicked.
 */
class UserInfoBackClickListener extends DebouncingOnClickListener {
  final UserInfoActivity_ViewBinding binding;
  final UserInfoActivity activity;

  UserInfoBackClickListener(final UserInfoActivity_ViewBinding binding, final UserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Quick repeat taps are filtered out before this call.
    activity.onViewClicked(view);
  }
}

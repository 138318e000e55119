/*
 * Butter Knife debounced click listener that calls UserBooksActivity.onViewClicked() without
 * passing the view, so every view it is attached to gets the same handling.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserBooksClickListener extends DebouncingOnClickListener {
  final UserBooksActivity_ViewBinding binding;
  final UserBooksActivity activity;

  UserBooksClickListener(final UserBooksActivity_ViewBinding binding, final UserBooksActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}

/*
 * Forwards clicks on ADActivity's bound views to its onViewClicked, passing the view along,
 * through Butter Knife's DebouncingOnClickListener, which filters rapid repeat clicks.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdClickListener extends DebouncingOnClickListener {
  final ADActivity_ViewBinding binding;
  final ADActivity activity;

  AdClickListener(final ADActivity_ViewBinding binding, final ADActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

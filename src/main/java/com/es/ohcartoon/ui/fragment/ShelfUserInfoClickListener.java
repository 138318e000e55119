/*
 * Built by the fragment's view binding for a single view. doClick does only the forwarding call,
 * so the response to this view is defined entirely in onViewClicked.
 */
package com.es.ohcartoon.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by ButterKnife; forwards to onViewClicked, which tells bound views apart by the view
 * passed.
 */
class ShelfUserInfoClickListener extends DebouncingOnClickListener {
  final ShelfFragment_ViewBinding binding;
  final ShelfFragment fragment;

  ShelfUserInfoClickListener(ShelfFragment_ViewBinding binding, ShelfFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * Passes a click on its bound view to RecommendFragment.onViewClicked with that view;
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables.
 */
package com.es.ohcartoon.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendClickListener7 extends DebouncingOnClickListener {
  final RecommendFragment_ViewBinding binding;
  final RecommendFragment fragment;

  RecommendClickListener7(RecommendFragment_ViewBinding binding, RecommendFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

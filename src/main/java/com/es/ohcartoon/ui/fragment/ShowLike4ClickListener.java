/*
 * Click listener for RecommendFragment's showLike4 tile. The debouncing base class drops rapid
 * repeat clicks and calls doClick, which forwards the view to the fragment's onViewClicked.
 */
package com.es.ohcartoon.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowLike4ClickListener extends DebouncingOnClickListener
{
  final RecommendFragment_ViewBinding binding;
  final RecommendFragment fragment;

  ShowLike4ClickListener(RecommendFragment_ViewBinding binding, RecommendFragment fragment)
  {
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public void doClick(View view)
  {
    fragment.onViewClicked(view);
  }
}

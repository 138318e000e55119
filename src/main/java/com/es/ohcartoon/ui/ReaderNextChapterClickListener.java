/*
 * Forwards a debounced click on ReaderActivity's title-right view to onViewClicked, where it tries
 * to open the next chapter's folder. ReaderActivity_ViewBinding creates one instance each time it
 * binds.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler whose base class drops repeat taps until the main thread re-enables clicks.
 */
class ReaderNextChapterClickListener extends DebouncingOnClickListener {
  final ReaderActivity_ViewBinding binding;
  final ReaderActivity activity;

  ReaderNextChapterClickListener(final ReaderActivity_ViewBinding binding, final ReaderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed unchanged to onViewClicked.
    activity.onViewClicked(view);
  }
}

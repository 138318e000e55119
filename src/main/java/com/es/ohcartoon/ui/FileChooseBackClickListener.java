/*
 * Forwards a click on one FileChooseActivity view to onViewClicked, passing the view so the
 * activity can branch. The activity stays referenced while the view keeps this listener.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base ignores repeat clicks. onViewClicked picks the action by view id. binding is
 * unused here.
 */
class FileChooseBackClickListener extends DebouncingOnClickListener {
    final FileChooseActivity_ViewBinding binding;
    final FileChooseActivity activity;

    FileChooseBackClickListener(FileChooseActivity_ViewBinding binding, FileChooseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

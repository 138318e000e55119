/*
 * Passes each accepted click on its FileChooseActivity view to onViewClicked. The listener holds
 * the activity, so the activity stays reachable while the view keeps it.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as FileChooseBackClickListener. The clicked view's id decides the action in onViewClicked.
 */
class FileChooseFileShowClickListener extends DebouncingOnClickListener {
    final FileChooseActivity_ViewBinding binding;
    final FileChooseActivity activity;

    FileChooseFileShowClickListener(FileChooseActivity_ViewBinding binding, FileChooseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

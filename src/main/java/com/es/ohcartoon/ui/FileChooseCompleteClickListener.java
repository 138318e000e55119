/*
 * Relays accepted clicks on one FileChooseActivity view to onViewClicked. Both fields are set once
 * in the constructor and held while the listener stays attached.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as the other two click classes. onViewClicked uses the view id to pick the action.
 */
class FileChooseCompleteClickListener extends DebouncingOnClickListener {
    final FileChooseActivity_ViewBinding binding;
    final FileChooseActivity activity;

    FileChooseCompleteClickListener(FileChooseActivity_ViewBinding binding, FileChooseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

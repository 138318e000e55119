/*
 * Routes a debounced click from a view bound in AddTopicActivity_ViewBinding to the activity's
 * onViewClicked. The method receives the clicked view and decides what to do with it.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTopicClickListener extends DebouncingOnClickListener {
        final AddTopicActivity_ViewBinding binding;
        final AddTopicActivity activity;

    AddTopicClickListener(AddTopicActivity_ViewBinding binding, AddTopicActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

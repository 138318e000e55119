/*
 * Second debounced click forwarder for AddTopicActivity. Like the first, it hands the clicked view
 * to onViewClicked, so both bound views share one handler method.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTopicClickListener2 extends DebouncingOnClickListener {
        final AddTopicActivity_ViewBinding binding;
        final AddTopicActivity activity;

    AddTopicClickListener2(AddTopicActivity_ViewBinding binding, AddTopicActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

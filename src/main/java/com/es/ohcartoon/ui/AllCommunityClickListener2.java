/*
 * Another debounced forwarder from AllCommunityActivity_ViewBinding. It calls the same
 * onViewClicked with the clicked view, so every bound control is handled in one place in the
 * activity.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllCommunityClickListener2 extends DebouncingOnClickListener {
        final AllCommunityActivity_ViewBinding binding;
        final AllCommunityActivity activity;

    AllCommunityClickListener2(AllCommunityActivity_ViewBinding binding, AllCommunityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

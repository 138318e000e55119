/*
 * Debounced click forwarder for AllCommunityActivity. The view it passes lets onViewClicked tell
 * apart the controls bound in AllCommunityActivity_ViewBinding.
 */
package com.es.ohcartoon.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllCommunityClickListener extends DebouncingOnClickListener {
        final AllCommunityActivity_ViewBinding binding;
        final AllCommunityActivity activity;

    AllCommunityClickListener(AllCommunityActivity_ViewBinding binding, AllCommunityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

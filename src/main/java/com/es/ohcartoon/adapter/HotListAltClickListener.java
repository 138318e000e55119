/*
 * Passes debounced clicks from a CommunityAdapter hot-list holder's view to its
 * onViewClicked(View). The ButterKnife base class ignores further clicks until the one in progress
 * has been delivered.
 */
package com.es.ohcartoon.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotListAltClickListener extends DebouncingOnClickListener {

    final CommunityAdapter.HotListHolder holder;

    final CommunityAdapter$HotListHolder_ViewBinding binding;

    HotListAltClickListener(CommunityAdapter$HotListHolder_ViewBinding hotListHolderViewBinding, CommunityAdapter.HotListHolder hotListHolder) {
        super();
        binding = hotListHolderViewBinding;
        holder = hotListHolder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}

/*
 * Delivers clicks on a hot-list holder's view to onViewClicked with the clicked view, once the
 * inherited ButterKnife debouncing has let them through, so a double tap does not fire twice.
 */
package com.es.ohcartoon.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotListClickListener extends DebouncingOnClickListener {

    final CommunityAdapter.HotListHolder holder;

    final CommunityAdapter$HotListHolder_ViewBinding binding;

    HotListClickListener(CommunityAdapter$HotListHolder_ViewBinding hotListHolderViewBinding, CommunityAdapter.HotListHolder hotListHolder) {
        super();
        binding = hotListHolderViewBinding;
        holder = hotListHolder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}

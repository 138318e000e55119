/*
 * Forwards clicks on a CommunityAdapter banner holder's bound view to the holder's onClick, after
 * the ButterKnife debouncing base class has dropped repeat clicks that arrive before the current
 * one finishes.
 */
package com.es.ohcartoon.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunityBannerClickListener extends DebouncingOnClickListener {

    final CommunityAdapter.BannerHolder holder;

    final CommunityAdapter$BannerHolder_ViewBinding binding;

    CommunityBannerClickListener(CommunityAdapter$BannerHolder_ViewBinding bannerHolderViewBinding, CommunityAdapter.BannerHolder bannerHolder) {
        super();
        binding = bannerHolderViewBinding;
        holder = bannerHolder;
    }

    @Override
    public void doClick(View view) {
        holder.onClick(view);
    }
}

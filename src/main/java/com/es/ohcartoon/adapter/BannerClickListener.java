/*
 * Forwards taps on a bound banner view to its holder's onClick. It extends ButterKnife's
 * debouncing listener, so repeated taps in quick succession are dropped before reaching the
 * holder.
 */
package com.es.ohcartoon.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerClickListener extends DebouncingOnClickListener {
    final RankAdapter$BannerHolder_ViewBinding binding;
    final RankAdapter.BannerHolder holder;

    BannerClickListener(RankAdapter$BannerHolder_ViewBinding binding, RankAdapter.BannerHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        this.holder.onClick(v);
    }
}

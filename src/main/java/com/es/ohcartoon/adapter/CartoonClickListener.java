/*
 * Passes taps on a bound cartoon row view to that row's holder. The ButterKnife debouncing base
 * class ignores rapid repeat taps, so the holder sees one click per burst.
 */
package com.es.ohcartoon.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartoonClickListener extends DebouncingOnClickListener {
    final RankAdapter$CartoonHolder_ViewBinding binding;
    final RankAdapter.CartoonHolder holder;

    CartoonClickListener(RankAdapter$CartoonHolder_ViewBinding binding, RankAdapter.CartoonHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        this.holder.onClick(v);
    }
}

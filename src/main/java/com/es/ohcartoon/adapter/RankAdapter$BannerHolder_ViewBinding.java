/*
 * ButterKnife view binding for RankAdapter.BannerHolder. The constructor looks up the banner image
 * in the item view, stores it in the holder and attaches a click listener, and unbind undoes both
 * exactly once.
 */
package com.es.ohcartoon.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class RankAdapter$BannerHolder_ViewBinding implements Unbinder {
    private RankAdapter.BannerHolder target;
    private View clickedView;

    public RankAdapter$BannerHolder_ViewBinding(RankAdapter.BannerHolder bannerHolder, View source) {
        target = bannerHolder;
        // The description string is used only in the exception ButterKnife throws if the id is
        // absent or the view has the wrong type.
        clickedView = Utils.findRequiredView(source, R.id.item_banner, "field 'cartoonImg' and method 'onClick'");
        bannerHolder.cartoonImg = Utils.castView(clickedView, R.id.item_banner, "field 'cartoonImg'", AppCompatImageView.class);
        clickedView.setOnClickListener(new BannerClickListener(this, bannerHolder));
    }

    @Override
    public void unbind() {
        RankAdapter.BannerHolder bannerHolder = target;
        if (bannerHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        bannerHolder.cartoonImg = null;
        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}

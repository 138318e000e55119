/*
 * Binds RankAdapter.CartoonHolder's three views from its item view and gives the like area a click
 * listener. Unbind releases the views and the listener, and it may be called only once per
 * binding.
 */
package com.es.ohcartoon.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class RankAdapter$CartoonHolder_ViewBinding implements Unbinder {
    private RankAdapter.CartoonHolder target;
    private View clickedView;

    public RankAdapter$CartoonHolder_ViewBinding(RankAdapter.CartoonHolder cartoonHolder, View source) {
        target = cartoonHolder;
        // findRequiredViewAsType fails fast with an exception naming the field if the layout lacks
        // the id or holds another view type there.
        cartoonHolder.cartoonTv = Utils.findRequiredViewAsType(source, R.id.show_text, "field 'cartoonTv'", AppCompatTextView.class);
        cartoonHolder.cartoonImg = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'cartoonImg'", AppCompatImageView.class);

        clickedView = Utils.findRequiredView(source, R.id.show_like, "field 'showLike' and method 'onClick'");
        cartoonHolder.showLike = Utils.castView(clickedView, R.id.show_like, "field 'showLike'", LinearLayout.class);
        // 处理点击事件
        clickedView.setOnClickListener(new CartoonClickListener(this, cartoonHolder));
    }

    @Override
    public void unbind() {
        RankAdapter.CartoonHolder cartoonHolder = target;
        if (cartoonHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        cartoonHolder.cartoonTv = null;
        cartoonHolder.cartoonImg = null;
        cartoonHolder.showLike = null;
        // Clearing the listener drops the view's reference to this binding and its holder, so
        // neither outlives the row.
        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}

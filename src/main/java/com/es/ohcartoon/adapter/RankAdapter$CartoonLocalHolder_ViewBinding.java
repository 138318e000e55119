/*
 * View binding for RankAdapter.CartoonLocalHolder. Its constructor fills the text, image and
 * like-area fields from the item view, and gives the like area a click listener built from this
 * binding and the holder.
 */
package com.es.ohcartoon.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class RankAdapter$CartoonLocalHolder_ViewBinding implements Unbinder {
    private RankAdapter.CartoonLocalHolder target;
    private View clickedView;

    public RankAdapter$CartoonLocalHolder_ViewBinding(RankAdapter.CartoonLocalHolder cartoonLocalHolder, View source) {
        target = cartoonLocalHolder;
        cartoonLocalHolder.cartoonTv = Utils.findRequiredViewAsType(source, R.id.show_text, "field 'cartoonTv'", AppCompatTextView.class);
        cartoonLocalHolder.cartoonImg = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'cartoonImg'", AppCompatImageView.class);

        // The like area is looked up once as a plain View and kept in clickedView for unbind. It
        // is then cast for the holder's typed field.
        clickedView = Utils.findRequiredView(source, R.id.show_like, "field 'showLike' and method 'onClick'");
        cartoonLocalHolder.showLike = Utils.castView(clickedView, R.id.show_like, "field 'showLike'", LinearLayout.class);
        // 处理点击事件
        clickedView.setOnClickListener(new CartoonLocalClickListener(this, cartoonLocalHolder));
    }

    @Override
    public void unbind() {
        RankAdapter.CartoonLocalHolder cartoonLocalHolder = target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (cartoonLocalHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        cartoonLocalHolder.cartoonTv = null;
        cartoonLocalHolder.cartoonImg = null;
        cartoonLocalHolder.showLike = null;
        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}

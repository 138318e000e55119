/*
 * Binds a banner row holder's image field to the R.id.item_banner view in the row and sends that
 * view's clicks to the holder's onClick through a debouncing listener. unbind reverses this once;
 * a second call throws IllegalStateException because target is nulled the first time.
 */
package com.es.ohcartoon.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class CommunityAdapter$BannerHolder_ViewBinding implements Unbinder {
  private CommunityAdapter.BannerHolder target;

  private View view;

  public CommunityAdapter$BannerHolder_ViewBinding(final CommunityAdapter.BannerHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the row, and castView throws if the view
    // is not an AppCompatImageView; the quoted strings name the field and method in those errors.
    target.cartoonImg = Utils.castView(view = Utils.findRequiredView(source, R.id.item_banner, "field 'cartoonImg' and method 'onClick'"), R.id.item_banner, "field 'cartoonImg'", AppCompatImageView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityAdapter.BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartoonImg = null;

    view.setOnClickListener(null);
    view = null;
  }
}

/*
 * Binds a section title row's name text and more icon, sending the icon's clicks through a
 * debouncing listener to the holder's no-argument onViewClicked. unbind nulls the holder's fields,
 * detaches the listener and throws IllegalStateException on a second call, since target is nulled
 * the first time.
 */
package com.es.ohcartoon.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class CommunityAdapter$TitleHolder_ViewBinding implements Unbinder {
  private CommunityAdapter.TitleHolder target;

  private View moreView;

  public CommunityAdapter$TitleHolder_ViewBinding(final CommunityAdapter.TitleHolder target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatTextView.class);
    target.moreCommunity = Utils.castView(view = Utils.findRequiredView(source, R.id.more_community, "field 'moreCommunity' and method 'onViewClicked'"), R.id.more_community, "field 'moreCommunity'", AppCompatImageView.class);
    this.moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped; the holder finds its bean through its own position tag
        // instead.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommunityAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.moreCommunity = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}

/*
 * Binds a category tile holder's image, label and whole-row layout, sending clicks on the layout
 * through a debouncing listener to the holder's no-argument onViewClicked. unbind clears these
 * bindings once; a second call throws because target has already been nulled.
 */
package com.es.ohcartoon.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class CommunityAdapter$TypeHolder_ViewBinding implements Unbinder {
  private CommunityAdapter.TypeHolder target;

  private View typeView;

  public CommunityAdapter$TypeHolder_ViewBinding(final CommunityAdapter.TypeHolder target, View source) {
    this.target = target;

    View view;
    // These two views get no listener, so only their lookup can fail: findRequiredViewAsType
    // throws if the id is missing or the view is of another type.
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", AppCompatImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
    target.typeLl = Utils.castView(view = Utils.findRequiredView(source, R.id.type_ll, "field 'typeLl' and method 'onViewClicked'"), R.id.type_ll, "field 'typeLl'", RelativeLayout.class);
    this.typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommunityAdapter.TypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgType = null;
    target.tvType = null;
    target.typeLl = null;

    typeView.setOnClickListener(null);
    typeView = null;
  }
}

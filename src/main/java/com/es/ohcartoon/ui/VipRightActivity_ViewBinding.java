/*
 * Binds VipRightActivity's back button from the inflated layout and sends its clicks through a
 * VipRightClickListener. unbind clears the field and detaches the listener, once only.
 */
package com.es.ohcartoon.ui;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class VipRightActivity_ViewBinding implements Unbinder {
  private VipRightActivity target;

  private View btnBackView;

  public VipRightActivity_ViewBinding(final VipRightActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    btnBackView = view;
    view.setOnClickListener(new VipRightClickListener(this, target));
  }

  @Override
  public void unbind() {
    VipRightActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;

    // The listener is detached so the view stops calling into this binding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}

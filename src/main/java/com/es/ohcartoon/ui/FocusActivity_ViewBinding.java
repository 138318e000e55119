/*
 * Binds FocusActivity's back button, title text, add button, list and refresh layout, and attaches
 * click listeners to the two buttons. It keeps those two buttons so that unbind can detach their
 * listeners after clearing the activity's fields. unbind works only once.
 */
package com.es.ohcartoon.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class FocusActivity_ViewBinding implements Unbinder {
  private FocusActivity target;

  private View viewBtnBack;

  private View viewMoreCommunity;

  public FocusActivity_ViewBinding(final FocusActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new FocusBackClickListener(this,target));
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatTextView.class);
    // The view id more_community fills the field addCommunity, so error messages name that field.
    view = Utils.findRequiredView(source, R.id.more_community, "field 'addCommunity' and method 'onViewClicked'");
    target.addCommunity = Utils.castView(view, R.id.more_community, "field 'addCommunity'", AppCompatImageView.class);
    viewMoreCommunity = view;
    view.setOnClickListener(new FocusMoreClickListener(this,target));
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FocusActivity target = this.target;
    // A second unbind throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.etName = null;
    target.addCommunity = null;
    target.list = null;
    target.refresh = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    // The listener is removed through the kept view reference, because target.addCommunity was
    // nulled above.
    viewMoreCommunity.setOnClickListener(null);
    viewMoreCommunity = null;
  }
}

/*
 * Binds VipNewActivity's back button and title-right text to fields, and wires those two views and
 * four coin buttons to separate click listeners that hold this binding and the activity. unbind
 * clears the two fields, detaches all six listeners and can run only once.
 */
package com.es.ohcartoon.ui;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class VipNewActivity_ViewBinding implements Unbinder {
  private VipNewActivity target;

  private View btnBackView;

  private View tvTitleRightView;

  /**
   * The four coin buttons have no activity field. Their views are kept here only so unbind can
   * detach their listeners.
   */
  private View coin10View;

  private View coin12View;

  private View coin60View;

  private View coin100View;

  public VipNewActivity_ViewBinding(final VipNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    btnBackView = view;
    view.setOnClickListener(new VipNewBackClickListener(this, target));
    // The title-right view is both a field and a click source, so it is looked up once and cast.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", AppCompatTextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new VipNewRightsClickListener(this, target));
    // The coin views are looked up for their clicks only, so each is kept without a cast.
    view = Utils.findRequiredView(source, R.id.coin_10, "method 'onViewClicked'");
    coin10View = view;
    view.setOnClickListener(new VipNewCoin10ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.coin_12, "method 'onViewClicked'");
    coin12View = view;
    view.setOnClickListener(new VipNewCoin12ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.coin_60, "method 'onViewClicked'");
    coin60View = view;
    view.setOnClickListener(new VipNewCoin60ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.coin_100, "method 'onViewClicked'");
    coin100View = view;
    view.setOnClickListener(new VipNewCoin100ClickListener(this, target));
  }

  @Override
  public void unbind() {
    VipNewActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these two views were assigned to activity fields.
    target.btnBack = null;
    target.tvTitleRight = null;

    // All six listeners are detached so no view keeps calling into this binding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    coin10View.setOnClickListener(null);
    coin10View = null;
    coin12View.setOnClickListener(null);
    coin12View = null;
    coin60View.setOnClickListener(null);
    coin60View = null;
    coin100View.setOnClickListener(null);
    coin100View = null;
  }
}

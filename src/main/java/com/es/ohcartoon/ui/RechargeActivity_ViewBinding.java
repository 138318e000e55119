/*
 * Wires RechargeActivity to its layout. The back view, coin input and price text become activity
 * fields, and each of the six clickable views gets its own debounced listener that forwards to
 * onViewClicked. The constructor fails on the first id that is missing or of the wrong type.
 * unbind reverses both steps once, nulling the activity's fields and detaching every listener it
 * installed.
 */
package com.es.ohcartoon.ui;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

/**
 * Binds three views and six click targets of RechargeActivity. Every click reaches onViewClicked,
 * which switches on the view id.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and null marks the bindings as already cleared.
   */
  private RechargeActivity target;

  /**
   * The views that received listeners, held so unbind can detach exactly those.
   */
  private View btnBackView;

  private View recharge100View;

  private View recharge500View;

  private View recharge1000View;

  private View recharge5000View;

  private View btnRechargeView;

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    btnBackView = view;
    // Each listener is given this binding and the target activity.
    view.setOnClickListener(new RechargeBackClickListener(this, target));
    // The input and the price text get fields only, with no click listener. findRequiredViewAsType
    // looks up and casts in one step.
    target.coinInput = Utils.findRequiredViewAsType(source, R.id.user_login_phone, "field 'coinInput'", AppCompatEditText.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'priceText'", AppCompatTextView.class);
    // The preset and pay views have no fields in the activity. They are kept here only so that
    // unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.recharge_100, "method 'onViewClicked'");
    recharge100View = view;
    view.setOnClickListener(new Recharge100ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.recharge_500, "method 'onViewClicked'");
    recharge500View = view;
    view.setOnClickListener(new Recharge500ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.recharge_1000, "method 'onViewClicked'");
    recharge1000View = view;
    view.setOnClickListener(new Recharge1000ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.recharge_5000, "method 'onViewClicked'");
    recharge5000View = view;
    view.setOnClickListener(new Recharge5000ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
    btnRechargeView = view;
    view.setOnClickListener(new RechargeButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Kept in a local so the field can be nulled before the activity's fields are cleared.
    RechargeActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three views the activity holds as fields are cleared here.
    target.btnBack = null;
    target.coinInput = null;
    target.priceText = null;

    // All six views held here lose their listeners, which drops their references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    recharge100View.setOnClickListener(null);
    recharge100View = null;
    recharge500View.setOnClickListener(null);
    recharge500View = null;
    recharge1000View.setOnClickListener(null);
    recharge1000View = null;
    recharge5000View.setOnClickListener(null);
    recharge5000View = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
  }
}

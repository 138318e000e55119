/*
 * Binds VipInfoActivity's back and buy buttons and three level text views from the inflated
 * layout. Each button gets its own click listener holding this binding and the activity. unbind
 * clears the five fields and detaches both listeners, and can run only once.
 */
package com.es.ohcartoon.ui;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class VipInfoActivity_ViewBinding implements Unbinder {
  private VipInfoActivity target;

  private View btnBackView;

  private View btnBuyView;

  public VipInfoActivity_ViewBinding(final VipInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, and it is reported if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    btnBackView = view;
    view.setOnClickListener(new VipInfoBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    // Buy clicks go through VipInfoBuyClickListener, apart from the back button's listener.
    view.setOnClickListener(new VipInfoBuyClickListener(this, target));
    target.levelText = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'levelText'", AppCompatTextView.class);
    target.levelRights = Utils.findRequiredViewAsType(source, R.id.level_rights, "field 'levelRights'", AppCompatTextView.class);
    target.levelPrice = Utils.findRequiredViewAsType(source, R.id.level_price, "field 'levelPrice'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VipInfoActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnBuy = null;
    target.levelText = null;
    target.levelRights = null;
    target.levelPrice = null;

    // Listeners are removed before the references are dropped, so the views stop calling into this
    // binding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}

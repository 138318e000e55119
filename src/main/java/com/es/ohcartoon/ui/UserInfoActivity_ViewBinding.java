/*
 * Binds UserInfoActivity's back button and five info text views from the inflated layout. It wires
 * the back and logout views to their own click listeners, and unbind clears the fields and
 * detaches both listeners, once only.
 */
package com.es.ohcartoon.ui;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View btnBackView;

  private View userLogoutView;

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    btnBackView = view;
    // Back clicks go through UserInfoBackClickListener, which gets both this binding and the
    // activity.
    view.setOnClickListener(new UserInfoBackClickListener(this, target));
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", AppCompatTextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", AppCompatTextView.class);
    target.userCoin = Utils.findRequiredViewAsType(source, R.id.user_coin, "field 'userCoin'", AppCompatTextView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'userLevel'", AppCompatTextView.class);
    target.userVip = Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", AppCompatTextView.class);
    // The logout view is looked up only for its click. No activity field holds it, so only
    // userLogoutView keeps it.
    view = Utils.findRequiredView(source, R.id.user_logout, "method 'onViewClicked'");
    userLogoutView = view;
    view.setOnClickListener(new UserInfoLogoutClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.userId = null;
    target.userPhone = null;
    target.userCoin = null;
    target.userLevel = null;
    target.userVip = null;

    // Listeners are detached before the references are dropped, so the views stop calling into
    // this binding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    userLogoutView.setOnClickListener(null);
    userLogoutView = null;
  }
}

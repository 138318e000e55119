/*
 * Wires LoginActivity to its layout. The constructor looks up each required view, fills the
 * activity's fields, and attaches a separate debouncing listener class to each clickable view.
 * unbind reverses all of this, after which the views no longer reach the activity.
 */
package com.es.ohcartoon.ui;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

/**
 * Binds three views and five click targets of LoginActivity. Every click reaches onViewClicked,
 * which switches on the view id.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnBackView;

  private View getCodeView;

  private View loginBtnView;

  private View oneKeyLoginView;

  private View clearPhoneView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field and method in the
    // message. A layout that loses the id therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // btn_back is both a field and a click target, so one lookup serves both purposes.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    btnBackView = view;
    view.setOnClickListener(new LoginBackClickListener(this, target));
    // findRequiredViewAsType also checks the view's class and fails if the layout uses another
    // view type.
    target.userLoginPhone = Utils.findRequiredViewAsType(source, R.id.user_login_phone, "field 'userLoginPhone'", AppCompatEditText.class);
    target.userLoginCode = Utils.findRequiredViewAsType(source, R.id.user_login_code, "field 'userLoginCode'", AppCompatEditText.class);
    // The other four click targets have no field in the activity; their views are held here only
    // so that unbind can detach them.
    view = Utils.findRequiredView(source, R.id.get_code, "method 'onViewClicked'");
    getCodeView = view;
    view.setOnClickListener(new LoginGetCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.one_key_login, "method 'onViewClicked'");
    oneKeyLoginView = view;
    view.setOnClickListener(new LoginOneKeyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.clear_phone, "method 'onViewClicked'");
    clearPhoneView = view;
    view.setOnClickListener(new LoginClearPhoneClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest of the cleanup is what makes a repeated call fail at the
    // check above.
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.btnBack = null;
    target.userLoginPhone = null;
    target.userLoginCode = null;

    // Clearing the listeners drops their references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    oneKeyLoginView.setOnClickListener(null);
    oneKeyLoginView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
  }
}

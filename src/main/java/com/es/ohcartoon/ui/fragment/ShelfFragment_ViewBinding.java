/*
 * Binds a ShelfFragment's eight view fields and gives click listeners to its ten clickable views:
 * the login button, the user-info text and rows, the book row, and the vip, recharge, setting,
 * community and two VIP level rows. The binding keeps its own reference to each clickable view so
 * that unbind can clear the fragment's fields and then detach every listener. unbind may run only
 * once after the constructor; a second call throws.
 */
package com.es.ohcartoon.ui.fragment;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eszzapp.hocartoon.R;

public class ShelfFragment_ViewBinding implements Unbinder {
  private ShelfFragment target;

  /**
   * These fields exist so unbind can still reach the clickable views after the fragment's fields
   * are nulled.
   */
  private View viewLoginBtn;

  private View viewTvUserInfo;

  private View viewShowLike;

  private View viewUserLoginLayout;

  private View viewUserVip;

  private View viewUserRecharge;

  private View viewUserSetting;

  private View viewUserCommunity;

  private View viewUserVip1;

  private View viewUserVip2;

  /**
   * Each lookup throws with the quoted description if the id is missing or has the wrong type. The
   * first failure stops binding of the remaining views.
   */
  public ShelfFragment_ViewBinding(final ShelfFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", AppCompatButton.class);
    viewLoginBtn = view;
    view.setOnClickListener(new ShelfLoginClickListener(this, target));
    target.userStatus = Utils.findRequiredViewAsType(source, R.id.user_status, "field 'userStatus'", AppCompatTextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'userPhone'", AppCompatTextView.class);
    // These text views get no listener, so findRequiredViewAsType finds and casts them in one
    // step.
    target.newAppCheck = Utils.findRequiredViewAsType(source, R.id.new_app_check, "field 'newAppCheck'", AppCompatTextView.class);
    target.userCoin = Utils.findRequiredViewAsType(source, R.id.user_coin_tv, "field 'userCoin'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_user_info, "field 'tvUserInfo' and method 'onViewClicked'");
    target.tvUserInfo = Utils.castView(view, R.id.tv_to_user_info, "field 'tvUserInfo'", AppCompatTextView.class);
    viewTvUserInfo = view;
    view.setOnClickListener(new ShelfToUserInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_book, "field 'showLike' and method 'onViewClicked'");
    target.showLike = Utils.castView(view, R.id.ll_user_book, "field 'showLike'", LinearLayout.class);
    viewShowLike = view;
    view.setOnClickListener(new ShelfBooksClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'userLoginLayout' and method 'onViewClicked'");
    target.userLoginLayout = Utils.castView(view, R.id.ll_user_info, "field 'userLoginLayout'", LinearLayout.class);
    viewUserLoginLayout = view;
    view.setOnClickListener(new ShelfUserInfoClickListener(this, target));
    // The vip, recharge, setting, community and VIP level rows have no fragment field. They are
    // found only to attach a listener and are kept only in this binding.
    view = Utils.findRequiredView(source, R.id.ll_user_vip, "method 'onViewClicked'");
    viewUserVip = view;
    view.setOnClickListener(new ShelfVipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_recharge, "method 'onViewClicked'");
    viewUserRecharge = view;
    view.setOnClickListener(new ShelfRechargeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_setting, "method 'onViewClicked'");
    viewUserSetting = view;
    view.setOnClickListener(new ShelfSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_community, "method 'onViewClicked'");
    viewUserCommunity = view;
    view.setOnClickListener(new ShelfCommunityClickListener(this, target));
    // The VIP level rows, like the vip row, go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_user_vip1, "method 'onViewClicked'");
    viewUserVip1 = view;
    view.setOnClickListener(new ShelfVipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_vip2, "method 'onViewClicked'");
    viewUserVip2 = view;
    view.setOnClickListener(new ShelfVipClickListener(this, target));
  }

  @Override
  public void unbind() {
    ShelfFragment target = this.target;
    // target doubles as the bound flag, so a repeated unbind throws instead of running on released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, every @BindView field of ShelfFragment is null. Fragment code that runs
    // after onDestroyView must not use them.
    target.loginBtn = null;
    target.userStatus = null;
    target.userPhone = null;
    target.newAppCheck = null;
    target.userCoin = null;
    target.tvUserInfo = null;
    target.showLike = null;
    target.userLoginLayout = null;

    // Listeners are removed through the binding's own references because the fragment fields were
    // just nulled.
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewTvUserInfo.setOnClickListener(null);
    viewTvUserInfo = null;
    viewShowLike.setOnClickListener(null);
    viewShowLike = null;
    viewUserLoginLayout.setOnClickListener(null);
    viewUserLoginLayout = null;
    viewUserVip.setOnClickListener(null);
    viewUserVip = null;
    viewUserRecharge.setOnClickListener(null);
    viewUserRecharge = null;
    viewUserSetting.setOnClickListener(null);
    viewUserSetting = null;
    viewUserCommunity.setOnClickListener(null);
    viewUserCommunity = null;
    viewUserVip1.setOnClickListener(null);
    viewUserVip1 = null;
    viewUserVip2.setOnClickListener(null);
    viewUserVip2 = null;
  }
}

/*
 * Shows the account panel. When a user is logged in, it fills in the phone number, coin balance
 * and member status; otherwise it shows only the login button. Taps on the panel's rows open other
 * screens or post messages. refreshUserInfo reads the application's LoginBean and runs on several
 * triggers: view creation, a RESULT_OK for request codes 1001 to 1003, an EventBus "更新" message,
 * and onResume when pendingRefresh is set. onCreateView binds the views, registers a receiver for
 * "com.gold.change" and subscribes to EventBus, and onDestroyView undoes all three, so they pair
 * once per view.
 */
package com.es.ohcartoon.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.event.EventMessage;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.ui.FocusActivity;
import com.es.ohcartoon.ui.LoginActivity;
import com.es.ohcartoon.ui.RechargeActivity;
import com.es.ohcartoon.ui.SettingActivity;
import com.es.ohcartoon.ui.UserBooksActivity;
import com.es.ohcartoon.ui.UserInfoActivity;
import com.es.ohcartoon.ui.VipNewActivity;
import com.eszzapp.hocartoon.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书架
 */
public class ShelfFragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and used only to release the bindings in
     * onDestroyView.
     */
    private Unbinder unbinder;
    @BindView(R.id.user_status)
    AppCompatTextView userStatus;
    @BindView(R.id.user_phone_tv)
    AppCompatTextView userPhone;
    @BindView(R.id.user_coin_tv)
    AppCompatTextView userCoin;
    @BindView(R.id.login_btn)
    AppCompatButton loginBtn;
    @BindView(R.id.tv_to_user_info)
    AppCompatTextView tvUserInfo;//到个人信息
    @BindView(R.id.new_app_check)
    AppCompatTextView newAppCheck;//版本更新
    @BindView(R.id.ll_user_book)
    LinearLayout showLike;//喜欢
    @BindView(R.id.ll_user_info)
    LinearLayout userLoginLayout;//登录
    /**
     * Not set anywhere in this class. onResume checks it and clears it.
     */
    boolean pendingRefresh = false;
    /**
     * Receives what codes 1012 and 1013 from the two VIP level rows in onViewClicked.
     */
    Handler refreshHandler = new ShelfHandler(this);
    /**
     * Registered in onCreateView for the "com.gold.change" action and unregistered in
     * onDestroyView.
     */
    private BroadcastReceiver goldChangeReceiver = new ShelfReloadReceiver(this);

    /**
     * 更新个人信息
     */
    private void refreshUserInfo() {
        // The user counts as logged in only if the bean is non-null and isLogin() returns true.
        // Either condition failing takes the logged-out branch.
        LoginBean loginBean = OHApplication.getInstance().getLoginBean();
        if (loginBean != null && loginBean.isLogin()) {
            loginBtn.setVisibility(View.GONE);
            userLoginLayout.setVisibility(View.VISIBLE);
            userPhone.setText(getString(R.string.user_phone, loginBean.getMobile()));
            // Appending "" turns the gold count into a string for the format argument.
            userCoin.setText(getString(R.string.user_coin, loginBean.getCartoonGold() + ""));
            tvUserInfo.setVisibility(View.VISIBLE);
            //会员时长
            if (loginBean.getMemberFlag() > 0 && loginBean.getValidTimeLong() > System.currentTimeMillis()) {
                // Membership needs both a positive flag and an expiry still in the future. For
                // example, flag 1 with validTimeLong an hour ahead shows "会员", but flag 1 with a
                // past validTimeLong shows "普通用户".
                userStatus.setText(getString(R.string.user_status, "会员"));
            } else {
                userStatus.setText(getString(R.string.user_status, "普通用户"));
            }

        } else {
            //未登录
            loginBtn.setVisibility(View.VISIBLE);
            // This branch leaves the phone, coin and status texts untouched and only hides them.
            // The community and book clicks read this layout's visibility as the login state.
            userLoginLayout.setVisibility(View.GONE);
            tvUserInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(R.layout.layout_fragment_shelf);
        unbinder = ButterKnife.bind(this, view);
        // The receiver is registered on the activity, so onDestroyView must unregister it there
        // too. Registering in each onCreateView matches the unregister in each onDestroyView.
        getActivity().registerReceiver(goldChangeReceiver, new IntentFilter("com.gold.change"));
        // Registered with each view, as onDestroyView unregisters it. The check is needed because
        // EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshUserInfo();
        return view;
    }

    /**
     * Refreshes the panel only when a screen started with code 1001, 1002 or 1003 returns
     * RESULT_OK. A cancel leaves the panel as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
            case 1002:
            case 1003:
                if (resultCode == Activity.RESULT_OK) {
                    refreshUserInfo();
                }
                break;
        }
    }

    /**
     * Unbinding nulls the view fields, unregistering from EventBus stops messages that would touch
     * them, and the broadcast receiver is unregistered from the activity that registered it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (goldChangeReceiver != null) {
            getActivity().unregisterReceiver(goldChangeReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            // The flag is cleared before refreshing, so one setting of it causes exactly one
            // refresh.
            pendingRefresh = false;
            refreshUserInfo();
        }
    }

    /**
     * MAIN thread mode delivers events on the main thread, so the handler may update views
     * directly. "更新" reloads the panel, "升级" reveals the new-version marker, and any other string
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage<String> event) {
        switch (event.getData()) {
            case "更新":
                refreshUserInfo();
                break;
            case "升级":
                newAppCheck.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The ten ids here match the ten views given listeners in ShelfFragment_ViewBinding. Login and
     * recharge start with request codes 1001 and 1002, which onActivityResult checks.
     */
    @OnClick({R.id.ll_user_info, R.id.login_btn, R.id.ll_user_recharge, R.id.ll_user_vip,
            R.id.ll_user_setting, R.id.ll_user_community, R.id.tv_to_user_info, R.id.ll_user_book,
            R.id.ll_user_vip1, R.id.ll_user_vip2})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_user_info:
            case R.id.tv_to_user_info:
                openActivity(UserInfoActivity.class);
                break;
            case R.id.login_btn://登录
                openActivityForResult(LoginActivity.class, 1001);
                break;
            case R.id.ll_user_recharge://充值金币
                openActivityForResult(RechargeActivity.class, 1002);
                break;
            case R.id.ll_user_vip://vip详情
                startActivity(new Intent(getActivity(), VipNewActivity.class));
                break;
            case R.id.ll_user_vip1://VIP1 等级
                // The VIP level rows start no screen here; they only post an empty message with
                // what 1012 or 1013 to refreshHandler.
                refreshHandler.sendEmptyMessage(1012);
                break;
            case R.id.ll_user_vip2://VIP2 等级
                refreshHandler.sendEmptyMessage(1013);
                break;
            case R.id.ll_user_community://社区
                // Login state is read from the layout's visibility, which refreshUserInfo sets to
                // VISIBLE only for a logged-in user. The check therefore reflects the last
                // refresh, not the current bean.
                if (userLoginLayout.getVisibility() == View.VISIBLE) {
                    intent = new Intent(getActivity(), FocusActivity.class);
                    intent.putExtra("type", 7);
                    startActivity(intent);
                } else {
                    showMessage("请先登录！");
                }
                break;
            case R.id.ll_user_book://喜欢
                if (userLoginLayout.getVisibility() == View.VISIBLE) {
                    openActivity(UserBooksActivity.class);
                } else {
                    showMessage("请先登录");
                }
                break;
            case R.id.ll_user_setting://设置
                // Opening settings hides the new-version marker that a "升级" event showed.
                newAppCheck.setVisibility(View.GONE);
                openActivity(SettingActivity.class);
                break;

        }
    }

    /**
     * Does nothing when no user is logged in. Otherwise it requests the user by mobile number and
     * hands the result to ShelfLoginCallback with this fragment.
     */
    void refresh() {
        LoginBean loginBean = OHApplication.getInstance().getLoginBean();
        if (loginBean != null && loginBean.isLogin()) {
            ApiClient.getUser(loginBean.getMobile(), new ShelfLoginCallback(this));
        }
    }
}

/*
 * Shows the logged-in user's id, phone, coin balance and membership status, read once in onCreate
 * from the application's LoginBean. It also offers back and logout; logout first asks for
 * confirmation, with UserLogoutDialogListener as the confirm action.
 */
package com.es.ohcartoon.ui;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.LoginBean;
import com.eszzapp.hocartoon.R;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    @BindView(R.id.user_id)
    AppCompatTextView userId;
    @BindView(R.id.user_phone)
    AppCompatTextView userPhone;
    @BindView(R.id.user_coin)
    AppCompatTextView userCoin;
    @BindView(R.id.user_level)
    AppCompatTextView userLevel;
    @BindView(R.id.user_vip)
    AppCompatTextView userVip;

    /**
     * 更新用户信息
     */
    private void updateUserInfo() {
        LoginBean bean = OHApplication.getInstance().getLoginBean();
        // With no login bean, every text view keeps its layout text.
        if (bean != null) {
            userId.setText(String.format(getString(R.string.user_id), bean.getId()));
            userPhone.setText(String.format(getString(R.string.user_phone), bean.getMobile()));
            // The coin count is turned into a string before it fills the format argument.
            userCoin.setText(getString(R.string.user_coin, bean.getCartoonGold() + ""));
            // Member status needs a positive memberFlag and an expiry time still in the future.
            // Otherwise the VIP date row is hidden rather than filled.
            if (bean.getMemberFlag() > 0 && bean.getValidTimeLong() > System.currentTimeMillis()) {
                userLevel.setText(getString(R.string.user_status, "会员"));
                userVip.setText(getString(R.string.user_vip_data, bean.getValidTime()));
            } else {
                userLevel.setText(getString(R.string.user_status, "普通用户"));
                userVip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        updateUserInfo();
    }

    /**
     * Both ids route here, and the switch picks the action by view id.
     */
    @OnClick({R.id.btn_back, R.id.user_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_logout:
                // The cancel button is passed null as its listener.
                showConfirmDialog("退出当前账号？", "退出！", "按错了", new UserLogoutDialogListener(this),null);
                break;
            case R.id.btn_back:
                this.onBackPressed();
                break;
        }
    }
}

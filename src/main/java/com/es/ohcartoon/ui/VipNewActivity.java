/*
 * Sells coin packs: each of four buttons sets pack (1 to 4) and price (10, 12, 60, 100), then
 * opens WebPayAct with a pay URL for that price if the user is logged in. On RESULT_OK, checkOrder
 * sends pack to memberPayNotify with VipNewRechargeCallback. pack and price are fields because the
 * payment result arrives in a later callback. The title-right text opens VipRightActivity.
 */
package com.es.ohcartoon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.ui.pay.PayUrlBuilder;
import com.es.ohcartoon.ui.pay.WebPayAct;
import com.es.ohcartoon.view.LoadingDialog;
import com.eszzapp.hocartoon.R;

public class VipNewActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    @BindView(R.id.tv_title_right)
    AppCompatTextView tvTitleRight;
    /**
     * Both hold the values of the last pack button tapped, and stay zero until one is tapped.
     */
    private int pack;
    private int price;

    /**
     * Payment opens only for a logged-in user. Otherwise a prompt is shown and nothing else
     * happens.
     */
    private void checkLoginAndPay() {
        LoginBean bean = OHApplication.getInstance().getLoginBean();
        if (bean != null && bean.isLogin()) {
            openPayPage();
        } else {
            showMessage("请先登录！");
        }
    }

    private void openPayPage() {
        String url = PayUrlBuilder.buildPayUrl(this, "" + price);
        Intent intent = new Intent(this, WebPayAct.class);
        intent.putExtra("originalUrl", url);
        // Request code 100, although onActivityResult checks only resultCode.
        startActivityForResult(intent, 100);
    }

    private void checkOrder() {
        LoadingDialog.showLoading(this, "订单信息确认中....");
        String mobile = OHApplication.getInstance().getLoginBean().getMobile();
        // The server is told which pack was bought, not its price.
        ApiClient.memberPayNotify(mobile, pack, new VipNewRechargeCallback(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result sends no notify.
        if (resultCode == RESULT_OK) {
            showMessage("充值成功");
            checkOrder();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_new);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        // The newline splits the label over two lines.
        tvTitleRight.setText("会员\n权益");
    }

    @OnClick({R.id.btn_back, R.id.tv_title_right, R.id.coin_10, R.id.coin_12, R.id.coin_60,
            R.id.coin_100})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.coin_10:
                // For example, coin_12 sets pack 2 and price 12, so the pay URL is built for "12".
                pack = 1;
                price = 10;
                // The fields are set before the login check, so a tap while logged out still
                // overwrites them.
                checkLoginAndPay();
                break;
            case R.id.coin_12:
                pack = 2;
                price = 12;
                checkLoginAndPay();
                break;
            case R.id.coin_60:
                pack = 3;
                price = 60;
                checkLoginAndPay();
                break;
            case R.id.coin_100:
                pack = 4;
                price = 100;
                checkLoginAndPay();
                break;
            case R.id.btn_back:
                this.onBackPressed();
                break;
            case R.id.tv_title_right:
                navigateTo(VipRightActivity.class);
                break;
        }
    }
}

/*
 * Lets a logged-in user buy coins in whole hundreds. The preset buttons fill the coin input, and
 * RechargeAmountWatcher reacts to its text. The pay button validates the count, stores the yuan
 * amount and opens WebPayAct with a URL from PayUrlBuilder under request code 100. When WebPayAct
 * returns RESULT_OK, uploadRecharge sends the stored amount and the user's mobile to payNotify,
 * and RechargeUploadCallback handles the reply. The amount field is the state carried across the
 * trip to the payment page.
 */
package com.es.ohcartoon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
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

/**
 * Buys coins: 100 coins cost 1 yuan. Pays through the web payment page, then reports the paid
 * amount with payNotify.
 */
public class RechargeActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    /**
     * The coin count entered; RechargeAmountWatcher checks it.
     */
    @BindView(R.id.user_login_phone)
    AppCompatEditText coinInput;
    /**
     * Shows the price in yuan of the entered coins.
     */
    @BindView(R.id.get_code)
    AppCompatTextView priceText;
    /**
     * The yuan paid, set when the payment page opens and reported once it returns paid.
     */
    private String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        priceText.setText(getString(R.string.recharge_rmb_value, "-"));
        coinInput.addTextChangedListener(new RechargeAmountWatcher(this));
    }

    /**
     * Checks login first, then the count. Either failure shows a message and opens nothing.
     */
    private void pay() {
        LoginBean bean = OHApplication.getInstance().getLoginBean();
        if (bean == null || !bean.isLogin()) {
            showMessage("请先登录！");
            return;
        }
        // Same rule as RechargeAmountWatcher: whole hundreds, at least 100.
        int coins;
        try {
            // Empty or non-numeric text, or a number beyond int range, falls to 0 and so fails the
            // check below.
            coins = Integer.parseInt(coinInput.getText().toString());
        } catch (NumberFormatException e) {
            coins = 0;
        }
        // For example, 250 fails the % 100 test, 0 and negatives fail the minimum, and 500 passes.
        if (coins < 100 || coins % 100 != 0) {
            showMessage("请正确输入漫币个数！");
            return;
        }
        // Integer division gives yuan, so 1000 coins gives "10". This text form is what both
        // PayUrlBuilder and payNotify receive.
        amount = "" + coins / 100;
        Intent intent = new Intent(this, WebPayAct.class);
        intent.putExtra("originalUrl", PayUrlBuilder.buildPayUrl(this, amount));
        // Request code 100 is the one onActivityResult matches.
        startActivityForResult(intent, 100);
    }

    private void uploadRecharge() {
        LoadingDialog.showLoading(this, "订单信息确认中....");
        // Relies on the login bean that pay checked still being set when the payment page returns.
        String mobile = OHApplication.getInstance().getLoginBean().getMobile();
        // amount is the value stored by the pay call that opened the payment page.
        ApiClient.payNotify(mobile, amount, new RechargeUploadCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WebPayAct answers RESULT_OK only for a paid trade.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            uploadRecharge();
        }
    }

    @OnClick({R.id.btn_back, R.id.recharge_100, R.id.recharge_500, R.id.recharge_1000,
            R.id.recharge_5000, R.id.btn_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            // The preset counts only fill the input; the watcher shows their price.
            case R.id.recharge_100:
                coinInput.setText("100");
                break;
            case R.id.recharge_500:
                coinInput.setText("500");
                break;
            case R.id.recharge_1000:
                coinInput.setText("1000");
                break;
            case R.id.recharge_5000:
                coinInput.setText("5000");
                break;
            case R.id.btn_recharge:
                pay();
                break;
        }
    }
}

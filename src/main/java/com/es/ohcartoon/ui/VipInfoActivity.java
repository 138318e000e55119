/*
 * Lets a logged-in user buy VIP level 1 or 2, chosen by the "level" intent extra. The buy button
 * checks login and current level, then buyLevel either requests promotion through
 * ApiClient.promoteUser when the coin balance covers the price, or opens WebPayAct to top up. When
 * the payment page returns RESULT_OK, checkOrder reports the amount via payNotify. The VipInfo
 * callbacks continue the flow, and getVipInfo fetches the user through getUser. Every step reads
 * the shared level field.
 */
package com.es.ohcartoon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;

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

public class VipInfoActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    AppCompatImageView btnBack;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.level_text)
    AppCompatTextView levelText;
    @BindView(R.id.level_rights)
    AppCompatTextView levelRights;
    @BindView(R.id.level_price)
    AppCompatTextView levelPrice;

    /**
     * Starts at 1; onCreate overwrites it from the extra, which also defaults to 1.
     */
    int level = 1;

    /**
     * 激活升级服务
     *
     * @param bean 当前登录用户
     */
    private void buyLevel(LoginBean bean) {
        // Level 1 needs 1000 coins and level 2 needs 2000. For example, 1500 coins at level 2
        // opens a top-up of 20. Any other level does nothing.
        final int coins = bean.getCartoonGold();
        if (level == 1) {
            if (coins >= 1000) {
                // The loading dialog is shown before the request starts.
                LoadingDialog.showLoading(this, "正在升级中,请稍后");
                createOrder(bean.getMobile());
            } else {
                openPayPage(10);
            }
        } else if (level == 2) {
            if (coins >= 2000) {
                LoadingDialog.showLoading(this, "正在升级中,请稍后");
                createOrder(bean.getMobile());
            } else {
                openPayPage(20);
            }
        }
    }


    void createOrder(String mobile) {
        // Sends the current level field with the mobile number.
        ApiClient.promoteUser(mobile, level, new VipInfoRequestCallback(this));
    }

    private void openPayPage(int payAmount) {
        String url = PayUrlBuilder.buildPayUrl(this,payAmount+"");
        Intent intent = new Intent(this, WebPayAct.class);
        intent.putExtra("originalUrl", url);
        // Request code 1000, although onActivityResult checks only resultCode.
        startActivityForResult(intent, 1000);
    }

    /**
     * Reloads the user from the server once a paid upgrade is confirmed, then buys the level.
     */
    void getVipInfo(String mobile) {
        ApiClient.getUser(mobile, new VipInfoUserCallback(this));
    }

    private void checkOrder() {
        LoadingDialog.showLoading(this, "订单信息确认中....");
        String mobile = OHApplication.getInstance().getLoginBean().getMobile();
        // The amount is level times 10, so level 2 reports "20", the same sum buyLevel opened the
        // top-up with.
        String amount = "" + (level * 10);
        ApiClient.payNotify(mobile, amount, new VipInfoLoginCallback(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled payment, shows nothing and sends no notify.
        if (resultCode == RESULT_OK) {
            showMessage("充值成功");
            checkOrder();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_info);
        ButterKnife.bind(this);
        level = getIntent().getIntExtra("level", 1);
        btnBack.setVisibility(View.VISIBLE);
        // The level number fills both the title text and the button text.
        levelText.setText(getString(R.string.level_rights, level));
        btnBuy.setText(getString(R.string.level_up_ok, level));
        // Levels other than 1 or 2 leave the rights and price texts as the layout set them.
        switch (level) {
            case 1:
                levelRights.setText(getString(R.string.level_1_rights_str));
                // The price text gets 10 and 1000 coins (10*100) for level 1, and 20 and 2000 for
                // level 2, matching buyLevel's coin thresholds.
                levelPrice.setText(getString(R.string.vip_price, 10, 10 * 100));
                break;
            case 2:
                levelRights.setText(getString(R.string.level_2_rights_str));
                levelPrice.setText(getString(R.string.vip_price, 20, 20 * 100));
                break;
        }
    }


    @OnClick({R.id.btn_back, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                LoginBean bean = OHApplication.getInstance().getLoginBean();
                if (bean != null && bean.isLogin()) {
                    // Only the exact same level is refused. A user at level 2 can still buy level
                    // 1.
                    if (bean.getUserLevel() == level) {
                        showMessage(String.format("您已经是 %d 星用户了，不能重复购买！", level));
                    } else {
                        buyLevel(bean);
                    }
                } else {
                    showMessage("请先登录！");
                }
                break;
            case R.id.btn_back:
                this.onBackPressed();
                break;
        }
    }
}

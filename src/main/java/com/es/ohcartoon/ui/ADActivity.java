/*
 * Shows a timed ad screen and then opens the main screen, and on creation may request a
 * once-per-day coin reward for logged-in VIP users. onCreate binds the views and calls
 * claimReward. onResume starts a countdown of adDurationMillis that ticks every second. goToMain
 * cancels the countdown, opens MainActivity (with an "isAdClick" flag when the ad was clicked) and
 * finishes. The countdownTimer field is shared by onResume, onPause and goToMain, and it is never
 * set back to null.
 */
package com.es.ohcartoon.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.util.AppLogger;
import com.es.ohcartoon.util.AppPrefs;
import com.es.ohcartoon.util.DateUtils;
import com.eszzapp.hocartoon.R;

public class ADActivity extends BaseActivity {

    @BindView(R.id.ad_img)
    AppCompatImageView adImg;
    @BindView(R.id.img_ad_close)
    AppCompatImageView imgAdClose;
    private CountDownTimer countDownTimer;
    private long adDurationSeconds = 3;
    /**
     * Computed once when the field is initialised (3 × 1000 = 3000 ms), so changing
     * adDurationSeconds later does not change it.
     */
    long adDurationMillis = adDurationSeconds * 1000;

    @Override
    public void onBackPressed() {
        // Back is ignored while the ad is shown.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);

        claimReward();
    }

    /**
     * Cancels the countdown first so no further tick or finish callback runs after this screen has
     * handed off to MainActivity.
     */
    void goToMain(boolean adClick) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (adClick) {
            Bundle bundle = new Bundle();
            // navigateTo puts this whole bundle under the "data" extra, so MainActivity finds the
            // flag inside that bundle.
            bundle.putBoolean("isAdClick", true);
            navigateTo(MainActivity.class, bundle);
        } else {
            navigateTo(MainActivity.class);
        }
        finish();
    }

    private void claimReward() {
        LoginBean user = OHApplication.getInstance().getLoginBean();
        // Stops early when there is no user, the user is not logged in, the level is 0 or lower,
        // or the validity time has already passed.
        if (user == null || !user.isLogin() || user.getUserLevel() <= 0 || user.getValidTimeLong() <= System.currentTimeMillis()) {
            AppLogger.log("不是Vip，没有漫币！");
            return;
        }

        String userKey = user.getMobile();

        // The date of the last claim is stored in prefs under the user's mobile number as key. If
        // it matches today, no second request is sent that day.
        String dateStr = AppPrefs.getInstance().getString(userKey, "");
        String today = DateUtils.today();
        if (dateStr.equals(today)) {
            AppLogger.log("已经领取过了");
            return;
        }

        // The user's level is sent with the request. Today's date goes to the callback, so the
        // callback has the date of this claim.
        ApiClient.addGold(userKey, user.getUserLevel(), new DailyLoginCallback(this, user, today));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The timer is created only on the first resume. onPause cancels it but leaves the field
        // set, so a later resume takes the else branch and goes straight to main. A duration of 0
        // or less skips the ad.
        if (countDownTimer == null && adDurationSeconds > 0) {
            countDownTimer = new AdCountdownTimer(this, adDurationMillis, 1000);
            countDownTimer.start();
        }else{
            goToMain(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * A tap on the ad opens a confirm dialog handled by AdDialogClickListener. The close icon
     * leaves without the click flag.
     */
    @OnClick({R.id.ad_img, R.id.img_ad_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ad_img:
                showConfirmDialog("是否要下载 宜搜搜索 ？", "下载", "按错了", new AdDialogClickListener(this), null);
                break;
            case R.id.img_ad_close:
                goToMain(false);
                break;
        }
    }
}

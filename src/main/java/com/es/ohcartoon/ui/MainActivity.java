/*
 * Hosts the main tabbed screen. onCreate adds all four tab fragments in one transaction, wires the
 * bottom RadioGroup to MainTabCheckListener, selects the recommend tab, and then posts
 * MainDeferredTask to the main thread. loadHomeData passes this activity to each request's
 * callback. postBannerEvents, showUpdateDialog and exitApp are package-private and final, so
 * helper classes in this package can reach them. The adClick flag, read from the launching intent,
 * is the only state carried from onCreate into the requests.
 */
package com.es.ohcartoon.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.BannerBean;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.bean.NetAPPInfo;
import com.es.ohcartoon.event.EventMessage;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.ui.fragment.CommunityFragment;
import com.es.ohcartoon.ui.fragment.RankFragment;
import com.es.ohcartoon.ui.fragment.RecommendFragmentNew;
import com.es.ohcartoon.ui.fragment.ShelfFragment;
import com.es.ohcartoon.util.AppInfo;
import com.eszzapp.hocartoon.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Main screen: four tabs (recommend, rank, shelf, community) switched by the bottom RadioGroup.
 * Once shown it loads banners, the version, the load log and the user.
 */
public class MainActivity extends BaseFragmentActivity {

    /**
     * The support fragment manager that holds the four tab fragments added in onCreate.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    RecommendFragmentNew recommendFragment;
    RankFragment rankFragment;
    ShelfFragment shelfFragment;
    CommunityFragment communityFragment;
    /**
     * True when ADActivity opened this screen after the ad was clicked; sent with the load log.
     */
    private boolean adClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Bundle data = getIntent().getBundleExtra("data");
        // A launch without a "data" bundle leaves adClick false, and so does a bundle without the
        // key.
        adClick = data != null && data.getBoolean("isAdClick");

        fragmentManager = getSupportFragmentManager();
        recommendFragment = new RecommendFragmentNew();
        rankFragment = new RankFragment();
        shelfFragment = new ShelfFragment();
        communityFragment = new CommunityFragment();
        // All four tabs are added once; MainTabCheckListener then only hides and shows them.
        fragmentManager.beginTransaction()
                .add(R.id.main_content, recommendFragment)
                .add(R.id.main_content, rankFragment)
                .add(R.id.main_content, shelfFragment)
                .add(R.id.main_content, communityFragment)
                .commit();
        RadioGroup mainTab = findViewById(R.id.main_tab);
        mainTab.setOnCheckedChangeListener(new MainTabCheckListener(this));
        // The listener is attached before check, so this first selection passes through it, like a
        // user tap.
        mainTab.check(R.id.rb_recommend);

        // Posted so that the tabs exist (and listen on EventBus) before the data comes back.
        new Handler().post(new MainDeferredTask(this));
    }

    /**
     * Starts four independent asynchronous requests, or three for a logged-out user. Each result
     * arrives in its own callback, which holds this activity. For example, a guest opened through
     * an ad sends mobile "" and isAdClick 1 in the load log.
     */
    final void loadHomeData() {
        ApiClient.getBanners(new BannerCallback(this));
        ApiClient.checkAppUpdate(new VersionCheckCallback(this));
        LoginBean loginBean = OHApplication.getInstance().getLoginBean();
        boolean login = loginBean != null && loginBean.isLogin();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", login ? loginBean.getMobile() : "");
        params.put("versionCode", AppInfo.getVersionCode());
        // The server receives the flag as 1 or 0 rather than as a boolean.
        params.put("isAdClick", adClick ? 1 : 0);
        ApiClient.addAppLoadLog(params, new UploadStatsCallback(this));
        // Only a logged-in user is refreshed from the server.
        if (login) {
            ApiClient.getUser(loginBean.getMobile(), new UserInfoCallback(this));
        }
    }

    /**
     * Each banner goes to the recommend tab as its own EventMessage.
     */
    final void postBannerEvents(List<BannerBean> banners) {
        // An empty list posts nothing, and one event is posted per banner.
        for (BannerBean banner : banners) {
            EventBus.getDefault().post(new EventMessage<>(banner));
        }
    }

    /**
     * A required update (versionStatus 1) cannot be dismissed: its second button exits the app.
     */
    final void showUpdateDialog(NetAPPInfo appInfo) {
        // The shelf tab shows its new-version hint on "升级".
        EventBus.getDefault().post(new EventMessage<String>("升级"));
        // getVersionStatus returns a boolean here, and true selects the dialog that cannot be
        // dismissed.
        boolean required = appInfo.getVersionStatus();
        // The same download listener serves as the first button in both dialogs.
        UrlDownloadDialogListener download = new UrlDownloadDialogListener(this, appInfo.getDownloadUrl());
        if (required) {
            // ConditionalDialogListener receives the same required flag, so one listener class
            // serves the second button in both cases.
            showNonCancelableDialog(appInfo.getVersionContent(), "立即更新", "退出", download, new ConditionalDialogListener(this, true));
        } else {
            showConfirmDialog(appInfo.getVersionContent(), "立即更新", "以后再说", download, new ConditionalDialogListener(this, false));
        }
    }

    /**
     * Splash and ad screens are already finished, so finishing this one leaves the app.
     */
    final void exitApp() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly. The confirm button goes to
        // MainConfirmDialogListener, and null is passed for the cancel side.
        showConfirmDialog("确定要退出吗？", "退出", "取消", new MainConfirmDialogListener(this), null);
    }
}

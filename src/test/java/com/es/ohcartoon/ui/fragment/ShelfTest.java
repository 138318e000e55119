/*
 * Tests the shelf tab's user flows against the shared server: login by SMS code or carrier number,
 * the shelf's user panel, logout, coin recharge, VIP packs and star levels. openShelf builds
 * MainActivity through mainController, which closeMain tears down after each test, and then picks
 * the shelf tab. Screens are chained by hand. follow opens the activity that the last screen
 * started, and returnTo delivers a finished screen's result back to its caller. pay walks
 * WebPayAct's page and marks the trade paid on PayGateway when asked. The system properties
 * "ohcartoon.server" and "carrier.msisdn" set which server the app calls and which number
 * one-click login gets.
 */
package com.es.ohcartoon.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.es.ohcartoon.AppTest;
import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.ui.ADActivity;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.ui.FocusActivity;
import com.es.ohcartoon.ui.LoginActivity;
import com.es.ohcartoon.ui.MainActivity;
import com.es.ohcartoon.ui.RechargeActivity;
import com.es.ohcartoon.ui.UserInfoActivity;
import com.es.ohcartoon.ui.VipInfoActivity;
import com.es.ohcartoon.ui.VipNewActivity;
import com.es.ohcartoon.ui.pay.WebPayAct;
import com.eszzapp.hocartoon.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.PayGateway;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Entered from the shelf tab of the main screen: login, the shelf, user info and logout,
 * recharge, VIP packs and VIP levels.
 */
public class ShelfTest extends AppTest {

    /**
     * The one number every test logs in with; server users are looked up by it.
     */
    private static final String PHONE = "13800000001";

    /**
     * Kept so closeMain tears down the very screen openShelf built; it stays null when a test
     * never opens the shelf, as JUnit makes a new instance per test.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    @After
    public void closeMain() {
        // Destroying the main screen takes its shelf off EventBus, which outlives the test.
        if (mainController != null) {
            mainController.pause().stop().destroy();
        }
    }

    @Test
    public void smsCodeLoginRefusesAWrongCodeAndLogsInWithTheRightOne() {
        LoginActivity login = openLogin();
        type(login, R.id.user_login_phone, PHONE);
        // A server that answers with an error status has sent no code.
        System.setProperty("ohcartoon.server", server.url() + "gone/");
        // Against the failing path the request must end in the failure toast.
        click(login, R.id.get_code);
        await(() -> "获取验证码失败，请重新获取！".equals(toast()));
        // Pointing back at the server root lets the second request get a code, which the server
        // records for this phone.
        System.setProperty("ohcartoon.server", server.url());
        click(login, R.id.get_code);
        await(() -> "获取验证码成功！".equals(toast()));
        String code = server.lastSmsCode(PHONE);
        // The wrong code surely differs from the sent one: if the server sent 000000 the test
        // types 111111, otherwise 000000.
        type(login, R.id.user_login_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.login_btn);
        await(() -> "验证码错误，请稍后重试！".equals(toast()));
        // A refused code keeps the login screen open for another try.
        assertFalse(login.isFinishing());

        type(login, R.id.user_login_code, code);
        click(login, R.id.login_btn);
        await(login::isFinishing);
        assertEquals(PHONE, OHApplication.getInstance().getLoginBean().getMobile());
        // No user was added beforehand, so the login is expected to create this phone's user on
        // the server.
        assertNotNull(server.getUser(PHONE));
        // The login screen has finished, but its result reaches main only through returnTo; the
        // shelf is checked after that.
        returnTo(main, login);
        assertEquals("手机号：" + PHONE, text(main, R.id.user_phone_tv));
        assertEquals(View.GONE, main.findViewById(R.id.login_btn).getVisibility());
    }

    @Test
    public void oneClickLoginUsesTheCarrierNumber() {
        LoginActivity login = openLogin();
        // With no carrier number set, the answer says no number was found and the login screen
        // stays.
        click(login, R.id.one_key_login);
        await(() -> "no number".equals(toast()));
        assertFalse(login.isFinishing());

        System.setProperty("carrier.msisdn", PHONE);
        // The user already exists with 300 coins, so the shelf shows the server's figure after
        // one-click login.
        server.addUser(PHONE, 300, 0, 0, 0);
        click(login, R.id.one_key_login);
        await(login::isFinishing);
        returnTo(main, login);
        assertEquals("手机号：" + PHONE, text(main, R.id.user_phone_tv));
        assertEquals("漫币：300", text(main, R.id.user_coin_tv));
    }

    @Test
    public void shelfShowsTheLoggedInUserAndRefreshesWhenCoinsChange() {
        // A logged-in member whose valid time runs one more day (86400000 ms), holding 700 coins
        // before the daily claim.
        loggedIn(server.addUser(PHONE, 700, 1, 1, System.currentTimeMillis() + 86400000L));
        // The ad screen claims the daily coins; the shelf shows the server's figure.
        open(ADActivity.class, null);
        await(() -> "会员每日登录活动 5 个漫币！".equals(toast()));
        openShelf();
        assertEquals("手机号：" + PHONE, text(main, R.id.user_phone_tv));
        // 705 = the 700 stored coins plus the 5 daily coins claimed on the ad screen.
        assertEquals("漫币：705", text(main, R.id.user_coin_tv));
        assertEquals("会员状态：会员", text(main, R.id.user_status));
        assertEquals(View.GONE, main.findViewById(R.id.login_btn).getVisibility());
        click(main, R.id.ll_user_community);
        Intent focus = started(main);
        assertEquals(FocusActivity.class.getName(), focus.getComponent().getClassName());
        // The community entry must open FocusActivity with the type extra 7.
        assertEquals(7, focus.getIntExtra("type", 0));

        // Coins given elsewhere (an ad reward) announce themselves; the shelf redraws on return.
        server.getUser(PHONE).cartoonGold = 710;
        main.sendBroadcast(new Intent("com.gold.change"));
        await(() -> OHApplication.getInstance().getLoginBean().getCartoonGold() == 710);
        // Pausing and resuming main acts as coming back to it, which is when the shelf redraws its
        // coin line.
        mainController.pause().resume();
        assertEquals("漫币：710", text(main, R.id.user_coin_tv));
    }

    @Test
    public void logoutFromUserInfoClearsTheShelf() {
        StubServer.User user = server.addUser(PHONE, 40, 0, 0, 0);
        loggedIn(user);
        openShelf();
        // The shelf's view, taken off and put back, still hears of the logout.
        for (Fragment shelf : main.getSupportFragmentManager().getFragments()) {
            if (shelf instanceof ShelfFragment) {
                main.getSupportFragmentManager().beginTransaction().detach(shelf).commitNow();
                main.getSupportFragmentManager().beginTransaction().attach(shelf).commitNow();
            }
        }
        click(main, R.id.tv_to_user_info);
        UserInfoActivity info = follow(main, UserInfoActivity.class);
        assertEquals("用户ID：" + user.id, text(info, R.id.user_id));
        assertEquals("手机号：" + PHONE, text(info, R.id.user_phone));
        assertEquals("漫币：40", text(info, R.id.user_coin));
        assertEquals("会员状态：普通用户", text(info, R.id.user_level));

        click(info, R.id.user_logout);
        // Logout asks for confirmation first; its positive button is what logs out.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the button posted before the checks read state.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(info.isFinishing());
        assertFalse(OHApplication.getInstance().getLoginBean().isLogin());
        // After logout the shelf shows its login button again and hides the user panel.
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_btn).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_user_info).getVisibility());
    }

    @Test
    public void rechargePaysOnlyForAPaidTrade() {
        loggedIn(server.addUser(PHONE, 50, 0, 0, 0));
        openShelf();
        click(main, R.id.ll_user_recharge);
        RechargeActivity recharge = follow(main, RechargeActivity.class);
        click(recharge, R.id.recharge_500);
        // The 500-coin choice costs 5 yuan, shown before paying.
        assertEquals("需支付：5 元", text(recharge, R.id.get_code));

        click(recharge, R.id.btn_recharge);
        // An unpaid trade returns RESULT_CANCELED with a not-paid toast, and the server's 50 coins
        // stay untouched.
        assertEquals(Activity.RESULT_CANCELED, pay(recharge, false));
        assertEquals("订单未支付！", toast());
        assertEquals(50, server.getUser(PHONE).cartoonGold);

        click(recharge, R.id.btn_recharge);
        assertEquals(Activity.RESULT_OK, pay(recharge, true));
        await(recharge::isFinishing);
        assertEquals("充值成功!", toast());
        // 550 = the 50 coins before plus the 500 bought; main's coin line must show it with no
        // returnTo.
        assertEquals(550, server.getUser(PHONE).cartoonGold);
        assertEquals("漫币：550", text(main, R.id.user_coin_tv));
    }

    @Test
    public void vipPackOpensMembershipOnlyForAPaidTrade() {
        loggedIn(server.addUser(PHONE, 0, 0, 0, 0));
        openShelf();
        click(main, R.id.ll_user_vip);
        VipNewActivity vip = follow(main, VipNewActivity.class);

        click(vip, R.id.coin_12);
        assertEquals(Activity.RESULT_CANCELED, pay(vip, false));
        // The pack's trade is for 12 yuan; left unpaid, it doesn't make the user a member.
        assertEquals("12", server.payGateway().trade(server.payGateway().lastTradeId()).amount);
        assertEquals(0, server.getUser(PHONE).memberFlag);

        click(vip, R.id.coin_12);
        assertEquals(Activity.RESULT_OK, pay(vip, true));
        // Once paid, the app's login bean turns member and the server's valid time lies in the
        // future.
        await(() -> OHApplication.getInstance().getLoginBean().getMemberFlag() == 1);
        assertEquals(1, server.getUser(PHONE).memberFlag);
        assertTrue(server.getUser(PHONE).validTime > System.currentTimeMillis());
        assertEquals("会员状态：会员", text(main, R.id.user_status));
    }

    @Test
    public void vipLevelIsBoughtWithCoinsOrPaid() {
        loggedIn(server.addUser(PHONE, 1500, 0, 0, 0));
        openShelf();
        // Level 1 for coins: promoteUser takes 1000 of the 1500; app and server agree after.
        click(main, R.id.ll_user_vip1);
        VipInfoActivity level1 = follow(main, VipInfoActivity.class);
        assertEquals("价格：10 元（或 1000 漫币）", text(level1, R.id.level_price));
        click(level1, R.id.btn_buy);
        await(level1::isFinishing);
        StubServer.User user = server.getUser(PHONE);
        LoginBean app = OHApplication.getInstance().getLoginBean();
        // Server and app must agree: level 1, 500 coins left, membership untouched (flag 0, valid
        // time 0); a star level is kept apart from VIP membership.
        assertEquals(Arrays.asList(1, 500, 0, 0L), Arrays.asList(user.userLevel, user.cartoonGold, user.memberFlag, user.validTime));
        assertEquals(Arrays.asList(1, 500, 0, 0L), Arrays.asList(app.getUserLevel(), app.getCartoonGold(), app.getMemberFlag(), app.getValidTimeLong()));
        returnTo(main, level1);
        assertEquals("漫币：500", text(main, R.id.user_coin_tv));
        click(main, R.id.ll_user_vip1);
        click(follow(main, VipInfoActivity.class), R.id.btn_buy);
        // Buying the level already held is refused with this toast.
        assertEquals("您已经是 1 星用户了，不能重复购买！", toast());

        // Level 2 with too few coins goes to the pay page for 20 yuan; the paid coins buy it.
        click(main, R.id.ll_user_vip2);
        VipInfoActivity level2 = follow(main, VipInfoActivity.class);
        click(level2, R.id.btn_buy);
        assertEquals(Activity.RESULT_CANCELED, pay(level2, false));
        // Refusing to pay leaves the 500 coins where they were.
        assertEquals(500, server.getUser(PHONE).cartoonGold);
        click(level2, R.id.btn_buy);
        assertEquals(Activity.RESULT_OK, pay(level2, true));
        await(level2::isFinishing);
        // user is the object fetched before level 1, so this relies on the server updating it in
        // place; level 2 with 500 coins still left shows the paid sum went into the level.
        assertEquals(Arrays.asList(2, 500), Arrays.asList(user.userLevel, user.cartoonGold));
        assertEquals(2, OHApplication.getInstance().getLoginBean().getUserLevel());
        returnTo(main, level2);
        assertEquals("漫币：500", text(main, R.id.user_coin_tv));
    }

    // ---- the user's part ----

    /** The main screen with its shelf tab chosen. */
    private void openShelf() {
        // Read before main exists, so the wait below can tell when main has swapped in the
        // server's copy.
        LoginBean stored = OHApplication.getInstance().getLoginBean();
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before any click.
        mainController = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        main = mainController.get();
        // For a logged-in user the main screen first replaces the stored user with the server's.
        if (stored != null && stored.isLogin()) {
            // The comparison is by identity: any newly stored bean ends the wait, even one equal
            // to the old.
            await(() -> OHApplication.getInstance().getLoginBean() != stored);
        }
        click(main, R.id.rb_shelf);
    }

    private LoginActivity openLogin() {
        openShelf();
        click(main, R.id.login_btn);
        // Reached through the shelf's login button, so main is in place for returnTo afterwards.
        return follow(main, LoginActivity.class);
    }

    /** Opens the activity that {@code from} started last, checking its class. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // A missing intent or another target class fails here rather than at a later, less clear
        // step.
        Intent intent = started(from);
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Hands the finished activity's result to the one that started it. */
    private static void returnTo(Activity caller, Activity finished) {
        // Delivers the finished activity's result code and data to its caller, then idles the main
        // looper so the caller's handling runs before views are read.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Goes through the pay page that payer just opened: fetches it as the WebView would, marks the
     * trade paid when asked, follows its return link in WebPayAct's WebViewClient and hands the
     * result back to payer. Returns that result code.
     */
    private int pay(Activity payer, boolean paid) {
        WebPayAct page = follow(payer, WebPayAct.class);
        // The first href of the page at the "originalUrl" extra is taken as its return link.
        Matcher back = Pattern.compile("href=\"([^\"]+)\"").matcher(fetch(page.getIntent().getStringExtra("originalUrl")));
        assertTrue(back.find());
        if (paid) {
            // markPaid must report that it marked the trade; the last trade is taken to be the one
            // this page was opened for.
            assertTrue(PayGateway.markPaid(server.payGateway().lastTradeId()));
        }
        // The WebView is taken as the content view's first child, so WebPayAct must use it as its
        // whole layout.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // Calling the client's shouldOverrideUrlLoading with the return link acts as the page
        // navigating there; the page must then finish itself.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back.group(1));
        await(page::isFinishing);
        returnTo(payer, page);
        return shadowOf(page).getResultCode();
    }

    private static String fetch(String url) {
        // The \A delimiter makes the whole stream one token, so next() returns the full body; an
        // empty body would throw NoSuchElementException.
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        } catch (java.io.IOException e) {
            // A failed fetch fails the test without a throws clause on pay.
            throw new AssertionError(e);
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

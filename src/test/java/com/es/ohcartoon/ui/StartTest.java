/*
 * Follows the app from the launcher entry through the splash and ad screens to the main screen and
 * its tabs. The main looper's clock is advanced by whole seconds so that the timed steps happen.
 * The second test logs in users with different VIP states and opens the ad screen to check the
 * daily coin reward. Time passes in two ways: settle waits real time for requests to reach the
 * StubServer, while idleFor moves only the looper's clock.
 */
package com.es.ohcartoon.ui;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.es.ohcartoon.AppTest;
import com.eszzapp.hocartoon.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher, the ad screen and the main screen's tabs. */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensAdThenMainWithFourTabs() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The manifest's launcher entry resolves to SplashActivity.
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);

        // The splash asks for storage; the user allows it and the ad screen follows a second later.
        SplashActivity splash = open(SplashActivity.class, launch);
        allowAsked(splash);
        // One second after the permission is allowed, the splash starts the ad screen.
        idleFor(1);
        Intent next = started(splash);
        // The host's permission prompt is not one of the app's screens.
        while (started(splash) != null) {
        }
        assertEquals(ADActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Tapping the ad asks before the download; "按错了" only closes the question.
        ADActivity ad = open(ADActivity.class, next);
        click(ad, R.id.ad_img);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否要下载 宜搜搜索 ？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("下载", ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog is closed, yet 2 of the 3 seconds pass without any screen starting.
        idleFor(2);
        assertFalse(dialog.isShowing());
        assertNull(started(ad));
        // The 3 s countdown runs out and the main screen opens.
        idleFor(1);
        next = started(ad);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = open(MainActivity.class, next);
        RadioGroup tabs = main.findViewById(R.id.main_tab);
        // Four tabs, and only the selected tab's fragment is visible.
        assertEquals(4, tabs.getChildCount());
        assertTrue(main.recommendFragment.isVisible());
        click(main, R.id.rb_rank);
        assertTrue(main.rankFragment.isVisible());
        assertFalse(main.recommendFragment.isVisible() || main.shelfFragment.isVisible() || main.communityFragment.isVisible());
        click(main, R.id.rb_community);
        assertTrue(main.communityFragment.isVisible());
        assertFalse(main.rankFragment.isVisible());

        // The main screen reports the start to the server: no user, this version, no ad click.
        await(() -> !server.loadLogs().isEmpty());
        // The first load log has an empty mobile because no one is logged in, version code 1, and
        // 0 for no ad click.
        Map<String, String> log = server.loadLogs().get(0);
        assertEquals("", log.get("mobile"));
        assertEquals("1", log.get("versionCode"));
        assertEquals("0", log.get("isAdClick"));
    }

    /** The ad screen gives the daily coins to a valid VIP only, and once a day. */
    @Test
    public void adScreenGivesDailyCoinsToValidVipOncePerDay() {
        // A VIP whose expiry passed a second ago gets no coins, so no toast appears after
        // settling.
        loggedIn(server.addUser("13800000008", 0, 1, 1, System.currentTimeMillis() - 1000));
        open(ADActivity.class, null);
        settle();
        assertNull(toast());

        // A VIP valid for another day gets 10 coins. Opening the ad screen again the same day
        // leaves the total at 10.
        loggedIn(server.addUser("13800000009", 0, 2, 1, System.currentTimeMillis() + 86400000L));
        open(ADActivity.class, null);
        await(() -> "会员每日登录活动 10 个漫币！".equals(toast()));
        open(ADActivity.class, null);
        settle();
        assertEquals(10, server.getUser("13800000009").cartoonGold);
    }

    /** Gives a request that the app may have sent time to reach the server. */
    private static void settle() {
        // A toast that must not appear cannot be awaited, so the test waits 500 ms of real time
        // instead.
        long until = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > until);
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}

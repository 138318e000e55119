/*
 * Each test gets its own StubServer, published in the ohcartoon.server property, after two statics
 * left by earlier tests are reset by reflection. The helpers build activities, click, pull lists,
 * answer permission requests and read started intents and toasts. They idle the main looper after
 * each step, so posted work has run before the test checks. await alternates idling with short
 * real sleeps for work done on other threads.
 */
package com.es.ohcartoon;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.util.AppPrefs;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app tests: a fresh server replacement on a loopback port for each test, with the
 * app's server setting pointed at it, and helpers that play the user's part.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // AppPrefs keeps the first application's preferences in a static; each test has its own.
        Field prefs = AppPrefs.class.getDeclaredField("instance");
        prefs.setAccessible(true);
        // Setting it to null drops the instance that held the previous test's preferences.
        prefs.set(null, null);
        // ButterKnife's click debounce is a static that a test ending right after a click leaves off.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        // ButterKnife turns this off on a click and posts a runnable to turn it back on, so a test
        // that ends first would leave the next test's clicks ignored.
        debounce.set(null, true);
        server = StubServer.start(0);
        System.setProperty("ohcartoon.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("ohcartoon.server");
        // A test may set carrier.msisdn, and clearing it keeps that value out of the next test.
        System.clearProperty("carrier.msisdn");
    }

    /** Runs the main looper until the condition holds, while the network answers. */
    protected static void await(BooleanSupplier condition) {
        // The ten-second deadline is real time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeping lets download and network threads run and post back before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever was posted while the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the server's user in the way the app keeps a login, and returns it. */
    protected static StubServer.User loggedIn(StubServer.User user) {
        // Copies the server user's fields into a LoginBean marked as logged in and installs it on
        // OHApplication. Returning the user lets a test write loggedIn(server.addUser(...)).
        LoginBean bean = new LoginBean();
        bean.setId(user.id);
        bean.setMobile(user.mobile);
        bean.setCartoonGold(user.cartoonGold);
        bean.setUserLevel(user.userLevel);
        bean.setMemberFlag(user.memberFlag);
        bean.setValidTime(user.validTime);
        bean.setLogin(true);
        OHApplication.getInstance().setLoginBean(bean);
        return user;
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Idling runs ButterKnife's posted re-enable, so several clicks in a row all register.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's pull on the list: SwipeRefreshLayout hands it to its listener. */
    protected static void pull(SwipeRefreshLayout layout) {
        try {
            // The private listener is called directly, which skips the drag gesture and the
            // spinner.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent of the activity that the given one started last, or null. */
    protected static Intent started(Activity activity) {
        // Each call removes the intent it returns, so the same start is never seen twice.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The user allows every permission that the activity asked for last. */
    protected static void allowAsked(Activity activity) {
        // The activity must already have asked for permissions. Granting on the shadow application
        // makes later permission checks pass before the callback is delivered.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
    }

    protected static String toast() {
        // This is the latest toast of the whole test, whichever screen showed it.
        return ShadowToast.getTextOfLatestToast();
    }
}

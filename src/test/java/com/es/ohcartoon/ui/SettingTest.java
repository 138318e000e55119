/*
 * Walks from the shelf tab to the settings screen and runs the update check twice against versions
 * set on the StubServer. A newer version opens an update dialog that the test dismisses. The same
 * version only shows a toast.
 */
package com.es.ohcartoon.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.es.ohcartoon.AppTest;
import com.eszzapp.hocartoon.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen's update check. */
public class SettingTest extends AppTest {

    @Test
    public void newerVersionOffersUpdateSameVersionDoesNot() {
        // The shelf tab's settings entry opens the settings screen.
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.rb_shelf);
        main.shelfFragment.getView().findViewById(R.id.ll_user_setting).performClick();
        Intent next = started(main);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        SettingActivity setting = open(SettingActivity.class, next);

        // The installed version is 1; the server has 2.
        server.setVersion(2, "修复了一些问题", 0, server.putFile("app.apk", new byte[]{1}));
        click(setting, R.id.check_update);
        // The check's answer arrives asynchronously, so the test waits for the dialog to appear.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复了一些问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("立即更新", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The negative button closes the dialog once the main looper runs.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // With the same version on the server, the check only says so.
        server.setVersion(1, "当前版本", 0, null);
        click(setting, R.id.check_update);
        await(() -> "已经是最新版本了...".equals(toast()));
        // The last dialog shown is the check's own loading dialog, now closed.
        Dialog latest = ShadowDialog.getLatestDialog();
        // Neither an update dialog nor any other shown dialog remains after the second check.
        assertFalse(latest instanceof AlertDialog || latest.isShowing());
    }
}

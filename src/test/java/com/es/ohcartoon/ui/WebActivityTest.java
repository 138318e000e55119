/*
 * Checks the ad web page. A banner on the recommend tab opens WebActivity with the page's address,
 * and the VIP reward is credited on the StubServer. A download started from the page then passes
 * through the confirmation dialog, the DownloadManager and the completion broadcast. It ends in an
 * intent that opens the file through the app's FileProvider. The test plays the download manager's
 * part by writing the file and sending the broadcast itself. deviceStorage prepares the storage
 * paths the FileProvider needs before the download starts.
 */
package com.es.ohcartoon.ui;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.webkit.WebView;

import com.es.ohcartoon.AppTest;
import com.eszzapp.hocartoon.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page that an ad opens. */
public class WebActivityTest extends AppTest {

    private static final String MOBILE = "13800000021";

    /**
     * The recommend tab's banner opens its page as an ad, which rewards a VIP; a download from the
     * page that completes offers to open the file.
     */
    @Test
    public void adRewardsVipAndCompletedDownloadOffersToOpen() throws Exception {
        loggedIn(server.addUser(MOBILE, 0, 1, 1, System.currentTimeMillis() + 86400000L));
        String page = server.putFile("ad.html", "<a href='game.apk'>game</a>".getBytes(StandardCharsets.UTF_8));
        // One banner, whose page is the stored HTML file.
        server.addBanner(null, page, 1);

        MainActivity main = open(MainActivity.class, null);
        await(() -> main.findViewById(R.id.item_banner) != null);
        click(main, R.id.item_banner);
        Intent ad = started(main);
        assertEquals(page, ad.getStringExtra("originalUrl"));
        WebActivity web = open(WebActivity.class, ad);
        // A VIP gets 5 coins for opening the ad, shown in the toast and held on the server.
        await(() -> "会员点击广告获得 5 个漫币！".equals(toast()));
        assertEquals(5, server.getUser(MOBILE).cartoonGold);

        // The page's link starts a download; off Wi-Fi the app asks first.
        deviceStorage();
        WebView view = web.findViewById(R.id.web_act_wv);
        String apk = server.putFile("game.apk", new byte[]{1, 2, 3});
        // The download listener is called as the WebView would call it for the page's link: the
        // apk's address, its mime type and a size of 3.
        shadowOf(view).getDownloadListener().onDownloadStart(apk, "agent", "", "application/vnd.android.package-archive", 3);
        // The positive button confirms the download.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("开始下载！请注意查看任务栏下载状态！!", toast());

        // The download manager finishes the file and broadcasts its id.
        Cursor row = web.getSystemService(DownloadManager.class).query(new DownloadManager.Query());
        assertTrue(row.moveToFirst());
        // The one queued download gives its id and local path. The test writes the file where the
        // download manager would.
        long id = row.getLong(row.getColumnIndex(DownloadManager.COLUMN_ID));
        File file = new File(Uri.parse(row.getString(row.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).getPath());
        assertEquals(apk, row.getString(row.getColumnIndex(DownloadManager.COLUMN_URI)));
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The completion broadcast carries the download id.
        web.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("下载完毕！\n是否打开文件?", shadowOf(done).getMessage().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = started(web);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("application/vnd.android.package-archive", opened.getType());
        // The file is offered as a content Uri under the provider's download root, not as a file
        // path.
        assertEquals("content://com.eszzapp.hocartoon.fileprovider/download/game.apk", opened.getData().toString());
    }

    /**
     * Lays the host's storage out as on a device (the public folders under the storage root) and
     * drops the FileProvider roots that an earlier test may have cached.
     */
    private static void deviceStorage() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The storage root becomes the downloads folder's parent, so downloads sit under it as on
        // a device.
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        // FileProvider keeps the roots it has read in the static sCache map. Clearing it makes the
        // provider read them again for the storage set just above.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}

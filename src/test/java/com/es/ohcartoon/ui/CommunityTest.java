/*
 * Drives the community screens end to end under Robolectric against a StubServer. Each test seeds
 * users and circles on the server, logs in, and opens activities. It then taps, pulls or types,
 * awaits the asynchronous result (usually a toast or a changed label) and compares the texts the
 * views show. The static helpers at the bottom are shared with TopicTest: login and openMain set
 * up state, communityTab, row and texts read the lists, and tap and layout run the main looper so
 * that clicks and list frames take effect before the next assertion. A screen started by another
 * is checked through its started intent, opened with open, and its result is handed back with
 * receiveResult.
 */
package com.es.ohcartoon.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.es.ohcartoon.AppTest;
import com.es.ohcartoon.bean.CommunityBean;
import com.eszzapp.hocartoon.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community tab, a category's circles, creating a circle and the followed circles. A tall
 * screen lets each list lay out all its rows.
 */
@Config(qualifiers = "h1600dp")
public class CommunityTest extends AppTest {

    @Test
    public void communityTabListsHotCirclesAndFollowsOne() {
        // Level 0 is a logged-in user who is not a VIP, which is enough to follow circles.
        StubServer.User user = login(server, "13800000001", 0);
        StubServer.Circle older = server.addCircle(user.id, "热血圈", "热血", null, 1);
        server.addCircle(user.id, "搞笑圈", "搞笑", null, 2);
        MainActivity main = openMain();
        RecyclerView tab = communityTab(main);

        // Added second, 搞笑圈 is listed above 热血圈. Row 1 is therefore 搞笑圈, row 2 is 热血圈, and row 3
        // is the category title.
        assertEquals(Arrays.asList("热门圈子", "搞笑圈", "+ 关注", "热血圈", "+ 关注", "圈子分类"), texts(tab));
        // Row 2 is 热血圈, so following it must turn only that row's button to 已关注.
        tap(row(tab, 2).findViewById(R.id.et_));
        await(() -> "关注成功！".equals(toast()));
        // The follow must have reached the server, not just changed the label.
        assertTrue(older.followers.contains(user.id));
        assertEquals(Arrays.asList("热门圈子", "搞笑圈", "+ 关注", "热血圈", "已关注", "圈子分类"), texts(tab));

        // A hot-list title bound on a holder that the category title (no "more" button) used.
        RecyclerView.ViewHolder title = tab.getAdapter().createViewHolder(tab, 6);
        // Binding position 3 first hides the more button on this holder. Rebinding position 0 must
        // make it visible again, so the hot-list title cannot rely on a fresh holder.
        tab.getAdapter().bindViewHolder(title, 3);
        tab.getAdapter().bindViewHolder(title, 0);
        assertEquals(View.VISIBLE, title.itemView.findViewById(R.id.more_community).getVisibility());

        // Row 4 is the first category row; it starts the category list with 0 in the type extra.
        tap(row(tab, 4).findViewById(R.id.type_ll));
        Intent next = started(main);
        assertEquals(AllCommunityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
    }

    @Test
    public void categoryListPagesRefreshesAndOpensACircle() {
        StubServer.User user = login(server, "13800000001", 0);
        // Twelve circles at ten per page give two pages: 游戏圈12 down to 游戏圈3 on page one, and 游戏圈2
        // and 游戏圈1 on page two. The 动画 circle must not appear in this list.
        for (int i = 1; i <= 12; i++) {
            server.addCircle(user.id, "游戏圈" + i, "游戏", null, 3);
        }
        server.addCircle(user.id, "动画圈", "动画", null, 2);
        MainActivity main = openMain();
        // Row 8 is the 游戏 category row here, as the screen's heading below confirms.
        tap(row(communityTab(main), 8).findViewById(R.id.type_ll));
        AllCommunityActivity all = open(AllCommunityActivity.class, started(main));
        ListView list = all.findViewById(R.id.list);
        TextView pageInfo = all.findViewById(R.id.tv_page_info);
        // The page label changes only once page one has arrived, so it marks the end of the load.
        await(() -> pageInfo.getText().toString().equals("第 1 页 / 总 2 页"));
        layout();

        assertEquals("圈子 --> 游戏", ((TextView) all.findViewById(R.id.et_name)).getText().toString());
        List<String> shown = texts(list);
        assertEquals(Arrays.asList("游戏圈12", "+ 关注", "游戏圈11"), shown.subList(0, 3));
        // Ten circles at two texts each make 20 texts (indices 0 to 19), so the page label is at
        // index 20.
        assertEquals(Arrays.asList("游戏圈3", "+ 关注", "第 1 页 / 总 2 页"), shown.subList(18, 21));

        // The label's parent is the footer that loads the next page. Page two is appended after
        // page one, so its rows follow the first 20 texts.
        tap((View) pageInfo.getParent());
        await(() -> pageInfo.getText().toString().equals("第 2 页 / 总 2 页"));
        layout();
        shown = texts(list);
        assertEquals(Arrays.asList("游戏圈2", "+ 关注", "游戏圈1", "+ 关注", "第 2 页 / 总 2 页"),
                shown.subList(20, 25));
        // With both pages shown, another tap finds no further page and only shows a toast.
        tap((View) pageInfo.getParent());
        assertEquals("暂时没有更多数据！", toast());

        // The refresh reloads page one, so the list starts again from the newest circle. Thirteen
        // circles still make 2 pages of ten.
        server.addCircle(user.id, "新游戏圈", "游戏", null, 3);
        pull(all.findViewById(R.id.refresh));
        await(() -> "刷新成功".equals(toast()));
        layout();
        assertEquals(Arrays.asList("新游戏圈", "+ 关注", "游戏圈12"), texts(list).subList(0, 3));
        assertEquals("第 1 页 / 总 2 页", pageInfo.getText().toString());

        // Position 0 is the new circle; its bean goes to the details screen in the data extra.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent details = started(all);
        assertEquals(CommunityDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("新游戏圈", ((CommunityBean) details.getSerializableExtra("data")).getCircleName());
    }

    /** Creating circles from the hot circles, which are empty: each created circle shows on top at once. */
    @Test
    public void createCircleWithAChosenTypeAndAnUploadedLogo() throws IOException {
        // Level 1 makes a valid VIP, which creating a circle requires (see createCircleChecks).
        StubServer.User user = login(server, "13800000001", 1);
        MainActivity main = openMain();
        // Row 0 is the hot-list title. Its more button opens the hot circles, which are empty
        // because no circle was added.
        tap(row(communityTab(main), 0).findViewById(R.id.more_community));
        AllCommunityActivity all = open(AllCommunityActivity.class, started(main));
        ListView list = all.findViewById(R.id.list);
        await(() -> "暂时没有数据，快去新建一个吧！".equals(toast()));
        // On that screen the same more button opens the create form.
        click(all, R.id.more_community);
        Intent createIntent = started(all);
        CommunityGratedActivity form = open(CommunityGratedActivity.class, createIntent);
        assertEquals(View.VISIBLE, form.findViewById(R.id.rg_types).getVisibility());
        // Choosing the game type here is what later gives the circle type 3.
        click(form, R.id.game);

        // A picture that the camera left on the device and in its media store.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues media = new ContentValues();
        media.put(MediaStore.Images.Media.DISPLAY_NAME, "logo.png");
        media.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
        Uri pictureUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media);
        File picture;
        // The media store returns the file path in its DATA column. The file is then written at
        // that path so that the chooser can list it.
        try (Cursor row = resolver.query(pictureUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            picture = new File(row.getString(0));
        }
        // The path's folder may not exist on the host, so it is created before the write.
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1});
        click(form, R.id.community_logo);
        Intent chooseIntent = started(form);
        FileChooseActivity chooser = open(FileChooseActivity.class, chooseIntent);
        GridView grid = chooser.findViewById(R.id.file_list);
        // The chooser asks for storage; the user allows it and the pictures show.
        assertNull(grid.getAdapter());
        // The grid has no adapter until the storage permission the chooser asked for is granted.
        allowAsked(chooser);
        await(() -> grid.getAdapter() != null);
        layout();
        // Exactly one picture is listed: the file written above.
        assertEquals(1, grid.getCount());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(chooser.isFinishing());
        // The chooser finishes with the picture's path in the images extra, and that intent is
        // handed to the form as the chooser's result.
        assertEquals(picture.getPath(), shadowOf(chooser).getResultIntent().getStringExtra("images"));
        shadowOf(form).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());

        // The system crop screen writes the cropped picture where it is asked to.
        Intent crop = started(form);
        // The form then starts the system crop action with read and write grants and an output
        // Uri. The test plays the crop screen by writing bytes to that output path.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION, crop.getFlags());
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        byte[] croppedBytes = {(byte) 0xFF, (byte) 0xD8, 'c', 'r', 'o', 'p'};
        Files.write(cropped.toPath(), croppedBytes);
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent());

        ((EditText) form.findViewById(R.id.ed_name)).setText("新圈子");
        ((EditText) form.findViewById(R.id.ed_tags)).setText("标签");
        // The circle's icon is the uploaded file's address, so the upload has to finish before the
        // circle is created. The form finishes after both.
        click(form, R.id.btn_grated);
        await(form::isFinishing);

        assertEquals("创建圈子成功！", toast());
        // There is one upload, named after the cropped file and holding its bytes, and the cropped
        // file no longer exists afterwards.
        assertEquals(1, server.uploads().size());
        String logo = server.uploads().get(0);
        assertTrue(logo, logo.endsWith(cropped.getName()));
        assertArrayEquals(croppedBytes, get(logo));
        assertFalse(cropped.exists());
        StubServer.Circle created = server.circles().get(0);
        // Name, tags, the upload's address, type 3 from the game button, and the creator's id.
        assertEquals(Arrays.asList("新圈子", "标签", logo, 3, user.id),
                Arrays.asList(created.circleName, created.circleLabel, created.circleIcon, created.circleType, created.userId));

        // The list takes the new circle from the form's result.
        shadowOf(all).receiveResult(createIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        layout();
        assertEquals(Arrays.asList("新圈子", "+ 关注"), texts(list).subList(0, 2));

        // The user follows it and creates another, without a logo: only the followed row said 已关注.
        tap(list.getChildAt(0).findViewById(R.id.et_));
        await(() -> "关注成功！".equals(toast()));
        click(all, R.id.more_community);
        Intent second = started(all);
        CommunityGratedActivity secondForm = open(CommunityGratedActivity.class, second);
        click(secondForm, R.id.game);
        ((EditText) secondForm.findViewById(R.id.ed_name)).setText("二圈");
        ((EditText) secondForm.findViewById(R.id.ed_tags)).setText("标签");
        click(secondForm, R.id.btn_grated);
        await(secondForm::isFinishing);
        shadowOf(all).receiveResult(second, shadowOf(secondForm).getResultCode(), shadowOf(secondForm).getResultIntent());
        layout();
        // 二圈 must show + 关注, so a row view reused from the followed 新圈子 must not keep its 已关注
        // label.
        assertEquals(Arrays.asList("二圈", "+ 关注", "新圈子"), texts(list).subList(0, 3));
    }

    @Test
    public void createCircleChecks() {
        // Each click fixes one more condition, so the toasts show the order in which the form
        // checks: login, level, name, tags, type, then sensitive words.
        CommunityGratedActivity form = open(CommunityGratedActivity.class,
                new Intent().putExtra("type", 0));
        click(form, R.id.btn_grated);
        assertEquals("请先登录，再创建圈子！", toast());

        login(server, "13800000001", 0);
        click(form, R.id.btn_grated);
        assertEquals("请先升级用户等级，再创建圈子！", toast());

        login(server, "13800000001", 1);
        click(form, R.id.btn_grated);
        assertEquals("请输入圈子名字！", toast());
        ((EditText) form.findViewById(R.id.ed_name)).setText("新圈子");
        click(form, R.id.btn_grated);
        assertEquals("请输入圈子标签！", toast());
        ((EditText) form.findViewById(R.id.ed_tags)).setText("约炮");
        click(form, R.id.btn_grated);
        assertEquals("请选择圈子类型！", toast());
        click(form, R.id.other);
        click(form, R.id.btn_grated);
        assertEquals("内容包含敏感词汇，请重新输入", toast());
        // A rejected form sends nothing to the server: no circle and no upload.
        assertTrue(server.circles().isEmpty() && server.uploads().isEmpty());
    }

    @Test
    public void shelfListsTheFollowedCircles() {
        StubServer.User user = login(server, "13800000001", 0);
        StubServer.Circle first = server.addCircle(user.id, "热血圈", "热血", null, 1);
        server.addCircle(user.id, "搞笑圈", "搞笑", null, 2);
        // 热血圈 and 游戏圈 are followed directly on the server; 搞笑圈 is not.
        server.addCircle(user.id, "游戏圈", "游戏", null, 3).followers.add(user.id);
        first.followers.add(user.id);
        MainActivity main = openMain();
        click(main, R.id.rb_shelf);
        click(main, R.id.ll_user_community);
        FocusActivity focus = open(FocusActivity.class, started(main));
        ListView list = focus.findViewById(R.id.list);
        await(() -> list.getAdapter() != null);
        layout();

        assertEquals("圈子 --> 我的关注", ((TextView) focus.findViewById(R.id.et_name)).getText().toString());
        // Only the followed circles are listed, 热血圈 before 游戏圈.
        assertEquals(Arrays.asList("热血圈", "游戏圈"), texts(list));
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent details = started(focus);
        // Opened from the followed list, the details screen gets focus in the type extra.
        assertEquals("focus", details.getStringExtra("type"));
        assertEquals("游戏圈", ((CommunityBean) details.getSerializableExtra("data")).getCircleName());
    }

    // ---- helpers, also used by TopicTest ----

    /** Adds the user to the server and logs in the way the app keeps it; level > 0 is a valid VIP. */
    static StubServer.User login(StubServer server, String mobile, int level) {
        // A VIP gets flag 1 and an expiry one day (86,400,000 ms) from now; any other level gets 0
        // for both.
        return loggedIn(server.addUser(mobile, 0, level, level > 0 ? 1 : 0,
                level > 0 ? System.currentTimeMillis() + 86400000L : 0));
    }

    /** Opens the main screen without the hot list that an earlier test left in the app's cache. */
    static MainActivity openMain() {
        // Without the cached file, the community tab fetches its hot list from this test's server.
        new File(RuntimeEnvironment.getApplication().getCacheDir(), "community").delete();
        return open(MainActivity.class, new Intent());
    }

    /** Shows the community tab and waits for its list. */
    static RecyclerView communityTab(MainActivity main) {
        click(main, R.id.rb_community);
        RecyclerView tab = main.communityFragment.getView().findViewById(R.id.list);
        // The tab's list gets its adapter once the data arrives, which is what the await waits
        // for.
        await(() -> tab.getAdapter() != null);
        layout();
        return tab;
    }

    /** A tap on the view; the main looper then runs, as after a user's tap. */
    static void tap(View view) {
        view.performClick();
        // Idling runs the work the click posted, such as a toast or the start of a request, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which ends
        // in a NullPointerException here. This is why the tall screen and layout() are needed.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the frames that lay the lists out. */
    static void layout() {
        // 100 ms of main-looper time lets the lists lay out and bind after their data changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The texts shown under the view, in order. */
    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // Hidden views are skipped, so only shown text counts. Children are walked depth first, in
        // order.
        if (view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** The bytes at the address, read as another client of the server. */
    static byte[] get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Loops until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}

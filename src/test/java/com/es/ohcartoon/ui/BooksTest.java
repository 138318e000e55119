/*
 * Robolectric tests against the stub server. Each builds books with book() or server.addBook and
 * drives screens through AppTest's helpers. It checks what the user would see, the files written
 * under filesDir, and the shelf kept by OHApplication and its shared preferences. The reader's
 * shown page is read from the image view's private uri, and list rows are found by their text.
 * Downloads run on DownloadDialog's thread, so checks that depend on them go through await.
 */
package com.es.ohcartoon.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.es.ohcartoon.AppTest;
import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.RankBean;
import com.eszzapp.hocartoon.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My books, the comic reader (download, pages, shelf), and the book info with its chapter reader.
 */
public class BooksTest extends AppTest {

    /** A 1x1 PNG, the content of every page. */
    private static final byte[] PAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /** The shelf tab opens my books, which lists the shelf, opens a book and deletes one. */
    @Test
    public void myBooksListsOpensAndDeletes() {
        loggedIn(server.addUser("13800000018", 0, 1, 1, System.currentTimeMillis() + 86400000L));
        // These books go on the shelf directly, and their URLs are never fetched, because opening
        // is checked only through the started intent.
        OHApplication.getInstance().addBook(book("海贼", 1, server.url() + "files/a.zip"));
        OHApplication.getInstance().addBook(book("火影", 1, server.url() + "files/b.zip"));
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.rb_shelf);
        click(main, R.id.ll_user_book);
        UserBooksActivity books = open(UserBooksActivity.class, started(main));
        ListView list = books.findViewById(R.id.list);
        assertEquals("1、海贼", rowText(list, 0));
        assertEquals("2、火影", rowText(list, 1));

        // Position 1 is the second row, so the reader must receive that book as its data extra.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent reader = started(books);
        assertEquals(BigImgActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("火影", ((RankBean) reader.getSerializableExtra("data")).getCartoonName());

        list.getChildAt(0).findViewById(R.id.btn_del).performClick();
        // The deletion shows only after idling, so the test waits until one row is left.
        await(() -> list.getChildCount() == 1);
        assertEquals("1、火影", rowText(list, 0));
        assertEquals(Collections.singletonList(book("火影", 1, null)), OHApplication.getInstance().getRankBooks());
        // The shelf is also stored under rankBooks in the ohcartoon preferences, and the deleted
        // name must be gone there too.
        SharedPreferences saved = books.getSharedPreferences("ohcartoon", Activity.MODE_PRIVATE);
        assertFalse(saved.getString("rankBooks", "").contains("海贼"));
    }

    /**
     * A book of the recommend list that is only on the server is downloaded and unzipped,
     * then read page by page in name order; adding it to the shelf shows it in my books, and removing it there
     * empties the open list.
     */
    @Test
    public void comicIsDownloadedPagedAndShelved() throws Exception {
        loggedIn(server.addUser("13800000018", 0, 1, 1, System.currentTimeMillis() + 86400000L));
        Map<String, byte[]> pages = new LinkedHashMap<>();
        // Pages are inserted out of name order, so reading 001 to 004 shows that the reader sorts
        // by name, not by insertion order.
        for (String name : new String[]{"003.png", "001.png", "004.png", "002.png"}) {
            pages.put(name, PAGE);
        }
        server.addBook(2, "海贼", 1, "pages.zip", StubServer.zip(pages), null);
        MainActivity main = open(MainActivity.class, null);
        // The recommend list loads from the server, so the test waits until a row with this name
        // exists.
        await(() -> row(main.getWindow().getDecorView(), "海贼") != null);
        row(main.getWindow().getDecorView(), "海贼").performClick();
        BigImgActivity reader = open(BigImgActivity.class, started(main));
        TextView page = reader.findViewById(R.id.current_reader);
        await(() -> page.getText().toString().equals("第1页/总4页"));
        // The zip was unpacked into filesDir/<name>/, the same folder DownloadDialog writes to.
        assertArrayEquals(PAGE, Files.readAllBytes(new File(reader.getFilesDir(), "海贼/002.png").toPath()));
        assertEquals("001.png", shownPage(reader));
        // Each next moves one page: i = 2 expects 002.png, and so on up to 004.png.
        for (int i = 2; i <= 4; i++) {
            click(reader, R.id.next);
            assertEquals("00" + i + ".png", shownPage(reader));
        }
        assertEquals("第4页/总4页", page.getText().toString());
        // On the last page next is disabled, while per still steps back to page 3.
        assertFalse(reader.findViewById(R.id.next).isEnabled());
        click(reader, R.id.per);
        assertEquals("第3页/总4页", page.getText().toString());

        TextView shelf = reader.findViewById(R.id.tv_title_right);
        assertEquals("添加到\n书架", shelf.getText().toString());
        click(reader, R.id.tv_title_right);
        assertEquals("添加成功", toast());
        assertEquals("已添加\n书架", shelf.getText().toString());

        // Opened without an intent, the my-books screen still lists the book, because the shelf is
        // read from OHApplication.
        UserBooksActivity books = open(UserBooksActivity.class, null);
        ListView list = books.findViewById(R.id.list);
        assertEquals("1、海贼", rowText(list, 0));
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Reopening from the shelf starts again at page 1.
        BigImgActivity again = open(BigImgActivity.class, started(books));
        assertEquals("第1页/总4页", ((TextView) again.findViewById(R.id.current_reader)).getText().toString());
        assertEquals("001.png", shownPage(again));
        click(again, R.id.tv_title_right);
        assertEquals("移除成功", toast());
        // The my-books screen opened above must show the removal without being reopened.
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(OHApplication.getInstance().getRankBooks().isEmpty());
    }

    /** The reader's other branches: a single image is downloaded as it is; a missing book shows the error. */
    @Test
    public void readerSingleImageAndFailedDownload() throws Exception {
        // Type 0 isn't a zip, so DownloadDialog saves the file under the URL's last segment, here
        // cover.png.
        RankBean single = book("封面", 0, server.putFile("one/cover.png", PAGE));
        BigImgActivity a = open(BigImgActivity.class, new Intent().putExtra("data", single));
        // The dialog is dismissed just before the result message, so once it is hidden the file is
        // complete.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertArrayEquals(PAGE, Files.readAllBytes(new File(a.getFilesDir(), "封面/cover.png").toPath()));
        assertEquals("第1页/总1页", ((TextView) a.findViewById(R.id.current_reader)).getText().toString());
        // With a single page, neither per nor next is enabled.
        assertFalse(a.findViewById(R.id.per).isEnabled() || a.findViewById(R.id.next).isEnabled());

        // none.zip was never added to the server, so the response fails and the reader gets
        // MSG_FAILED.
        RankBean missing = book("缺页", 1, server.url() + "files/none.zip");
        BigImgActivity b = open(BigImgActivity.class, new Intent().putExtra("data", missing));
        TextView page = b.findViewById(R.id.current_reader);
        await(() -> page.getText().toString().equals("下载错误"));
        assertEquals("下载漫画失败，请稍后重试...", toast());
        assertFalse(b.findViewById(R.id.next).isEnabled());
    }

    /** A book banner of the community tab opens the book info; a chapter reads page by page. */
    @Test
    public void bookInfoOpensChapterReader() {
        server.addCircle(0, "新书", "book", null, 5);
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.rb_community);
        // The community tab loads its banners from the server, so the test waits for the banner
        // view to appear.
        await(() -> main.findViewById(R.id.item_banner) != null);
        click(main, R.id.item_banner);
        BookInfoActivity info = open(BookInfoActivity.class, started(main));
        click(info, R.id.content1);
        ReaderActivity reader = open(ReaderActivity.class, started(info));
        TextView page = reader.findViewById(R.id.current_reader);
        assertEquals("第1话 第1页/总3页", page.getText().toString());
        assertFalse(reader.findViewById(R.id.per).isEnabled());
        // Paging is tried only after the reader has set photoViewAttacher.
        await(() -> reader.photoViewAttacher != null);
        click(reader, R.id.next);
        click(reader, R.id.next);
        assertEquals("第1话 第3页/总3页", page.getText().toString());
        assertFalse(reader.findViewById(R.id.next).isEnabled());
        // At the end of a chapter, the title's right button moves to page 1 of the next chapter.
        click(reader, R.id.tv_title_right);
        assertEquals("第2话 第1页/总3页", page.getText().toString());
    }


    /**
     * Only name, type and URL are set, and type 1 is the page-zip case in DownloadDialog.
     */
    private static RankBean book(String name, int type, String url) {
        RankBean bean = new RankBean();
        bean.setCartoonName(name);
        bean.setBookType(type);
        bean.setCartoonUrl(url);
        return bean;
    }

    /** The file name of the page that the reader's image view shows. */
    private static String shownPage(BigImgActivity reader) throws ReflectiveOperationException {
        // The image view keeps its source only in the private uri field, and the last path segment
        // of that uri is the page's file name.
        Field uri = SubsamplingScaleImageView.class.getDeclaredField("uri");
        uri.setAccessible(true);
        return ((Uri) uri.get(reader.findViewById(R.id.imageView))).getLastPathSegment();
    }

    private static String rowText(ListView list, int row) {
        // getChildAt counts laid-out rows from the first visible one, so the row number matches
        // the list position only while the list is unscrolled.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_oder_name)).getText().toString();
    }

    /** The clickable cell of the book list row showing that name, or null. */
    private static View row(View view, String name) {
        // A depth-first search for the show_text label with exactly this text. Its parent is the
        // clickable cell, and the first match in child order wins.
        if (view instanceof TextView && view.getId() == R.id.show_text
                && name.equals(((TextView) view).getText().toString())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

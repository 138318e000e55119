/*
 * Tests that the main screen's recommend and rank tabs fill a RecyclerView from the shared server.
 * Each list has a title row and pages of ten books, adds the next page when dragged past its end,
 * and reloads on a pull without doubling rows. Each test seeds books with a choice type (2 for
 * recommend, 1 for rank) and opens MainActivity. It then finds the tab's list through grid and
 * polls names, which reads the adapter's data, until the page has arrived. dragToEnd scrolls with
 * real touch events, so the fragments' own paging code runs.
 */
package com.es.ohcartoon.ui.fragment;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.es.ohcartoon.AppTest;
import com.es.ohcartoon.adapter.RankAdapter;
import com.es.ohcartoon.bean.RankBean;
import com.es.ohcartoon.ui.MainActivity;
import com.eszzapp.hocartoon.R;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recommend and rank tabs list the server's books, a page more at the list's end. */
public class BookListsTest extends AppTest {

    @Test
    public void recommendTabListsTwoPages() {
        // Twelve recommend books fill one page of ten plus two for the second page; the single
        // rank book must stay out of this list.
        for (int i = 1; i <= 12; i++) {
            server.addBook(2, "推荐" + i, 1, "book.zip", new byte[]{1}, null);
        }
        server.addBook(1, "排行1", 1, "book.zip", new byte[]{1}, null);
        MainActivity main = open(MainActivity.class, null);
        RecyclerView grid = grid(main, RecommendFragmentNew.class);
        // Eleven rows are the title row and the first ten books; books 11 and 12 wait for the next
        // page.
        await(() -> names(grid).size() == 11);
        List<String> expected = new ArrayList<>(Arrays.asList("猜你喜欢："));
        for (int i = 1; i <= 10; i++) {
            expected.add("推荐" + i);
        }
        assertEquals(expected, names(grid));
        // The first three rows on screen match the data, so the list starts at the top with the
        // title row first.
        assertEquals(expected.subList(0, 3), shown(grid).subList(0, 3));

        // Dragging to the end brings the second page under the first.
        dragToEnd(grid);
        // 13 = the 11 rows already there plus the last two books.
        await(() -> names(grid).size() == 13);
        expected.addAll(Arrays.asList("推荐11", "推荐12"));
        assertEquals(expected, names(grid));
        // A second drag finds no further page: the list ends at the last book and the user is told
        // there is no more.
        dragToEnd(grid);
        List<String> shown = shown(grid);
        assertEquals("推荐12", shown.get(shown.size() - 1));
        assertEquals("没有更多了...", toast());
    }

    @Test
    public void everyPullReloadsAndACachedStartShowsEachBookOnce() {
        // Both runs share one server, so book names repeat across choice types; each tab must show
        // only its own type for the rows to match.
        pullTwiceThenStartAgain(2, R.id.rb_recommend, RecommendFragmentNew.class, "猜你喜欢：");
        pullTwiceThenStartAgain(1, R.id.rb_rank, RankFragment.class, "动画排行：");
    }

    @Test
    public void rankTabListsTwoPagesInTwoColumns() {
        for (int i = 1; i <= 11; i++) {
            server.addBook(1, "排行" + i, 1, "book.zip", new byte[]{1}, null);
        }
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.rb_rank);
        RecyclerView grid = grid(main, RankFragment.class);
        await(() -> names(grid).size() == 11);
        assertEquals("动画排行：", names(grid).get(0));
        assertEquals("排行10", names(grid).get(10));
        // Books of the rank list sit two to a row under the title.
        assertEquals(grid.getChildAt(1).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(2).getTop());

        dragToEnd(grid);
        await(() -> names(grid).size() == 12);
        assertEquals("排行11", names(grid).get(11));
    }

    /**
     * 书1 and 书2 show on a first start, 书3 and 书4 after a pull each, and 书5 on a second start,
     * which shows the cached list first: each book is listed once.
     */
    private void pullTwiceThenStartAgain(int choiceType, int tab, Class<? extends Fragment> type, String title) {
        // expected grows by one book per round, so each check covers the whole list and catches
        // missing and repeated rows alike.
        List<String> expected = new ArrayList<>(Arrays.asList(title));
        MainActivity main = null;
        for (int i = 1; i <= 5; i++) {
            String book = "书" + i;
            server.addBook(choiceType, book, 1, "book.zip", new byte[]{1}, null);
            expected.add(book);
            if (i == 1) {
                continue;
            }
            // Rounds 2 and 5 build a fresh MainActivity; round 2 always comes first, so main is
            // set for the pulls of rounds 3 and 4.
            if (i == 2 || i == 5) {
                main = open(MainActivity.class, null);
                click(main, tab);
            } else {
                // This relies on the grid sitting directly inside its SwipeRefreshLayout.
                pull((SwipeRefreshLayout) grid(main, type).getParent());
            }
            RecyclerView grid = grid(main, type);
            // The wait only shows the load arrived; the equality after it catches duplicates, such
            // as cached rows in round 5 shown again beside fetched ones.
            await(() -> names(grid).contains(book));
            assertEquals(expected, names(grid));
        }
    }

    /**
     * Both tab fragments keep their list under the same view id; a fragment class that was never
     * added fails with an AssertionError.
     */
    private static RecyclerView grid(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.four_show_grid);
            }
        }
        throw new AssertionError(type + " is not shown");
    }

    /** The names of the list's rows, in order. */
    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        // Before the adapter is set there are no names, so await's condition stays false instead
        // of throwing.
        if (grid.getAdapter() != null) {
            for (RankBean b : ((RankAdapter) grid.getAdapter()).getData()) {
                names.add(b.getCartoonName());
            }
        }
        return names;
    }

    /** The texts of the rows laid out on screen, top to bottom. */
    private static List<String> shown(RecyclerView grid) {
        // Idling the main looper first lets pending layout run, so the children match the
        // adapter's latest data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            // The title row is itself a TextView; book rows hold their name in a show_text child.
            View text = row instanceof TextView ? row : row.findViewById(R.id.show_text);
            texts.add(((TextView) text).getText().toString());
        }
        return texts;
    }

    /** The user drags the list upwards until it can go no further, lifting the finger each time. */
    private static void dragToEnd(RecyclerView grid) {
        // At most 20 gestures, stopping once the list can't scroll down. Each starts 10 px above
        // the bottom and moves up in ten steps 50 ms apart to y = 10: for an 800 px grid, y starts
        // at 790 and each step moves it up 78 px.
        for (int n = 0; n < 20 && grid.canScrollVertically(1); n++) {
            long t = SystemClock.uptimeMillis();
            float x = grid.getWidth() / 2f;
            float y = grid.getHeight() - 10;
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 10; step++) {
                grid.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 50, MotionEvent.ACTION_MOVE, x, y - step * (y - 10) / 10, 0));
            }
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, 10, 0));
            // A second of idle time lets the fling settle and any page load it set off be answered
            // before the next check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}

/*
 * Runs as a JUnit test from main under Robolectric. A StubServer on port 8866 is seeded with two
 * page books. The launcher activity is built, and each activity the current one starts is opened
 * in turn, with permissions granted and the looper clock advanced. The visible named or texted
 * views of each screen are printed as an indented tree. The exit status is 0 only on success, and
 * the server is always stopped.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: starts the server replacement of stubs/ on loopback, then plays the host's
 * part under Robolectric: launches the manifest's launcher activity, grants what it asks for, runs
 * the main looper and opens each activity that the app starts, printing what each screen shows,
 * until the main screen is up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(8866);
        // This is set before the application is fetched, and it is the same property that AppTest
        // sets to point the app at the server.
        System.setProperty("ohcartoon.server", server.url());
        System.out.println("server replacement on " + server.url());
        seed(server);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The package manager resolves MAIN/LAUNCHER within this package, so the manifest
            // decides the first screen.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
            launch.setClassName(app, info.activityInfo.name);
            Activity activity = open(launch);
            // The loop ends at MainActivity, or when a screen starts nothing within the wait below
            // and activity becomes null.
            while (activity != null && !activity.getClass().getSimpleName().equals("MainActivity")) {
                print(activity);
                // Only this activity's latest request is answered. It is granted on the shadow
                // application first, so permission checks pass, and then the callback gets
                // PERMISSION_GRANTED for each entry.
                ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
                if (asked != null) {
                    // The user allows what the app asks for.
                    shadowOf(app).grantPermissions(asked.requestedPermissions);
                    int[] results = new int[asked.requestedPermissions.length];
                    Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                }
                Intent next = null;
                // Each round, idleFor advances the looper's fake clock by one second, so delayed
                // posts run without real waiting. At most ten rounds are tried.
                for (int second = 0; second < 10 && next == null; second++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    next = shadowOf(activity).getNextStartedActivity();
                    // The host's own screens (the permission prompt) are not the app's.
                    while (next != null && next.getComponent() == null) {
                        next = shadowOf(activity).getNextStartedActivity();
                    }
                }
                activity = next == null ? null : open(next);
            }
            // Give the main screen's requests time to come back.
            for (int i = 0; i < 20; i++) {
                // Real sleeps let network threads finish, and each idle then runs what they
                // posted, about two seconds in all.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (activity != null) {
                print(activity);
            }
        } finally {
            server.stop();
        }
    }

    /** What this run gives the server: a book of pages for each list, made of the bundled pages. */
    private static void seed(StubServer server) throws IOException {
        // This is a relative path, so the run must start in the module directory, and the folder
        // must hold at least one file, because the first name in order becomes the cover.
        File pages = new File("src/main/assets/book/1");
        Map<String, byte[]> zip = new TreeMap<>();
        // The TreeSet and TreeMap sort the page names, so neither the zip nor the cover depends on
        // directory listing order.
        for (String name : new TreeSet<>(Arrays.asList(pages.list()))) {
            zip.put(name, Files.readAllBytes(new File(pages, name).toPath()));
        }
        byte[] cover = zip.values().iterator().next();
        server.addBook(2, "推荐漫画", 1, "book.zip", StubServer.zip(zip), cover);
        server.addBook(1, "排行漫画", 1, "book.zip", StubServer.zip(zip), cover);
    }

    private static Activity open(Intent intent) {
        ActivityController<? extends Activity> controller;
        try {
            // The class is loaded by the intent's component name, so only explicit intents can be
            // opened.
            controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // setup drives the activity through create, start and resume, and the idle then runs what
        // those steps posted.
        Activity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        describe(activity.getWindow().getDecorView(), "  ");
    }

    private static void describe(View view, String indent) {
        // A view that isn't visible skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f are looked up by resource name. Other ids, and views
        // without an id, count as unnamed.
        String name = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : null;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // A view with neither a name nor text isn't printed, but its children still are.
        if (name != null || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (name == null ? "" : " #" + name)
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Only named views deepen the indent, so unnamed containers add no levels.
                describe(((ViewGroup) view).getChildAt(i), name == null ? indent : indent + "  ");
            }
        }
    }
}

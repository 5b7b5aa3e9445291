package com.peltaren.infacts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import newsapi.NewsServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the API stand-in once, on data of its own (25 stories, even ids in category 1 and odd in
 * 2, 3 categories, 20 videos, ids newest first), routes the app's hosts to it and starts the app as
 * Android does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static NewsServer server;

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            Path dir = Files.createTempDirectory("news");
            StringBuilder data = new StringBuilder();
            for (int i = 1; i <= 3; i++)
                data.append("category\t" + i + "\tCategory " + i + "\tAbout " + i + "\tc.png\n");
            for (int i = 25; i >= 1; i--)
                data.append("story\t" + i + "\t" + (i % 2 + 1) + "\t2026-01-" + i + "\tAuthor " + i
                        + "\thttps://example.org/story/" + i + "\ts.png\tStory " + i + "\tLong " + i + "\n");
            for (int i = 20; i >= 1; i--)
                data.append("video\t" + i + "\t1\t2026-02-" + i + "\tChannel " + i
                        + "\thttps://example.org/video/" + i + "\tv.png\tVideo " + i + "\tAbout video " + i + "\n");
            Files.writeString(dir.resolve("news.tsv"), data);
            Files.createDirectory(dir.resolve("images"));
            Path sample = Paths.get("stubs/server/sample/images");
            Files.copy(sample.resolve("story_a.png"), dir.resolve("images/s.png"));
            Files.copy(sample.resolve("video_a.png"), dir.resolve("images/v.png"));
            Files.copy(sample.resolve("category_sport.png"), dir.resolve("images/c.png"));
            server = NewsServer.start(dir, 0);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        AppState.selectedStory = null;
        AppState.page = AppState.videoStart = AppState.start = 0;
        AppState.videoEnd = AppState.end = 2;
    }

    /** Points the app's hosts at a port where nothing listens, so its requests fail. */
    static void serverDown() throws IOException {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
    }

    /** The stand-in's reply to an api.php query, with the empty page values of a first or last page. */
    static JSONObject emptyPageReply(String query) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.port() + "/app/api.php?" + query);
        JSONObject reply = new JSONObject(new String(url.openStream().readAllBytes(), "UTF-8"));
        reply.getJSONObject("page").put("previous", "").put("next", "").put("start", "");
        return reply;
    }

    static MainActivity startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> MainActivity.newStoryFragment.adapter != null);
        return activity;
    }

    /** Runs the main looper, and lets time pass, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The short description on the page a pager shows. */
    static String page(View pager) {
        return text(((VerticalViewPager) pager).getChildAt(0), R.id.short_desc);
    }

    /** Taps the toolbar's navigation control. */
    static void tapNavIcon(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
    }

    /** Opens the drawer and taps its item at index: 0 new feed, 1 category, 2 video, 3 bookmark. */
    static void tapDrawer(MainActivity activity, int index) {
        tapNavIcon(activity);
        ((ViewGroup) activity.findViewById(R.id.nav_view)).getChildAt(index).performClick();
    }

    static Object shown(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fragment);
    }

    /** Drags a finger down over the view. */
    static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 300, 0));
    }
}

package com.peltaren.infacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class VideoTest extends AppTestBase {

    static VideoPagerAdapter showVideos(MainActivity activity) {
        tapDrawer(activity, 2);
        waitFor(() -> shown(activity) instanceof VideoFragment && VideoFragment.instance.feedAdapter.getCount() == 10);
        return VideoFragment.instance.feedAdapter;
    }

    @Test
    public void videoFromDrawerShowsFirstVideosAndLoadsMoreAtPositionEight() {
        MainActivity activity = startApp();
        VideoPagerAdapter adapter = showVideos(activity);
        assertEquals("Video", activity.toolbar.getTitle().toString());
        VerticalViewPager pager = VideoFragment.instance.getView().findViewById(R.id.verticleViewPager);
        assertEquals("Video 20", page(pager));
        assertEquals("Channel 20", text(pager.getChildAt(0), R.id.channel_name));
        pager.getChildAt(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.org/video/20", view.getDataString());
        pager.setCurrentItem(8);
        waitFor(() -> adapter.getCount() == 20);
        assertEquals(20, AppState.videoStart);
        pager.setCurrentItem(7);
        pager.setCurrentItem(8);
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(20, adapter.getCount());
    }

    @Test
    public void pullOnFirstVideoPutsNewerInFrontAndFailureStopsIndicator() throws Exception {
        MainActivity activity = startApp();
        VideoPagerAdapter adapter = showVideos(activity);
        SwipeRefreshLayout swipe = VideoFragment.instance.refreshLayout;
        adapter.videos.remove(0);
        pull(swipe);
        waitFor(() -> "Video 20".equals(adapter.videos.get(0).getShortDesc()) && !swipe.isRefreshing());
        assertEquals(10, adapter.getCount());

        serverDown();
        pull(swipe);
        assertTrue(swipe.isRefreshing());
        waitFor(() -> !swipe.isRefreshing());
        assertEquals(10, adapter.getCount());

        new VideoFeedResponseListener(VideoFragment.instance, true).onResponse(emptyPageReply("method=getVideoData&start=10&end=20"));
        assertEquals(20, adapter.getCount());
        assertEquals(20, AppState.videoEnd);
    }

    @Test
    public void pullAfterFailedFirstLoadLoadsVideos() throws Exception {
        MainActivity activity = startApp();
        serverDown();
        tapDrawer(activity, 2);
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        pull(VideoFragment.instance.refreshLayout);
        waitFor(() -> VideoFragment.instance.feedAdapter.getCount() == 10 && !VideoFragment.instance.refreshLayout.isRefreshing());
        assertEquals("Video 20", page(VideoFragment.instance.getView().findViewById(R.id.verticleViewPager)));
    }

    @Test
    public void getVideosReadsOfflineVideoRows() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        assertNull(helper.getVideos());
        SQLiteDatabase db = helper.getWritableDatabase();
        for (int i = 1; i <= 2; i++) {
            ContentValues row = new ContentValues();
            row.put("video_id", i);
            row.put("short_desc", "Video " + i);
            row.put("long_desc", "About " + i);
            row.put("category_id", "3");
            row.put("channel_name", "Channel " + i);
            row.put("add_date", "2026-03-0" + i);
            row.put("video_img_url", "http://www.host.example/InFacts/images/v" + i + ".png");
            db.insert("offline_video", null, row);
        }
        ArrayList<VideoItem> videos = helper.getVideos();
        assertEquals(2, videos.size());
        VideoItem second = videos.get(1);
        assertEquals("2", second.getVideoId());
        assertEquals("Video 2", second.getShortDesc());
        assertEquals("About 2", second.getLongDesc());
        assertEquals("Channel 2", second.getChannelName());
        assertEquals("3", second.categoryId);
        assertEquals("2026-03-02", second.addDate);
        assertEquals("http://www.host.example/InFacts/images/v2.png", second.getImageUrl());
    }
}

package com.peltaren.infacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedTest extends AppTestBase {

    @Test
    public void feedShowsFirstPageAndLoadsNextAtPositionEight() {
        MainActivity activity = startApp();
        NewStoryFragment feed = MainActivity.newStoryFragment;
        VerticalViewPager pager = activity.findViewById(R.id.verticleViewPager);
        assertEquals("Story 25", page(pager));
        assertEquals(10, feed.stories.size());
        pager.setCurrentItem(8);
        waitFor(() -> feed.stories.size() == 20);
        assertEquals("Story 17", page(pager));
        assertEquals("Story 6", feed.stories.get(19).getShortDesc());
    }

    @Test
    public void eachPositionLoadsOnceAndTheNextPageStartsWhereTheLastEnded() {
        startApp();
        NewStoryFragment feed = MainActivity.newStoryFragment;
        VerticalViewPager pager = MainActivity.instance.findViewById(R.id.verticleViewPager);
        pager.setCurrentItem(8);
        waitFor(() -> feed.stories.size() == 20);
        pager.setCurrentItem(7);
        pager.setCurrentItem(8);
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(20, feed.stories.size());
        pager.setCurrentItem(16);
        waitFor(() -> feed.stories.size() == 25);
        assertEquals("Story 1", feed.stories.get(24).getShortDesc());
        assertEquals(30, AppState.page);
    }

    @Test
    public void pullToRefreshWorksOnlyOnFirstStoryAndPutsNewerInFront() {
        MainActivity activity = startApp();
        NewStoryFragment feed = MainActivity.newStoryFragment;
        VerticalViewPager pager = activity.findViewById(R.id.verticleViewPager);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.pullToRefresh);
        feed.stories.subList(0, 2).clear();
        pager.setCurrentItem(1);
        pull(swipe);
        assertFalse(swipe.isRefreshing());
        pager.setCurrentItem(0);
        pull(swipe);
        waitFor(() -> "Story 25".equals(feed.stories.get(0).getShortDesc()));
        assertEquals("Story 24", feed.stories.get(1).getShortDesc());
        assertEquals("Story 23", feed.stories.get(2).getShortDesc());
        assertEquals("Story 25", page(pager));
        assertFalse(swipe.isRefreshing());
        assertEquals(10, AppState.page);

        pull(swipe);
        waitFor(() -> "Feed are Updated".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(swipe.isRefreshing());
        assertEquals(10, feed.stories.size());
    }

    @Test
    public void failedRequestShowsSomethingIsWrongAndAPullLoadsTheFeed() throws Exception {
        serverDown();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "Something is wrong".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        pull(activity.findViewById(R.id.pullToRefresh));
        waitFor(() -> MainActivity.newStoryFragment.adapter != null);
        assertEquals("Story 25", page(activity.findViewById(R.id.verticleViewPager)));
    }

    @Test
    public void emptyPageValueKeepsTheStoriesAndThePage() throws Exception {
        startApp();
        new FeedSuccessListener(MainActivity.newStoryFragment, true).onResponse(emptyPageReply("method=getData&start=20"));
        assertEquals(15, MainActivity.newStoryFragment.stories.size());
        assertEquals(10, AppState.page);
    }

    @Test
    public void shareBookmarkAndArticle() {
        MainActivity activity = startApp();
        View page = ((VerticalViewPager) activity.findViewById(R.id.verticleViewPager)).getChildAt(0);
        page.findViewById(R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Story 25\nhttps://example.org/story/25", share.getStringExtra(Intent.EXTRA_TEXT));

        ImageView bookmark = page.findViewById(R.id.bookmark);
        Bitmap unsaved = ((BitmapDrawable) bookmark.getDrawable().getCurrent()).getBitmap();
        bookmark.performClick();
        assertTrue(bookmark.isSelected());
        assertFalse(unsaved.sameAs(((BitmapDrawable) bookmark.getDrawable().getCurrent()).getBitmap()));
        assertTrue(MainActivity.favoriteIds.contains(25));
        Story saved = new DatabaseHelper(activity).getStories().get(0);
        assertEquals("Story 25", saved.getShortDesc());
        assertTrue(saved.getThumbnailBytes().length > 0);
        bookmark.performClick();
        assertFalse(bookmark.isSelected());
        assertTrue(MainActivity.favoriteIds.isEmpty());
        assertEquals(null, new DatabaseHelper(activity).getStories());

        page.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        WebsiteActivity website = Robolectric.buildActivity(WebsiteActivity.class, open).setup().get();
        WebView webView = website.findViewById(R.id.webview);
        assertEquals("https://example.org/story/25", shadowOf(webView).getLastLoadedUrl());
        tapNavIcon(website);
        assertTrue(website.isFinishing());
    }
}

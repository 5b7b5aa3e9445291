/*
 * Checks bookmarks end to end. A story saved from the feed must appear in storage and in the
 * bookmark list with its texts and stored image. Tapping the list's bookmark control must then
 * empty the list, the shared id set and storage. With nothing saved, the empty notice shows
 * instead of the list.
 */
package com.peltaren.infacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;

public class BookmarkTest extends AppTestBase {

    /**
     * Opens drawer item 3 and waits until the bookmark fragment is shown and its progress bar is
     * gone, so assertions run only after loading ends.
     */
    static View showBookmarks(MainActivity activity) {
        tapDrawer(activity, 3);
        waitFor(() -> shown(activity) instanceof BookmarkFragment
                && activity.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        return ((BookmarkFragment) shown(activity)).getView();
    }

    @Test
    public void storySavedOnFeedIsListedAndItsBookmarkRemovesIt() {
        MainActivity activity = startApp();
        View page = ((ViewGroup) activity.findViewById(R.id.verticleViewPager)).getChildAt(0);
        page.findViewById(R.id.bookmark).performClick();
        // The feed is newest first, so the first page is story 25, and storage keeps its add date
        // as the subtitle.
        assertEquals("2026-01-25", new DatabaseHelper(activity).getStories().get(0).getSubtitle());
        View root = showBookmarks(activity);
        ViewGroup rows = (ViewGroup) ((ViewGroup) root.findViewById(R.id.recyclerview)).getChildAt(0);
        assertEquals(1, rows.getChildCount());
        View card = rows.getChildAt(0);
        assertEquals("Story 25", text(card, R.id.short_desc));
        assertEquals("Long 25", text(card, R.id.long_desc));
        assertEquals("Author 25", text(card, R.id.articalByTextview));
        assertNotNull(((ImageView) card.findViewById(R.id.story_img)).getDrawable());

        card.findViewById(R.id.bookmark).performClick();
        // The row disappears at once, and once nothing is saved, storage returns null rather than
        // an empty list.
        assertEquals(0, rows.getChildCount());
        assertTrue(MainActivity.favoriteIds.isEmpty());
        assertNull(new DatabaseHelper(activity).getStories());
    }

    @Test
    public void nothingSavedShowsNoStory() {
        View root = showBookmarks(startApp());
        assertEquals(View.VISIBLE, root.findViewById(R.id.nostory).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.recyclerview).getVisibility());
    }
}

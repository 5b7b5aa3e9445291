/*
 * Covers categories along three paths: the drawer's grid, which starts CategoryActivity;
 * StoryFragment2 placed directly in MainActivity; and failing requests for both. Paging uses the
 * fixture's split by parity, where category 1 holds the 12 even ids and category 2 the 13 odd ids.
 * A first page holds 10 stories and the rest arrive in a second page.
 */
package com.peltaren.infacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CategoryTest extends AppTestBase {

    @Test
    public void categoryFromDrawerOpensItsStoriesAndLoadsMoreAtPositionEight() throws Exception {
        MainActivity activity = startApp();
        tapDrawer(activity, 1);
        waitFor(() -> activity.findViewById(R.id.catGrid) != null
                && ((GridView) activity.findViewById(R.id.catGrid)).getAdapter() != null);
        GridView grid = activity.findViewById(R.id.catGrid);
        assertEquals(3, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("Category 1", text(cell, R.id.catName));
        ImageView image = cell.findViewById(R.id.catImage);
        Object placeholder = image.getDrawable();
        // The placeholder is drawn first, and the wait passes once the downloaded category image
        // replaces it.
        waitFor(() -> image.getDrawable() != placeholder);

        cell.performClick();
        // Under Robolectric the cell's click only records the intent, so CategoryActivity is built
        // from it here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        VerticalViewPager pager = category.findViewById(R.id.verticleViewPager);
        waitFor(() -> pager.getChildCount() > 0);
        assertEquals("Category 1", ((android.widget.Toolbar) category.findViewById(R.id.toolbar)).getTitle());
        // Newest first, positions 0 to 9 hold ids 24 down to 6, so position 9 later shows story 6.
        assertEquals("Story 24", page(pager));
        assertEquals(10, pager.getAdapter().getCount());
        // Reaching position 8 of 10 loads the next page, which adds ids 4 and 2 for a count of 12
        // and moves AppState.start to 20.
        pager.setCurrentItem(8);
        waitFor(() -> pager.getAdapter().getCount() == 12);
        assertEquals(20, AppState.start);
        pager.setCurrentItem(9);
        assertEquals("Story 6", page(pager));
        // A reply with empty page values still appends its stories, ids 4 and 2 again for a count
        // of 14, but leaves AppState.start at 20.
        new CategoryResponseListener(category, true).onResponse(emptyPageReply("method=getCategoryWise&catId=1&start=10&end=20"));
        assertEquals(14, pager.getAdapter().getCount());
        assertEquals(20, AppState.start);
        tapNavIcon(category);
        assertTrue(category.isFinishing());
    }

    @Test
    public void storyFragment2ShowsCategoryInMainActivityWithBackArrowAndLockedDrawer() throws Exception {
        MainActivity activity = startApp();
        // The fragment's category comes from these static fields, so they are set before it is
        // committed.
        StoryFragment2.categoryId = "2";
        StoryFragment2.categoryName = "Category 2";
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new StoryFragment2(), null).addToBackStack(null).commit();
        waitFor(() -> shown(activity) instanceof StoryFragment2
                && ((VerticalViewPager) activity.findViewById(R.id.verticleViewPager)).getChildCount() > 0);
        assertEquals("Story 25", page(activity.findViewById(R.id.verticleViewPager)));
        assertEquals("Category 2", activity.toolbar.getTitle().toString());
        StoryFragment2 fragment = (StoryFragment2) activity.getFragmentManager().findFragmentById(R.id.fragment);
        // The first page held ids 25 down to 7, and the reply for items 10 to 20 adds 5, 3 and 1,
        // giving 13.
        new VideoResponseListener(fragment, true).onResponse(emptyPageReply("method=getCategoryWise&catId=2&start=10&end=20"));
        assertEquals(13, ((VerticalViewPager) activity.findViewById(R.id.verticleViewPager)).getAdapter().getCount());
        // While a category is shown, the drawer stays hidden even when opened, and the navigation
        // control returns to the feed and changes icon.
        activity.drawerLayout.openDrawer(Gravity.LEFT);
        assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());
        Object icon = activity.toolbar.getNavigationIcon();
        tapNavIcon(activity);
        waitFor(() -> shown(activity) instanceof NewStoryFragment);
        assertNotSame(icon, activity.toolbar.getNavigationIcon());
        activity.drawerLayout.openDrawer(Gravity.LEFT);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
    }

    @Test
    public void failedCategoryRequestSaysSomethingIsWrong() throws Exception {
        MainActivity activity = startApp();
        // Requests now go to a closed port, so both loads fail. Each failure must hide its
        // progress bar and show one toast, hence the count of 2.
        serverDown();
        StoryFragment2.categoryId = "2";
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new StoryFragment2(), null).commit();
        waitFor(() -> "Something is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar).getVisibility());

        CategoryActivity.categoryId = "1";
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(View.GONE, category.findViewById(R.id.progressbar).getVisibility());
    }
}

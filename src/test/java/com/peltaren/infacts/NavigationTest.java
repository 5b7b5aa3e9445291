package com.peltaren.infacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import org.junit.Test;

public class NavigationTest extends AppTestBase {

    @Test
    public void drawerShowsCategoryThenBackReturnsToFeedAndFinishes() {
        MainActivity activity = startApp();
        View drawer = activity.findViewById(R.id.nav_view);
        assertEquals(View.GONE, drawer.getVisibility());
        tapNavIcon(activity);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        ((android.view.ViewGroup) drawer).getChildAt(1).performClick();
        assertEquals(View.GONE, drawer.getVisibility());
        waitFor(() -> shown(activity) instanceof CategoryFragment);
        assertEquals("Category", activity.toolbar.getTitle().toString());
        Spanned title = (Spanned) activity.navigationView.getMenu().getItem(1).getTitle();
        assertEquals(activity.getColor(R.color.colorAccent),
                title.getSpans(0, title.length(), ForegroundColorSpan.class)[0].getForegroundColor());

        activity.onBackPressed();
        waitFor(() -> shown(activity) instanceof NewStoryFragment);
        assertEquals("New Feed", activity.toolbar.getTitle().toString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingSetsTitleAndExitFinishes() {
        MainActivity activity = startApp();
        tapDrawer(activity, 4);
        assertEquals("Setting", activity.toolbar.getTitle().toString());
        assertTrue(shown(activity) instanceof NewStoryFragment);
        tapDrawer(activity, 5);
        assertTrue(activity.isFinishing());
    }
}

package com.peltaren.infacts;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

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
}

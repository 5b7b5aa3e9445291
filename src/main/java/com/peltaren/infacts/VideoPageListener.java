/*
 * Asks StoryFragment2 for more stories as the user pages forward through its pager.
 */
package com.peltaren.infacts;

import android.support.v4.view.ViewPager;
import android.util.Log;

class VideoPageListener implements ViewPager.OnPageChangeListener {
    final StoryFragment2 fragment;

    VideoPageListener(StoryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Fires on every eighth page except page 0, once per position recorded in fragment.items.
        // Example: page 8 reached first calls fetchStories(true); back at 8 nothing happens; page
        // 16 fetches again.
        if (position % 8 == 0 && !this.fragment.items.contains(position) && position != 0) {
            this.fragment.items.add(position);
            Log.e("Pos", ""+position);
            Log.e("Pos", ""+fragment.loading);
            this.fragment.fetchStories(true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

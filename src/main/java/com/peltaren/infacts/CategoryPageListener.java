/*
 * Triggers loading of more stories in CategoryActivity as the user pages forward through its
 * pager.
 */
package com.peltaren.infacts;

import android.support.v4.view.ViewPager;
import android.util.Log;

class CategoryPageListener implements ViewPager.OnPageChangeListener {
    final CategoryActivity activity;

    CategoryPageListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Fires on every eighth page except page 0, once per position, because each position is
        // recorded in activity.items. Example: reaching page 8 calls fetchStories(true); returning
        // to 8 does nothing; page 16 fetches again.
        if (position % 8 == 0 && !this.activity.items.contains(position) && position != 0) {
            this.activity.items.add(position);
            Log.e("Pos", ""+position);
            Log.e("Pos", ""+activity.isLoading);
            this.activity.fetchStories(true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

package com.peltaren.infacts;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final NewStoryFragment fragment;

    PageChangeListener(NewStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // Empty
    }

    @Override
    public void onPageSelected(int position) {
        fragment.updateRefreshState(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Empty
    }
}

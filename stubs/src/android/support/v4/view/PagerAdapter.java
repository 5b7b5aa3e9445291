// Stand-in for the support library's PagerAdapter: makes page views for the stand-in ViewPager.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    ViewPager pager;

    public abstract int getCount();

    public abstract View instantiateItem(ViewGroup container, int position);

    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.dataChanged();
        }
    }
}

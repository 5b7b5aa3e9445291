// Stand-in for the support library's PagerAdapter: makes page views for the stand-in pager E; b() is notifyDataSetChanged.
package a.b.e.h;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    E pager;

    public abstract int getCount();

    public abstract View instantiateItem(ViewGroup container, int position);

    public void b() {
        if (pager != null) {
            pager.dataChanged();
        }
    }
}

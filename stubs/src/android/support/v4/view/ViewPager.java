// Stand-in for the support library's ViewPager: shows one adapter page at a time and moves between pages on a horizontal swipe.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Keeps only the current page attached and switches pages at once on a swipe past touch slop, with
 * no scroll animation and no offscreen pages, unlike the support ViewPager.
 */
public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float offset, int offsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    private PagerAdapter adapter;
    private OnPageChangeListener pageListener;
    private int currentItem;
    private View pageView;
    private float downX;
    private final int touchSlop;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageListener = listener;
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.pager = null;
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.pager = this;
        }
        showPage();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == currentItem) {
            return;
        }
        currentItem = item;
        showPage();
        if (pageListener != null) {
            pageListener.onPageSelected(item);
            // onPageScrolled comes once with zero offset after the selection, and
            // onPageScrollStateChanged is never called, while the real pager reports offsets as it
            // scrolls.
            pageListener.onPageScrolled(item, 0f, 0);
        }
    }

    void dataChanged() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        showPage();
    }

    private void showPage() {
        if (pageView != null) {
            removeView(pageView);
            pageView = null;
        }
        if (adapter == null || currentItem >= adapter.getCount()) {
            return;
        }
        View page = adapter.instantiateItem(this, currentItem);
        if (page == null) {
            return;
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (page.getParent() == null) {
            addView(page, lp);
        } else {
            page.setLayoutParams(lp);
        }
        pageView = page;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.abs(ev.getX() - downX) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                if (dx < -touchSlop) {
                    setCurrentItem(currentItem + 1);
                } else if (dx > touchSlop) {
                    setCurrentItem(currentItem - 1);
                }
                return true;
            default:
                return true;
        }
    }
}

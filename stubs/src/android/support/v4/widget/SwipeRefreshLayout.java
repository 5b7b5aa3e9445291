// Stand-in for the support library's SwipeRefreshLayout: a pull-down past touch slop starts a refresh, shown by a ProgressBar at the top.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Starts a refresh once per gesture when a downward move seen while intercepting passes touch
 * slop, and shows a plain ProgressBar at the top.
 */
public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private ProgressBar indicator;
    private boolean refreshing;
    private boolean pulledThisGesture;
    private float downY;
    private final int touchSlop;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addIndicator();
    }

    private void addIndicator() {
        if (indicator != null) {
            return;
        }
        indicator = new ProgressBar(getContext());
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = size / 4;
        indicator.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        addView(indicator, lp);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (indicator == null) {
            addIndicator();
        }
        indicator.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulledThisGesture = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The child's ability to scroll up is not checked here, unlike the support class,
                // so a pull fires even mid-list.
                if (isEnabled() && !refreshing && !pulledThisGesture && ev.getY() - downY > touchSlop) {
                    pulledThisGesture = true;
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                    return true;
                }
                break;
        }
        return false;
    }
}

// Stand-in for the support library's DrawerLayout: a FrameLayout whose start-gravity child is a drawer shown or hidden.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Toggles the visibility of the first child with left gravity and ignores the gravity argument,
 * with no sliding, scrim or edge swipe, unlike the support DrawerLayout.
 */
public class DrawerLayout extends FrameLayout {

    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    private int lockMode = LOCK_MODE_UNLOCKED;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawer(Gravity.LEFT);
    }

    private View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
                if (gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                        && (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                    return child;
                }
            }
        }
        return null;
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawer();
        if (drawer != null) {
            drawer.setVisibility(View.GONE);
        }
    }

    public void openDrawer(int gravity) {
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            return;
        }
        View drawer = findDrawer();
        if (drawer != null) {
            drawer.setVisibility(View.VISIBLE);
            drawer.bringToFront();
        }
    }

    public void setDrawerLockMode(int mode) {
        lockMode = mode;
        if (mode == LOCK_MODE_LOCKED_CLOSED) {
            closeDrawer(Gravity.LEFT);
        }
    }
}

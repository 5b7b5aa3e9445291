// Stand-in for the support library's FragmentManager, handing on to android.app.FragmentManager.
package android.support.v4.app;

import java.util.List;

/**
 * Passes each call to a wrapped platform FragmentManager; the support library runs its own manager
 * instead.
 */
public class FragmentManager {

    public interface OnBackStackChangedListener extends android.app.FragmentManager.OnBackStackChangedListener {
    }

    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public int getBackStackEntryCount() {
        return manager.getBackStackEntryCount();
    }

    public List<android.app.Fragment> getFragments() {
        return manager.getFragments();
    }

    public void popBackStack() {
        manager.popBackStack();
    }

    public void addOnBackStackChangedListener(OnBackStackChangedListener listener) {
        manager.addOnBackStackChangedListener(listener);
    }
}

// Stand-in for the support library's FragmentManager, handing on to android.app.FragmentManager.
package android.support.v4.app;

import java.util.List;

public class FragmentManager {

    public interface OnBackStackChangedListener extends android.app.FragmentManager.OnBackStackChangedListener {
    }

    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction a() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public int b() {
        return manager.getBackStackEntryCount();
    }

    public List<android.app.Fragment> c() {
        return manager.getFragments();
    }

    public void e() {
        manager.popBackStack();
    }

    public void a(OnBackStackChangedListener listener) {
        manager.addOnBackStackChangedListener(listener);
    }
}

// Stand-in for the support library's AppCompatActivity.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Toolbar;

/**
 * Extends the platform Activity, not FragmentActivity; the support manager wraps the platform one.
 */
public class AppCompatActivity extends Activity {

    private FragmentManager supportManager;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public FragmentManager getSupportFragmentManager() {
        if (supportManager == null) {
            supportManager = new FragmentManager(getFragmentManager());
        }
        return supportManager;
    }
}

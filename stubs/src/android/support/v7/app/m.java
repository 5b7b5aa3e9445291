// Stand-in for the support library's AppCompatActivity (a(Toolbar) is setSupportActionBar, c() is getSupportFragmentManager).
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Toolbar;

public class m extends Activity {

    private FragmentManager supportManager;

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public FragmentManager c() {
        if (supportManager == null) {
            supportManager = new FragmentManager(getFragmentManager());
        }
        return supportManager;
    }
}

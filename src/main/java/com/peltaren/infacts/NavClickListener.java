/*
 * Keeps its MainActivity so that a click can reach the activity's drawerLayout.
 */
package com.peltaren.infacts;

import android.view.Gravity;
import android.view.View;

/**
 * Opens the drawer of its MainActivity.
 */
class NavClickListener implements View.OnClickListener {
    final MainActivity activity;
    NavClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Gravity.LEFT is absolute, so this opens the drawer on the left edge even in
        // right-to-left layouts; openDrawer throws if no drawer has that gravity.
        activity.drawerLayout.openDrawer(Gravity.LEFT);
    }
}

/*
 * Toolbar menu handler that logs the clicked item and does nothing else.
 */
package com.peltaren.infacts;

import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;

class MenuItemListener implements Toolbar.OnMenuItemClickListener {
    final MainActivity activity;
    MenuItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Log.e("Menu",""+menuItem);
        // Returning true marks every click as handled, whichever item it was.
        return true;
    }
}

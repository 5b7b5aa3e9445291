package com.peltaren.infacts;

import android.view.View;

/**
 * Click listener tied to one MainActivity that calls drawerLayout with gravity 3.
 */
class NavClickListener implements View.OnClickListener {
    final MainActivity activity;
    NavClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // 3 == Gravity.LEFT
        activity.drawerLayout.f(3);
    }
}

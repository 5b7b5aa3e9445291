package com.peltaren.infacts;

import android.view.Gravity;
import android.view.View;

class DrawerOpenListener implements View.OnClickListener {
    final MainActivity activity;

    DrawerOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.openDrawer(Gravity.LEFT);
    }
}

package com.peltaren.infacts;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

/**
 * On each back stack change, hands the last element of getSupportFragmentManager().getFragments()
 * to updateToolbar. That element must be a Fragment.
 */
class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    final MainActivity activity;
    BackStackListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onBackStackChanged() {
        Log.e("Class",""+activity.getSupportFragmentManager().getFragments());
        activity.updateToolbar((Fragment) activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getFragments().size()-1));
    }
}

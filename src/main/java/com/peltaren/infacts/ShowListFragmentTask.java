/*
 * When run, puts the activity's categoryFragment into the R.id.fragment container, tagged with the
 * CategoryFragment class name.
 */
package com.peltaren.infacts;

import android.support.v4.app.FragmentTransaction;

class ShowListFragmentTask implements Runnable {
    final NavigationItemListener owner;
    final FragmentTransaction transaction;
    ShowListFragmentTask(NavigationItemListener owner, FragmentTransaction transaction) {
        this.owner = owner;
        this.transaction = transaction;
    }
    @Override
    public void run() {
        transaction.replace(R.id.fragment, owner.activity.categoryFragment, CategoryFragment.class.getName());
        // The back stack entry lets Back restore the previous fragment; a transaction commits only
        // once, so each instance is run once.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}

package com.peltaren.infacts;

import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;

class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    final MainActivity activity;

    NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        android.support.v4.app.FragmentTransaction transaction;
        activity.tintMenuItems(activity.navigationView);
        activity.tintMenuItem(menuItem, R.color.colorAccent);
        transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        switch (menuItem.getItemId()) {
            case R.id.newFeed:
                activity.drawerLayout.closeDrawer(Gravity.LEFT);
                transaction.replace(R.id.fragment, MainActivity.newStoryFragment, NewStoryFragment.class.getName());
                transaction.addToBackStack(null);
                transaction.commit();
                activity.toolbar.setTitle(R.string.new_feed);
                return true;

            case R.id.setting:
                activity.drawerLayout.closeDrawer(Gravity.LEFT);
                activity.toolbar.setTitle(R.string.setting);
                break;

            case R.id.category: {
                activity.drawerLayout.closeDrawer(Gravity.LEFT);
                new Handler().postDelayed(new ShowListFragmentTask(this, transaction), 200);
                activity.toolbar.setTitle(R.string.cat);
                Log.e("firstTime", "" + activity.firstTimeFlags[1]);
            }
            break;
            case R.id.video: {
                activity.drawerLayout.closeDrawer(Gravity.LEFT);
                activity.toolbar.setTitle(R.string.video);
                new Handler().postDelayed(new ShowArticleFragmentTask(this, transaction), 200);
            }
            break;
            case R.id.bookmark: {
                activity.drawerLayout.closeDrawer(Gravity.LEFT);
                activity.toolbar.setTitle(R.string.bookmark);
                new Handler().postDelayed(new ShowDetailFragmentTask(this, transaction), 200);

            }
            break;
            case R.id.exit:
                activity.drawerLayout.closeDrawer(Gravity.LEFT);
                activity.toolbar.getMenu().clear();
                activity.finish();
                return true;

            default:
                return true;
        }
        activity.toolbar.getMenu().clear();
        return true;
    }
}

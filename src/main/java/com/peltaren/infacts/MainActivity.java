package com.peltaren.infacts;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    CategoryFragment categoryFragment;
    BookmarkFragment bookmarkFragment;
    VideoFragment videoFragment;
    public static NewStoryFragment newStoryFragment;
    Toolbar toolbar;
    public DrawerLayout drawerLayout;
    NavigationView navigationView;
    private DatabaseHelper storage;
    boolean[] firstTimeFlags = {true, true, true, true, true, true};
    public static ArrayList<Integer> favoriteIds;


    void tintMenuItems(NavigationView navigationView) {
        for (int i = 0; i < navigationView.getMenu().size(); i++)
            tintMenuItem(navigationView.getMenu().getItem(i), R.color.white);
    }

    void tintMenuItem(MenuItem menuItem, int color) {
        SpannableString spanString = new SpannableString(menuItem.getTitle().toString());
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, color)), 0, spanString.length(), 0);
        menuItem.setTitle(spanString);
    }

    public static MainActivity instance;

    private void setupListeners() {
        toolbar.setOnMenuItemClickListener(new MenuItemListener(this));
        toolbar.setNavigationOnClickListener(new NavClickListener(this));
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));
    }

    void updateToolbar(android.support.v4.app.Fragment fragment) {
        int drawerLockMode;
        if (fragment instanceof NewStoryFragment || fragment instanceof CategoryFragment || fragment instanceof VideoFragment || fragment instanceof BookmarkFragment) {
            drawerLockMode = DrawerLayout.LOCK_MODE_UNLOCKED;
            toolbar.setNavigationIcon(R.drawable.nav_icon);
            toolbar.setNavigationOnClickListener(new DrawerOpenListener(this));
            tintMenuItems(navigationView);
            if (fragment instanceof CategoryFragment) {
                toolbar.setTitle(R.string.cat);
                tintMenuItem(navigationView.getMenu().getItem(1), R.color.colorAccent);
            }
            if (fragment instanceof NewStoryFragment) {
                toolbar.setTitle(R.string.new_feed);
                tintMenuItem(navigationView.getMenu().getItem(0), R.color.colorAccent);
            }
            if (fragment instanceof VideoFragment) {
                toolbar.setTitle(R.string.video);
                tintMenuItem(navigationView.getMenu().getItem(2), R.color.colorAccent);
            }
            if (fragment instanceof BookmarkFragment) {
                toolbar.setTitle(R.string.bookmark);
                tintMenuItem(navigationView.getMenu().getItem(3), R.color.colorAccent);
            }
        } else if (fragment instanceof StoryFragment2) {
            drawerLockMode = DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
            toolbar.setNavigationIcon(R.drawable.back);
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
        } else
            return;
        drawerLayout.setDrawerLockMode(drawerLockMode);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onBackPressed() {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount == 0)
            finish();
        else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        String token = FirebaseInstanceId.getInstance().getToken();
        Log.e("Token", "" + token);
        instance = this;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        videoFragment = new VideoFragment();
        categoryFragment = new CategoryFragment();
        newStoryFragment = new NewStoryFragment();
        bookmarkFragment = new BookmarkFragment();
        android.support.v4.app.FragmentTransaction transaction;
        android.support.v4.app.Fragment fragment;
        if (AppState.selectedStory != null) {
            transaction = getSupportFragmentManager().beginTransaction();
            fragment = new StoryFragment();
        } else {
            transaction = getSupportFragmentManager().beginTransaction();
            fragment = newStoryFragment;
        }
        transaction.replace(R.id.fragment, fragment, NewStoryFragment.class.getName());
        transaction.commit();
        firstTimeFlags[0] = false;

        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this));

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        tintMenuItem(navigationView.getMenu().getItem(0), R.color.colorAccent);
        setupListeners();
        storage = new DatabaseHelper(MainActivity.this);
        favoriteIds = storage.getStoryIds();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}

package com.peltaren.infacts;

import android.support.v4.widget.SwipeRefreshLayout;

class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final StoryFragment fragment;

    FragmentRefreshListener(StoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        android.support.v4.app.FragmentTransaction transaction = MainActivity.instance.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, MainActivity.newStoryFragment, NewStoryFragment.class.getName());
        transaction.commit();
    }
}

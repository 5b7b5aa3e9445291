/*
 * Builds a one-item list from AppState.selectedStory and shows it in the vertical pager through a
 * StoryPagerAdapter. The page therefore gets the same bookmark, share and open-article controls as
 * feed pages. The progress bar is hidden at once because nothing is fetched, and pull-to-refresh
 * is handed to FragmentRefreshListener.
 */
package com.peltaren.infacts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Shows AppState.selectedStory, the story of an opened notification, as one story page. Pulling it
 * down brings the feed back.
 */
public class StoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_story, container, false);
        rootView.findViewById(R.id.progressbar).setVisibility(View.GONE);
        SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.pullToRefresh);
        swipeRefresh.setOnRefreshListener(new FragmentRefreshListener(this));
        ArrayList<Story> stories = new ArrayList<>();
        // The adapter reads this entry directly, so selectedStory must be set before the view is
        // created; the push handler sets it.
        stories.add(AppState.selectedStory);
        VerticalViewPager viewPager = rootView.findViewById(R.id.verticleViewPager);
        viewPager.setAdapter(new StoryPagerAdapter(getActivity(), stories));
        return rootView;
    }
}

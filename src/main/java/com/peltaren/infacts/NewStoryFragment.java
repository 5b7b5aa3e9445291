package com.peltaren.infacts;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewStoryFragment extends android.support.v4.app.Fragment implements ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener {

    private ProgressBar progressBar;
    private VerticalViewPager viewPager;
    SwipeRefreshLayout swipeRefresh;
    public ArrayList<Story> stories;
    Story currentStory;
    public StoryPagerAdapter adapter;
    public DatabaseHelper dataSource;
    private boolean isLoading = false, clearOnNextLoad = false;
    private String lastStoryId = null;
    View rootView;
    public static boolean reloadAdapter = false;
    boolean viewNotCreated = true;
    private String lastUrl;
    static ActivityHolder connectivityHandler;
    NetworkChangeReceiver networkReceiver;
    public static boolean pendingUpdate = false;
    private ArrayList<Integer> shownPositions;
    private InterstitialAd firstAd;
    private InterstitialAd secondAd;

    void parseStories(JSONArray jsonArray, boolean isRefresh) {
        Log.e("Response", "" + jsonArray);
        if (clearOnNextLoad) {
            stories.clear();
            clearOnNextLoad = false;
        }

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                currentStory = new Story();
                currentStory.setStoryId(jsonArray.getJSONObject(i).getString("story_id"));
                currentStory.setShortDesc(jsonArray.getJSONObject(i).getString("short_desc"));
                currentStory.setLongDesc(jsonArray.getJSONObject(i).getString("long_desc"));
                currentStory.setExtraText(jsonArray.getJSONObject(i).getString("category_id"));
                currentStory.setAuthor(jsonArray.getJSONObject(i).getString("artical_by"));
                currentStory.setArticleUrl(jsonArray.getJSONObject(i).getString("artical_url"));
                currentStory.setImageUrl(jsonArray.getJSONObject(i).getString("story_img"));
                currentStory.setSubtitle(jsonArray.getJSONObject(i).getString("add_date"));
                if (swipeRefresh.isRefreshing())
                    stories.add(i, currentStory);
                else
                    stories.add(currentStory);
            }
            if (swipeRefresh.isRefreshing())
                swipeRefresh.setRefreshing(false);
            if (isRefresh) {
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            } else {
                showStories();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (swipeRefresh.isRefreshing())
                swipeRefresh.setRefreshing(false);
            Log.e("Response", "No" + e.getMessage());
        }
    }

    void fetchStories(boolean isPagination) {
        String url;

        if (isPagination)
            url = "http://www.news-feed.example/app/api.php?method=getData&start=" + AppState.page;
        else if (!swipeRefresh.isRefreshing() || lastStoryId == null)
            url = "http://www.news-feed.example/app/api.php?method=getData";
        else {
            url = "http://www.news-feed.example/app/api.php?method=getData&s_id=" + lastStoryId;
        }
        Log.e("Pos", "" + url);
        if (lastUrl != null && !swipeRefresh.isRefreshing()) {
            if (lastUrl.equals(url))
                return;
        }
        lastUrl = url;
        JSONObject object = new JSONObject();
        JsonObjectRequest request = new JsonObjectRequest(url, object, new FeedSuccessListener(this, isPagination), new FeedErrorListener(this));

        VolleySingleton.getInstance(getActivity()).getRequestQueue().add(request);
    }

    private void initViews() {
        shownPositions = new ArrayList<>();
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
        viewPager = (VerticalViewPager) rootView.findViewById(R.id.verticleViewPager);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.pullToRefresh);
        swipeRefresh.setOnRefreshListener(this);
    }

    private void showStories() {
        if (swipeRefresh.getVisibility() == View.GONE)
            swipeRefresh.setVisibility(View.VISIBLE);
        adapter = new StoryPagerAdapter(getActivity(), stories);
        viewPager.setAdapter(adapter);
        progressBar.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
    }

    void updateRefreshState(int i) {
        if (i == 0) {
            swipeRefresh.setEnabled(true);
        } else {
            swipeRefresh.setEnabled(false);
            swipeRefresh.setRefreshing(false);
        }
    }

    public NewStoryFragment() {
        // Required empty public constructor
        reloadAdapter = false;
        connectivityHandler = new ActivityHolder(getActivity());
        pendingUpdate = false;
        networkReceiver = new NetworkChangeReceiver(NewStoryFragment.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(networkReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        if (viewNotCreated) {
            rootView = inflater.inflate(R.layout.fragment_new_story, container, false);
            MainActivity.instance.toolbar.setNavigationIcon(R.drawable.nav_icon);
            dataSource = new DatabaseHelper(getActivity());
            firstAd = new InterstitialAd(getActivity(), "YOUR_INTERSTITIAL_PLACEMENT_ID_1");
            firstAd.loadAd();
            secondAd = new InterstitialAd(getActivity(), "YOUR_INTERSTITIAL_PLACEMENT_ID_2");
            stories = new ArrayList<>();
            initViews();
            viewPager.setOnPageChangeListener(this);

            fetchStories(false);
            viewNotCreated = false;


        }
        if (reloadAdapter) {
            viewPager.setAdapter(adapter);
            reloadAdapter = false;
        }

        return rootView;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void onConnectionChanged(Boolean isNetworkAvailable) {
        if (isNetworkAvailable) {
            if (viewNotCreated) {
                stories = new ArrayList<>();
                initViews();
                viewPager.setOnPageChangeListener(this);
                fetchStories(false);
                viewNotCreated = false;
            } else if (clearOnNextLoad) {
                try {
                    fetchStories(false);
                    viewPager.setOnPageChangeListener(this);
                } catch (Exception ignored) {
                }
            } else {
                fetchStories(true);
                viewPager.setOnPageChangeListener(this);
            }
        } else {
            if (viewNotCreated && dataSource != null) {
                stories = dataSource.getStories();
                if (stories != null) {
                    initViews();
                    viewPager.setOnPageChangeListener(new PageChangeListener(this));
                    showStories();
                    viewNotCreated = false;
                    clearOnNextLoad = true;
                }
            }
        }

    }

    @Override
    public void onRefresh() {
        lastStoryId = stories.isEmpty() ? null : stories.get(0).getStoryId();
        fetchStories(false);
    }

    @Override
    public void onPageSelected(int i) {
        if (i % 8 == 0 && (!shownPositions.contains(i))) {
            if (i != 0) {
                shownPositions.add(i);
                fetchStories(true);
            }
        }
        if (i % 5 == 0) {
            if (firstAd.isAdLoaded()) {
                firstAd.show();
                secondAd.loadAd();
            }
            if (secondAd.isAdLoaded()) {
                secondAd.show();
                firstAd.loadAd();
            }
        }
        Log.e("Position", "" + i);
        updateRefreshState(i);
    }
}

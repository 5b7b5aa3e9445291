/*
 * Shows a vertically paged video feed from the server, with pull-to-refresh, paging and an offline
 * fallback. onCreateView or onFragmentNotified calls initViews and then loadVideos.
 * VideoFeedResponseListener calls addVideos, which fills the videos list shared with feedAdapter
 * and then either notifies the adapter or runs showFeed. Paging cursors live in
 * AppState.videoStart and AppState.videoEnd, and lastUrl drops a repeat of the last request.
 * onPageSelected asks for the next page every eighth page, shows an interstitial ad every fifth
 * page and allows refresh only on page 0.
 */
package com.peltaren.infacts;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class VideoFragment extends Fragment implements ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scratch item reused while parsing reply entries; it holds the last video parsed.
     */
    private VideoItem currentVideo;
    private InterstitialAd interstitialAd;

    /**
     * Id of the newest video at refresh time, or null; loadVideos uses it to build the refresh
     * request.
     */
    private Object currentVideoId;

    /**
     * Built in initViews over the same videos list, so changes to videos show after
     * notifyDataSetChanged or setAdapter.
     */
    VideoPagerAdapter feedAdapter;

    /**
     * Page positions that already started a next-page load; each initViews call replaces it with a
     * new list.
     */
    private ArrayList<Integer> loadedPages;

    /**
     * Last URL sent; loadVideos compares against it to skip an identical request.
     */
    private String lastUrl;

    /**
     * Registered in onResume and unregistered in onPause. The two must stay paired, since
     * unregistering a receiver that is not registered throws.
     */
    NetworkChangeReceiver networkReceiver;


    private InterstitialAd nextInterstitialAd;

    SwipeRefreshLayout refreshLayout;
    /**
     * True while videos holds the database cache instead of server data; the next online
     * notification clears the list first.
     */
    private boolean showingCache = false;
    private DatabaseHelper store;
    private boolean firstLoad = true;
    private ProgressBar progressBar;
    private View rootView;
    private VerticalViewPager viewPager;
    private ArrayList<VideoItem> videos;
    /**
     * Set by the constructor, so it refers to the most recently constructed fragment.
     */
    public static VideoFragment instance;

    public VideoFragment() {
        instance =this;
        networkReceiver = new NetworkChangeReceiver(VideoFragment.class.getName());
    }

    /**
     * Adds every entry of response to videos. While refreshLayout.isRefreshing() is true, entry i goes in at
     * index i, so the batch lands at the front in its own order. Example: [A, B] plus [X, Y] gives
     * [X, Y, A, B]. Otherwise entries are appended.
     */
    void addVideos(JSONArray response, boolean refresh) {

        Log.e("Pos", ""+response);
        Log.e("Pos", ""+response.length());

        try {
            for (int i = 0; i < response.length(); i++) {
                // Each field is read with getString, so a missing key throws and stops the loop;
                // entries added before it stay in videos.
                this.currentVideo = new VideoItem();
                this.currentVideo.setVideoId(response.getJSONObject(i).getString("video_id"));
                this.currentVideo.setShortDesc(response.getJSONObject(i).getString("short_desc"));
                this.currentVideo.setVideoLink(response.getJSONObject(i).getString("video_link"));
                this.currentVideo.setChannelName(response.getJSONObject(i).getString("channel_name"));
                this.currentVideo.setLongDesc(response.getJSONObject(i).getString("l_desc"));
                this.currentVideo.setCategoryId(response.getJSONObject(i).getString("category_id"));
                this.currentVideo.setImageUrl(response.getJSONObject(i).getString("video_img"));
                this.currentVideo.setAddDate(response.getJSONObject(i).getString("add_date"));



                if (this.refreshLayout.isRefreshing()) {
                    this.videos.add(i, this.currentVideo);
                } else {
                    this.videos.add(this.currentVideo);
                }
            }
            // For a next-page reply, feedAdapter.notifyDataSetChanged() is called on the pager already set up.
            // Otherwise showFeed sets the adapter again.
            if (refresh) {
                this.feedAdapter.notifyDataSetChanged();
            } else {
                showFeed();
            }
            if (this.refreshLayout.isRefreshing()) {
                this.refreshLayout.setRefreshing(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Response","No"+e.getMessage());
            if (this.refreshLayout.isRefreshing()) {
                this.refreshLayout.setRefreshing(false);
            }
        }
    }

    private void showFeed() {
        // The pager is attached to feedAdapter again on every call, and the progress bar is hidden
        // even while the list is still empty.
        if (this.refreshLayout.getVisibility() == View.GONE) {
            this.refreshLayout.setVisibility(View.VISIBLE);
        }
        this.viewPager.setAdapter(this.feedAdapter);
        this.progressBar.setVisibility(View.GONE);
        this.viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Connectivity broadcasts reach the fragment only while it is resumed.
        getActivity().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(networkReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs once; later calls return the kept rootView without new requests.
        if (this.firstLoad) {
            this.rootView = inflater.inflate(R.layout.video_fragment, container, false);

            this.store = new DatabaseHelper(getActivity());
            this.interstitialAd = new InterstitialAd(getActivity(), "YOUR_PLACEMENT_ID_1");
            // Only the first ad is loaded here; onPageSelected reloads it after each show.
            this.interstitialAd.loadAd();
            this.nextInterstitialAd = new InterstitialAd(getActivity(), "YOUR_PLACEMENT_ID_2");
            this.videos = new ArrayList();
            // initViews must come before loadVideos, which reads refreshLayout.
            initViews();
            this.viewPager.setOnPageChangeListener(this);
            loadVideos(false);

            // showFeed runs before any reply, so the pager appears at once; the reply, sent with
            // nextPage false, runs showFeed again.
            showFeed();
            this.firstLoad = false;
        }
        return this.rootView;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * When isNetworkAvailable is true, the feed is requested. When it is false and nothing has been
     * shown yet, videos saved in DatabaseHelper are shown and marked as cache.
     */
    public void onFragmentNotified(Boolean isNetworkAvailable) {
        Log.e("notifyVideoFragment","No"+isNetworkAvailable);
        if (isNetworkAvailable) {
            if (this.firstLoad) {
                this.videos = new ArrayList();
                initViews();
                this.viewPager.setOnPageChangeListener(this);
                loadVideos(false);
                showFeed();
                this.firstLoad = false;
            } else {
                // Cached rows are dropped so server videos do not mix with them.
                if (this.showingCache) {
                    this.videos.clear();
                    this.showingCache = false;
                }
                // This request uses the stored paging cursors. The page listener, detached in
                // cache mode, is attached again on the next line.
                loadVideos(true);
                this.viewPager.setOnPageChangeListener(this);
            }
        } else if (this.firstLoad && this.store != null) {
            this.videos = this.store.getVideos();
            // With nothing cached, firstLoad stays true and a later notification can try again.
            if (this.videos != null) {
                initViews();
                // Paging is switched off while the cache is shown, so scrolling does not request
                // more pages.
                this.viewPager.setOnPageChangeListener(null);
                showFeed();
                this.firstLoad = false;
                this.showingCache = true;
            }
        }
    }

    /**
     * Looks up the views in rootView and builds a new feedAdapter over the current videos list, so
     * videos must be assigned before this runs.
     */
    public void initViews() {
        this.viewPager = (VerticalViewPager) this.rootView.findViewById(R.id.verticleViewPager);
        this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.progressbar);
        this.loadedPages = new ArrayList();
        this.refreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(R.id.pullToRefresh);
        this.feedAdapter = new VideoPagerAdapter(getActivity(), this.videos);
        this.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The first video's id is sent with the request while refreshLayout.isRefreshing() is true. With no
        // video yet, the first page is asked for.
        this.currentVideoId = this.videos.isEmpty() ? null : this.videos.get(0).getVideoId();
        loadVideos(false);
    }

    @Override
    public void onPageSelected(int position) {
        // Example: page 8 reached for the first time loads the next page and is recorded; coming
        // back to 8 does nothing; page 16 loads again. Page 0 is excluded.
        if (position % 8 == 0 && !this.loadedPages.contains(position) && position != 0) {
            this.loadedPages.add(position);
            loadVideos(true);
            Log.e("Pos", ""+position);
        }
        // Every fifth page, page 0 included, shows the ad if one is ready and then starts loading
        // the next one.
        if (position % 5 == 0 && this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
            this.interstitialAd.loadAd();
        }
        // Pull-to-refresh works only on the first page; leaving it also stops any running spinner.
        if (position == 0) {
            this.refreshLayout.setEnabled(true);
            return;
        }
        this.refreshLayout.setEnabled(false);
        this.refreshLayout.setRefreshing(false);
    }

    public void loadVideos(boolean nextPage) {
        String url;

        // Three request shapes: the next page by cursors, a refresh from the newest video id, or
        // the first page.
        if (nextPage) {
            url = "http://www.host.example/InFacts/api.php?method=getVideoData&start=" + AppState.videoStart + "&end=" + AppState.videoEnd;
        } else if (this.refreshLayout.isRefreshing() && this.currentVideoId != null) {
            url = "http://www.host.example/InFacts/api.php?method=getVideoData&v_id=" + this.currentVideoId;
        } else {
            url = "http://www.host.example/InFacts/api.php?method=getVideoData";
        }
        // The same URL is not requested twice in a row unless refreshLayout.isRefreshing() is true. This
        // keeps a repeated trigger from sending a duplicate request.
        if (this.lastUrl == null || this.refreshLayout.isRefreshing() || !this.lastUrl.equals(url)) {
            // Recorded before sending. Example: with unchanged AppState.videoStart and
            // AppState.videoEnd, a second next-page trigger builds the same URL and is dropped.
            this.lastUrl = url;
            Log.e("Pos", ""+url);
            // nextPage is passed on as refresh, so next-page replies go through feedAdapter.notifyDataSetChanged()
            // instead of showFeed.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, new JSONObject(), new VideoFeedResponseListener(this, nextPage), new VideoFeedErrorListener(this));
            VolleySingleton.getInstance(getActivity()).getRequestQueue().add(jsonObjectRequest);
        }
    }
}

/*
 * Shows one category's stories in a vertical pager, loaded from a web API through Volley.
 * onCreateView builds the views and an adapter over an empty list, sets the toolbar title from the
 * static categoryName and queues a request whose response listener is given this fragment and a
 * refresh flag. addStories turns a JSON array into Story objects appended to the list the adapter
 * shares. A first load attaches the adapter and swaps the progress bar for the pager, while a
 * refresh requests an AppState start–end range and only notifies the adapter.
 */
package com.peltaren.infacts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoryFragment2 extends Fragment {
    ArrayList<Object> items;
    private Story story;
    private ArrayList<Story> stories;
    private VerticalViewPager viewPager;
    private View rootView;
    ProgressBar progressBar;
    private StoryPagerAdapter adapter;
    /**
     * Static, so both must be set before the view is created; onCreateView reads categoryName and
     * fetchStories reads categoryId.
     */
    public static String categoryId, categoryName;
    ArrayList<Integer> savedIds = new ArrayList<>();
    boolean loading;
    private SwipeRefreshLayout swipeRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("first", "" + categoryName);
        rootView = inflater.inflate(R.layout.fragment_new_story, container, false);
        initViews();
        MainActivity.instance.toolbar.setTitle(categoryName);
        fetchStories(false);
        NewStoryFragment.reloadAdapter = true;
        return rootView;
    }

    public void initViews() {
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.pullToRefresh);
        // The pull gesture of the layout is disabled here, so it never starts a load on its own.
        swipeRefresh.setEnabled(false);
        viewPager = (VerticalViewPager) rootView.findViewById(R.id.verticleViewPager);
        items = new ArrayList<>();
        stories = new ArrayList<>();

        // The adapter wraps the same list that addStories appends to. Only initViews replaces
        // that list.
        adapter = new StoryPagerAdapter(getActivity(), stories);
        viewPager.setOnPageChangeListener(new VideoPageListener(this));

    }


    /**
     * A first load sends only catId; a refresh adds AppState.start and AppState.end, so start 0
     * and end 2 give start=0&end=2 ahead of catId.
     */
    void fetchStories(final boolean refresh) {
        String url;
        if (refresh)
            url = "http://www.api.example/InFacts/api.php?method=getCategoryWise&start=" + AppState.start + "&end=" + AppState.end + "&catId=" + categoryId;
        else
            url = "http://www.api.example/InFacts/api.php?method=getCategoryWise&catId=" + categoryId;
        Log.e("Pos", "" + url);
        JSONObject jsonObject = new JSONObject();
        // The response listener receives the refresh flag, which decides the branch taken in
        // addStories.
        JsonObjectRequest request = new JsonObjectRequest(url, jsonObject, new VideoResponseListener(this, refresh), new VideoErrorListener(this));
        VolleySingleton.getInstance(getActivity()).getRequestQueue().add(request);
    }

    void addStories(JSONArray jsonArray, boolean refresh) {
        Log.e("Response", "" + jsonArray);
        try {

            // Each element needs all eight keys, because getString throws JSONException on a
            // missing one. The catch then skips the adapter step, leaving earlier elements of the
            // batch in the list.
            for (int i = 0; i < jsonArray.length(); i++) {
                story = new Story();
                story.setStoryId(jsonArray.getJSONObject(i).getString("story_id"));
                story.setShortDesc(jsonArray.getJSONObject(i).getString("short_desc"));
                story.setLongDesc(jsonArray.getJSONObject(i).getString("long_desc"));
                story.setExtraText(jsonArray.getJSONObject(i).getString("category_id"));
                story.setAuthor(jsonArray.getJSONObject(i).getString("artical_by"));
                story.setArticleUrl(jsonArray.getJSONObject(i).getString("artical_url"));
                story.setImageUrl(jsonArray.getJSONObject(i).getString("story_img"));
                story.setSubtitle(jsonArray.getJSONObject(i).getString("add_date"));
                stories.add(story);
            }

            // An empty array still reaches this branch, so a first load with no stories shows an
            // empty pager and hides the progress bar.
            if (refresh) {
                adapter.notifyDataSetChanged();
            } else {
                // The adapter is attached only here; later batches append to the same list and
                // rely on notifyDataSetChanged.
                viewPager.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Response", "No" + e.getMessage());
        }
    }
}

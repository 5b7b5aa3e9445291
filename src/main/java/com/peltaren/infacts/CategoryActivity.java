package com.peltaren.infacts;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryActivity extends AppCompatActivity {

    ProgressBar progressBar;
    private VerticalViewPager viewPager;
    private SwipeRefreshLayout swipeRefresh;
    private StoryPagerAdapter adapter;
    private ArrayList<Story> stories;
    private Story currentStory;
    private Toolbar toolbar;
    ArrayList<Object> items;
    boolean isLoading;
    public static String categoryId = null, categoryTitle = null;


    void addStories(JSONArray jsonArray, boolean isPagination) {

        Log.e("Response", "" + jsonArray);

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
                stories.add(currentStory);
            }
            if (isPagination)
                adapter.notifyDataSetChanged();
            else {
                viewPager.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Response", "No" + e.getMessage());
        }
    }

    void fetchStories(boolean isPagination) {
        String url;
        if (isPagination) {
            url = "http://www.news-feed.example/app/api.php?method=getCategoryWise&start=" + AppState.start + "&end=" + AppState.end + "&catId=";
        } else {
            url = "http://www.news-feed.example/app/api.php?method=getCategoryWise&catId=";
        }
        url = url + CategoryActivity.categoryId;
        Log.e("Pos", "" + url);
        JSONObject object = new JSONObject();

        JsonObjectRequest request = new JsonObjectRequest(url, object, new CategoryResponseListener(this, isPagination), new CategoryErrorListener(this));
        VolleySingleton.getInstance(this).getRequestQueue().add(request);

    }

    public void initViews() {
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.pullToRefresh);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        swipeRefresh.setEnabled(false);
        viewPager = (VerticalViewPager) findViewById(R.id.verticleViewPager);
        items = new ArrayList<>();
        stories = new ArrayList<>();
        adapter = new StoryPagerAdapter(this, stories);

        viewPager.setOnPageChangeListener(new CategoryPageListener(this));
        toolbar.setTitle(CategoryActivity.categoryTitle);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new CategoryBackClickListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        initViews();
        fetchStories(false);
    }

}

package com.peltaren.infacts;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class FeedSuccessListener implements Response.Listener<JSONObject> {
    final NewStoryFragment fragment;
    final boolean refresh;

    FeedSuccessListener(NewStoryFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.e("Response", "" + response);
        try {
            fragment.parseStories(response.getJSONArray("data"), refresh);
            AppState.page = response.getJSONObject("page").optInt("start", AppState.page);
        } catch (JSONException e) {
            e.printStackTrace();
            if (fragment.swipeRefresh.isRefreshing()) {
                fragment.swipeRefresh.setRefreshing(false);
                Toast.makeText(fragment.getActivity(), "Feed are Updated", Toast.LENGTH_SHORT).show();
            }
        }

    }
}

/*
 * Handles a story-list reply for StoryFragment2. It stores the paging cursors in AppState.start
 * and AppState.end, then passes the "data" array to addStories with the refresh flag fixed at
 * construction.
 */
package com.peltaren.infacts;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class VideoResponseListener implements Response.Listener<JSONObject> {
    final StoryFragment2 fragment;
    final boolean refresh;

    VideoResponseListener(StoryFragment2 fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // optInt keeps the current value when a key is absent. A missing "page" object throws
            // instead, so neither the cursors nor the stories are updated.
            AppState.end = response.getJSONObject("page").optInt("next", AppState.end);
            AppState.start = response.getJSONObject("page").optInt("previous", AppState.start);
            this.fragment.addStories(response.getJSONArray("data"), this.refresh);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

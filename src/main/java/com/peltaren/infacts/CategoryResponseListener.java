/*
 * Handles a story-list reply for CategoryActivity. It stores the paging cursors in AppState first,
 * then hands the "data" array to addStories with the append flag chosen when the request was made.
 */
package com.peltaren.infacts;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CategoryResponseListener implements Response.Listener<JSONObject> {
    final CategoryActivity activity;
    final boolean append;

    CategoryResponseListener(CategoryActivity activity, boolean append) {
        this.activity = activity;
        this.append = append;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // optInt keeps the old cursor when "next" or "previous" is absent. A missing "page"
            // object throws instead, which skips both cursors and addStories.
            AppState.end = response.getJSONObject("page").optInt("next", AppState.end);
            AppState.start = response.getJSONObject("page").optInt("previous", AppState.start);
            this.activity.addStories(response.getJSONArray("data"), this.append);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

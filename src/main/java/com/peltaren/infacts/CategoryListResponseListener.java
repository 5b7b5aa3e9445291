/*
 * Success callback for CategoryFragment's category request. It passes the whole reply object to
 * parseCategories, which reads its "data" array and fills the grid.
 */
package com.peltaren.infacts;

import com.android.volley.Response;

import org.json.JSONObject;

class CategoryListResponseListener implements Response.Listener<JSONObject> {
    final CategoryFragment fragment;

    CategoryListResponseListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        this.fragment.parseCategories(response);
    }
}

/*
 * Error callback for CategoryFragment's category request. It only logs the error, so the grid
 * stays empty and no message reaches the user.
 */
package com.peltaren.infacts;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CategoryListErrorListener implements Response.ErrorListener {

    final CategoryFragment fragment;

    CategoryListErrorListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error", ""+error);
    }
}

/*
 * Volley error callback for a category request made by CategoryActivity. It reads the activity's
 * progressBar field, so that view must be set before any request can fail.
 */
package com.peltaren.infacts;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CategoryErrorListener implements Response.ErrorListener {

    final CategoryActivity activity;

    CategoryErrorListener(CategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed category request stops the progress bar and says so.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        // The error itself is not inspected or logged; every failure gets the same short toast.
        Toast.makeText(activity, "Something is wrong", Toast.LENGTH_SHORT).show();
    }
}

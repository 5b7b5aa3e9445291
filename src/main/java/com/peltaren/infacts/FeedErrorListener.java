package com.peltaren.infacts;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FeedErrorListener implements Response.ErrorListener {
    final NewStoryFragment fragment;

    FeedErrorListener(NewStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Response", "" + error.getMessage());
        Toast.makeText(fragment.getActivity(), "Something is wrong", Toast.LENGTH_SHORT).show();
    }
}

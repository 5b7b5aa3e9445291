/*
 * Volley error callback for a StoryFragment2 request. It hides the fragment's progress bar and
 * shows a generic toast, taking the context from the progress bar view; the error details are not
 * used.
 */
package com.peltaren.infacts;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VideoErrorListener implements Response.ErrorListener {

    final StoryFragment2 fragment;

    VideoErrorListener(StoryFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * A failed request stops the progress bar and says so.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.progressBar.getContext(), "Something is wrong", Toast.LENGTH_SHORT).show();
    }
}

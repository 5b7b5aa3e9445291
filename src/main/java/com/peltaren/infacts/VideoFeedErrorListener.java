package com.peltaren.infacts;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * When a video feed request fails, this stops the refresh indicator if refreshLayout.isRefreshing() is true,
 * and changes nothing else.
 */
class VideoFeedErrorListener implements Response.ErrorListener {

    final VideoFragment owner;

    VideoFeedErrorListener(VideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (owner.refreshLayout.isRefreshing()) {
            owner.refreshLayout.setRefreshing(false);
        }
    }
}

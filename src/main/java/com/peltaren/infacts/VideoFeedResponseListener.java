package com.peltaren.infacts;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a video feed reply for VideoFragment. refresh is passed on to addVideos unchanged.
 */
class VideoFeedResponseListener implements Response.Listener<JSONObject> {

    final VideoFragment owner;
    final boolean refresh;

    VideoFeedResponseListener(VideoFragment owner, boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            owner.addVideos(response.getJSONArray("data"), refresh);
            // "next" becomes AppState.videoEnd and "previous" becomes AppState.videoStart. loadVideos
            // uses them as end and start of the next page.
            AppState.videoEnd = response.getJSONObject("page").optInt("next", AppState.videoEnd);
            AppState.videoStart = response.getJSONObject("page").optInt("previous", AppState.videoStart);
        } catch (JSONException e) {
            e.printStackTrace();

            // On a parse error, the toast is shown only while refreshLayout.isRefreshing() is true.
            if (owner.refreshLayout.isRefreshing()) {

                owner.refreshLayout.setRefreshing(false);
                Toast.makeText(owner.getActivity(), "Feeds are Updated", Toast.LENGTH_SHORT).show();

            }

        }
    }
}

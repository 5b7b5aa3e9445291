/*
 * Tapping a video page sends an ACTION_VIEW intent for the video link, so whichever installed app
 * handles that URI opens it, not an activity of this app.
 */
package com.peltaren.infacts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the video's link with the system's viewer.
 */
class VideoClickListener implements View.OnClickListener {
    final Context context;
    final VideoItem video;

    VideoClickListener(Context context, VideoItem video) {
        this.context = context;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getVideoLink())));
    }
}

/*
 * Builds each page from layout_card_video with the video's descriptions and channel name, its
 * thumbnail loaded through BitmapUtils.loadImage with the placeholder, and a tap handler that
 * opens the link. Unlike the story pager it has no bookmark or share control and reads no shared
 * state, so a page depends only on its VideoItem.
 */
package com.peltaren.infacts;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One page per video of the list it was given, not a copy: callers add to that list and call b().
 */
public class VideoPagerAdapter extends PagerAdapter {

    final Context context;
    final ArrayList<VideoItem> videos;
    private final LayoutInflater inflater;

    VideoPagerAdapter(Context context, ArrayList<VideoItem> videos) {
        this.context = context;
        this.videos = videos;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        VideoItem video = videos.get(position);
        View page = inflater.inflate(R.layout.layout_card_video, container, false);
        ((TextView) page.findViewById(R.id.short_desc)).setText(video.getShortDesc());
        ((TextView) page.findViewById(R.id.long_desc)).setText(video.getLongDesc());
        ((TextView) page.findViewById(R.id.channel_name)).setText(video.getChannelName());
        // The found view is cast and passed on without a check, so layout_card_video must contain
        // video_img.
        BitmapUtils.loadImage(context, video.getImageUrl(), (ImageView) page.findViewById(R.id.video_img));
        page.setOnClickListener(new VideoClickListener(context, video));
        return page;
    }
}

package com.peltaren.infacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One page per video of the list it was given, not a copy: callers add to that list and call b().
 */
public class VideoPagerAdapter extends a.b.e.h.PagerAdapter {

    final Context context;
    final ArrayList<VideoItem> videos;
    private final LayoutInflater inflater;
    private final b.b.a.f.f imageOptions;

    VideoPagerAdapter(Context context, ArrayList<VideoItem> videos) {
        this.context = context;
        this.videos = videos;
        this.inflater = LayoutInflater.from(context);
        this.imageOptions = new b.b.a.f.f();
        this.imageOptions.b(R.drawable.placeholder);
        this.imageOptions.a(R.drawable.placeholder);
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
        b.b.a.m with = b.b.a.c_2.a(context);
        with.a(imageOptions);
        with.a(video.getImageUrl()).a((ImageView) page.findViewById(R.id.video_img));
        page.setOnClickListener(new VideoClickListener(context, video));
        return page;
    }
}

/*
 * Builds each page from layout_card_story. The texts come from the story, the image comes through
 * BitmapUtils.loadImage, and the bookmark, share and open-article listeners are each bound to that
 * page's story. The bookmark's selected state comes from the static MainActivity.favoriteIds,
 * which BookmarkClickListener updates on tap. Pages therefore agree only while every change to
 * saved stories goes through that set.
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
 * One page per story of the list it was given, not a copy: callers add to that list and call b().
 */
public class StoryPagerAdapter extends PagerAdapter {

    final Context context;
    final ArrayList<Story> stories;
    private final LayoutInflater inflater;

    StoryPagerAdapter(Context context, ArrayList<Story> stories) {
        this.context = context;
        this.stories = stories;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return stories.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        Story story = stories.get(position);
        View page = inflater.inflate(R.layout.layout_card_story, container, false);
        ((TextView) page.findViewById(R.id.short_desc)).setText(story.getShortDesc());
        ((TextView) page.findViewById(R.id.long_desc)).setText(story.getLongDesc());
        ((TextView) page.findViewById(R.id.articalByTextview)).setText(story.getAuthor());
        ImageView storyImage = page.findViewById(R.id.story_img);
        BitmapUtils.loadImage(context, story.getImageUrl(), storyImage);
        View bookmark = page.findViewById(R.id.bookmark);
        // The id is parsed with Integer.valueOf, so a story whose id is null or not a number
        // throws here when its page is built.
        bookmark.setSelected(MainActivity.favoriteIds.contains(Integer.valueOf(story.getStoryId())));
        bookmark.setOnClickListener(new BookmarkClickListener(this, story, storyImage));
        page.findViewById(R.id.share).setOnClickListener(new ShareClickListener(context, story));
        page.setOnClickListener(new StoryClickListener(context, story));
        return page;
    }
}

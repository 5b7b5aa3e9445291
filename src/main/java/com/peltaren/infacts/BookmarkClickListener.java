package com.peltaren.infacts;

import android.view.View;
import android.widget.ImageView;

/**
 * Saves the story with its image's bytes, or removes it when its id is already in
 * MainActivity.favoriteIds. The control is selected while the story is saved.
 */
class BookmarkClickListener implements View.OnClickListener {
    final StoryPagerAdapter adapter;
    final Story story;
    final ImageView storyImage;

    BookmarkClickListener(StoryPagerAdapter adapter, Story story, ImageView storyImage) {
        this.adapter = adapter;
        this.story = story;
        this.storyImage = storyImage;
    }

    @Override
    public void onClick(View v) {
        DatabaseHelper storage = new DatabaseHelper(adapter.context);
        Integer storyId = Integer.valueOf(story.getStoryId());
        if (MainActivity.favoriteIds.contains(storyId)) {
            storage.deleteStory(storyId);
            MainActivity.favoriteIds.remove(storyId);
        } else {
            storage.insertStory(story, BitmapUtils.toBytes(storyImage.getDrawable()));
            MainActivity.favoriteIds.add(storyId);
        }
        v.setSelected(MainActivity.favoriteIds.contains(storyId));
    }
}

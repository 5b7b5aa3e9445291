package com.peltaren.infacts;

import android.view.View;

/**
 * Removes the story at position from the saved stories, from the adapter's list and from
 * MainActivity.favoriteIds, then shows the list again.
 */
class RemoveFavouriteClickListener implements View.OnClickListener {
    final StoryAdapter adapter;
    final int position;

    RemoveFavouriteClickListener(StoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Integer storyId = Integer.valueOf(adapter.stories.get(position).getStoryId());
        new DatabaseHelper(adapter.context).deleteStory(storyId);
        adapter.stories.remove(position);
        MainActivity.favoriteIds.remove(storyId);
        adapter.notifyDataSetChanged();
    }
}

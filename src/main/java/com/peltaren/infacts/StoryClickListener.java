/*
 * Tapping a story page starts WebsiteActivity with the article URL under the "url" extra.
 * WebsiteActivity reads that extra to load its WebView, and a null URL is passed through
 * unchanged.
 */
package com.peltaren.infacts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Opens the story's article in WebsiteActivity.
 */
class StoryClickListener implements View.OnClickListener {
    final Context context;
    final Story story;

    StoryClickListener(Context context, Story story) {
        this.context = context;
        this.story = story;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, WebsiteActivity.class);
        intent.putExtra("url", story.getArticleUrl());
        context.startActivity(intent);
    }
}

/*
 * Builds a plain-text send intent whose subject is the story's short description and whose body is
 * that description, a newline and the article URL. It is wrapped in a chooser titled "Share", so
 * the user picks the receiving app.
 */
package com.peltaren.infacts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Hands the story's title and article link to the system's share sheet.
 */
class ShareClickListener implements View.OnClickListener {
    final Context context;
    final Story story;

    ShareClickListener(Context context, Story story) {
        this.context = context;
        this.story = story;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, story.getShortDesc());
        intent.putExtra(Intent.EXTRA_TEXT, story.getShortDesc() + "\n" + story.getArticleUrl());
        context.startActivity(Intent.createChooser(intent, "Share"));
    }
}

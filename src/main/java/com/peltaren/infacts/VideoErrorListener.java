package com.peltaren.infacts;

import android.view.View;
import android.widget.Toast;

class VideoErrorListener implements b.a.a.s.a_2 {

    final StoryFragment2 fragment;

    VideoErrorListener(StoryFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * A failed request stops the progress bar and says so.
     */
    @Override
    public void a(b.a.a.x error) {
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.progressBar.getContext(), "Something is wrong", Toast.LENGTH_SHORT).show();
    }
}

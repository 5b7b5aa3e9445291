package com.peltaren.infacts;

import android.util.Log;
import android.widget.Toast;

class FeedErrorListener implements b.a.a.s.a_2 {
    final NewStoryFragment fragment;

    FeedErrorListener(NewStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b.a.a.x error) {
        Log.e("Response", "" + error.getMessage());
        Toast.makeText(fragment.c(), "Something is wrong", Toast.LENGTH_SHORT).show();
    }
}

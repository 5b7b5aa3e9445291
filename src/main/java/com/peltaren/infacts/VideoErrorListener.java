package com.peltaren.infacts;

class VideoErrorListener implements b.a.a.s.a_2 {

    final StoryFragment2 fragment;

    VideoErrorListener(StoryFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * A failed request is ignored. StoryFragment2 is not told.
     */
    @Override
    public void a(b.a.a.x error) {
    }
}

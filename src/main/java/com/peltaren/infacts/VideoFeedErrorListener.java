package com.peltaren.infacts;

/**
 * When a video feed request fails, this stops the refresh indicator if refreshLayout.b() is true,
 * and changes nothing else.
 */
class VideoFeedErrorListener implements b.a.a.s.a_2 {

    final VideoFragment owner;

    VideoFeedErrorListener(VideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(b.a.a.x error) {
        if (owner.refreshLayout.b()) {
            owner.refreshLayout.setRefreshing(false);
        }
    }
}

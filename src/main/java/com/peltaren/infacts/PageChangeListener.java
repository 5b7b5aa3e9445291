package com.peltaren.infacts;

class PageChangeListener implements a.b.e.h.E.f {
    final NewStoryFragment fragment;

    PageChangeListener(NewStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position, float offset, int offsetPixels) {
        // Empty
    }

    @Override
    public void b(int position) {
        fragment.updateRefreshState(position);

    }

    @Override
    public void a(int state) {
        // Empty
    }
}

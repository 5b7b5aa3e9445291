package com.peltaren.infacts;

import android.util.Log;

/**
 * Only logs a failed category list request. The grid stays without an adapter.
 */
class CategoryListErrorListener implements b.a.a.s.a_2 {

    final CategoryFragment fragment;

    CategoryListErrorListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b.a.a.x error) {
        Log.e("Error", ""+error);
    }
}

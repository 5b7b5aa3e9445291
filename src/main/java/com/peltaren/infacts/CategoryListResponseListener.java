package com.peltaren.infacts;

import org.json.JSONObject;

/**
 * Passes the category list reply to CategoryFragment.parseCategories unchanged.
 */
class CategoryListResponseListener implements b.a.a.s.b_2<JSONObject> {
    final CategoryFragment fragment;

    CategoryListResponseListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(JSONObject response) {
        this.fragment.parseCategories(response);
    }
}

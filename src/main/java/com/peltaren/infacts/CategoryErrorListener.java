package com.peltaren.infacts;

class CategoryErrorListener implements b.a.a.s.a_2 {

    final CategoryActivity activity;

    CategoryErrorListener(CategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed category request is ignored. CategoryActivity is not told.
     */
    @Override
    public void a(b.a.a.x error) {
    }
}

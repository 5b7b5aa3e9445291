/*
 * Click handler that finishes the given CategoryActivity, so a tap on the view closes that screen.
 */
package com.peltaren.infacts;

import android.view.View;

class CategoryBackClickListener implements View.OnClickListener {
    final CategoryActivity activity;

    CategoryBackClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}

package com.peltaren.infacts;

import android.view.View;
import android.widget.Toast;

class CategoryErrorListener implements b.a.a.s.a_2 {

    final CategoryActivity activity;

    CategoryErrorListener(CategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed category request stops the progress bar and says so.
     */
    @Override
    public void a(b.a.a.x error) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Something is wrong", Toast.LENGTH_SHORT).show();
    }
}

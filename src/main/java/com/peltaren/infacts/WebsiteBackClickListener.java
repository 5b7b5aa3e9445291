/*
 * Click handler that finishes the given WebsiteActivity, closing that screen when the view is
 * tapped.
 */
package com.peltaren.infacts;

import android.view.View;

class WebsiteBackClickListener implements View.OnClickListener {

    final WebsiteActivity activity;

    WebsiteBackClickListener(WebsiteActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}

/*
 * Holds a single Activity reference, set through the package-private constructor.
 */
package com.peltaren.infacts;

import android.app.Activity;

public class ActivityHolder {
    Activity activity;
    ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}

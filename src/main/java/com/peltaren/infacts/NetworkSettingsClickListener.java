/*
 * Dialog button handler that launches the system's wireless settings. NEW_TASK is added because
 * the held context need not be an activity, and starting an activity from a non-activity context
 * requires that flag.
 */
package com.peltaren.infacts;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's network settings from the no-network notice.
 */
class NetworkSettingsClickListener implements DialogInterface.OnClickListener {
    final Context context;

    NetworkSettingsClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

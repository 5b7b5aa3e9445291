package com.peltaren.infacts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

public class NetworkChangeReceiver extends BroadcastReceiver {

    NetworkChangeReceiver(String targetName) {
        this.targetName = targetName;
    }

    String targetName;

    @Override
    public void onReceive(final Context context, final Intent intent) {

        Log.e("Receive", "*** Action: " + intent.getParcelableExtra("networkInfo"));
        NetworkInfo droppedNet = intent.getParcelableExtra("networkInfo");
        if (intent.getAction().equalsIgnoreCase("android.net.conn.CONNECTIVITY_CHANGE")) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null) {
                if (droppedNet.getType() == ConnectivityManager.TYPE_WIFI) {
                    if (droppedNet.getState().name().contains("DISCONNECTED") && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Log.e("Receive", "WIFI disconnect created this broadcast. MOBILE data ON.");
                    } else if (droppedNet.getState().name().equals("CONNECTED") && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        new NetworkCheckTask(targetName).execute(context);
                        Log.e("Receive", "WIFI connect created this broadcast.");
                    }
                } else if (droppedNet.getType() == ConnectivityManager.TYPE_MOBILE) {
                    if (droppedNet.getState().name().contains("DISCONNECTED") && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        Log.e("Receive", "MOBILE data disconnect created this broadcast. WIFI ON.");
                    } else if (droppedNet.getState().name().equals("CONNECTED") && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        new NetworkCheckTask(targetName).execute(context);
                        Log.e("Receive", "MOBILE data connect created this broadcast.");
                    }
                }

            } else {
                Log.e("Receive", "No network available");
                Toast.makeText(context, "No Internet", Toast.LENGTH_LONG).show();
                BitmapUtils.onNoNetwork(context);
                if (targetName.equals(NewStoryFragment.class.getName())) {
                    MainActivity.newStoryFragment.onConnectionChanged(false);
                } else if (targetName.equals(VideoFragment.class.getName()))
                    VideoFragment.instance.onFragmentNotified(false);
            }
        }
    }
}

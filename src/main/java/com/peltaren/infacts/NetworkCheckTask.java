package com.peltaren.infacts;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

public class NetworkCheckTask extends AsyncTask<Context, Void, Boolean> {
    Context context;

    NetworkCheckTask(String targetName) {
        this.targetName = targetName;
    }

    String targetName;

    @Override
    protected Boolean doInBackground(Context... args) {
        context = args[0];
        return BitmapUtils.isNetworkAvailable(args[0]);
    }

    @Override
    protected void onPostExecute(Boolean isNetworkAvailable) {
        super.onPostExecute(isNetworkAvailable);
        if (targetName.equals(NewStoryFragment.class.getName())) {
            MainActivity.newStoryFragment.onConnectionChanged(isNetworkAvailable);
        } else if (targetName.equals(VideoFragment.class.getName()))
            VideoFragment.instance.onFragmentNotified(isNetworkAvailable);
        if (!isNetworkAvailable) {
            Toast.makeText(context, "No Internet", Toast.LENGTH_LONG).show();
            BitmapUtils.onNoNetwork(context);
        }
    }
}

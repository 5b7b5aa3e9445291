/*
 * Drives connectivity changes through a shadow ConnectivityManager plus a broadcast and checks the
 * app's reactions. A lost network shows a toast and a dialog whose positive button opens the
 * wireless settings. A restored network loads more of whichever list is on screen. A broadcast
 * that reaches fragments without views is tolerated.
 */
package com.peltaren.infacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class ConnectivityTest extends AppTestBase {

    /**
     * Only CONNECTED sets an active network, so isNetworkAvailable reports offline for any other
     * state. The broadcast carries the same wifi info as its "networkInfo" extra.
     */
    static void network(NetworkInfo.State state) {
        Context app = RuntimeEnvironment.getApplication();
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()),
                ConnectivityManager.TYPE_WIFI, 0, true, state);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(state == NetworkInfo.State.CONNECTED ? wifi : null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkInfo", wifi));
    }

    @Test
    public void losingNetworkWarnsAndItsReturnLoadsMoreOnFeedAndVideo() {
        MainActivity activity = startApp();
        network(NetworkInfo.State.DISCONNECTED);
        waitFor(() -> "No Internet".equals(ShadowToast.getTextOfLatestToast()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        network(NetworkInfo.State.CONNECTED);
        // Reconnecting while the feed is shown must bring its list to 20 stories.
        waitFor(() -> MainActivity.newStoryFragment.stories.size() == 20);

        VideoPagerAdapter videos = VideoTest.showVideos(activity);
        // With the video screen shown, the same broadcast fills the videos to 20 and leaves the
        // feed's 20 stories untouched.
        network(NetworkInfo.State.CONNECTED);
        waitFor(() -> videos.getCount() == 20);
        assertEquals(20, MainActivity.newStoryFragment.stories.size());
    }

    @Test
    public void lostNetworkReachingFragmentsWithoutViewsIsIgnored() {
        MainActivity activity = startApp();
        AppState.selectedStory = MainActivity.newStoryFragment.stories.get(0);
        // A second MainActivity is built while a selected story is set. Afterwards the feed
        // fragment in the static MainActivity.newStoryFragment has no view, and a disconnect must
        // still give exactly one toast.
        Robolectric.buildActivity(MainActivity.class).setup();
        network(NetworkInfo.State.DISCONNECTED);
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertTrue(MainActivity.newStoryFragment.viewNotCreated);

        tapDrawer(activity, 2);
        waitFor(() -> shown(activity) == activity.videoFragment);
        network(NetworkInfo.State.DISCONNECTED);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
    }
}

/*
 * Handles two push-service callbacks. A new device token is posted to the API's saveToken method
 * through the shared Volley queue. An incoming data message becomes a Story, which is stored in
 * AppState.selectedStory and announced by a notification whose tap opens MainActivity. The story
 * travels only through that shared field, not the intent, so each new message overwrites the story
 * an older notification would open.
 */
package com.peltaren.infacts;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.android.volley.Request;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Sends a new device token to the API, and shows a pushed story as a notification that opens it in
 * MainActivity.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        Log.e("Token", "" + token);
        TokenRequest request = new TokenRequest(this, Request.Method.POST, "http://www.host.example/InFacts/api.php?method=saveToken",
                new ServiceSuccessListener(this), new ServiceErrorListener(this), token);
        VolleySingleton.getInstance(this).getRequestQueue().add(request);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Keys absent from the data map leave the matching fields null.
        Map<String, String> data = message.getData();
        Story story = new Story();
        story.setStoryId(data.get("story_id"));
        story.setShortDesc(data.get("short_desc"));
        story.setLongDesc(data.get("long_desc"));
        story.setExtraText(data.get("category_id"));
        story.setAuthor(data.get("artical_by"));
        story.setArticleUrl(data.get("artical_url"));
        story.setImageUrl(data.get("story_img"));
        story.setSubtitle(data.get("add_date"));
        AppState.selectedStory = story;

        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are closed instead of
        // another copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with UPDATE_CURRENT makes every notification share one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, "Channel") : new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.nav_icon)
                .setContentTitle(story.getShortDesc())
                .setContentText(story.getLongDesc())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The fixed id 0 makes each new story replace the previous notification rather than add
        // another.
        getSystemService(NotificationManager.class).notify(0, builder.build());
    }
}

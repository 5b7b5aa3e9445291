package com.peltaren.infacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends AppTestBase {

    @Test
    public void tokenReachesApiAndMessageOpensStoryThenPullShowsFeed() {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel("Channel"));

        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("device-7");
        waitFor(() -> server.tokens().contains("device-7"));

        Map<String, String> data = new HashMap<>();
        for (String key : new String[]{"category_id", "artical_by", "artical_url", "story_img", "add_date"})
            data.put(key, key);
        data.put("story_id", "99");
        data.put("short_desc", "Pushed story");
        data.put("long_desc", "Pushed text");
        service.onMessageReceived(new RemoteMessage(data));
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Channel", notification.getChannelId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        assertTrue(shown(activity) instanceof StoryFragment);
        View root = ((StoryFragment) shown(activity)).getView();
        assertEquals("Pushed story", page(root.findViewById(R.id.verticleViewPager)));
        pull(root.findViewById(R.id.pullToRefresh));
        waitFor(() -> shown(activity) instanceof NewStoryFragment && MainActivity.newStoryFragment.adapter != null);
        assertEquals("Story 25", page(activity.findViewById(R.id.verticleViewPager)));
    }
}

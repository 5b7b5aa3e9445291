// Stand-in for Firebase's RemoteMessage: a push message's data fields.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Copies the data map it is given; null gives an empty map.
 */
public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data != null ? new HashMap<>(data) : new HashMap<String, String>();
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }
}

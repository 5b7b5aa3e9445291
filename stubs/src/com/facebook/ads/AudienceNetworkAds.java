// Stand-in for Audience Network's AudienceNetworkAds: initialisation only remembers it was called.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    private static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}

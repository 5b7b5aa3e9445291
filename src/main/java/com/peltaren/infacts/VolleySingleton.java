package com.peltaren.infacts;

import android.content.Context;

/**
 * Holds one shared request queue for the app. It is built from the application context of the
 * first context passed in; contexts passed later are ignored.
 */
public class VolleySingleton {

    private static VolleySingleton instance;
    private static Context appContext;

    private b.a.a.r requestQueue;

    private VolleySingleton(Context context) {
        this.appContext = context;
        requestQueue = getRequestQueue();

    }

    /**
     * synchronized so two threads cannot each create an instance.
     */
    public static synchronized VolleySingleton getInstance(Context context) {

        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public b.a.a.r getRequestQueue() {

        if (requestQueue == null) {
            requestQueue = b.a.a.a.p.a(appContext.getApplicationContext());
        }
        return requestQueue;
    }
}

/*
 * Keeps one Volley RequestQueue for the process. getInstance is synchronized and builds the
 * instance only on the first call, so later contexts are ignored; the queue is created from the
 * application context of that first one.
 */
package com.peltaren.infacts;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleySingleton {

    private static VolleySingleton instance;
    private static Context appContext;

    private RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        this.appContext = context;
        // Building the queue in the constructor means it exists as soon as the instance does.
        requestQueue = getRequestQueue();

    }

    public static synchronized VolleySingleton getInstance(Context context) {

        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
        }
        return requestQueue;
    }
}

package com.peltaren.infacts;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ServiceErrorListener implements Response.ErrorListener {
    final MyFirebaseMessagingService service;

    ServiceErrorListener(MyFirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Response Success", "" + error);
    }
}

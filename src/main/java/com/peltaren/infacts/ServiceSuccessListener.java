package com.peltaren.infacts;

import android.util.Log;

import com.android.volley.Response;

class ServiceSuccessListener implements Response.Listener<String> {
    final MyFirebaseMessagingService service;

    ServiceSuccessListener(MyFirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public void onResponse(String response) {
        Log.e("Response Success", "" + response);
    }
}

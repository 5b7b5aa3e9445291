package com.peltaren.infacts;

import android.util.Log;

class ServiceSuccessListener implements b.a.a.s.b_2<String> {
    final MyFirebaseMessagingService service;

    ServiceSuccessListener(MyFirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public void a(String response) {
        Log.e("Response Success", "" + response);
    }
}

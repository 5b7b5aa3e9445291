package com.peltaren.infacts;

import android.util.Log;

class ServiceErrorListener implements b.a.a.s.a_2 {
    final MyFirebaseMessagingService service;

    ServiceErrorListener(MyFirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public void a(b.a.a.x error) {
        Log.e("Response Success", "" + error);
    }
}

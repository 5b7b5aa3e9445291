package com.peltaren.infacts;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class TokenRequest extends StringRequest {
    final MyFirebaseMessagingService service;

    TokenRequest(MyFirebaseMessagingService service, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, final String userToken) {
        super(method, url, listener, errorListener);
        this.service = service;
        this.userToken = userToken;
    }

    final String userToken;

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_token", userToken);
        return params;
    }
}

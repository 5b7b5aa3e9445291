package com.peltaren.infacts;

import java.util.HashMap;
import java.util.Map;

class TokenRequest extends b.a.a.a.o {
    final MyFirebaseMessagingService service;

    TokenRequest(MyFirebaseMessagingService service, int method, String url, b.a.a.s.b_2<String> listener, b.a.a.s.a_2 errorListener, final String userToken) {
        super(method, url, listener, errorListener);
        this.service = service;
        this.userToken = userToken;
    }

    final String userToken;

    @Override
    protected Map<String, String> g() {
        Map<String, String> params = new HashMap<>();
        params.put("user_token", userToken);
        return params;
    }
}

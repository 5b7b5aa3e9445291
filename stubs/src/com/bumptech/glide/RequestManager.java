// Stand-in for Glide's RequestManager: holds options and builds image requests.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;

public class RequestManager {

    private RequestOptions options;

    RequestManager(Context context) {
    }

    public RequestManager setDefaultRequestOptions(RequestOptions options) {
        this.options = options;
        return this;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(url, options);
    }
}

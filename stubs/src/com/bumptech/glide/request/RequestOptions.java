// Stand-in for Glide's RequestOptions: placeholder and error images.
package com.bumptech.glide.request;

/**
 * Keeps only placeholder and error resource ids; zero means none.
 */
public class RequestOptions {

    private int placeholderId;
    private int errorId;

    public RequestOptions placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public RequestOptions error(int resId) {
        errorId = resId;
        return this;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public int getErrorId() {
        return errorId;
    }
}

// Stand-in for Glide's RequestBuilder: downloads one URL and shows it in an ImageView.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.RequestOptions;

/**
 * Fetches each URL over plain HTTP on a three-thread pool with no memory or disk cache and no
 * resizing, then sets the bitmap on the main thread only if the view's tag still holds that URL.
 */
public class RequestBuilder {

    private static final int TIMEOUT_MS = 10000;
    private static final ExecutorService EXECUTOR = makeExecutor();

    private final String url;
    private final int placeholderId;
    private final int errorId;

    RequestBuilder(String url, RequestOptions options) {
        this.url = url;
        this.placeholderId = options != null ? options.getPlaceholderId() : 0;
        this.errorId = options != null ? options.getErrorId() : 0;
    }

    public void into(final ImageView view) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        view.setTag(url);
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!url.equals(view.getTag())) {
                            return;
                        }
                        if (bitmap != null) {
                            view.setImageBitmap(bitmap);
                        } else if (errorId != 0) {
                            view.setImageResource(errorId);
                        }
                    }
                });
            }
        });
    }

    private Bitmap download() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (connection.getResponseCode() >= 400) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static ExecutorService makeExecutor() {
        ThreadFactory factory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "image-loader");
                thread.setDaemon(true);
                return thread;
            }
        };
        ThreadPoolExecutor pool = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), factory);
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}

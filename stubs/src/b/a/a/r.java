// Stand-in for Volley's RequestQueue: runs each request over HttpURLConnection off the main thread.
package b.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class r {

    private static final int TIMEOUT_MS = 10000;

    private final ExecutorService executor;

    public r() {
        ThreadFactory factory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "request-queue");
                thread.setDaemon(true);
                return thread;
            }
        };
        ThreadPoolExecutor pool = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), factory);
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public <T> n<T> a(final n<T> request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                perform(request);
            }
        });
        return request;
    }

    private <T> void perform(final n<T> request) {
        final T result;
        try {
            String text = fetch(request);
            result = request.parse(text);
        } catch (x e) {
            deliverError(request, e);
            return;
        } catch (Exception e) {
            deliverError(request, new x(e));
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (request.listener != null) {
                    request.listener.a(result);
                }
            }
        });
    }

    private void deliverError(final n<?> request, final x error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (request.errorListener != null) {
                    request.errorListener.a(error);
                }
            }
        });
    }

    private String fetch(n<?> request) throws IOException, x {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            boolean post = request.method == n.POST;
            connection.setRequestMethod(post ? "POST" : "GET");
            byte[] body = post ? request.body() : null;
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.contentType());
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                InputStream errorStream = connection.getErrorStream();
                String detail = errorStream != null ? readText(errorStream) : "";
                throw new x("HTTP " + status + (detail.isEmpty() ? "" : ": " + detail));
            }
            return readText(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static String readText(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int count;
            while ((count = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, count);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}

// Stand-in for Volley's Request: method, URL, listeners and the body/parse hooks.
package b.a.a;

public abstract class n<T> {

    public static final int GET = 0;
    public static final int POST = 1;

    protected final int method;
    protected final String url;
    protected final s.b_2<T> listener;
    protected final s.a_2 errorListener;

    protected n(int method, String url, s.b_2<T> listener, s.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    protected byte[] body() {
        return null;
    }

    protected String contentType() {
        return "application/octet-stream";
    }

    protected abstract T parse(String text) throws Exception;
}

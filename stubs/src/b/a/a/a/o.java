// Stand-in for Volley's StringRequest: sends optional form fields and returns the reply text.
package b.a.a.a;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import b.a.a.n;
import b.a.a.s;

public class o extends n<String> {

    public o(int method, String url, s.b_2<String> listener, s.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    protected Map<String, String> g() {
        return null;
    }

    @Override
    protected byte[] body() {
        Map<String, String> params = g();
        if (params == null) {
            return null;
        }
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                form.append('=');
                String value = entry.getValue();
                form.append(URLEncoder.encode(value != null ? value : "", "UTF-8"));
            }
            return form.toString().getBytes(StandardCharsets.UTF_8);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected String contentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected String parse(String text) {
        return text;
    }
}

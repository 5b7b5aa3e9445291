// Stand-in for Volley's JsonObjectRequest: POSTs a JSON body (or GETs) and parses a JSONObject.
package b.a.a.a;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import b.a.a.n;
import b.a.a.s;

public class l extends n<JSONObject> {

    private final String requestBody;

    public l(String url, JSONObject body, s.b_2<JSONObject> listener, s.a_2 errorListener) {
        super(body != null ? POST : GET, url, listener, errorListener);
        this.requestBody = body != null ? body.toString() : null;
    }

    @Override
    protected byte[] body() {
        return requestBody != null ? requestBody.getBytes(StandardCharsets.UTF_8) : null;
    }

    @Override
    protected String contentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected JSONObject parse(String text) throws Exception {
        return new JSONObject(text);
    }
}

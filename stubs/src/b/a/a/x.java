// Stand-in for Volley's VolleyError: the error a failed request reports.
package b.a.a;

public class x extends Exception {

    private static final long serialVersionUID = 1L;

    public x(String message) {
        super(message);
    }

    public x(Throwable cause) {
        super(cause);
    }
}

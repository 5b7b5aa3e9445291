// Stand-in for Volley's Volley helper: makes a request queue.
package b.a.a.a;

import android.content.Context;

import b.a.a.r;

public class p {

    public static r a(Context context) {
        return new r();
    }
}

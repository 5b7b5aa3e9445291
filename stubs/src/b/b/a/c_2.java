// Stand-in for Glide's Glide entry point: gives a request manager for a context.
package b.b.a;

import android.content.Context;

public class c_2 {

    public static m a(Context context) {
        return new m(context);
    }
}

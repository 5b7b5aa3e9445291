// Stand-in for the support library's ContextCompat.getColor.
package a.b.e.a;

import android.content.Context;

public class a_2 {

    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}

// Stand-in for Glide's RequestManager: holds options and builds image requests.
package b.b.a;

import android.content.Context;

import b.b.a.f.f;

public class m {

    private f options;

    m(Context context) {
    }

    public m a(f options) {
        this.options = options;
        return this;
    }

    public l a(String url) {
        return new l(url, options);
    }
}

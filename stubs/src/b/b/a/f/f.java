// Stand-in for Glide's RequestOptions: placeholder and error images.
package b.b.a.f;

public class f {

    private int placeholderId;
    private int errorId;

    public f b(int resId) {
        placeholderId = resId;
        return this;
    }

    public f a(int resId) {
        errorId = resId;
        return this;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public int getErrorId() {
        return errorId;
    }
}

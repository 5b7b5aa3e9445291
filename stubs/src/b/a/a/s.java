// Stand-in for Volley's Response: holds the success and error listener interfaces.
package b.a.a;

public class s {

    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 {
        void a(x error);
    }
}

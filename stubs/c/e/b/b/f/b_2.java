// Stand-in for Play Services' ObjectWrapper<T> (no Play Services here): wraps a = the object.
package c.e.b.b.f;

public class b_2<T> extends a_2.a_3 {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}

// Stand-in for Play Services' OnCompleteListener (no Play Services here).
package c.e.b.b.n;

public interface d_2<T> {
    void a(i<T> task);
}

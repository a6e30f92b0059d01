// Stand-in for Play Services' OnSuccessListener (no Play Services here).
package c.e.b.b.n;

public interface f_2<T> {
    void b(T result);
}

// Stand-in for Play Services' Task (no Play Services here): l = isSuccessful, h = getResult.
package c.e.b.b.n;

public abstract class i<T> {

    public abstract boolean l();

    public abstract T h();
}

// Stand-in for Play Services' TaskCompletionSource (no Play Services here): a = the task it completes.
package c.e.b.b.n;

public class j<T> {

    public final d0<T> a = new d0<>();
}

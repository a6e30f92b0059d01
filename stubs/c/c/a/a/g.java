// Stand-in for Play Billing 3.x's sku-details timeout Runnable: tells the listener the query timed out.
package c.c.a.a;

public class g implements Runnable {
    private final c0 listener;

    public g(c0 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(z.n, null);
    }
}

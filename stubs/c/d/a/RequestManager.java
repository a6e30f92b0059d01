// Thin class over Glide 4.11's RequestManager (the type Glide.with returns; the app never names it):
// j(url) = load(url).
package c.d.a;

public class RequestManager {

    public final com.bumptech.glide.RequestManager manager;

    public RequestManager(com.bumptech.glide.RequestManager manager) {
        this.manager = manager;
    }

    public g j(String url) {
        return new g(manager.load(url));
    }
}

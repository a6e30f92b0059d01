// Thin class over Glide 4.11's RequestOptions (shrunk name c.d.a.p.e_2).
package c.d.a.p;

import com.bumptech.glide.request.RequestOptions;

public class e_2 extends RequestOptions {
}

// Thin class over Glide 4.11's DataSource (shrunk name c.d.a.l.a_2): wraps the data source a
// RequestListener is given.
package c.d.a.l;

import com.bumptech.glide.load.DataSource;

public class a_2 {

    public final DataSource source;

    public a_2(DataSource source) {
        this.source = source;
    }
}

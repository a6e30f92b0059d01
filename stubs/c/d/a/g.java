// Thin class over Glide 4.11's RequestBuilder (shrunk name c.d.a.g): b = apply, v = listener (the
// real RequestListener handing each result on to the d_2 given), x = transition, u = into.
package c.d.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import c.d.a.l.a_2;
import c.d.a.l.u.r;
import c.d.a.l.w.e.c_2;
import c.d.a.p.d_2;
import c.d.a.p.e_2;
import c.d.a.p.h.h;

public class g {

    public RequestBuilder<Drawable> builder;

    public g(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public g b(e_2 options) {
        builder = builder.apply(options);
        return this;
    }

    public g v(final d_2 listener) {
        builder = builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return listener.b(new r(e), model, new h(target), isFirstResource);
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return listener.a(resource, model, new h(target), new a_2(dataSource), isFirstResource);
            }
        });
        return this;
    }

    public g x(c_2 transition) {
        builder = builder.transition(transition.options);
        return this;
    }

    public Object u(ImageView view) {
        return builder.into(view);
    }
}

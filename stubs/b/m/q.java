// Thin type over androidx.lifecycle.OnLifecycleEvent (the generated adapter dispatches, so it is
// not read at run time).
package b.m;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface q {
    f_2.a_2 value();
}

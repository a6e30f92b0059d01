// Thin type over androidx.lifecycle.MethodCallsLogger: a = the logger's record of called methods.
package b.m;

import androidx.lifecycle.MethodCallsLogger;

import java.lang.reflect.Field;
import java.util.Map;

public class n {
    public final Map<String, Integer> a;

    @SuppressWarnings("unchecked")
    n(MethodCallsLogger logger) {
        try {
            Field calledMethods = MethodCallsLogger.class.getDeclaredField("mCalledMethods");
            calledMethods.setAccessible(true);
            a = (Map<String, Integer>) calledMethods.get(logger);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

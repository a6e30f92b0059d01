// Stand-in for Play Services' ObjectWrapper<T> (no Play Services here): wrap puts an object in a
// wrapper, unwrap takes it out.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    private ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> IObjectWrapper wrap(T object) {
        return new ObjectWrapper<>(object);
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        // Any other wrapper fails this cast; the real unwrap reads it by reflection.
        return ((ObjectWrapper<T>) wrapper).wrapped;
    }
}

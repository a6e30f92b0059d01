// Stand-in for Play Services' Task (no Play Services here).
package com.google.android.gms.tasks;

public abstract class Task<T> {

    public abstract boolean isSuccessful();

    public abstract T getResult();
}

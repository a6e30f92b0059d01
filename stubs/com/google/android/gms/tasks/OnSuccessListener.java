// Stand-in for Play Services' OnSuccessListener (no Play Services here).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}

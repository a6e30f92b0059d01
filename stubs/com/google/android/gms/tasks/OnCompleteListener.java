// Stand-in for Play Services' OnCompleteListener (no Play Services here).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}

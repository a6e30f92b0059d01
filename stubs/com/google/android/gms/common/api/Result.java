// Stand-in for Play Services' Result (no Play Services here): a result that carries its status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}

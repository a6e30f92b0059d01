// Stand-in for Play Services' PendingResultUtil (no Play Services here): STATUS_CONVERTER turns a
// failure status into the exception a task fails with.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;

public class PendingResultUtil {

    /**
     * Gives a plain Exception with code and message, where the real converter gives an
     * ApiException carrying the Status.
     */
    public static final StatusConverter STATUS_CONVERTER = status -> new Exception(status.getStatusCode() + ": " + status.getStatusMessage());

    public interface StatusConverter {
        Exception convert(Status status);
    }
}

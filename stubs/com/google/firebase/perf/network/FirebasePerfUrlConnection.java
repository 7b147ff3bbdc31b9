/* Stand-in for Firebase Performance Monitoring's network tracing (firebase-perf, not served here): the connection is handed back as it is, untraced. */
package com.google.firebase.perf.network;

import java.net.URLConnection;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        // Anything that is not a URLConnection throws ClassCastException here; the real method
        // hands such an object back unchanged.
        return (URLConnection) connection;
    }
}

/*
 * Defers one of three static calls, each taking a string and two other values. The string has its
 * own typed field, so run() only needs to cast d and e.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseKt$childEvents$1$listener$1;

import java.util.List;

import w5.q_2;

/** Runs one of several deferred calls, chosen by {@link #b}, on the stored values. */
public final class h_2
extends Object
implements Runnable {
    public final int b;
    public final String c;
    public final Object d;
    public final Object e;

    /**
     * Sets the selector to 2, which matches no case label, so run() takes the default branch and
     * passes the target, snapshot and name in that order.
     */
    public h_2(q_2 target, DataSnapshot snapshot, String name) {
        this.b = 2;
        this.d = target;
        this.e = snapshot;
        this.c = name;
    }

    public h_2(Object target, String name, Object argument, int kind) {
        this.b = kind;
        this.d = target;
        this.c = name;
        this.e = argument;
    }

    @Override
    public final void run() {
        // Selector 0 leaves the switch and runs the query call after it, while 1 runs its own case
        // and returns.
        switch (this.b) {
            default: {
                DatabaseKt$childEvents$1$listener$1.c((q_2)this.d, (DataSnapshot)this.e, this.c);
                return;
            }
            case 1: {
                OnDeviceProcessingManager.a((Context)this.d, this.c, (String)this.e);
                return;
            }
            case 0: 
        }
        QueryInterceptorDatabase.h((QueryInterceptorDatabase)this.d, this.c, (List)this.e);
    }
}

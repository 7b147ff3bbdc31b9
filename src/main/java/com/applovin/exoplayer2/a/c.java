/*
 * Packs a selector and three values into one Runnable and, when run, makes one of five static
 * calls on them. run() casts the values without checks, so their types must match the selector
 * given at construction.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ktx.DatabaseKt$childEvents$1$listener$1;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Callable;

import w5.q_2;

/** Runs one of several deferred calls, chosen by {@link #b}, on the three stored values. */
public final class c
extends Object
implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    /**
     * Fixes the selector at 3 and stores the snapshot in e and the name in d; unlike the general
     * constructor, this swapped placement matches the order in which case 3 reads them back.
     */
    public c(q_2 target, DataSnapshot snapshot, String name) {
        this.b = 3;
        this.c = target;
        this.e = snapshot;
        this.d = name;
    }

    public c(Object target, int kind, Object argument, Object extra) {
        this.b = kind;
        this.c = target;
        this.d = argument;
        this.e = extra;
    }

    @Override
    public final void run() {
        // Case 0 leaves the switch and reaches the query call below it; the default branch, taken
        // for 4 and above or for negatives, returns after the session call.
        switch (this.b) {
            default: {
                SessionManager.a((SessionManager)this.c, (Context)this.d, (PerfSession)this.e);
                return;
            }
            case 3: {
                DatabaseKt$childEvents$1$listener$1.a((q_2)this.c, (DataSnapshot)this.e, (String)this.d);
                return;
            }
            case 2: {
                Task.Companion.f((CancellationToken)this.c, (TaskCompletionSource)this.d, (Callable)this.e);
                return;
            }
            case 1: {
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2)this.c, (com.applovin.exoplayer2.d.g_2)this.d, (Exception)this.e);
                return;
            }
            case 0: 
        }
        QueryInterceptorDatabase.g((QueryInterceptorDatabase)this.c, (String)this.d, (Object[])this.e);
    }
}

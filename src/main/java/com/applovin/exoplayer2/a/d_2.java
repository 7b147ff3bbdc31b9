/*
 * Stores a selector and three values at construction and, when run, casts the values to the
 * parameter types of a single static call. Selector 0 breaks out of the switch to reach the query
 * call at the end, while any other value, such as 1, runs the gauge call in the default branch and
 * returns.
 */
package com.applovin.exoplayer2.a;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

/** Runs one of several deferred calls, chosen by {@link #b}, on the three stored values. */
public final class d_2
extends Object
implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    public d_2(Object target, int kind, Object argument, Object extra) {
        this.b = kind;
        this.c = target;
        this.d = argument;
        this.e = extra;
    }

    @Override
    public final void run() {
        switch (this.b) {
            default: {
                GaugeManager.d((GaugeManager)this.c, (String)this.d, (ApplicationProcessState)this.e);
                return;
            }
            case 0: 
        }
        QueryInterceptorDatabase.a((QueryInterceptorDatabase)this.c, (SupportSQLiteQuery)this.d, (QueryInterceptorProgram)this.e);
    }
}

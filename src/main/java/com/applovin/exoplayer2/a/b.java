/*
 * Packs a selector and three values into one Runnable, and run() casts the values to the parameter
 * types of the call that the selector picks. The constructor takes the target first and the
 * selector second.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.appsflyer.internal.AFa1bSDK;

/** Runs one of several deferred calls, chosen by {@link #b}, on the three stored values. */
public final class b
extends Object
implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    public b(Object target, int kind, Object argument, Object extra) {
        this.b = kind;
        this.c = target;
        this.d = argument;
        this.e = extra;
    }

    @Override
    public final void run() {
        // Selector 0 breaks out of the switch and reaches the query call after it, while every
        // other value returns from the default branch, so exactly one call runs.
        switch (this.b) {
            default: {
                AFa1bSDK.f((AFa1bSDK)this.c, (Context)this.d, (Intent)this.e);
                return;
            }
            case 0: 
        }
        QueryInterceptorDatabase.q((QueryInterceptorDatabase)this.c, (SupportSQLiteQuery)this.d, (QueryInterceptorProgram)this.e);
    }
}

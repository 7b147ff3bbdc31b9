/*
 * Defers one of three two-argument static calls behind a single Runnable; the constructor stores a
 * selector and two values, and run() casts the values to the chosen call's parameter types.
 */
package com.applovin.exoplayer2.a;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

/** Runs one of several deferred calls, chosen by {@link #b}, on the two stored values. */
public final class a_2
extends Object
implements Runnable {
    /**
     * Selector: 0 and 1 pick their own cases, and any other value, for example 2, runs the fetched
     * app settings call.
     */
    public final int b;
    public final Object c;
    public final Object d;

    public a_2(int kind, Object target, Object argument) {
        this.b = kind;
        this.c = target;
        this.d = argument;
    }

    @Override
    public final void run() {
        switch (this.b) {
            default: {
                FetchedAppSettingsManager.c((FetchedAppSettingsManager.FetchedAppSettingsCallback)this.c, (FetchedAppSettings)this.d);
                break;
            }
            case 1: {
                TransactionExecutor.a((Runnable)this.c, (TransactionExecutor)this.d);
                break;
            }
            case 0: {
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient)this.c, (String[])this.d);
            }
        }
    }
}

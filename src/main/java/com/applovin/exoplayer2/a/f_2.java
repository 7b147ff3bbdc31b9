/*
 * Stores a selector and two values so that one of five two-argument static calls can run later as
 * a Runnable. run() casts c and d to the chosen call's parameter types; selector 0 leaves the
 * switch to reach the final query call, while values that match no case return from the default
 * branch.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

/** Runs one of several deferred calls, chosen by {@link #b}, on the two stored values. */
public final class f_2
extends Object
implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * Fixes the selector at 3 and stores the name in d and the bundle in c, the same places case 3
     * reads them from.
     */
    public f_2(String name, Bundle bundle) {
        this.b = 3;
        this.d = name;
        this.c = bundle;
    }

    public f_2(int kind, Object target, Object argument) {
        this.b = kind;
        this.c = target;
        this.d = argument;
    }

    @Override
    public final void run() {
        switch (this.b) {
            default: {
                DefaultFirebaseAppCheck.g((DefaultFirebaseAppCheck)this.c, (TaskCompletionSource)this.d);
                return;
            }
            case 3: {
                CodelessLoggingEventListener.a((String)this.d, (Bundle)this.c);
                return;
            }
            case 2: {
                AppEventsLoggerImpl.Companion.b((Context)this.c, (AppEventsLoggerImpl)this.d);
                return;
            }
            case 1: {
                com.applovin.exoplayer2.b.g_2.a_2.h((com.applovin.exoplayer2.b.g_2.a_2)this.c, (com.applovin.exoplayer2.c.e_2)this.d);
                return;
            }
            case 0: 
        }
        QueryInterceptorDatabase.t((QueryInterceptorDatabase)this.c, (String)this.d);
    }
}

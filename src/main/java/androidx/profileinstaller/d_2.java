/*
 * Packs a selector and two values into one Runnable, so that several unrelated two-argument static
 * calls can be deferred through a single class. The constructor fixes all three fields, and run()
 * uses the selector to pick one call, casting the two values to that call's parameter types.
 */
package androidx.profileinstaller;

import android.content.Context;

import androidx.room.QueryInterceptorDatabase;
import androidx.work.impl.WorkerWrapper;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

/** Runs one of several deferred calls, chosen by {@link #b}, on the two stored values. */
public final class d_2
extends Object
implements Runnable {
    /**
     * Selector read by run(): the values 0 to 5 each pick a labelled case, and any other value,
     * such as 6 or -1, falls to the memory gauge call.
     */
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * Callers must pass a target and an argument whose types match the case chosen by kind,
     * because run() casts them without checks; for example, kind 1 needs a
     * QueryInterceptorDatabase and a String.
     */
    public d_2(int kind, Object target, Object argument) {
        this.b = kind;
        this.c = target;
        this.d = argument;
    }

    @Override
    public final void run() {
        // The default branch is written first, but it is still taken only when no case label
        // matches.
        switch (this.b) {
            default: {
                MemoryGaugeCollector.a((MemoryGaugeCollector)this.c, (Timer)this.d);
                break;
            }
            case 5: {
                FirebaseMessaging.i((FirebaseMessaging)this.c, (TaskCompletionSource)this.d);
                break;
            }
            case 4: {
                Callables.b((Supplier)this.c, (Runnable)this.d);
                break;
            }
            case 3: {
                OnDeviceProcessingManager.b((String)this.c, (AppEvent)this.d);
                break;
            }
            case 2: {
                WorkerWrapper.a((WorkerWrapper)this.c, (ListenableFuture)this.d);
                break;
            }
            case 1: {
                QueryInterceptorDatabase.p((QueryInterceptorDatabase)this.c, (String)this.d);
                break;
            }
            case 0: {
                ProfileInstallerInitializer.a((ProfileInstallerInitializer)this.c, (Context)this.d);
            }
        }
    }
}

/*
 * Both fields are set once in the constructor and never change, and each callback method passes
 * them as arguments to one static call. Each method casts the pair to the types its own target
 * call expects, so an instance works only through the interface that matches the values it was
 * built with; a value of another type makes the cast throw ClassCastException. The two-argument
 * invoke also forwards its extra info object, and attachCompleter returns the result of its
 * adapter call to CallbackToFutureAdapter.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;

import java.io.File;

import u5.o0_2;

/**
 * Holds two captured values and forwards them to the call that belongs to
 * whichever callback interface it is invoked through.
 */
public final class a_2
extends Object
implements CallbackToFutureAdapter.Resolver,
        p_2.b,
        p_2.a_2,
        FileDownloadTask.Callback {
    public final Object a;
    public final Object c;

    public a_2(Object first, Object second) {
        super();
        this.a = first;
        this.c = second;
    }

    @Override
    public final void invoke(Object value, m_2 info) {
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.a_2) this.a, (an) this.c, (b) value, info);
    }

    @Override
    public final void invoke(Object value) {
        com.applovin.exoplayer2.a.a_2.R((b.a_2) this.a, (e_2) this.c, (b) value);
    }

    @Override
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).b((ModelManager.TaskHandler) this.a, (Model) this.c, file);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.a((o0_2) this.a, this.c, completer);
    }
}

/*
 * Seven-argument function type; invoke may throw the checked IntentSender.SendIntentException,
 * which callers must handle.
 */
package app.functions;

import android.content.IntentSender;

import app.core.FunctionDelegate;

public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends FunctionDelegate<R> {
    public R invoke(P1 arg1, P2 arg2, P3 arg3, P4 arg4, P5 arg5, P6 arg6, P7 arg7) throws IntentSender.SendIntentException;
}

/*
 * Three-argument function type: invoke maps arg1, arg2 and arg3 to R.
 */
package app.functions;

import app.core.FunctionDelegate;

public interface Function3<P1, P2, P3, R> extends FunctionDelegate<R> {
    public R invoke(P1 arg1, P2 arg2, P3 arg3);
}

/*
 * Marker type for eleven-argument functions returning R; adds no method.
 */
package app.functions;

import app.core.FunctionDelegate;

public interface Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends FunctionDelegate<R> {

}

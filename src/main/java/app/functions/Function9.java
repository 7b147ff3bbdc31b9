/*
 * Marker type for nine-argument functions returning R; adds no method.
 */
package app.functions;

import app.core.FunctionDelegate;

public interface Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends FunctionDelegate<R> {

}

/*
 * Marker type for five-argument functions returning R; adds no method.
 */
package app.functions;

import app.core.FunctionDelegate;

public interface Function5<P1, P2, P3, P4, P5, R> extends FunctionDelegate<R> {

}

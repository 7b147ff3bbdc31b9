/*
 * Marker type for six-argument functions returning R; adds no method.
 */
package app.functions;

import app.core.FunctionDelegate;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends FunctionDelegate<R> {

}

/*
 * Function contract whose return type is fixed to Unit.
 */
package reflect;

import kotlin.Unit;

public interface KFunctionUnit<V> extends KFunction<Unit> {
}

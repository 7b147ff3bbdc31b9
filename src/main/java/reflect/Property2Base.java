/*
 * Property contract read through two arguments as a two-argument function, plus a resetValue
 * operation.
 */
package reflect;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface Property2Base<D, E, V> extends KProperty<V>, Function2<D, E, V> {
    @NotNull
    void resetValue();
}

/*
 * Single-receiver property contract that also exposes a setter, a Unit-returning function taking
 * the receiver and the new value.
 */
package reflect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface KMutableProperty1<T, V> extends KProperty1<T, V>, KProperty<V> {
    @NotNull
    KMutableProperty1.Setter<T, V> getSetter();

    interface Setter<T, V> extends KFunctionUnit<V>, Function2<T, V, Unit> {
    }
}

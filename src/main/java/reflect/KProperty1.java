/*
 * Property contract read from a receiver: get takes the receiver, getDelegate returns its delegate
 * or null, and the getter is a one-argument function.
 */
package reflect;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KProperty1<T, V> extends KProperty<V>, Function1<T, V> {
    V get(T receiver);

    @Nullable
    Object getDelegate(T receiver);

    @NotNull
    KProperty1.Getter<T, V> getGetter();

    interface Getter<T, V> extends KProperty.Getter<V>, Function1<T, V> {
    }
}

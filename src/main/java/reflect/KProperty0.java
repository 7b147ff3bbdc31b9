/*
 * Receiver-less property contract whose value is read through get or as a no-argument function.
 */
package reflect;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface KProperty0<V> extends KProperty<V>, Function0<V> {
    V get();

    @NotNull
    void getGetter();
}

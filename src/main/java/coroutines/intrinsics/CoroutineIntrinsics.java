/*
 * Extends CoroutineIntrinsicsBase with a static helper that reads the COROUTINE_SUSPENDED
 * singleton and returns nothing.
 */
package coroutines.intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

public class CoroutineIntrinsics extends CoroutineIntrinsicsBase {
    @NotNull
    public static final void coroutineSuspended() {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

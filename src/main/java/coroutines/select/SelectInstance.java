/*
 * Contract for a select participant: it exposes its coroutine context and reports, as a boolean,
 * whether selecting a target with a value succeeded.
 */
package coroutines.select;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SelectInstance<R> {
   @NotNull
   CoroutineContext getContext();

   boolean trySelect(@NotNull Object target, @Nullable Object value);
}

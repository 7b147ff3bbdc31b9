/*
 * Three distinct Symbol markers for the registered, completed and cancelled states. The static
 * initializer creates each one once, when the class loads.
 */
package coroutines.select;

import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;

public final class SelectStates {
   @NotNull
   public static final Symbol STATE_REG;
   @NotNull
   public static final Symbol STATE_COMPLETED;
   @NotNull
   public static final Symbol STATE_CANCELLED;

   static {
      STATE_REG = new Symbol("STATE_REG");
      STATE_COMPLETED = new Symbol("STATE_COMPLETED");
      STATE_CANCELLED = new Symbol("STATE_CANCELLED");
   }
}

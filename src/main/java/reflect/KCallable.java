/*
 * Contract for callable members, invoked positionally through call or with a map of arguments
 * through callBy, and described by name, parameters, return type, type parameters, visibility and
 * modifier flags.
 */
package reflect;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KCallable<R> extends Annotated {
    R call(@NotNull Object... args);

    R callBy(@NotNull Map<Object, ?> args);

    @NotNull
    String getName();

    @NotNull
    List<Object> getParameters();

    @NotNull
    KType getReturnType();

    @NotNull
    List<Object> getTypeParameters();

    @Nullable
    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}

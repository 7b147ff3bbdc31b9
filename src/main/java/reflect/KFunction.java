/*
 * Callable contract extended with external, infix, inline and operator modifier flags.
 */
package reflect;

public interface KFunction<R> extends KCallable<R>, y4.b<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}

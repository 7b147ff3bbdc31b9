/*
 * Property contract adding const and lateinit flags, plus a getter function type.
 */
package reflect;

public interface KProperty<V> extends KCallable<V> {
    boolean isConst();

    boolean isLateinit();

    interface Getter<V> extends KFunction<V> {
    }
}

/*
 * Type description contract that carries only annotations.
 */
package reflect;

public interface KType extends Annotated {
}

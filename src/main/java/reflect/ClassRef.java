/*
 * Marker type joining the class reference and annotation contracts, adding no members of its own.
 */
package reflect;

public interface ClassRef<T> extends KClass, Annotated {
}

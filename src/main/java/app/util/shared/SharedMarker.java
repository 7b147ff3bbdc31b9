/*
 * Generic marker interface with no members.
 */
package app.util.shared;

public interface SharedMarker<R> {
}

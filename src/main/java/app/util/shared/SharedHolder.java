/*
 * Keeps one shared, raw-typed SharedImpl, an empty implementation of SharedMarker.
 */
package app.util.shared;

public final class SharedHolder<R> {

    @SuppressWarnings("rawtypes")
    public static final SharedImpl INSTANCE = new SharedImpl<>();

    public static final class SharedImpl<R> implements SharedMarker<R> {
    }
}

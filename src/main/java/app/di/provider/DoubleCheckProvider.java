/*
 * Wraps a Factory so its get result is computed once and then reused, with double-checked locking
 * on volatile fields guarding the first call. The UNSET sentinel marks the empty state. After the
 * first result is stored, the factory reference is dropped.
 */
package app.di.provider;

import inject.Provider;

import java.util.Objects;

public final class DoubleCheckProvider<T> implements Provider<T> {
    public static final Object UNSET = new Object();
    public volatile Provider<T> provider;
    public volatile Object value;

    public static <P extends Factory<T>, T> Provider<T> of(final P provider) {
        Objects.requireNonNull(provider);
        if ((Object) provider instanceof DoubleCheckProvider) {
            return provider;
        } else {
            return new DoubleCheckProvider<>(provider);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored a value between
                // the first check and entering the monitor.
                result = value;
                if (result == UNSET) {
                    result = provider.get();
                    // provider.get may reenter this get on the same thread, since monitors are
                    // reentrant, and store a value. A different result there means the dependency
                    // graph loops.
                    Object current = value;
                    if (current != UNSET && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    value = result;
                    // The factory is no longer needed once value holds a result, so it is released
                    // for collection.
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    public DoubleCheckProvider(Factory<T> provider) {

        // Starts at the sentinel so the first get runs the factory. A null result is still cached,
        // because null is distinct from UNSET.
        this.value = UNSET;
        this.provider = provider;
    }
}

package app.di.provider;

import inject.Provider;

import java.util.Objects;

/**
 * A {@link Provider} that lazily obtains the value from its factory once and then keeps returning it.
 *
 * @param <T> the type of object this provider returns
 * @see DoubleCheckProvider
 */
public final class SingleCheckProvider<T> implements Provider<T> {
    /**
     * Sentinel for "not computed yet", so a null result can still be cached.
     */
    public static final Object UNSET = new Object();

    public volatile Provider<T> provider;
    public volatile Object value = UNSET;

    public SingleCheckProvider(Factory<T> provider) {
        this.provider = provider;
    }

    /**
     * Wraps the given factory in a {@code SingleCheckProvider}, unless it already is a
     * {@code SingleCheckProvider} or a {@link DoubleCheckProvider}, in which case it is returned as is.
     */
    public static <P extends Factory<T>, T> Provider<T> of(P provider) {
        if ((Object) provider instanceof SingleCheckProvider
                || (Object) provider instanceof DoubleCheckProvider) {
            return provider;
        }
        return new SingleCheckProvider<>(Objects.requireNonNull(provider));
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // No lock: under concurrent calls the factory may run more than once, and the last write
        // wins.
        Object result = value;
        if (result == UNSET) {
            Provider<T> localProvider = provider;
            // The provider is nulled only after value is stored, so a null provider means value is
            // already set.
            if (localProvider == null) {
                return (T) value;
            }
            result = localProvider.get();
            value = result;
            provider = null;
        }
        return (T) result;
    }
}

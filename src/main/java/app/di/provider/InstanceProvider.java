package app.di.provider;

/**
 * Factory that always returns the instance it was created with.
 *
 * @param <T> the type of the instance
 */
public final class InstanceProvider<T> implements Factory<T> {
    public final T instance;

    public static <T> InstanceProvider<T> of(T instance) {
        // Only of() rejects null; the constructor accepts null as is.
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceProvider<>(instance);
    }

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}

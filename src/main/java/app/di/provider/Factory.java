/*
 * Marks a Provider as a source that the caching providers accept for wrapping.
 */
package app.di.provider;

import inject.Provider;

public interface Factory<T> extends Provider<T> {}

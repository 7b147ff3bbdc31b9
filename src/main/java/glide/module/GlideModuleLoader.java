/*
 * Builds a GlideModule by reflection from a fully qualified class name. instantiate resolves the
 * class, calls its declared no-argument constructor, and checks that the result implements
 * GlideModule. Each failure ends in an unchecked exception.
 */
package glide.module;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/// Instantiates a {@link GlideModule} based on the given class.
@Deprecated
public final class GlideModuleLoader {

    /// Loads the named class and instantiates it through its no-argument constructor.
    public static GlideModule instantiate(String className) {
        Object untrustedModule = null;
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
            untrustedModule = clazz;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            // getDeclaredConstructor also finds non-public constructors, but without
            // setAccessible, calling an inaccessible one fails with IllegalAccessException.
            Constructor<?> constructor = clazz.getDeclaredConstructor();

            untrustedModule = constructor.newInstance();
        } catch (InstantiationException e) {
            failInstantiation(clazz, e);
        } catch (IllegalAccessException e) {
            failInstantiation(clazz, e);
        } catch (NoSuchMethodException e) {
            failInstantiation(clazz, e);
        } catch (InvocationTargetException e) {
            failInstantiation(clazz, e);
        }

        // Every catch above ends in failInstantiation, which always throws, so only a constructed
        // object reaches this check. An object whose class does not implement GlideModule fails
        // here.
        if (!(untrustedModule instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + untrustedModule);
        }

        return (GlideModule) untrustedModule;
    }

    /// Always throws.
    public static void failInstantiation(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}

/*
 * Adds a configuration to a list only when no entry of its type is already there, and reads a
 * configuration out of an Android Bundle under the same key and type check as the map lookup.
 */
package app.config;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Utils class to manage the lifecycle of {@link ConfigurationHolder}.
 * A {@link ConfigurationHolder} is only added if no configuration of the same type
 * is already present.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ConfigurationUtils {

    public static final ConfigurationUtils INSTANCE = new ConfigurationUtils();

    ConfigurationUtils() {
    }

    @NonNull
    public static ArrayList<ConfigurationHolder> addConfiguration(List<ConfigurationHolder> from, ConfigurationHolder configuration) {
        // Working on a copy leaves the caller's list unchanged; a null list or null configuration
        // throws.
        ArrayList<ConfigurationHolder> configurations = new ArrayList<>(from);
        ConfigurationHolder conf = findConfiguration(configuration.getClass(), from);
        // Example: adding a B to a list already holding a B, or a subclass of B, returns an
        // unchanged copy.
        if (conf == null) {
            configurations.add(configuration);
        }

        return configurations;
    }

    @Nullable
    public static ConfigurationHolder findConfiguration(Class clazz, List<ConfigurationHolder> from) {
        // The first match in list order wins; subclasses of clazz match too, null elements never
        // do.
        for (ConfigurationHolder configuration : from) {
            if (clazz.isInstance(configuration)) {
                return configuration;
            }
        }

        return null;
    }

    @Nullable
    public static ConfigurationHolder fromBundle(Bundle bundle, Class type) {
        if (bundle != null && bundle.containsKey("ZENDESK_CONFIGURATION")) {
            final Serializable configuration = bundle.getSerializable("ZENDESK_CONFIGURATION");
            if (type.isInstance(configuration)) {
                return (ConfigurationHolder) configuration;
            }
        }
        return null;
    }
}

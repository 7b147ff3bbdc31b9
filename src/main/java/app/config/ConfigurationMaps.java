/*
 * Reads a configuration from a map, returning the value under the configuration key only when it
 * is an instance of the requested type, otherwise null.
 */
package app.config;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.Map;

@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ConfigurationMaps {

    public static final ConfigurationUtils UTILS = new ConfigurationUtils();

    private ConfigurationMaps() {
    }

    @Nullable
    public static ConfigurationHolder fromMap(Class type, Map map) {
        if (map != null && map.containsKey("ZENDESK_CONFIGURATION")) {
            final Object configuration = map.get("ZENDESK_CONFIGURATION");
            // A null value under the key fails isInstance, so it also yields null.
            if (type.isInstance(configuration)) {
                return (ConfigurationHolder) configuration;
            }
        }
        return null;
    }
}

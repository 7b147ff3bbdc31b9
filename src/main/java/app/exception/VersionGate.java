/*
 * Checks the running version, AppVersion.CURRENT, against 1.3.0, and holds one shared ConfigHolder
 * created at class load.
 */
package app.exception;

import org.jetbrains.annotations.NotNull;

import config.ConfigHolder;
import version.AppVersion;

public final class VersionGate {
    @NotNull
    public static final ConfigHolder config = new ConfigHolder();

    // True when the current version is at least 1.3.0.
    public static final boolean isVersionSupported() {
        AppVersion appVersion = AppVersion.CURRENT;
        // Example: 1.2.9 fails both clauses, while 2.0.0 passes on major alone.
        return appVersion.major > 1 || ((appVersion.major == 1 && appVersion.minor > 3) || (appVersion.major == 1 && appVersion.minor == 3 && appVersion.patch >= 0));
    }
}

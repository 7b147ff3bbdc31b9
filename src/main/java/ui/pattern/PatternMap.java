/*
 * Holds a map from regex patterns to strings; equality and hashing depend on that map alone, so
 * instances of different subclasses holding equal maps are equal.
 */
package ui.pattern;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class PatternMap {
    /**
     * The caller's map itself, not a copy; Pattern does not override equals, so two maps match
     * only when they share the same Pattern instances.
     */
    public final Map<Pattern, String> patterns;

    public PatternMap(HashMap patterns) {
        this.patterns = patterns;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PatternMap)) {
                return false;
            } else {
                return this.patterns.equals(((PatternMap) other).patterns);
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.patterns.hashCode() + 13;
    }
}

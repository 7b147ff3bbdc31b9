/*
 * Concrete PatternMap that adds nothing; it equals any PatternMap holding an equal map.
 */
package ui.pattern;

import java.util.HashMap;

public final class PatternMapVariantA extends PatternMap {
    public PatternMapVariantA(HashMap patterns) {
        super(patterns);
    }
}

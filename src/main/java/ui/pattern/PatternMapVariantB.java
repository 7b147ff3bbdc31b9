/*
 * Concrete PatternMap that adds nothing; it equals any PatternMap holding an equal map.
 */
package ui.pattern;

import java.util.HashMap;

public final class PatternMapVariantB extends PatternMap {
    public PatternMapVariantB(HashMap patterns) {
        super(patterns);
    }
}

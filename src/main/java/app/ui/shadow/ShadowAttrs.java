/*
 * Holds the ordered shadow attribute ids, and writes a String value as an object with a single
 * $symbol property.
 */
package app.ui.shadow;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

import encoding.SymbolRenderer;
import encoding.ValueWriter;

public final class ShadowAttrs implements SymbolRenderer {

    @Override
    public void writeSymbol(Object value, ValueWriter writer) {
        // The value is cast to String, so any other type throws ClassCastException.
        String symbol = (String) value;
        writer.beginObject();
        writer.property("$symbol", symbol);
        writer.endObject();
    }

    /**
     * When passed to obtainStyledAttributes, results are indexed by position in this array, so
     * reordering changes which index reads which attribute.
     */
    public static final int[] shadowAttrs = new int[]{
            R.attr.shadow_cast_only_background,
            R.attr.shadow_color,
            R.attr.shadow_downscale,
            R.attr.shadow_radius,
            R.attr.shadow_with_color,
            R.attr.shadow_with_content,
            R.attr.shadow_with_css_scale,
            R.attr.shadow_with_dpi_scale,
            R.attr.shadow_x_shift,
            R.attr.shadow_y_shift
    };
}

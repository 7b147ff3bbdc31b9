/*
 * The result of MarkwonBuilder.build, on top of SpannedTextBase. It keeps the buffer type,
 * drawables, visitor and the sorted, unmodifiable plugin list it is given.
 */
package app.markdown;

import android.widget.TextView;

import androidx.annotation.NonNull;

import drawables.Drawables;
import text.SpannedTextBase;

import java.util.List;

@SuppressWarnings({
        "UnusedReturnValue",
        "WeakerAccess"
})
public final class MarkwonText extends SpannedTextBase {

    public final TextView.BufferType bufferType;
    public final Drawables drawables;
    // Declared as the MarkwonVisitor interface, though the constructor requires a
    // MarkwonVisitorImpl.
    public final MarkwonVisitor visitor;
    public final List<MarkwonPlugin> plugins;

    public MarkwonText(@NonNull TextView.BufferType bufferType,
                       @NonNull Drawables drawables,
                       @NonNull MarkwonVisitorImpl visitor,
                       @NonNull List<MarkwonPlugin> plugins) {
        this.bufferType = bufferType;
        this.drawables = drawables;
        this.visitor = visitor;
        this.plugins = plugins;
    }
}

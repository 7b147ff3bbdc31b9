/*
 * Base plugin with empty hooks, so subclasses override only the callbacks they need. It declares a
 * dependency on CorePlugin, which MarkwonBuilder uses to insert CorePlugin and to order plugins.
 * configureRenders is left abstract, so every subclass must supply it.
 */
package app.markdown;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.image.loading.ImageLoader;
import core.CorePlugin;
import drawables.Drawables;
import plugins.PluginDependencies;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("NullableProblems")
public abstract class AbstractMarkwonPlugin implements MarkwonPlugin {

    /**
     * Final no-op, so subclasses cannot hook afterRender; the same holds for onCleanup,
     * beforeRender and onRenderDone below.
     */
    @Override
    public final void afterRender() {
    }

    @NonNull
    @Override
    public PluginDependencies.Dependencies dependencies() {
        // Starts empty and then gets CorePlugin, so every subclass that keeps this method depends
        // on CorePlugin.
        final List<Class<? extends MarkwonPlugin>> plugins = new ArrayList<>(0);
        plugins.add(CorePlugin.class);
        // Wrapped unmodifiable, so callers cannot change the declared dependencies.
        return new PluginDependencies.Dependencies(Collections.unmodifiableList(plugins));
    }

    @Override
    public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
    }


    @Override
    public void configureImages(@NonNull ImageLoader.Builder builder) {
    }

    @Override
    public void configureDrawables(@NonNull Drawables.Builder builder) {

    }

    @Override
    public void configureVisitor(@NonNull MarkwonVisitorImpl.RendererBuilder builder) {
    }

    @NonNull
    @Override
    public final String processMarkdown(@NonNull String markdown) {
        return markdown;
    }

    @Override
    public final void onCleanup() {
    }

    @Override
    public final void beforeRender() {
    }

    @Override
    public final void onRenderDone() {
    }

    @Override
    public void beforeSetText(@NonNull TextView textView) {
    }

    @Override
    public void afterSetText(@NonNull TextView textView, @NonNull SpannableBuilder.Entry spanned) {
    }
}

package app.markdown;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.image.loading.ImageLoader;
import drawables.Drawables;
import plugins.PluginDependencies;

/**
 * Hooks a plugin supplies; MarkwonBuilder.build() runs the configure hooks once per plugin, in
 * sorted plugin order.
 */
public interface MarkwonPlugin {

    /**
     * Use this method to configure {@link MarkwonConfiguration.Builder}. This method is invoked by
     * {@link MarkwonBuilder#build()}.
     *
     * @param builder MarkwonConfiguration builder
     */
    void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder);

    /**
     * Use this method to configure {@link MarkwonVisitorImpl.RendererBuilder}. This method is
     * invoked by {@link MarkwonBuilder#build()}.
     *
     * @param builder MarkwonVisitor builder
     */
    void configureVisitor(@NonNull MarkwonVisitorImpl.RendererBuilder builder);

    /**
     * Use this method to configure {@link ImageLoader.Builder}. This method is invoked by
     * {@link MarkwonBuilder#build()}.
     */
    void configureImages(@NonNull ImageLoader.Builder builder);

    /**
     * Use this method to configure {@link Drawables.Builder}. This method is invoked
     * by {@link MarkwonBuilder#build()}.
     *
     * @param builder Drawables builder
     */
    void configureDrawables(@NonNull Drawables.Builder builder);

    /**
     * Use this method to configure {@link RenderPropsRegistry.RenderRegistryBuilder}. This method is invoked
     * by {@link MarkwonBuilder#build()}.
     *
     * @param builder renderers registry builder
     */
    void configureRenders(@NonNull RenderPropsRegistry.RenderRegistryBuilder builder);

    /**
     * @return Dependencies this plugin explicitly requires
     */
    @NonNull
    PluginDependencies.Dependencies dependencies();

    /**
     * @return markdown input after this plugin has processed it
     */
    @NonNull
    String processMarkdown(@NonNull String markdown);

    /**
     * Invoked by {@link MarkwonBuilder#build()} after all configuration callbacks of this plugin.
     */
    void beforeRender();

    /**
     * AbstractMarkwonPlugin makes this a final no-op, so its subclasses cannot react to it.
     */
    void afterRender();

    /**
     * Invoked by {@link MarkwonBuilder#build()} right after {@link #configureDrawables}.
     */
    void onRenderDone();

    /**
     * @param textView the target TextView
     */
    void beforeSetText(@NonNull TextView textView);

    /**
     * @param textView the target TextView
     * @param spanned  rendered content
     */
    void afterSetText(@NonNull TextView textView, @NonNull SpannableBuilder.Entry spanned);

    /**
     * AbstractMarkwonPlugin makes this a final no-op, so its subclasses cannot react to it.
     */
    void onCleanup();
}

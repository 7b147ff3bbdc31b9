/*
 * Assembles a MarkwonText from the registered plugins. It makes sure CorePlugin is present when
 * one is required, orders plugins by dependency depth, and lets each plugin fill shared builders.
 * It then fills defaults and wires the configuration, visitor, drawables and plugin list together.
 * build needs at least one plugin, and every builder is filled in the sorted order, so a later
 * plugin's settings can overwrite an earlier one's.
 */
package app.markdown;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.image.loading.DefaultResultStore;
import app.image.loading.ImageLoader;
import app.image.loading.ImageTaskLoader;
import app.image.loading.SyncImageLoader;
import core.CorePlugin;
import core.SpacingConfig;
import drawables.Drawables;
import links.DefaultLinkResolver;
import plugins.MarkdownRenderer;
import results.ResultCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

@SuppressWarnings({"UnusedReturnValue", "WeakerAccess"})
public final class MarkwonBuilder {

    // Kept in insertion order; build sorts a copy, so this list is never reordered.
    public final ArrayList<MarkwonPlugin> plugins = new ArrayList<>(3);
    public final Context context;
    // build fills this with a default MarkdownRenderer when it is still null.
    public MarkdownRenderer renderer;
    // Fixed to SPANNABLE and passed to every MarkwonText built here.
    public final TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;

    public MarkwonBuilder(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public final MarkwonText build() {
        List<MarkwonPlugin> plugins = this.plugins;
        if (plugins.isEmpty()) {
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
        }

        if (renderer == null) {
            renderer = new MarkdownRenderer();
        }

        // we have to try to place CorePlugin at first place
        boolean hasCorePlugin = false;
        boolean requiresCorePlugin = false;
        // The scan stops at the first CorePlugin instance, subclasses included through
        // isAssignableFrom. Until then it records whether any plugin lists CorePlugin as a
        // dependency.
        for (MarkwonPlugin plugin : plugins) {
            if (CorePlugin.class.isAssignableFrom(plugin.getClass())) {
                hasCorePlugin = true;
                break;
            }
            if (!requiresCorePlugin && plugin.dependencies().plugins.contains(CorePlugin.class)) {
                requiresCorePlugin = true;
            }
        }
        // CorePlugin is prepended only when some plugin needs it and none is present; for example,
        // [A depending on CorePlugin] becomes [CorePlugin, A].
        if (requiresCorePlugin && !hasCorePlugin) {
            final List<MarkwonPlugin> withCorePlugin = new ArrayList<>(plugins.size() + 1);
            withCorePlugin.add(new CorePlugin());
            withCorePlugin.addAll(plugins);
            plugins = withCorePlugin;
        }

        // Sorting works on this copy, leaving the list built so far untouched.
        final List<MarkwonPlugin> sortedPlugins = new ArrayList<>(plugins);

        final int count = sortedPlugins.size();
        final Map<Class<? extends MarkwonPlugin>, Set<Class<? extends MarkwonPlugin>>> deps = new HashMap<>(count);

        for (MarkwonPlugin plugin : sortedPlugins) {
            // Maps each plugin class to its dependency set. A second plugin of the same class
            // makes put return the earlier set, which is rejected.
            if (deps.put(plugin.getClass(), new HashSet<>(plugin.dependencies().plugins)) != null) {
                throw new IllegalStateException(String.format("Markwon duplicate plugin found `%s`: %s", plugin.getClass().getName(), plugin));
            }
        }

        final Map<MarkwonPlugin, Integer> depths = new HashMap<>(count);

        for (MarkwonPlugin plugin : sortedPlugins) {
            final Set<Class<? extends MarkwonPlugin>> pluginDeps = deps.get(plugin.getClass());
            // Depth is 0 without dependencies, otherwise one more than the largest
            // MarkdownRenderer.depth result; for example, results 0 and 2 for two dependencies
            // give depth 3.
            int depth = 0;
            if (!pluginDeps.isEmpty()) {
                final Class<? extends MarkwonPlugin> pluginClass = plugin.getClass();
                for (Class<? extends MarkwonPlugin> type : pluginDeps) {
                    depth = Math.max(depth, MarkdownRenderer.depth(pluginClass, type, deps));
                }
                depth = depth + 1;
            }
            depths.put(plugin, depth);
        }

        // Orders by the depths computed above through MarkdownRenderer.ByDepth. Collections.sort
        // is stable, so plugins of equal depth keep their relative order, and this order drives
        // every configure callback below.
        Collections.sort(sortedPlugins, new MarkdownRenderer.ByDepth(depths));

        final Drawables.Builder drawablesBuilder = new Drawables.Builder();

        // Density converts dp to pixels. Adding 0.5 before the int cast rounds to nearest; for
        // example, density 2.75 gives margin 8 × 2.75 + 0.5 = 22.5, cast to 22.
        final float density = context.getResources().getDisplayMetrics().density;

        // spacing values in pixels, scaled by the screen density
        final SpacingConfig.Builder spacingBuilder = new SpacingConfig.Builder();

        spacingBuilder.margin = (int) (8 * density + 0.5F);
        spacingBuilder.padding = (int) (24 * density + 0.5F);
        // maxWidth is stored and reused for textLineHeight, so both get 4dp in pixels, while
        // strokeWidth and lineHeight share 1dp. At density 1.5 these are 6 and 2.
        final int maxWidth = spacingBuilder.maxWidth = (int) (4 * density + 0.5F);
        spacingBuilder.strokeWidth = spacingBuilder.lineHeight = (int) (1 * density + 0.5F);
        spacingBuilder.textLineHeight = maxWidth;

        final ImageLoader.Builder asyncDrawableScheduler = new ImageLoader.Builder();
        final MarkwonConfiguration.Builder builder = new MarkwonConfiguration.Builder();
        final MarkwonVisitorImpl.RendererBuilder visitorBuilder = new MarkwonVisitorImpl.RendererBuilder();
        final RenderPropsRegistry.RenderRegistryBuilder htmlRegister = new RenderPropsRegistry.RenderRegistryBuilder();
        final HashMap<Object, Object> extras = new HashMap<>(2);
        // Each plugin receives every builder before the next plugin runs. onRenderDone comes right
        // after configureDrawables, and beforeRender comes last.
        for (MarkwonPlugin plugin : sortedPlugins) {
            plugin.configureDrawables(drawablesBuilder);
            plugin.onRenderDone();
            plugin.configureImages(asyncDrawableScheduler);
            plugin.configureConfiguration(builder);
            plugin.configureVisitor(visitorBuilder);
            plugin.configureRenders(htmlRegister);
            plugin.beforeRender();
        }

        // Spacing comes only from the density defaults above, because no plugin callback receives
        // spacingBuilder.
        final SpacingConfig spacingConfig = new SpacingConfig(spacingBuilder);


        final ImageLoader loader;

        // ImageTaskLoader is chosen only when plugins registered at least one handler plus a
        // decoder or a default decoder; otherwise SyncImageLoader is used.
        if (asyncDrawableScheduler.handlers.size() != 0
                && (asyncDrawableScheduler.decoders.size() != 0 || asyncDrawableScheduler.defaultDecoder != null)) {
            if (asyncDrawableScheduler.executorService == null) {
                // A cached thread pool is the fallback when no plugin supplied an executor.
                asyncDrawableScheduler.executorService = Executors.newCachedThreadPool();
            }
            loader = new ImageTaskLoader(asyncDrawableScheduler);
        } else {
            loader = new SyncImageLoader();
        }

        if (extras.size() > 0) {
            Collections.unmodifiableMap(extras);
        }

        // The renderer map is handed over as an unmodifiable view, so the registry cannot change
        // it through this reference.
        final RenderPropsRegistry registryImpl = new RenderPropsRegistry(Collections.unmodifiableMap(htmlRegister.renderers));
        builder.textConfig = spacingConfig;
        builder.renderer = loader;
        builder.htmlConfig = registryImpl;
        // Defaults are applied only after all plugins ran and only to null slots, so any value a
        // plugin set wins.
        if (builder.coreConfig == null) {
            builder.coreConfig = new ResultCache();
        }
        if (builder.linkResolver == null) {
            builder.linkResolver = new NoOpPluginImpl();
        }
        if (builder.imageLoader == null) {
            builder.imageLoader = new DefaultLinkResolver();
        }
        if (builder.syntaxHighlight == null) {
            builder.syntaxHighlight = new DefaultResultStore();
        }
        if (builder.extra == null) {
            builder.extra = new ResultCache();
        }

        final MarkwonConfiguration renderingConfig = new MarkwonConfiguration(builder);
        final RenderProps renderProps = new RenderProps();
        final Drawables drawables = new Drawables(drawablesBuilder);
        final SpannableBuilder spannableBuilder = new SpannableBuilder();
        // The visitor gets the final configuration, a fresh RenderProps and SpannableBuilder, and
        // an unmodifiable view of the node renderers the plugins registered.
        final MarkwonVisitorImpl visitor = new MarkwonVisitorImpl(renderingConfig, renderProps, spannableBuilder,
                Collections.unmodifiableMap(visitorBuilder.renderers));
        final List<MarkwonPlugin> pluginList = Collections.unmodifiableList(sortedPlugins);

        return new MarkwonText(
                bufferType,
                drawables,
                visitor,
                pluginList
        );
    }
}

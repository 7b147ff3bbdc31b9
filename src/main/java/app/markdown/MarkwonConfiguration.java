/*
 * An immutable snapshot of rendering settings, copied field by field from its mutable Builder.
 * MarkwonBuilder fills that Builder through plugins first and then through defaults.
 */
package app.markdown;

import app.image.loading.ImageLoader;
import app.image.loading.PlaceholderProvider;
import core.SpacingConfig;
import images.ImageSizeResolver;
import links.DefaultLinkResolver;
import results.ResultCache;

public final class MarkwonConfiguration {
    public final SpacingConfig textConfig;
    public final ResultCache coreConfig;
    public final ImageSizeResolver.Listener linkResolver;
    public final DefaultLinkResolver imageLoader;
    public final PlaceholderProvider syntaxHighlight;
    /**
     * MarkwonVisitorImpl.renderWithProps casts this to RenderPropsRegistry, so it must hold that
     * type when spans are rendered.
     */
    public final StyleViewModel htmlConfig;
    public final ImageLoader renderer;

    public MarkwonConfiguration(Builder builder) {
        this.textConfig = builder.textConfig;
        this.renderer = builder.renderer;
        this.coreConfig = builder.coreConfig;
        this.linkResolver = builder.linkResolver;
        this.imageLoader = builder.imageLoader;
        this.syntaxHighlight = builder.syntaxHighlight;
        this.htmlConfig = builder.htmlConfig;
    }


    /**
     * A holder with public fields. Plugins set them in configureConfiguration, then MarkwonBuilder
     * overwrites textConfig, renderer and htmlConfig and defaults the others that are still null.
     */
    public static final class Builder {
        public SpacingConfig textConfig;
        public ResultCache coreConfig;
        /**
         * Typed as NoOpPluginImpl here but stored as ImageSizeResolver.Listener in the
         * configuration, which NoOpPluginImpl implements.
         */
        public NoOpPluginImpl linkResolver;
        public DefaultLinkResolver imageLoader;
        public PlaceholderProvider syntaxHighlight;
        public StyleViewModel htmlConfig;
        public ImageLoader renderer;
        public ResultCache extra;
    }
}

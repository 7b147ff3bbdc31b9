/*
 * An empty ImageSizeResolver.Listener that MarkwonBuilder installs as the default linkResolver.
 */
package app.markdown;

import images.ImageSizeResolver;

public final class NoOpPluginImpl implements ImageSizeResolver.Listener {
}

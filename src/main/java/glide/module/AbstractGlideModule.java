/*
 * Abstract base that joins GlideModuleBase with the deprecated GlideComponent contract.
 */
package glide.module;

public abstract class AbstractGlideModule extends GlideModuleBase implements
    GlideComponent {
}

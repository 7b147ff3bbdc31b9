package glide.module;

/**
 * A Glide module: both a {@link RegistryComponent} and a {@link GlideComponent}.
 */
@Deprecated
public interface GlideModule extends RegistryComponent, GlideComponent {
}

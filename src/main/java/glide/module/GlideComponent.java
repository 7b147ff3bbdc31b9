package glide.module;

/**
 * Deprecated contract with a single initialize hook that implementers supply.
 */
@Deprecated
public interface GlideComponent {
    void initialize();

}

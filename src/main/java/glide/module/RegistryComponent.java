/*
 * Deprecated contract that lets implementers add components to a Glide Registry.
 */
package glide.module;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

@Deprecated
public interface RegistryComponent {
    void registerComponents(@NonNull Registry registry);

}

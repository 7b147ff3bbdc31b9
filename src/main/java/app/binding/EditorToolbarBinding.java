/*
 * Gathers an editor screen whose parts are partly plain views and partly other binding objects.
 * Nested sections are reached through the held bindings' own fields instead of through this class.
 * getRoot returns the outer constraint layout; each field is set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.orandja.shadowlayout.ShadowLayout;

public final class EditorToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds a binding object rather than a view, so callers go one level deeper for that section's
     * controls.
     */
    @NonNull
    public final AdvancedSettingsBinding topBarBinding;
    @NonNull
    public final ConstraintLayout toolsLayout;
    @NonNull
    public final SearchBinding sideBarBinding;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AspectRatioBinding panelBinding;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final StyleSelectBinding overlayBinding;
    @NonNull
    public final ShadowLayout shadowPanel;

    /**
     * The four nested bindings each have a distinct type, but the three ConstraintLayout
     * parameters (root, toolsLayout, footerLayout) can be swapped without a compile error.
     */
    public EditorToolbarBinding(@NonNull ConstraintLayout rootView,@NonNull AdvancedSettingsBinding topBarBinding, @NonNull ConstraintLayout toolsLayout, @NonNull SearchBinding sideBarBinding, @NonNull ImageView iconView, @NonNull AspectRatioBinding panelBinding, @NonNull ConstraintLayout footerLayout, @NonNull StyleSelectBinding overlayBinding, @NonNull ShadowLayout shadowPanel) {
        this.rootLayout = rootView;
        this.topBarBinding = topBarBinding;
        this.toolsLayout = toolsLayout;
        this.sideBarBinding = sideBarBinding;
        this.iconView = iconView;
        this.panelBinding = panelBinding;
        this.footerLayout = footerLayout;
        this.overlayBinding = overlayBinding;
        this.shadowPanel = shadowPanel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Binds a screen with a top and a bottom constraint layout panel under a root constraint layout.
 * The constructor stores the panels once, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TriPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final ConstraintLayout bottomPanel;

    /**
     * rootView, topPanel and bottomPanel share a type, so their order at the call site decides
     * which field gets which view.
     */
    public TriPanelBinding(@NonNull ConstraintLayout rootView,@NonNull RelativeLayout headerLayout, @NonNull ConstraintLayout topPanel, @NonNull ConstraintLayout bottomPanel) {
        this.rootLayout = rootView;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

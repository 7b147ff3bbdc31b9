/*
 * Keeps a screen split into left, right and footer constraint layout panels under a root
 * constraint layout. The constructor stores each panel once, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class QuadPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout leftPanel;
    @NonNull
    public final ConstraintLayout rightPanel;
    @NonNull
    public final ConstraintLayout footerPanel;

    /**
     * All the stored views are ConstraintLayouts, so the position of each argument alone decides
     * which panel field it fills.
     */
    public QuadPanelBinding(@NonNull ConstraintLayout rootView,@NonNull RelativeLayout headerLayout, @NonNull ConstraintLayout leftPanel, @NonNull ConstraintLayout rightPanel, @NonNull ConstraintLayout footerPanel) {
        this.rootLayout = rootView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footerPanel = footerPanel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Keeps the views of a panel screen: a root constraint layout and three constraint layout panels.
 * The constructor stores them in public final fields, and getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FourPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout firstPanel;
    @NonNull
    public final ConstraintLayout secondPanel;
    @NonNull
    public final ConstraintLayout thirdPanel;

    /**
     * rootView and the three panel arguments are all ConstraintLayouts, so their order at the call
     * site alone decides which field points to which panel.
     */
    public FourPanelBinding(@NonNull ConstraintLayout rootView,@NonNull RelativeLayout panelsLayout, @NonNull ConstraintLayout firstPanel, @NonNull ConstraintLayout secondPanel, @NonNull ConstraintLayout thirdPanel) {
        this.rootLayout = rootView;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

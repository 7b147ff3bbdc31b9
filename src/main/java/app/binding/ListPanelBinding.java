/*
 * Holds a panel made of a top bar, a bottom bar and a body layout inside a root constraint layout.
 * Each view is stored once in a public final field, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final ConstraintLayout bodyLayout;

    /**
     * topBar and bottomBar are both RelativeLayouts, so passing them in swapped order compiles
     * silently.
     */
    public ListPanelBinding(@NonNull ConstraintLayout rootView,@NonNull RelativeLayout topBar, @NonNull RelativeLayout bottomBar, @NonNull ConstraintLayout bodyLayout) {
        this.rootLayout = rootView;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.bodyLayout = bodyLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

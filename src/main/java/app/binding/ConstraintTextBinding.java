/*
 * Wraps a ConstraintLayout root, a label and two containers, one on each side, as a ViewBinding.
 * The views are passed in ready-made and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final ConstraintLayout rightContainer;

    @NonNull public final TextView labelText;

    @NonNull public final ConstraintLayout leftContainer;

    /**
     * Arguments go leftContainer before rightContainer; swapping them compiles fine, because both
     * have the same type, but binds the sides the wrong way round.
     */
    public ConstraintTextBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout leftContainer,
        @NonNull ConstraintLayout rightContainer,
        @NonNull TextView labelText
    ) {
        this.root = root;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}

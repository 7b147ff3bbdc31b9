/*
 * Holds a ConstraintLayout root, a content container, and two RelativeLayout and TextView pairs
 * passed in by the caller. getRoot returns the root; the paired fields let code reach each text
 * and its surrounding layout directly.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final TextView firstText;

    @NonNull public final ConstraintLayout contentContainer;

    @NonNull public final RelativeLayout secondLayout;

    @NonNull public final RelativeLayout firstLayout;

    @NonNull public final TextView secondText;

    /**
     * Both layouts come before the container and the texts, unlike field order; the same-typed
     * pairs can be swapped without a compile error.
     */
    public TwoTextBinding(
        @NonNull ConstraintLayout root,
        @NonNull RelativeLayout firstLayout,
        @NonNull RelativeLayout secondLayout,
        @NonNull ConstraintLayout contentContainer,
        @NonNull TextView firstText,
        @NonNull TextView secondText
    ) {
        // Every view is kept exactly as given, with no null check, so the @NonNull fields rely on
        // the caller.
        this.root = root;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.contentContainer = contentContainer;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}

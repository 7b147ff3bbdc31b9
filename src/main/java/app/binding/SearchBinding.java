/*
 * Holds a search bar under a ConstraintLayout root: two RelativeLayouts, a button row, an
 * AppCompatEditText and its containing ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final LinearLayoutCompat buttonRow;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final RelativeLayout rightLayout;

    /**
     * layout becomes leftLayout and layout2 becomes rightLayout. Both are RelativeLayouts, so
     * swapping them still compiles but flips the two sides.
     */
    public SearchBinding(@NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout layout, @NonNull RelativeLayout layout2, @NonNull LinearLayoutCompat buttonRow, @NonNull AppCompatEditText searchEdit, @NonNull ConstraintLayout searchLayout) {
        this.rootLayout = rootLayout;
        this.leftLayout = layout;
        this.rightLayout = layout2;
        this.buttonRow = buttonRow;
        this.searchEdit = searchEdit;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

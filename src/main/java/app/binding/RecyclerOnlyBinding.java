/*
 * Wraps a ConstraintLayout root and a single RecyclerView supplied by the caller as a ViewBinding;
 * getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerOnlyBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final RecyclerView recyclerView;

    /**
     * Stores both views unchecked, so the caller must pass the RecyclerView that sits inside this
     * root.
     */
    public RecyclerOnlyBinding(
        @NonNull ConstraintLayout root,
        @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}

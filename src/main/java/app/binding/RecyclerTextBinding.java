/*
 * Holds a ConstraintLayout root with a header RelativeLayout, a RecyclerView and an empty-state
 * text view, all passed in by the caller. getRoot returns the root, and the fields let code switch
 * between list and text without looking the views up again.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final TextView emptyText;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final RelativeLayout headerLayout;

    /**
     * The header comes first and the text last, unlike the field order; all four views are stored
     * as given.
     */
    public RecyclerTextBinding(
        @NonNull ConstraintLayout root,
        @NonNull RelativeLayout headerLayout,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView emptyText
    ) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}

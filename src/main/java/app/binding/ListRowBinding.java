/*
 * Binds a list section: a header layout, a RecyclerView and a text view for the empty case, all
 * inside a root constraint layout. The fields are set once in the constructor, and getRoot returns
 * the root. LoadingScreenBinding holds one of these to reach its list.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    public ListRowBinding(@NonNull ConstraintLayout rootView,@NonNull RelativeLayout headerLayout, @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
        this.rootLayout = rootView;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Holds a note item: a toolbar layout, a body layout and the note text under a root constraint
 * layout. The constructor stores these once, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NoteItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final TextView noteText;

    /**
     * The two RelativeLayout parameters share a type; only the one passed as toolbarLayout is
     * stored in a field.
     */
    public NoteItemBinding(@NonNull ConstraintLayout rootView,@NonNull RelativeLayout topLayout, @NonNull RelativeLayout toolbarLayout, @NonNull ConstraintLayout bodyLayout, @NonNull TextView noteText) {
        this.rootLayout = rootView;
        this.toolbarLayout = toolbarLayout;
        this.bodyLayout = bodyLayout;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Binds the activity_text_to_image layout: a ConstraintLayout root with a back button, a
 * RecyclerView, a progress bar, a list container, and empty and error frames. inflate builds the
 * tree with no parent and passes each child found by ID straight to the constructor. getRoot
 * returns that root, for example to give to an activity as its content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class RecyclerListBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final ImageButton backButton;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final ProgressBar loadingBar;

    @NonNull public final ConstraintLayout listContainer;

    @NonNull public final FrameLayout emptyFrame;

    @NonNull public final FrameLayout errorFrame;

    /**
     * The parameter order is emptyFrame, backButton, listContainer, recyclerView, loadingBar,
     * errorFrame, which differs from the field order; inflate follows this order.
     */
    public RecyclerListBinding(
        @NonNull ConstraintLayout root,
        @NonNull FrameLayout emptyFrame,
        @NonNull ImageButton backButton,
        @NonNull ConstraintLayout listContainer,
        @NonNull RecyclerView recyclerView,
        @NonNull ProgressBar loadingBar,
        @NonNull FrameLayout errorFrame
    ) {
        this.root = root;
        this.emptyFrame = emptyFrame;
        this.backButton = backButton;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.loadingBar = loadingBar;
        this.errorFrame = errorFrame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }


    /** Inflates R.layout.activity_text_to_image. */
    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back detached and the inflater has no
        // parent to build layout params from.
        View root = inflater.inflate(R.layout.activity_text_to_image, null, false);
        // The cast requires the layout's root to be a ConstraintLayout; the six lookups then fill
        // the constructor's arguments in its parameter order.
        return new RecyclerListBinding((ConstraintLayout) root,
            ViewBindings.findChildViewById(root, R.id.emptyFrame),
            ViewBindings.findChildViewById(root, R.id.backButton),
            ViewBindings.findChildViewById(root, R.id.listContainer),
            ViewBindings.findChildViewById(root, R.id.recyclerView),
            ViewBindings.findChildViewById(root, R.id.loadingBar),
            ViewBindings.findChildViewById(root, R.id.errorFrame));
    }
}

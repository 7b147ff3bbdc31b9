/*
 * Wraps a ConstraintLayout root and a single TextView given by the caller as a ViewBinding;
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextOnlyItemBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final TextView textView;

    /**
     * Stores both views unchecked; the caller must pass the TextView found inside this root.
     */
    public TextOnlyItemBinding(@NonNull ConstraintLayout root,@NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}

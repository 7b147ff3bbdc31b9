/*
 * Pairs a ConstraintLayout root and an inner container with a RasmView as a ViewBinding. The views
 * come ready-made from the caller, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.photoapp.utils.rasmview.RasmView;

public final class RasmViewBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final RasmView rasmView;

    @NonNull public final ConstraintLayout container;

    /**
     * Container comes before rasmView in the parameters, the reverse of field order; nothing is
     * checked on the way in.
     */
    public RasmViewBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout container,
        @NonNull RasmView rasmView
    ) {
        this.root = root;
        this.container = container;
        this.rasmView = rasmView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}

/*
 * Binds a canvas screen: a root constraint layout, a content layout and a RasmView exposed as
 * rasmView. The fields are set once in the constructor, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.photoapp.utils.rasmview.RasmView;

public final class ZoomCanvasBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RasmView rasmView;

    /**
     * rootView and contentLayout are both ConstraintLayouts, so swapping them compiles silently
     * but changes what getRoot returns.
     */
    public ZoomCanvasBinding(@NonNull ConstraintLayout rootView,@NonNull ConstraintLayout contentLayout, @NonNull RasmView rasmView) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.rasmView = rasmView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Binds a drawing screen: a root constraint layout, a content layout and a RasmView canvas. Fields
 * are set once in the constructor, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.photoapp.utils.rasmview.RasmView;

public final class PhotoCanvasBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RasmView canvasView;

    /**
     * rootView and contentLayout are both ConstraintLayouts, so their argument order decides which
     * one getRoot returns.
     */
    public PhotoCanvasBinding(@NonNull ConstraintLayout rootView,@NonNull ConstraintLayout contentLayout, @NonNull RasmView canvasView) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.canvasView = canvasView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

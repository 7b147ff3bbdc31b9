package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The old subscription screen's views; only its hidden code fills and reads them.
 */
public final class OldScreenSubBinding implements ViewBinding {
    @NonNull
    public final View rootLayout;

    /**
     * The root is stored as given; nothing is inflated or looked up here.
     */
    public OldScreenSubBinding(@NonNull View rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

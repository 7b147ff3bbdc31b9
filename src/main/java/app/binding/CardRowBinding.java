/*
 * Wraps a row made of a root constraint layout and a single card view; getRoot returns the outer
 * layout and cardView gives direct access to the card inside it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardView;

    public CardRowBinding(@NonNull ConstraintLayout rootView,@NonNull CardView cardView) {
        this.rootLayout = rootView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

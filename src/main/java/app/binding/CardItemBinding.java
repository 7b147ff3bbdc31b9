/*
 * Holds four child views of a card-style item under a ConstraintLayout root, with a CardView among
 * them. It is built only through its constructor and has no bind or inflate of its own.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final TextView titleText;

    /**
     * The argument order differs from the field order: contentLayout comes before cardView, and
     * the ConstraintLayout named constraintLayout is stored as detailLayout.
     */
    public CardItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout contentLayout, @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.detailLayout = constraintLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

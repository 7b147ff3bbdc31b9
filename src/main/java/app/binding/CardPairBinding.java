/*
 * Holds a cover image, two CardViews and a footer RelativeLayout under a ConstraintLayout root.
 * The class has no lookup method, so the caller supplies every view through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final CardView secondCard;

    /**
     * firstCard and secondCard are adjacent arguments of the same type, so swapping them still
     * compiles. The final argument, layout, becomes footerLayout.
     */
    public CardPairBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView coverImage, @NonNull CardView firstCard, @NonNull CardView secondCard, @NonNull RelativeLayout layout) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.footerLayout = layout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

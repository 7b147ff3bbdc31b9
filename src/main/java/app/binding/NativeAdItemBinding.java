package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for an ad row; the NativeAdView and the text, icon, price and rating views are held side
 * by side.
 */
public final class NativeAdItemBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final NativeAdView nativeAdView;

    @NonNull public final TextView headlineText;

    @NonNull public final CardView cardView;

    @NonNull public final TextView bodyText;

    @NonNull public final LinearLayout ratingContainer;

    @NonNull public final ShapeableImageView iconImage;

    @NonNull public final TextView priceText;

    @NonNull public final RatingBar ratingBar;

    /**
     * Several TextView parameters sit next to each other, so a wrong argument order compiles but
     * shows the wrong content.
     */
    public NativeAdItemBinding(
        @NonNull ConstraintLayout root,
        @NonNull NativeAdView nativeAdView,
        @NonNull TextView headlineText,
        @NonNull CardView cardView,
        @NonNull TextView bodyText,
        @NonNull LinearLayout ratingContainer,
        @NonNull ShapeableImageView iconImage,
        @NonNull TextView priceText,
        @NonNull RatingBar ratingBar
    ) {
        this.root = root;
        this.nativeAdView = nativeAdView;
        this.headlineText = headlineText;
        this.cardView = cardView;
        this.bodyText = bodyText;
        this.ratingContainer = ratingContainer;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}

/*
 * Exposes the views of a native-ad panel as typed fields: a NativeAdView, headline, body,
 * call-to-action text, media, icon and rating. bind looks up eleven children by id under a
 * ConstraintLayout root and passes them to the constructor by position. OverlayBinding.inflate
 * calls bind on its adPanel subview.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class NativeAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This is a child found by id, not the root. The root is the surrounding ConstraintLayout, so
     * code that registers asset views must use this NativeAdView.
     */
    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView callToActionText;

    @NonNull
    public final CardView adCard;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final FrameLayout mediaFrame;

    @NonNull
    public final TextView headlineText;

    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final RatingBar ratingBar;

    /**
     * The argument order differs from the field order: blurView and headlineText come first, and
     * adView and ratingBar come last. Five arguments in a row have different types, so a swap
     * there fails to compile, but the two TextViews bodyText and callToActionText do not share a
     * neighbour of the same type.
     */
    public NativeAdBinding(@NonNull ConstraintLayout rootLayout, @NonNull BlurView blurView, @NonNull TextView headlineText, @NonNull CardView adCard, @NonNull TextView bodyText, @NonNull FrameLayout mediaFrame, @NonNull LinearLayout actionRow, @NonNull ShapeableImageView iconImage, @NonNull TextView callToActionText, @NonNull MediaView mediaView, @NonNull NativeAdView adView, @NonNull RatingBar ratingBar) {
        this.rootLayout = rootLayout;
        this.blurView = blurView;
        this.headlineText = headlineText;
        this.adCard = adCard;
        this.bodyText = bodyText;
        this.mediaFrame = mediaFrame;
        this.actionRow = actionRow;
        this.iconImage = iconImage;
        this.callToActionText = callToActionText;
        this.mediaView = mediaView;
        this.adView = adView;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /** Binds R.layout.native_ad_panel. */
    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        // Each id matches the name of the field it fills. findChildViewById returns null for an id
        // it cannot find, and that null is passed to the constructor unchanged. The cast of
        // rootView throws ClassCastException if the panel root is not a ConstraintLayout.
        return new NativeAdBinding((ConstraintLayout) rootView,
            ViewBindings.findChildViewById(rootView, R.id.blurView),
            ViewBindings.findChildViewById(rootView, R.id.headlineText),
            ViewBindings.findChildViewById(rootView, R.id.adCard),
            ViewBindings.findChildViewById(rootView, R.id.bodyText),
            ViewBindings.findChildViewById(rootView, R.id.mediaFrame),
            ViewBindings.findChildViewById(rootView, R.id.actionRow),
            ViewBindings.findChildViewById(rootView, R.id.iconImage),
            ViewBindings.findChildViewById(rootView, R.id.callToActionText),
            ViewBindings.findChildViewById(rootView, R.id.mediaView),
            ViewBindings.findChildViewById(rootView, R.id.adView),
            ViewBindings.findChildViewById(rootView, R.id.ratingBar));
    }
}

/*
 * Binds the item_nativeads layout: a ConstraintLayout root holding a NativeAdView plus headline,
 * name, body, icon, install card, cta text and rating bar. Callers start from an inflate overload
 * or call bind on an existing view. Both inflate paths end in bind, which resolves each child by
 * ID and throws with the first absent ID's name. The root is private and reached only through
 * getRoot, typed as ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class NativeAdItemBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; getRoot exposes it with the narrower ConstraintLayout type
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdView bannerView;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final TextView lbName;

  @NonNull
  public final TextView body;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final CardView btnInstall;

  @NonNull
  public final TextView cta;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Private, so instances come only from bind, which has already found every argument before it
   * calls here.
   */
  private NativeAdItemBinding(@NonNull ConstraintLayout rootView, @NonNull NativeAdView bannerView, @NonNull LinearLayout headline, @NonNull TextView lbName, @NonNull TextView body, @NonNull ShapeableImageView icon, @NonNull CardView btnInstall, @NonNull TextView cta, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.headline = headline;
    this.lbName = lbName;
    this.body = body;
    this.icon = icon;
    this.btnInstall = btnInstall;
    this.cta = cta;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nowhere; the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent type
    // without adding the view; the add, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.item_nativeads, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static NativeAdItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; the first ID that returns null ends the block, and only that ID
    // is reported, even if later ones are absent too.
    missingId: {
      id = R.id.bannerView;
      NativeAdView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.lbName;
      TextView lbName = ViewBindings.findChildViewById(rootView, id);
      if (lbName == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      CardView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown instead of the missing-ID message.
      return new NativeAdItemBinding((ConstraintLayout) rootView, bannerView, headline, lbName, body, icon, btnInstall, cta, ratingBar);
    }
    // getResourceName converts the failing integer ID into its readable package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the subscription layout activity_new_sub, either by inflating it or by taking a view
 * inflated elsewhere, and keeps its images, texts, purchase card and links as final fields.
 * inflate always ends in bind. bind returns a holder only when every looked-up child is found;
 * otherwise it throws with the missing id's resource name. The root is also stored as container,
 * so container and getRoot() are the same view.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.photoapp.R;

public final class NewSubBinding implements ViewBinding {
  /**
   * Returned by getRoot and passed in as the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgIapBg;

  @NonNull
  public final TextView frameLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtIAP;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView weeklyPriceText;

  @NonNull
  public final TextView lifetimePriceText;

  @NonNull
  public final CardView btnPurchase;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnTerm;

  private NewSubBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView imgIapBg, @NonNull TextView frameLayout, @NonNull ImageView btnClose, @NonNull TextView txtTitle, @NonNull TextView txtIAP, @NonNull TextView tvPrice, @NonNull TextView txtDescription, @NonNull TextView tvState1, @NonNull TextView weeklyPriceText, @NonNull TextView lifetimePriceText, @NonNull CardView btnPurchase, @NonNull TextView btnPrivacy, @NonNull TextView btnTerm) {
    this.rootView = rootView;
    this.container = container;
    this.imgIapBg = imgIapBg;
    this.frameLayout = frameLayout;
    this.btnClose = btnClose;
    this.txtTitle = txtTitle;
    this.txtIAP = txtIAP;
    this.tvPrice = tvPrice;
    this.txtDescription = txtDescription;
    this.tvState1 = tvState1;
    this.weeklyPriceText = weeklyPriceText;
    this.lifetimePriceText = lifetimePriceText;
    this.btnPurchase = btnPurchase;
    this.btnPrivacy = btnPrivacy;
    this.btnTerm = btnTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then calls addView separately, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id before searching. A null result breaks out with
    // id still naming that view. For example, with tv_price absent, the background, frameLayout,
    // close, title and txtIAP checks pass, and the message names tv_price. ViewBindings searches
    // the root's children, so an id on the root itself is not matched.
    missingId: {
      // The root is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The cast just above runs before any lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      id = R.id.img_iap_bg;
      ImageView imgIapBg = ViewBindings.findChildViewById(rootView, id);
      if (imgIapBg == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      TextView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtIAP;
      TextView txtIAP = ViewBindings.findChildViewById(rootView, id);
      if (txtIAP == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.tv_state_1;
      TextView tvState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.weeklyPriceText;
      TextView weeklyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceText == null) {
        break missingId;
      }

      id = R.id.lifetimePriceText;
      TextView lifetimePriceText = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePriceText == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      CardView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnTerm;
      TextView btnTerm = ViewBindings.findChildViewById(rootView, id);
      if (btnTerm == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field the @NonNull annotations
      // describe really is non-null.
      return new NewSubBinding((ConstraintLayout) rootView, container, imgIapBg, frameLayout, btnClose, txtTitle, txtIAP, tvPrice, txtDescription, tvState1, weeklyPriceText, lifetimePriceText, btnPurchase, btnPrivacy, btnTerm);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    // getResourceName turns that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

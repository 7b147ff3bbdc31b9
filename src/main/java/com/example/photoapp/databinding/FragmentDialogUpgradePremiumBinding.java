/*
 * Binds the views of the upgrade-to-premium dialog layout to typed fields. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each required child by id in
 * field order and passes them, with the root, to the private constructor. The first missing child
 * stops the lookups and raises an exception naming its id. Callers read the fields after inflate
 * or bind returns and show getRoot.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class FragmentDialogUpgradePremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnCloseDialog;

  @NonNull
  public final ConstraintLayout btnShowIap;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final LinearLayout lnTxt;

  @NonNull
  public final ConstraintLayout vgLottie;

  private FragmentDialogUpgradePremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnCloseDialog, @NonNull ConstraintLayout btnShowIap,
      @NonNull CardView cardView3, @NonNull ConstraintLayout contentView,
      @NonNull ImageView imgDiamond, @NonNull LinearLayout lnTxt,
      @NonNull ConstraintLayout vgLottie) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnShowIap = btnShowIap;
    this.cardView3 = cardView3;
    this.contentView = contentView;
    this.imgDiamond = imgDiamond;
    this.lnTxt = lnTxt;
    this.vgLottie = vgLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogUpgradePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogUpgradePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the inflater use parent only to create the root's
    // layout params; attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_upgrade_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogUpgradePremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out to the throw after it, and the only normal
    // exit is the return once all seven children are found.
    missingId: {
      id = R.id.btn_close_dialog;
      RelativeLayout btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_show_iap;
      ConstraintLayout btnShowIap = ViewBindings.findChildViewById(rootView, id);
      if (btnShowIap == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.img_diamond;
      ImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.ln_txt;
      LinearLayout lnTxt = ViewBindings.findChildViewById(rootView, id);
      if (lnTxt == null) {
        break missingId;
      }

      id = R.id.vg_lottie;
      ConstraintLayout vgLottie = ViewBindings.findChildViewById(rootView, id);
      if (vgLottie == null) {
        break missingId;
      }

      return new FragmentDialogUpgradePremiumBinding((ConstraintLayout) rootView, btnCloseDialog,
          btnShowIap, cardView3, contentView, imgDiamond, lnTxt, vgLottie);
    }
    // id still holds the last lookup attempted, which is the one that failed; if btn_close_dialog
    // is found but btn_show_iap is not, the message names btn_show_iap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

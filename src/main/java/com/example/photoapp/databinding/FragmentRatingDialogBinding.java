/*
 * Inflates the rating dialog layout and keeps typed references to its root and to its close,
 * rate-now and maybe-later views. Both inflate forms end in bind, which also serves a view
 * inflated elsewhere. bind looks up each child by id and builds the holder only when all three are
 * found; otherwise it throws, naming the first missing id.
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

public final class FragmentRatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView btnRateNow;

  @NonNull
  public final TextView btnMaybeLater;

  private FragmentRatingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull CardView btnRateNow, @NonNull TextView btnMaybeLater) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRateNow = btnRateNow;
    this.btnMaybeLater = btnMaybeLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself afterwards, so attachToParent
    // true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a null result breaks out with id still naming
    // that view. The order is close, rate now, maybe later, and the first view missing in that
    // order is the one reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRateNow;
      CardView btnRateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRateNow == null) {
        break missingId;
      }

      id = R.id.btnMaybeLater;
      TextView btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind on a root of another type throws
      // ClassCastException even when all three children exist.
      return new FragmentRatingDialogBinding((ConstraintLayout) rootView, btnClose, btnRateNow, btnMaybeLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the loading_timer_dialog layout under a ConstraintLayout root: a close
 * container, a content container, a frame, description and time-left texts, and a Lottie view.
 * Construction runs from inflate to bind to the private constructor. bind resolves six children by
 * id in a fixed order and throws NullPointerException naming the first one that is absent.
 * rootTimerView is not searched for; it is the root itself, so it and getRoot() return the same
 * object.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.photoapp.R;

public final class LoadingTimerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a RelativeLayout, so the view under this id is a container and not a Button widget.
   */
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout rootTimerView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTimeLeft;

  @NonNull
  public final LottieAnimationView viewLottie;

  private LoadingTimerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull ConstraintLayout contentView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout rootTimerView,
      @NonNull TextView txtDescription, @NonNull TextView txtTimeLeft,
      @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.contentView = contentView;
    this.frameLayout = frameLayout;
    this.rootTimerView = rootTimerView;
    this.txtDescription = txtDescription;
    this.txtTimeLeft = txtTimeLeft;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingTimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root, and an optional addView
    // attaches it below. Passing attachToParent as true with a null parent reaches addView on
    // null.
    View root = inflater.inflate(R.layout.loading_timer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingTimerDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Assigned from the root without a lookup. If the root is not a ConstraintLayout, the cast
      // throws ClassCastException before txtDescription is even checked.
      ConstraintLayout rootTimerView = (ConstraintLayout) rootView;

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTimeLeft;
      TextView txtTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLeft == null) {
        break missingId;
      }

      id = R.id.viewLottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same object already stored as
      // rootTimerView.
      return new LoadingTimerDialogBinding((ConstraintLayout) rootView, btnClose, contentView,
          frameLayout, rootTimerView, txtDescription, txtTimeLeft, viewLottie);
    }
    // Example: if contentView is absent, id was last set to R.id.contentView, so the message ends
    // with that view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the loading_layout tree, a FrameLayout root holding a description TextView and a Lottie
 * animation view, to typed fields. inflate builds the tree and delegates to bind, which looks up
 * both children by id and fails fast with the missing view's resource name. getRoot returns the
 * FrameLayout so it can be placed in a container.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.photoapp.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final LottieAnimationView viewLottie;

  private LoadingLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView txtDescription,
      @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no layout params are taken from a container, and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. When attachment is requested, addView does it
    // below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only after txtDescription was found, so a failure here means viewLottie alone is
      // missing.
      id = R.id.viewLottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root throws
      // ClassCastException.
      return new LoadingLayoutBinding((FrameLayout) rootView, txtDescription, viewLottie);
    }
    // Turns the numeric id of the failed lookup into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

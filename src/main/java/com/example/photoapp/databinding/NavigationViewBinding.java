/*
 * Binds the navigation_view layout, whose only exposed child is a ConstraintLayout with id
 * navigationView inside a ConstraintLayout root. With a single lookup, bind checks and throws
 * inline instead of using the labeled-block pattern of larger bindings.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class NavigationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout navigationView;

  private NavigationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navigationView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, is what bind receives. The
    // parent, if given, only sets layout params.
    View root = inflater.inflate(R.layout.navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewBinding bind(@NonNull View rootView) {
    // Searches the root's descendants for navigationView; a null result means the layout has no
    // view with that id.
    ConstraintLayout navigationView = ViewBindings.findChildViewById(rootView, R.id.navigationView);
    if (navigationView == null) {
      // Builds the readable resource name of the absent id for the exception message.
      String missingId = rootView.getResources().getResourceName(R.id.navigationView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout root and runs only after the child lookup succeeds; any
    // other root throws ClassCastException.
    return new NavigationViewBinding((ConstraintLayout) rootView, navigationView);
  }
}

/*
 * Binds the activity_settings layout. inflate builds the tree and hands it to bind, which looks up
 * the two required buttons and throws with the resource name of the first one that is absent. The
 * container field is not a separate child: it is the root cast to ConstraintLayout, so container
 * and getRoot() are the same object.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final ConstraintLayout container;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnSwitch, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSwitch = btnSwitch;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the view is added manually afterwards. A null parent is
    // therefore allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can report which one failed.
    // btnBack is checked before btnSwitch, so if both are missing only btnBack is named.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Button btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ActivitySettingsBinding((ConstraintLayout) rootView, btnBack, btnSwitch,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

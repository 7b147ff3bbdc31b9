/*
 * Binds the activity_splash layout, exposing its title container, progress bar and text view as
 * final fields. inflate creates the tree and delegates to bind, which looks up the three ids in
 * order. bind either returns the binding or throws, naming the first id that is missing.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnTitleApp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvImageAi;

  /**
   * Called only from bind after all three lookups returned non-null, so every field stays non-null
   * for the life of the object.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnTitleApp, @NonNull ProgressBar progressBar,
      @NonNull TextView tvImageAi) {
    this.rootView = rootView;
    this.lnTitleApp = lnTitleApp;
    this.progressBar = progressBar;
    this.tvImageAi = tvImageAi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for LayoutParams but never attaches automatically. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids mix snake_case (ln_title_app, progress_bar) and camelCase (tvImageAi), while the
      // matching fields are camelCase.
      id = R.id.ln_title_app;
      LinearLayout lnTitleApp = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleApp == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvImageAi;
      TextView tvImageAi = ViewBindings.findChildViewById(rootView, id);
      if (tvImageAi == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout root that is not a ConstraintLayout throws
      // ClassCastException here, after all three lookups succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, lnTitleApp, progressBar,
          tvImageAi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the dark-theme screen's views: a back ImageView, three CardViews and a
 * title ConstraintLayout, all under a ConstraintLayout root. Either inflate overload loads
 * activity_dark_theme and passes the result to bind. bind looks up each child by id and builds the
 * instance through the private constructor, so a binding exists only once every view has been
 * found. The fields are final and set once, so callers read them directly after inflate or bind
 * returns.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class ActivityDarkThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView cardViewAutomaticDarkTheme;

  @NonNull
  public final CardView cardViewOffDarkTheme;

  @NonNull
  public final CardView cardViewOnDarkTheme;

  @NonNull
  public final ConstraintLayout rltTitleDarkTheme;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityDarkThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull CardView cardViewAutomaticDarkTheme, @NonNull CardView cardViewOffDarkTheme,
      @NonNull CardView cardViewOnDarkTheme, @NonNull ConstraintLayout rltTitleDarkTheme) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardViewAutomaticDarkTheme = cardViewAutomaticDarkTheme;
    this.cardViewOffDarkTheme = cardViewOffDarkTheme;
    this.cardViewOnDarkTheme = cardViewOnDarkTheme;
    this.rltTitleDarkTheme = rltTitleDarkTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDarkThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDarkThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand below. A
    // given parent still supplies layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_dark_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDarkThemeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.card_view_automatic_dark_theme;
      CardView cardViewAutomaticDarkTheme = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAutomaticDarkTheme == null) {
        break missingId;
      }

      id = R.id.card_view_off_dark_theme;
      CardView cardViewOffDarkTheme = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOffDarkTheme == null) {
        break missingId;
      }

      id = R.id.card_view_on_dark_theme;
      CardView cardViewOnDarkTheme = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOnDarkTheme == null) {
        break missingId;
      }

      id = R.id.rlt_title_dark_theme;
      ConstraintLayout rltTitleDarkTheme = ViewBindings.findChildViewById(rootView, id);
      if (rltTitleDarkTheme == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root view type throws
      // ClassCastException here.
      return new ActivityDarkThemeBinding((ConstraintLayout) rootView, btnBack,
          cardViewAutomaticDarkTheme, cardViewOffDarkTheme, cardViewOnDarkTheme,
          rltTitleDarkTheme);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // if card_view_off_dark_theme is absent, the message names it and the two later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

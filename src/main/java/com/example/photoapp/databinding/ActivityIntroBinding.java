/*
 * Binds the intro screen layout: a ConstraintLayout root holding a navigate button that is itself
 * a ConstraintLayout, two ImageViews, a ViewPager2 and a TextView. inflate loads activity_intro
 * and calls bind. bind resolves the five children by id and only then constructs the binding, so
 * every public field refers to a view under the same root that getRoot returns.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.photoapp.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnNavigate;

  @NonNull
  public final ImageView imgIntro1;

  @NonNull
  public final ImageView imgIntro2;

  @NonNull
  public final ViewPager2 introPager;

  @NonNull
  public final TextView txtNavigate;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnNavigate, @NonNull ImageView imgIntro1,
      @NonNull ImageView imgIntro2, @NonNull ViewPager2 introPager,
      @NonNull TextView txtNavigate) {
    this.rootView = rootView;
    this.btnNavigate = btnNavigate;
    this.imgIntro1 = imgIntro1;
    this.imgIntro2 = imgIntro2;
    this.introPager = introPager;
    this.txtNavigate = txtNavigate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to the case with no parent yet. Without one, layout params declared on the root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. Attaching is done separately, so bind
    // receives the inflated view, not the parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNavigate;
      ConstraintLayout btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.imgIntro1;
      ImageView imgIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro1 == null) {
        break missingId;
      }

      id = R.id.imgIntro2;
      ImageView imgIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro2 == null) {
        break missingId;
      }

      id = R.id.introPager;
      // introPager must be a ViewPager2 in the layout. The generic result of findChildViewById is
      // cast on assignment, so a different widget type with this id throws ClassCastException.
      ViewPager2 introPager = ViewBindings.findChildViewById(rootView, id);
      if (introPager == null) {
        break missingId;
      }

      id = R.id.txtNavigate;
      TextView txtNavigate = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigate == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, btnNavigate, imgIntro1,
          imgIntro2, introPager, txtNavigate);
    }
    // Only reached via break, so id still names whichever of the five lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

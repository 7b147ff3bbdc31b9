/*
 * Binds the main screen's ConstraintLayout root to its two children, a NiceBottomBar and a
 * ViewPager2. inflate loads activity_main and hands the view to bind. bind looks up bottomBar,
 * then mainPager, and throws naming the first one that is absent. Otherwise it returns a binding
 * whose fields and getRoot all point into that one view tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.photoapp.R;

import me.ibrahimsn.lib.NiceBottomBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceBottomBar bottomBar;

  @NonNull
  public final ViewPager2 mainPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceBottomBar bottomBar, @NonNull ViewPager2 mainPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.mainPager = mainPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomBar;
      NiceBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.mainPager;
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast fails with ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, mainPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

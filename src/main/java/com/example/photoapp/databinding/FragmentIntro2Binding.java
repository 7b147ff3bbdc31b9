/*
 * Holds typed references to fifteen child views of the second intro screen plus its root. The
 * single inflate method builds R.layout.fragment_intro2 and hands the root to the constructor,
 * which looks up every field by id at once. There is no separate bind step, so a binding can only
 * come from a fresh inflate.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.example.photoapp.R;
import com.example.photoapp.utils.DragAndPlaceGameView;

/** Binds the second intro screen (R.layout.fragment_intro2). */
public final class FragmentIntro2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final LinearLayout animateLinear;
  @NonNull
  public final ConstraintLayout btnCreate;
  @NonNull
  public final DragAndPlaceGameView dragGameView;
  @NonNull
  public final ImageView imageView1;
  @NonNull
  public final ImageView imageView2;
  @NonNull
  public final ImageView imageView3;
  @NonNull
  public final ImageView imageView4;
  @NonNull
  public final ImageView imageView5;
  @NonNull
  public final ImageView imageView6;
  @NonNull
  public final ImageView imageView7;
  @NonNull
  public final ImageView imageView8;
  @NonNull
  public final ImageView imageView9;
  @NonNull
  public final View promptViewBG;
  @NonNull
  public final TextView txtNavigate;
  @NonNull
  public final LottieAnimationView viewLottie;

  /**
   * Both arguments are the same inflated view: rootView is typed for getRoot, and root is the base
   * for the lookups.
   */
  private FragmentIntro2Binding(@NonNull ConstraintLayout rootView, @NonNull View root) {
    this.rootView = rootView;
    // Lookups are stored as returned, without a check: an id not found below root leaves its field
    // null rather than throwing.
    this.animateLinear = ViewBindings.findChildViewById(root, R.id.animateLinear);
    this.btnCreate = ViewBindings.findChildViewById(root, R.id.btnCreate);
    this.dragGameView = ViewBindings.findChildViewById(root, R.id.dragGameView);
    this.imageView1 = ViewBindings.findChildViewById(root, R.id.imageView1);
    this.imageView2 = ViewBindings.findChildViewById(root, R.id.imageView2);
    this.imageView3 = ViewBindings.findChildViewById(root, R.id.imageView3);
    this.imageView4 = ViewBindings.findChildViewById(root, R.id.imageView4);
    this.imageView5 = ViewBindings.findChildViewById(root, R.id.imageView5);
    this.imageView6 = ViewBindings.findChildViewById(root, R.id.imageView6);
    this.imageView7 = ViewBindings.findChildViewById(root, R.id.imageView7);
    this.imageView8 = ViewBindings.findChildViewById(root, R.id.imageView8);
    this.imageView9 = ViewBindings.findChildViewById(root, R.id.imageView9);
    this.promptViewBG = ViewBindings.findChildViewById(root, R.id.promptViewBG);
    this.txtNavigate = ViewBindings.findChildViewById(root, R.id.txtNavigate);
    this.viewLottie = ViewBindings.findChildViewById(root, R.id.viewLottie);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_intro2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires a ConstraintLayout root; the same view is passed twice, as the typed root
    // and as the lookup base.
    return new FragmentIntro2Binding((ConstraintLayout) root, root);
  }
}

/*
 * Binds the first intro screen layout: five required children, including the continue button,
 * found by id under a ConstraintLayout root. bind checks them in field order and builds the object
 * only when all are present; otherwise it throws with the missing view's resource name.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class FragmentIntro1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout txtHeader;

  @NonNull
  public final TextView txtNavigate;

  private FragmentIntro1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContinue, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView textView2, @NonNull ConstraintLayout txtHeader,
      @NonNull TextView txtNavigate) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.relativeLayout2 = relativeLayout2;
    this.textView2 = textView2;
    this.txtHeader = txtHeader;
    this.txtNavigate = txtNavigate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any failed lookup leaves the block and reaches the throw; the return inside is
    // the only success path.
    missingId: {
      id = R.id.btnContinue;
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      ConstraintLayout txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtNavigate;
      TextView txtNavigate = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigate == null) {
        break missingId;
      }

      return new FragmentIntro1Binding((ConstraintLayout) rootView, btnContinue, relativeLayout2,
          textView2, txtHeader, txtNavigate);
    }
    // id names the failing view. If textView2 is missing, btnContinue and relativeLayout2 were
    // already found, the message names textView2, and txtHeader and txtNavigate are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

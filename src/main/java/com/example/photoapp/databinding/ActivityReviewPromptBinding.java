/*
 * Holds typed references to the views of the activity_review_prompt layout, so callers need no
 * findViewById calls of their own. An instance comes from inflate, which builds the layout from
 * resources and hands the new tree to bind, or from bind on a tree that is already inflated. bind
 * resolves each required child id in a fixed order. It either returns a fully populated binding or
 * throws, naming the first id it could not find. getRoot() and the public rootView field end up
 * holding the same ConstraintLayout.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.photoapp.R;

/**
 * Every field is final and set once by the private constructor, so a binding never changes after
 * bind returns; to track a different view tree, call bind or inflate again.
 */
public final class ActivityReviewPromptBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot(). bind passes the same cast root object into the public
   * rootView field, so the two names refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final ConstraintLayout btnReviewDetailImage;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final SwitchCompat btnSwitchHighResolution;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgIAP;

  @NonNull
  public final ImageView imgPrompt;

  @NonNull
  public final LinearLayoutCompat placeHolderPromptView;

  @NonNull
  public final TextView promptInputView;

  @NonNull
  public final ConstraintLayout promptViewBG;

  /**
   * This is the same object as rootView_. bind passes the cast root for both constructor
   * arguments, so this field and getRoot() can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtPrompt;

  @NonNull
  public final TextView txtStyle;

  @NonNull
  public final LottieAnimationView viewLottie;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null. The arguments are stored as given, with no further checks.
   */
  private ActivityReviewPromptBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout bottomView, @NonNull FrameLayout btnBack,
      @NonNull AppCompatButton btnEdit, @NonNull ConstraintLayout btnReviewDetailImage,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnShare,
      @NonNull SwitchCompat btnSwitchHighResolution, @NonNull CardView cardView2,
      @NonNull ConstraintLayout headerView, @NonNull ImageView imageView3, @NonNull ImageView imgIAP,
      @NonNull ImageView imgPrompt, @NonNull LinearLayoutCompat placeHolderPromptView,
      @NonNull TextView promptInputView, @NonNull ConstraintLayout promptViewBG,
      @NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull TextView txtPrompt,
      @NonNull TextView txtStyle, @NonNull LottieAnimationView viewLottie) {
    this.rootView_ = rootView_;
    this.bottomView = bottomView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnReviewDetailImage = btnReviewDetailImage;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnSwitchHighResolution = btnSwitchHighResolution;
    this.cardView2 = cardView2;
    this.headerView = headerView;
    this.imageView3 = imageView3;
    this.imgIAP = imgIAP;
    this.imgPrompt = imgPrompt;
    this.placeHolderPromptView = placeHolderPromptView;
    this.promptInputView = promptInputView;
    this.promptViewBG = promptViewBG;
    this.rootView = rootView;
    this.textView = textView;
    this.txtPrompt = txtPrompt;
    this.txtStyle = txtStyle;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityReviewPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container until something
    // adds it, for example setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build LayoutParams suited to the
    // parent type while leaving the add to the next step. This keeps bind running on the layout
    // root rather than on parent, which inflate would return if it attached the view itself.
    View root = inflater.inflate(R.layout.activity_review_prompt, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewPromptBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id tried, so it names the missing view. For example,
    // if bottomView and btnBack resolve but btnEdit comes back null, the exception names btnEdit.
    int id;
    // This is a labeled block: each failed lookup breaks out to the single error path after the
    // block instead of throwing on its own.
    missingId: {
      id = R.id.bottomView;
      // findChildViewById returns a generic type, so the cast to the local's declared class
      // happens at this assignment. A view of a non-matching class therefore fails with
      // ClassCastException, not with the missing-id error.
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnReviewDetailImage;
      ConstraintLayout btnReviewDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewDetailImage == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSwitchHighResolution;
      SwitchCompat btnSwitchHighResolution = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchHighResolution == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgIAP;
      ImageView imgIAP = ViewBindings.findChildViewById(rootView, id);
      if (imgIAP == null) {
        break missingId;
      }

      id = R.id.imgPrompt;
      ImageView imgPrompt = ViewBindings.findChildViewById(rootView, id);
      if (imgPrompt == null) {
        break missingId;
      }

      id = R.id.placeHolderPromptView;
      LinearLayoutCompat placeHolderPromptView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderPromptView == null) {
        break missingId;
      }

      id = R.id.promptInputView;
      TextView promptInputView = ViewBindings.findChildViewById(rootView, id);
      if (promptInputView == null) {
        break missingId;
      }

      id = R.id.promptViewBG;
      ConstraintLayout promptViewBG = ViewBindings.findChildViewById(rootView, id);
      if (promptViewBG == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly. A layout whose root is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups from
      // textView onward run.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtPrompt;
      TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      id = R.id.txtStyle;
      TextView txtStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtStyle == null) {
        break missingId;
      }

      id = R.id.viewLottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast root fills the rootView_ slot directly
      // and, through the local rootView_, the public rootView slot as well.
      return new ActivityReviewPromptBinding((ConstraintLayout) rootView, bottomView, btnBack,
          btnEdit, btnReviewDetailImage, btnSave, btnShare, btnSwitchHighResolution, cardView2,
          headerView, imageView3, imgIAP, imgPrompt, placeHolderPromptView, promptInputView,
          promptViewBG, rootView_, textView, txtPrompt, txtStyle, viewLottie);
    }
    // Converts the failing numeric id into its resource name, in package:id/entry form, so the
    // message is readable. The exception type is NullPointerException even though nothing null is
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

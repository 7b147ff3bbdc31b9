/*
 * Binds the review screen layout to public fields for twenty-one child views, three of them
 * wrapped in nested bindings for the square, portrait and landscape preview items, plus a public
 * copy of the root. inflate loads activity_review and calls bind. bind resolves each child by id
 * in a fixed order, wraps the three preview views in their own bindings, and builds the instance
 * only when all lookups succeed. The root appears twice: getRoot returns the private rootView_,
 * while the public rootView field refers to the same ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

import me.grantland.widget.AutofitTextView;

public final class ActivityReviewBinding implements ViewBinding {
  /**
   * The trailing underscore separates this private root from the public rootView field. bind sets
   * both from the same view.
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
  public final ConstraintLayout btnRecreate;

  @NonNull
  public final ConstraintLayout btnReviewDetailImage;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgMagic;

  /**
   * The binding only exposes this RecyclerView; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView listGeneratedImage;

  @NonNull
  public final LinearLayoutCompat placeHolderPromptView;

  @NonNull
  public final TextView promptInputView;

  @NonNull
  public final ConstraintLayout promptViewBG;

  /**
   * A nested binding, not a View. Reach the preview's own views through its fields and its root
   * through getRoot.
   */
  @NonNull
  public final ItemSquareReviewPhotoBinding reviewImage11;

  @NonNull
  public final ItemPortraitReviewPhotoBinding reviewImage23;

  @NonNull
  public final ItemLandscapeReviewPhotoBinding reviewImage32;

  /**
   * When bind builds the instance, this holds the same object getRoot returns, so either reference
   * may be used.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtPrompt;

  @NonNull
  public final AutofitTextView txtStyle;

  /**
   * Parameter order mirrors the field order. When called from bind, the first and nineteenth
   * arguments are both the root.
   */
  private ActivityReviewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout bottomView, @NonNull FrameLayout btnBack,
      @NonNull AppCompatButton btnEdit, @NonNull ConstraintLayout btnRecreate,
      @NonNull ConstraintLayout btnReviewDetailImage, @NonNull CardView cardView2,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout headerView,
      @NonNull ImageView imageView3, @NonNull ImageView imgMagic,
      @NonNull RecyclerView listGeneratedImage,
      @NonNull LinearLayoutCompat placeHolderPromptView, @NonNull TextView promptInputView,
      @NonNull ConstraintLayout promptViewBG,
      @NonNull ItemSquareReviewPhotoBinding reviewImage11,
      @NonNull ItemPortraitReviewPhotoBinding reviewImage23,
      @NonNull ItemLandscapeReviewPhotoBinding reviewImage32, @NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView txtPrompt,
      @NonNull AutofitTextView txtStyle) {
    this.rootView_ = rootView_;
    this.bottomView = bottomView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnRecreate = btnRecreate;
    this.btnReviewDetailImage = btnReviewDetailImage;
    this.cardView2 = cardView2;
    this.constraintLayout4 = constraintLayout4;
    this.headerView = headerView;
    this.imageView3 = imageView3;
    this.imgMagic = imgMagic;
    this.listGeneratedImage = listGeneratedImage;
    this.placeHolderPromptView = placeHolderPromptView;
    this.promptInputView = promptInputView;
    this.promptViewBG = promptViewBG;
    this.reviewImage11 = reviewImage11;
    this.reviewImage23 = reviewImage23;
    this.reviewImage32 = reviewImage32;
    this.rootView = rootView;
    this.textView = textView;
    this.textView3 = textView3;
    this.txtPrompt = txtPrompt;
    this.txtStyle = txtStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind always receives the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // This layout's btnBack is a FrameLayout, unlike the ImageView btnBack on the other screens,
      // so the lookup is typed that way.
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

      id = R.id.btnRecreate;
      ConstraintLayout btnRecreate = ViewBindings.findChildViewById(rootView, id);
      if (btnRecreate == null) {
        break missingId;
      }

      id = R.id.btnReviewDetailImage;
      ConstraintLayout btnReviewDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewDetailImage == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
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

      id = R.id.img_magic;
      ImageView imgMagic = ViewBindings.findChildViewById(rootView, id);
      if (imgMagic == null) {
        break missingId;
      }

      id = R.id.listGeneratedImage;
      RecyclerView listGeneratedImage = ViewBindings.findChildViewById(rootView, id);
      if (listGeneratedImage == null) {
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

      id = R.id.reviewImage11;
      // The included view is only checked for presence here. Validating its children is left to
      // ItemSquareReviewPhotoBinding.bind, and the same pattern repeats for the portrait and
      // landscape items.
      View reviewImage11 = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage11 == null) {
        break missingId;
      }
      ItemSquareReviewPhotoBinding binding_reviewImage11 = ItemSquareReviewPhotoBinding.bind(reviewImage11);

      id = R.id.reviewImage23;
      View reviewImage23 = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage23 == null) {
        break missingId;
      }
      ItemPortraitReviewPhotoBinding binding_reviewImage23 = ItemPortraitReviewPhotoBinding.bind(reviewImage23);

      id = R.id.reviewImage32;
      View reviewImage32 = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage32 == null) {
        break missingId;
      }
      ItemLandscapeReviewPhotoBinding binding_reviewImage32 = ItemLandscapeReviewPhotoBinding.bind(reviewImage32);

      // The root needs no lookup. This cast yields the value stored in the public rootView field,
      // while the constructor's first argument casts the same view again for rootView_.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // From here the ids are again checked in order, so if textView3 and txtStyle were both
      // absent, the message would name textView3.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtPrompt;
      TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      id = R.id.txtStyle;
      // txtStyle must be an AutofitTextView from the me.grantland widget library, not a plain
      // TextView, or the typed assignment throws ClassCastException.
      AutofitTextView txtStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtStyle == null) {
        break missingId;
      }

      // All twenty-one lookups and three nested binds have finished. rootLayout and the cast
      // rootView are the same object.
      return new ActivityReviewBinding((ConstraintLayout) rootView, bottomView, btnBack, btnEdit,
          btnRecreate, btnReviewDetailImage, cardView2, constraintLayout4, headerView, imageView3,
          imgMagic, listGeneratedImage, placeHolderPromptView, promptInputView, promptViewBG,
          binding_reviewImage11, binding_reviewImage23, binding_reviewImage32, rootLayout, textView,
          textView3, txtPrompt, txtStyle);
    }
    // The first failed lookup leaves id set to its resource. For example, a missing reviewImage23
    // is reported, and reviewImage32 and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

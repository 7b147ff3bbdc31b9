/*
 * Binds the views of the item_enter_prompt layout to typed final fields in one pass. inflate
 * creates the view tree from the layout and calls bind, which looks up thirteen child views by id.
 * bind treats every one of them as required and throws a NullPointerException naming the first one
 * absent. The root itself is cast to ConstraintLayout and stored twice, as rootView and
 * rootEnterPromptView. A successful bind gives a binding whose public fields are all non-null, and
 * getRoot returns the view to attach or set as content.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

/**
 * Shares its field names with ItemEditPromptBinding, but here btnGeneratePrompt, icArrow and
 * imageView10 are required and textView6 is added, so a layout that passes one bind may fail the
 * other.
 */
public final class ItemEnterPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnClearAll;

  @NonNull
  public final ConstraintLayout btnGeneratePrompt;

  @NonNull
  public final RelativeLayout btnPromptHistory;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgPromptHistory;

  @NonNull
  public final ConstraintLayout parentEnterPromptView;

  @NonNull
  public final LinearLayoutCompat placeHolderPromptView;

  @NonNull
  public final ConstraintLayout placeHolderRootView;

  @NonNull
  public final AppCompatEditText promptInputView;

  @NonNull
  public final ConstraintLayout promptViewBG;

  /**
   * Same object as rootView; bind fills it with the root cast to ConstraintLayout, not with a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootEnterPromptView;

  /**
   * Required like the others; bind checks it last, after the root cast.
   */
  @NonNull
  public final TextView textView6;

  private ItemEnterPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnClearAll, @NonNull ConstraintLayout btnGeneratePrompt,
      @NonNull RelativeLayout btnPromptHistory, @NonNull CardView cardView3,
      @NonNull ImageView icArrow, @NonNull ImageView imageView10, @NonNull ImageView imgPromptHistory,
      @NonNull ConstraintLayout parentEnterPromptView,
      @NonNull LinearLayoutCompat placeHolderPromptView,
      @NonNull ConstraintLayout placeHolderRootView, @NonNull AppCompatEditText promptInputView,
      @NonNull ConstraintLayout promptViewBG, @NonNull ConstraintLayout rootEnterPromptView,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnGeneratePrompt = btnGeneratePrompt;
    this.btnPromptHistory = btnPromptHistory;
    this.cardView3 = cardView3;
    this.icArrow = icArrow;
    this.imageView10 = imageView10;
    this.imgPromptHistory = imgPromptHistory;
    this.parentEnterPromptView = parentEnterPromptView;
    this.placeHolderPromptView = placeHolderPromptView;
    this.placeHolderRootView = placeHolderRootView;
    this.promptInputView = promptInputView;
    this.promptViewBG = promptViewBG;
    this.rootEnterPromptView = rootEnterPromptView;
    this.textView6 = textView6;
  }

  /**
   * Returns the same ConstraintLayout that rootEnterPromptView holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached, so the layout_ attributes on the XML
   * root are not applied; use the three-argument form when the item goes into a known container.
   */
  @NonNull
  public static ItemEnterPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_enter_prompt, parent, false);
    // When true, parent must be non-null. The view is added at the end of the parent's children
    // after inflation, which still lets this method return the item root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterPromptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view to report its id.
    int id;
    // Each required lookup is followed by a null test that breaks out. With every view present,
    // control reaches the return at the end of the block and the throwing code after it is
    // skipped.
    missingId: {
      id = R.id.btnClearAll;
      RelativeLayout btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnGeneratePrompt;
      ConstraintLayout btnGeneratePrompt = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePrompt == null) {
        break missingId;
      }

      id = R.id.btnPromptHistory;
      RelativeLayout btnPromptHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnPromptHistory == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      // Required here, unlike the matching icArrow in ItemEditPromptBinding, so a layout without
      // ic_arrow fails this bind.
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imgPromptHistory;
      ImageView imgPromptHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgPromptHistory == null) {
        break missingId;
      }

      id = R.id.parentEnterPromptView;
      ConstraintLayout parentEnterPromptView = ViewBindings.findChildViewById(rootView, id);
      if (parentEnterPromptView == null) {
        break missingId;
      }

      id = R.id.placeHolderPromptView;
      LinearLayoutCompat placeHolderPromptView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderPromptView == null) {
        break missingId;
      }

      id = R.id.placeHolderRootView;
      ConstraintLayout placeHolderRootView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderRootView == null) {
        break missingId;
      }

      id = R.id.promptInputView;
      AppCompatEditText promptInputView = ViewBindings.findChildViewById(rootView, id);
      if (promptInputView == null) {
        break missingId;
      }

      id = R.id.promptViewBG;
      ConstraintLayout promptViewBG = ViewBindings.findChildViewById(rootView, id);
      if (promptViewBG == null) {
        break missingId;
      }

      // Happens before the textView6 lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing textView6 could be reported.
      ConstraintLayout rootEnterPromptView = (ConstraintLayout) rootView;

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new ItemEnterPromptBinding((ConstraintLayout) rootView, btnClearAll, btnGeneratePrompt,
          btnPromptHistory, cardView3, icArrow, imageView10, imgPromptHistory,
          parentEnterPromptView, placeHolderPromptView, placeHolderRootView, promptInputView,
          promptViewBG, rootEnterPromptView, textView6);
    }
    // id still holds the last value assigned before the break. If only textView6 is missing, all
    // earlier checks pass and the message ends with that view's name, such as
    // com.example.photoapp:id/textView6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

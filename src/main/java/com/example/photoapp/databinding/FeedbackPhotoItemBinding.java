/*
 * Gives typed access to the feedback photo item layout: a remove button, a card and a photo image
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind finds each child once
 * and builds the object only when all three exist; otherwise it throws with the name of the first
 * missing id.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

/**
 * Every field is final and set only by the private constructor, which bind calls after its null
 * checks, so an instance never holds a null view.
 */
public final class FeedbackPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imvPhoto;

  private FeedbackPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnRemove, @NonNull CardView cardView, @NonNull ImageView imvPhoto) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.cardView = cardView;
    this.imvPhoto = imvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only supplies layout params, and attaching happens below when
    // asked for. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.feedback_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackPhotoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnRemove;
      ImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imvPhoto;
      ImageView imvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvPhoto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FeedbackPhotoItemBinding((ConstraintLayout) rootView, btnRemove, cardView,
          imvPhoto);
    }
    // Example: with btnRemove and cardView found but imvPhoto absent, id holds R.id.imvPhoto, and
    // its full package:id/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the feedback_fragment layout's seven child views to final fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each ID in a fixed order and throws
 * at the first one missing, naming it; otherwise it calls the private constructor, so every field
 * of an instance is non-null. getRoot returns the root, cast to ConstraintLayout.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class FeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText lbContent;

  @NonNull
  public final EditText lbEmail;

  @NonNull
  public final TextView lbTitle;

  @NonNull
  public final RecyclerView listPhotos;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * The order of the arguments must match bind's call. lbContent and lbEmail are both EditText, so
   * swapping them would compile unnoticed.
   */
  private FeedbackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnSend, @NonNull EditText lbContent,
      @NonNull EditText lbEmail, @NonNull TextView lbTitle, @NonNull RecyclerView listPhotos,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.lbContent = lbContent;
    this.lbEmail = lbEmail;
    this.lbTitle = lbTitle;
    this.listPhotos = listPhotos;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns this layout's root. Adding it to parent
    // happens by hand afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup jumps to the throw after this block. If btnSend and listPhotos were both
    // absent, only btnSend would be reported, because it is checked first.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.lbContent;
      // lbContent and lbEmail are typed as EditText even though their names start like the
      // TextView lbTitle; the assignment cast enforces that type.
      EditText lbContent = ViewBindings.findChildViewById(rootView, id);
      if (lbContent == null) {
        break missingId;
      }

      id = R.id.lbEmail;
      EditText lbEmail = ViewBindings.findChildViewById(rootView, id);
      if (lbEmail == null) {
        break missingId;
      }

      id = R.id.lbTitle;
      TextView lbTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbTitle == null) {
        break missingId;
      }

      id = R.id.listPhotos;
      // Only the RecyclerView is looked up here; its adapter and layout manager are not set by
      // this binding.
      RecyclerView listPhotos = ViewBindings.findChildViewById(rootView, id);
      if (listPhotos == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FeedbackFragmentBinding((ConstraintLayout) rootView, btnClose, btnSend, lbContent,
          lbEmail, lbTitle, listPhotos, viewContainer);
    }
    // Reached only through a break, with id set to the absent view. getResourceName turns it into
    // package:id/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the prompt history layout to typed views: a content container, a close button, a delete-all
 * text, the history list and a no-data text. inflate builds R.layout.fragment_prompt_history and
 * passes its root to bind. bind requires all five children and throws, naming the first missing
 * id, if any is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.photoapp.R;

public final class FragmentPromptHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnDeleteAll;

  @NonNull
  public final RecyclerView listPromHistory;

  @NonNull
  public final TextView tvNoData;

  private FragmentPromptHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentView, @NonNull ImageView btnClose, @NonNull TextView btnDeleteAll, @NonNull RecyclerView listPromHistory, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.btnClose = btnClose;
    this.btnDeleteAll = btnDeleteAll;
    this.listPromHistory = listPromHistory;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromptHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromptHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prompt_history, parent, false);
    // Attaching needs a non-null parent despite @Nullable; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromptHistoryBinding bind(@NonNull View rootView) {
    // The last id tried; when a lookup fails, it is the one reported.
    int id;
    // A failed lookup breaks out of this block and goes straight to the throw.
    missingId: {
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDeleteAll;
      TextView btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.listPromHistory;
      // Each lookup searches the views below rootView; the root itself is not matched.
      RecyclerView listPromHistory = ViewBindings.findChildViewById(rootView, id);
      if (listPromHistory == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // All five were found; the cast fails if the layout root is not a ConstraintLayout.
      return new FragmentPromptHistoryBinding((ConstraintLayout) rootView, contentView, btnClose, btnDeleteAll, listPromHistory, tvNoData);
    }
    // Example: without tvNoData, the first four checks pass and the fifth breaks, and
    // getResourceName turns R.id.tvNoData into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

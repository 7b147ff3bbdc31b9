/*
 * Gives typed access to the three child views of the item_folder_layout item, two TextViews and an
 * ImageView, under a ConstraintLayout root. inflate builds the tree and calls bind. bind finds
 * each view by id and throws a NullPointerException naming the first one absent, so a returned
 * binding has all fields set.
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

import com.example.photoapp.R;

public final class ItemFolderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView folderCount;

  @NonNull
  public final TextView folderTitle;

  @NonNull
  public final ImageView ivPhoto;

  private ItemFolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView folderCount, @NonNull TextView folderTitle, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.folderCount = folderCount;
    this.folderTitle = folderTitle;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_folder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order folder_count, folder_title, iv_photo. If both text views were
   * missing, only folder_count would be reported, because the first break ends the checks.
   */
  @NonNull
  public static ItemFolderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view to report its id.
    int id;
    missingId: {
      id = R.id.folder_count;
      TextView folderCount = ViewBindings.findChildViewById(rootView, id);
      if (folderCount == null) {
        break missingId;
      }

      id = R.id.folder_title;
      TextView folderTitle = ViewBindings.findChildViewById(rootView, id);
      if (folderTitle == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here even when all three children were found.
      return new ItemFolderLayoutBinding((ConstraintLayout) rootView, folderCount, folderTitle,
          ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the blog detail layout to five typed views. inflate creates R.layout.activity_blog_detail,
 * optionally adds it to a parent, and hands the root to bind. bind checks each id in order and
 * returns a binding only when all five are present; otherwise it throws with the missing id's
 * name.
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

public final class ActivityBlogDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgBlog;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtContent;

  private ActivityBlogDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView imgBlog, @NonNull TextView txtTitle, @NonNull TextView txtAuthor, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgBlog = imgBlog;
    this.txtTitle = txtTitle;
    this.txtAuthor = txtAuthor;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added to parent next,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_blog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being checked so the throw below can name it.
    int id;
    // Each null lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById looks only below rootView and returns null when the id is absent.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgBlog;
      ImageView imgBlog = ViewBindings.findChildViewById(rootView, id);
      if (imgBlog == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtAuthor;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the root must be a ConstraintLayout
      // for this cast.
      return new ActivityBlogDetailBinding((ConstraintLayout) rootView, btnBack, imgBlog, txtTitle, txtAuthor, txtContent);
    }
    // Example: a layout without txtAuthor stops at that check, so the message gives txtAuthor's
    // resource name and txtContent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

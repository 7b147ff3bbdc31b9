package app.binding;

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
import eightbitlab.com.blurview.BlurView;
import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout editorChoice;

  @NonNull
  public final ImageView imgEditorChoice;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtAuthor;

  private ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout editorChoice, @NonNull ImageView imgEditorChoice, @NonNull BlurView blurView, @NonNull TextView txtTitle, @NonNull TextView txtAuthor) {
    this.rootView = rootView;
    this.editorChoice = editorChoice;
    this.imgEditorChoice = imgEditorChoice;
    this.blurView = blurView;
    this.txtTitle = txtTitle;
    this.txtAuthor = txtAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_editor_choice_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editorChoice;
      ConstraintLayout editorChoice = ViewBindings.findChildViewById(rootView, id);
      if (editorChoice == null) {
        break missingId;
      }

      id = R.id.imgEditorChoice;
      ImageView imgEditorChoice = ViewBindings.findChildViewById(rootView, id);
      if (imgEditorChoice == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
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

      return new ItemTextBinding((ConstraintLayout) rootView, editorChoice, imgEditorChoice, blurView, txtTitle, txtAuthor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

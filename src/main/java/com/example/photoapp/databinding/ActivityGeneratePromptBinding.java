/*
 * Binds the prompt-generation screen layout to typed fields: a back ImageView, an upload CardView,
 * three ConstraintLayouts, two LinearLayouts and three TextViews. The inflate overloads load
 * activity_generate_prompt and hand the root to bind. bind resolves ten child views by id in a
 * fixed order. It either returns a fully populated instance or throws naming the first id it could
 * not find. Callers keep the instance and read its final public fields, while getRoot supplies the
 * view to display.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class ActivityGeneratePromptBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView btnUploadImage;

  @NonNull
  public final ConstraintLayout headerGeneratePrompt;

  @NonNull
  public final LinearLayout lbUploadImage;

  @NonNull
  public final LinearLayout lnTextView;

  @NonNull
  public final ConstraintLayout promptViewBG;

  @NonNull
  public final ConstraintLayout rootEnterPromptView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView txtLimitGene;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field ends up null.
   */
  private ActivityGeneratePromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull CardView btnUploadImage,
      @NonNull ConstraintLayout headerGeneratePrompt, @NonNull LinearLayout lbUploadImage,
      @NonNull LinearLayout lnTextView, @NonNull ConstraintLayout promptViewBG,
      @NonNull ConstraintLayout rootEnterPromptView, @NonNull TextView tv1, @NonNull TextView tv4,
      @NonNull TextView txtLimitGene) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUploadImage = btnUploadImage;
    this.headerGeneratePrompt = headerGeneratePrompt;
    this.lbUploadImage = lbUploadImage;
    this.lnTextView = lnTextView;
    this.promptViewBG = promptViewBG;
    this.rootEnterPromptView = rootEnterPromptView;
    this.tv1 = tv1;
    this.tv4 = tv4;
    this.txtLimitGene = txtLimitGene;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned view as the
    // inflated layout itself rather than the parent. Passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_generate_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratePromptBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnUploadImage;
      CardView btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.header_generate_prompt;
      ConstraintLayout headerGeneratePrompt = ViewBindings.findChildViewById(rootView, id);
      if (headerGeneratePrompt == null) {
        break missingId;
      }

      id = R.id.lb_upload_image;
      LinearLayout lbUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (lbUploadImage == null) {
        break missingId;
      }

      id = R.id.ln_textView;
      LinearLayout lnTextView = ViewBindings.findChildViewById(rootView, id);
      if (lnTextView == null) {
        break missingId;
      }

      id = R.id.promptViewBG;
      ConstraintLayout promptViewBG = ViewBindings.findChildViewById(rootView, id);
      if (promptViewBG == null) {
        break missingId;
      }

      id = R.id.rootEnterPromptView;
      ConstraintLayout rootEnterPromptView = ViewBindings.findChildViewById(rootView, id);
      if (rootEnterPromptView == null) {
        break missingId;
      }

      // Lookups run in declaration order. If both tv_1 and tv_4 were missing, only tv_1 would be
      // reported, because the first break ends the block.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.txtLimitGene;
      TextView txtLimitGene = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitGene == null) {
        break missingId;
      }

      // Every local is non-null by this point. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityGeneratePromptBinding((ConstraintLayout) rootView, btnBack, btnUploadImage,
          headerGeneratePrompt, lbUploadImage, lnTextView, promptViewBG, rootEnterPromptView, tv1,
          tv4, txtLimitGene);
    }
    // Converts the failing id into its full package:id/entry resource name, so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

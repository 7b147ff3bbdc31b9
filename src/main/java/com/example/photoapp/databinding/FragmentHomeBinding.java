/*
 * Binds the home screen layout: header, prompt entry, popular prompt item, image remix, ratio and
 * style selectors, a scrolling list with a load-more progress bar, and ad and in-app purchase
 * containers. bind resolves thirteen children by id in field order and wraps the five included
 * layouts in their own bindings. It then builds the object through the private constructor. The
 * first missing id stops the lookups and throws with its resource name. The private root field and
 * the public rootView field both hold the layout's root view.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final ImageButton btnIAP;

  @NonNull
  public final ItemEnterPromptBinding enterPromptView;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageRemixLayoutBinding imageRemixView;

  @NonNull
  public final ItemPromptPopularBinding itemPromptPopular;

  @NonNull
  public final TextView lbTitle;

  @NonNull
  public final RecyclerView listHome;

  @NonNull
  public final ProgressBar loadMoreView;

  @NonNull
  public final RatioViewBinding ratioView;

  /**
   * Not found by id: bind sets it to the root passed in, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SelectStyleLayoutBinding selectStyleView;

  @NonNull
  public final FrameLayout viewIap;

  private FragmentHomeBinding(@NonNull ConstraintLayout root, @NonNull RelativeLayout adsView,
      @NonNull ImageButton btnIAP, @NonNull ItemEnterPromptBinding enterPromptView,
      @NonNull ConstraintLayout headerView, @NonNull ImageRemixLayoutBinding imageRemixView,
      @NonNull ItemPromptPopularBinding itemPromptPopular, @NonNull TextView lbTitle,
      @NonNull RecyclerView listHome, @NonNull ProgressBar loadMoreView,
      @NonNull RatioViewBinding ratioView, @NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull SelectStyleLayoutBinding selectStyleView,
      @NonNull FrameLayout viewIap) {
    this.root = root;
    this.adsView = adsView;
    this.btnIAP = btnIAP;
    this.enterPromptView = enterPromptView;
    this.headerView = headerView;
    this.imageRemixView = imageRemixView;
    this.itemPromptPopular = itemPromptPopular;
    this.lbTitle = lbTitle;
    this.listHome = listHome;
    this.loadMoreView = loadMoreView;
    this.ratioView = ratioView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.selectStyleView = selectStyleView;
    this.viewIap = viewIap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block; any break jumps to the throw, so the constructor call runs only after all
    // thirteen lookups succeed.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btnIAP;
      ImageButton btnIAP = ViewBindings.findChildViewById(rootView, id);
      if (btnIAP == null) {
        break missingId;
      }

      id = R.id.enterPromptView;
      // Root view of an included layout, so it is found as a plain View and then wrapped by that
      // layout's own bind after the null check.
      View enterPromptView = ViewBindings.findChildViewById(rootView, id);
      if (enterPromptView == null) {
        break missingId;
      }
      ItemEnterPromptBinding binding_enterPromptView = ItemEnterPromptBinding.bind(enterPromptView);

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imageRemixView;
      View imageRemixView = ViewBindings.findChildViewById(rootView, id);
      if (imageRemixView == null) {
        break missingId;
      }
      ImageRemixLayoutBinding binding_imageRemixView = ImageRemixLayoutBinding.bind(imageRemixView);

      id = R.id.itemPromptPopular;
      View itemPromptPopular = ViewBindings.findChildViewById(rootView, id);
      if (itemPromptPopular == null) {
        break missingId;
      }
      ItemPromptPopularBinding binding_itemPromptPopular = ItemPromptPopularBinding.bind(itemPromptPopular);

      id = R.id.lbTitle;
      TextView lbTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbTitle == null) {
        break missingId;
      }

      id = R.id.listHome;
      RecyclerView listHome = ViewBindings.findChildViewById(rootView, id);
      if (listHome == null) {
        break missingId;
      }

      id = R.id.load_more_view;
      ProgressBar loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      id = R.id.ratioView;
      View ratioView = ViewBindings.findChildViewById(rootView, id);
      if (ratioView == null) {
        break missingId;
      }
      RatioViewBinding binding_ratioView = RatioViewBinding.bind(ratioView);

      // Cast rather than looked up, since the rootView field is the layout root itself. The same
      // cast is repeated for the root argument in the return, giving two fields with one object.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectStyleView;
      View selectStyleView = ViewBindings.findChildViewById(rootView, id);
      if (selectStyleView == null) {
        break missingId;
      }
      SelectStyleLayoutBinding binding_selectStyleView = SelectStyleLayoutBinding.bind(selectStyleView);

      id = R.id.viewIap;
      FrameLayout viewIap = ViewBindings.findChildViewById(rootView, id);
      if (viewIap == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters, with the root first and rootView_ in
      // the rootView slot.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adsView, btnIAP,
          binding_enterPromptView, headerView, binding_imageRemixView, binding_itemPromptPopular,
          lbTitle, listHome, loadMoreView, binding_ratioView, rootView_, scrollView,
          binding_selectStyleView, viewIap);
    }
    // id holds the failed lookup. If every view is present except viewIap, the thirteenth and last
    // lookup fails, and the message names viewIap after all the others were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the settings screen's layout to typed view fields. inflate creates
 * R.layout.fragment_setting, attaches it when asked, and passes the root to bind, which finds each
 * of the nine required children by id. bind builds a binding only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find, so a returned binding holds a view
 * for each field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only button held as a CardView; the other six buttons are ConstraintLayouts.
   */
  @NonNull
  public final CardView btnIAP;

  @NonNull
  public final ConstraintLayout btnRestore;

  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final ConstraintLayout btnRateApp;

  @NonNull
  public final ConstraintLayout btnFeedBack;

  @NonNull
  public final ConstraintLayout btnTerm;

  @NonNull
  public final ConstraintLayout btnPolicy;

  @NonNull
  public final TextView txtSettingsAppName;

  @NonNull
  public final TextView txtSettingsVersion;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnIAP, @NonNull ConstraintLayout btnRestore, @NonNull ConstraintLayout btnShare, @NonNull ConstraintLayout btnRateApp, @NonNull ConstraintLayout btnFeedBack, @NonNull ConstraintLayout btnTerm, @NonNull ConstraintLayout btnPolicy, @NonNull TextView txtSettingsAppName, @NonNull TextView txtSettingsVersion) {
    this.rootView = rootView;
    this.btnIAP = btnIAP;
    this.btnRestore = btnRestore;
    this.btnShare = btnShare;
    this.btnRateApp = btnRateApp;
    this.btnFeedBack = btnFeedBack;
    this.btnTerm = btnTerm;
    this.btnPolicy = btnPolicy;
    this.txtSettingsAppName = txtSettingsAppName;
    this.txtSettingsVersion = txtSettingsVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and the inflater has no parent to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is asked for, so parent only supplies the root's layout
    // params here; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Holds the id under test, so after a break it still names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block, past the return, and lands on the throw below.
    missingId: {
      id = R.id.btnIAP;
      // Searches below rootView, not rootView itself, and returns null when no view there has this
      // id.
      CardView btnIAP = ViewBindings.findChildViewById(rootView, id);
      if (btnIAP == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      ConstraintLayout btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnRateApp;
      ConstraintLayout btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.btnFeedBack;
      ConstraintLayout btnFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBack == null) {
        break missingId;
      }

      id = R.id.btnTerm;
      ConstraintLayout btnTerm = ViewBindings.findChildViewById(rootView, id);
      if (btnTerm == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      ConstraintLayout btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.txtSettingsAppName;
      TextView txtSettingsAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsAppName == null) {
        break missingId;
      }

      id = R.id.txtSettingsVersion;
      TextView txtSettingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsVersion == null) {
        break missingId;
      }

      return new FragmentSettingBinding((ConstraintLayout) rootView, btnIAP, btnRestore, btnShare, btnRateApp, btnFeedBack, btnTerm, btnPolicy, txtSettingsAppName, txtSettingsVersion);
    }
    // Example: if btnShare is absent, id is still R.id.btnShare at the break, so the message names
    // it and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

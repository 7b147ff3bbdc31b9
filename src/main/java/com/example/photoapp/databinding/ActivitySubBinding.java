/*
 * Binds the views of the activity_sub layout to typed fields, so callers get each view without
 * looking it up by ID. Both inflate overloads end in bind. bind searches the root for forty child
 * IDs in a fixed order. If all are found, it passes them to the private constructor, which stores
 * them in public final fields. If any is missing, bind throws at once and names the first absent
 * ID, so every instance that exists holds non-null views. getRoot hands back the root as a
 * ConstraintLayout.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.example.photoapp.R;

/**
 * The constructor is private and is reached only from bind after each view has passed its null
 * check, so every public field of an instance refers to a real view. The fields are final, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class ActivitySubBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to ConstraintLayout. It is private and reached
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final RelativeLayout btnClose;

  /**
   * Found under R.id.btn_lifetime and typed as SegmentedButton. It is a different resource from
   * R.id.btnLifetime, which fills btnLifetime1.
   */
  @NonNull
  public final SegmentedButton btnLifetime;

  /**
   * Found under R.id.btnLifetime, a separate ID from btn_lifetime, and typed as ConstraintLayout
   * rather than SegmentedButton.
   */
  @NonNull
  public final ConstraintLayout btnLifetime1;

  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final CardView btnPurchase;

  @NonNull
  public final LinearLayout btnTerm;

  @NonNull
  public final ConstraintLayout btnWeekly;

  /**
   * Found under R.id.btn_yearly; the similarly spelled R.id.btnYearly is a separate view, held in
   * btnYearly1.
   */
  @NonNull
  public final SegmentedButton btnYearly;

  @NonNull
  public final ConstraintLayout btnYearly1;

  @NonNull
  public final ImageView checkBox1;

  @NonNull
  public final ImageView checkBox2;

  @NonNull
  public final ImageView checkBox3;

  @NonNull
  public final ImageView checkBox4;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgIapBg;

  @NonNull
  public final ConstraintLayout infoViewIAP;

  @NonNull
  public final RelativeLayout lifeTime;

  @NonNull
  public final ConstraintLayout linearLayoutCompat3;

  @NonNull
  public final ConstraintLayout linearLayoutCompat4;

  @NonNull
  public final ConstraintLayout linearLayoutCompat5;

  @NonNull
  public final ConstraintLayout linearLayoutCompat6;

  @NonNull
  public final LinearLayoutCompat priceView;

  @NonNull
  public final ConstraintLayout segmentPackage;

  @NonNull
  public final SegmentedButtonGroup segmentPrice;

  @NonNull
  public final RelativeLayout selectedViewYearly;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvChooseTheBest;

  @NonNull
  public final TextView tvImageAi;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView txtIAP;

  @NonNull
  public final TextView txtLifetime;

  @NonNull
  public final TextView txtWeekly;

  @NonNull
  public final TextView txtYearly;

  /**
   * Declared only as View, so any view class placed under view_line in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the views in the same order that bind passes them. Many parameters share a type
   * (ConstraintLayout, TextView, ImageView), so swapping two of them in either place would still
   * compile but would leave the fields pointing at the wrong views.
   */
  private ActivitySubBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bodyLayout,
      @NonNull RelativeLayout btnClose, @NonNull SegmentedButton btnLifetime,
      @NonNull ConstraintLayout btnLifetime1, @NonNull LinearLayout btnPrivacy,
      @NonNull CardView btnPurchase, @NonNull LinearLayout btnTerm,
      @NonNull ConstraintLayout btnWeekly, @NonNull SegmentedButton btnYearly,
      @NonNull ConstraintLayout btnYearly1, @NonNull ImageView checkBox1,
      @NonNull ImageView checkBox2, @NonNull ImageView checkBox3, @NonNull ImageView checkBox4,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout container, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgIapBg, @NonNull ConstraintLayout infoViewIAP,
      @NonNull RelativeLayout lifeTime, @NonNull ConstraintLayout linearLayoutCompat3,
      @NonNull ConstraintLayout linearLayoutCompat4, @NonNull ConstraintLayout linearLayoutCompat5,
      @NonNull ConstraintLayout linearLayoutCompat6, @NonNull LinearLayoutCompat priceView,
      @NonNull ConstraintLayout segmentPackage, @NonNull SegmentedButtonGroup segmentPrice,
      @NonNull RelativeLayout selectedViewYearly, @NonNull TextView tv2,
      @NonNull TextView tvChooseTheBest, @NonNull TextView tvImageAi, @NonNull TextView tvPrice,
      @NonNull TextView tvState1, @NonNull TextView tvState2, @NonNull TextView txtIAP,
      @NonNull TextView txtLifetime, @NonNull TextView txtWeekly, @NonNull TextView txtYearly,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.btnClose = btnClose;
    this.btnLifetime = btnLifetime;
    this.btnLifetime1 = btnLifetime1;
    this.btnPrivacy = btnPrivacy;
    this.btnPurchase = btnPurchase;
    this.btnTerm = btnTerm;
    this.btnWeekly = btnWeekly;
    this.btnYearly = btnYearly;
    this.btnYearly1 = btnYearly1;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.container = container;
    this.frameLayout = frameLayout;
    this.imgIapBg = imgIapBg;
    this.infoViewIAP = infoViewIAP;
    this.lifeTime = lifeTime;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.linearLayoutCompat6 = linearLayoutCompat6;
    this.priceView = priceView;
    this.segmentPackage = segmentPackage;
    this.segmentPrice = segmentPrice;
    this.selectedViewYearly = selectedViewYearly;
    this.tv2 = tv2;
    this.tvChooseTheBest = tvChooseTheBest;
    this.tvImageAi = tvImageAi;
    this.tvPrice = tvPrice;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.txtIAP = txtIAP;
    this.txtLifetime = txtLifetime;
    this.txtWeekly = txtWeekly;
    this.txtYearly = txtYearly;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set, LayoutInflater returns the
    // parent instead of the inflated root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_sub, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so the value returned by inflate stays the layout
      // root in both cases.
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes this call throw, so inflate never
    // returns a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivitySubBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block straight to the throw below it. Only the path
    // where all forty lookups succeed reaches the return.
    missingId: {
      // The lookups run in a fixed order, and this order decides which ID the error reports. If
      // both btnClose and tv_price were absent, the message would name btnClose, because the check
      // stops at the first null.
      id = R.id.bodyLayout;
      // findChildViewById searches below rootView, so a view nested inside another container is
      // still found. The assignment casts the result to the field's type, so a layout element of a
      // different class fails with ClassCastException rather than the missing-view error.
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_lifetime;
      SegmentedButton btnLifetime = ViewBindings.findChildViewById(rootView, id);
      if (btnLifetime == null) {
        break missingId;
      }

      // This resource is separate from btn_lifetime, looked up above, even though the two IDs
      // differ only in spelling.
      id = R.id.btnLifetime;
      ConstraintLayout btnLifetime1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLifetime1 == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      LinearLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      CardView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btnTerm;
      LinearLayout btnTerm = ViewBindings.findChildViewById(rootView, id);
      if (btnTerm == null) {
        break missingId;
      }

      id = R.id.btnWeekly;
      ConstraintLayout btnWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekly == null) {
        break missingId;
      }

      id = R.id.btn_yearly;
      SegmentedButton btnYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnYearly == null) {
        break missingId;
      }

      // Like btnLifetime, this resource is distinct from btn_yearly and is checked separately.
      id = R.id.btnYearly;
      ConstraintLayout btnYearly1 = ViewBindings.findChildViewById(rootView, id);
      if (btnYearly1 == null) {
        break missingId;
      }

      id = R.id.check_box_1;
      ImageView checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.check_box_2;
      ImageView checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.check_box_3;
      ImageView checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.check_box_4;
      ImageView checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_iap_bg;
      ImageView imgIapBg = ViewBindings.findChildViewById(rootView, id);
      if (imgIapBg == null) {
        break missingId;
      }

      id = R.id.infoViewIAP;
      ConstraintLayout infoViewIAP = ViewBindings.findChildViewById(rootView, id);
      if (infoViewIAP == null) {
        break missingId;
      }

      id = R.id.life_time;
      RelativeLayout lifeTime = ViewBindings.findChildViewById(rootView, id);
      if (lifeTime == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat3;
      ConstraintLayout linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat4;
      ConstraintLayout linearLayoutCompat4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat4 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat5;
      ConstraintLayout linearLayoutCompat5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat5 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat6;
      ConstraintLayout linearLayoutCompat6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat6 == null) {
        break missingId;
      }

      id = R.id.priceView;
      LinearLayoutCompat priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.segmentPackage;
      ConstraintLayout segmentPackage = ViewBindings.findChildViewById(rootView, id);
      if (segmentPackage == null) {
        break missingId;
      }

      id = R.id.segmentPrice;
      SegmentedButtonGroup segmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (segmentPrice == null) {
        break missingId;
      }

      id = R.id.selectedViewYearly;
      RelativeLayout selectedViewYearly = ViewBindings.findChildViewById(rootView, id);
      if (selectedViewYearly == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_choose_the_best;
      TextView tvChooseTheBest = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTheBest == null) {
        break missingId;
      }

      id = R.id.tv_image_ai;
      TextView tvImageAi = ViewBindings.findChildViewById(rootView, id);
      if (tvImageAi == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state_1;
      TextView tvState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state_2;
      TextView tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.txtIAP;
      TextView txtIAP = ViewBindings.findChildViewById(rootView, id);
      if (txtIAP == null) {
        break missingId;
      }

      id = R.id.txtLifetime;
      TextView txtLifetime = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetime == null) {
        break missingId;
      }

      id = R.id.txtWeekly;
      TextView txtWeekly = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly == null) {
        break missingId;
      }

      id = R.id.txtYearly;
      TextView txtYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Any view type satisfies this lookup, so only absence, not class, can fail it.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a
      // ConstraintLayout. The argument list must follow the constructor's parameter order exactly.
      return new ActivitySubBinding((ConstraintLayout) rootView, bodyLayout, btnClose, btnLifetime,
          btnLifetime1, btnPrivacy, btnPurchase, btnTerm, btnWeekly, btnYearly, btnYearly1,
          checkBox1, checkBox2, checkBox3, checkBox4, constraintLayout2, constraintLayout3,
          container, frameLayout, imgIapBg, infoViewIAP, lifeTime, linearLayoutCompat3,
          linearLayoutCompat4, linearLayoutCompat5, linearLayoutCompat6, priceView, segmentPackage,
          segmentPrice, selectedViewYearly, tv2, tvChooseTheBest, tvImageAi, tvPrice, tvState1,
          tvState2, txtIAP, txtLifetime, txtWeekly, txtYearly, viewLine);
    }
    // This is reached only through a break, with id still set to the lookup that failed.
    // getResourceName turns it into the form package:id/entry, so a missing tv_price is reported
    // as …:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than letting a null reach a @NonNull field. The
    // message carries the resource name so the missing element can be found in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_setting layout: it finds twenty-three views by ID under a ConstraintLayout
 * root and keeps them in final public fields. The two inflate overloads inflate the layout and
 * delegate to bind, which runs the lookups in a fixed order and fails on the first one that is
 * missing. Only after every lookup succeeds is the private constructor called with the root cast
 * to ConstraintLayout. Unlike the other bindings here, no field stores the root a second time, so
 * callers reach it only through getRoot.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class FragmentSettingBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast in bind's final return statement; it is not searched for
     * by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Seven of the eight btn-prefixed fields are ConstraintLayouts; the matching layout elements
     * must have exactly that class, or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout btnDarkTheme;

    @NonNull
    public final ConstraintLayout btnFeedBack;

    /**
     * The only btn-prefixed field typed as CardView, so the element with ID btnIAP must be a
     * CardView.
     */
    @NonNull
    public final CardView btnIAP;

    @NonNull
    public final ConstraintLayout btnPolicy;

    @NonNull
    public final ConstraintLayout btnRateApp;

    @NonNull
    public final ConstraintLayout btnRestore;

    @NonNull
    public final ConstraintLayout btnShare;

    @NonNull
    public final ConstraintLayout btnTerm;

    /**
     * Found by its ID like the others, so it is required even though no other field relates to it.
     */
    @NonNull
    public final ConstraintLayout constraintLayout11;

    @NonNull
    public final ConstraintLayout headerView;

    /**
     * These seven ImageView fields come from IDs written with underscores, for example
     * R.id.img_diamond filling imgDiamond; renaming an ID in the layout changes the R.id name that
     * bind looks up.
     */
    @NonNull
    public final ImageView imgDiamond;

    @NonNull
    public final ImageView imgFeedback;

    @NonNull
    public final ImageView imgPrivatePolicy;

    @NonNull
    public final ImageView imgRateApp;

    @NonNull
    public final ImageView imgRestorePurchase;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgTermOfUse;

    /**
     * Typed ConstraintLayout, and found through R.id.rlt_premium_setting.
     */
    @NonNull
    public final ConstraintLayout rltPremiumSetting;

    /**
     * These five TextViews are the last lookups in bind, so a missing text view is reported only
     * when every earlier view is present.
     */
    @NonNull
    public final TextView tvCustomerService;

    @NonNull
    public final TextView tvGeneral;

    @NonNull
    public final TextView tvGoPremium;

    @NonNull
    public final TextView tvTitleSetting;

    @NonNull
    public final TextView txtTerm;

    /**
     * Assigns all twenty-four arguments as given; it checks none of them, and the NonNull contract
     * holds only because bind passes just the non-null results of its lookups.
     */
    private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnDarkTheme, @NonNull ConstraintLayout btnFeedBack,
            @NonNull CardView btnIAP, @NonNull ConstraintLayout btnPolicy,
            @NonNull ConstraintLayout btnRateApp, @NonNull ConstraintLayout btnRestore,
            @NonNull ConstraintLayout btnShare, @NonNull ConstraintLayout btnTerm,
            @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout headerView,
            @NonNull ImageView imgDiamond, @NonNull ImageView imgFeedback,
            @NonNull ImageView imgPrivatePolicy, @NonNull ImageView imgRateApp,
            @NonNull ImageView imgRestorePurchase, @NonNull ImageView imgShare,
            @NonNull ImageView imgTermOfUse, @NonNull ConstraintLayout rltPremiumSetting,
            @NonNull TextView tvCustomerService, @NonNull TextView tvGeneral,
            @NonNull TextView tvGoPremium, @NonNull TextView tvTitleSetting,
            @NonNull TextView txtTerm) {
        this.rootView = rootView;
        this.btnDarkTheme = btnDarkTheme;
        this.btnFeedBack = btnFeedBack;
        this.btnIAP = btnIAP;
        this.btnPolicy = btnPolicy;
        this.btnRateApp = btnRateApp;
        this.btnRestore = btnRestore;
        this.btnShare = btnShare;
        this.btnTerm = btnTerm;
        this.constraintLayout11 = constraintLayout11;
        this.headerView = headerView;
        this.imgDiamond = imgDiamond;
        this.imgFeedback = imgFeedback;
        this.imgPrivatePolicy = imgPrivatePolicy;
        this.imgRateApp = imgRateApp;
        this.imgRestorePurchase = imgRestorePurchase;
        this.imgShare = imgShare;
        this.imgTermOfUse = imgTermOfUse;
        this.rltPremiumSetting = rltPremiumSetting;
        this.tvCustomerService = tvCustomerService;
        this.tvGeneral = tvGeneral;
        this.tvGoPremium = tvGoPremium;
        this.tvTitleSetting = tvTitleSetting;
        this.txtTerm = txtTerm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params at this step; attachToParent true with a
        // null parent fails at the addView call.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so after a break id holds the first missing ID
        // in this order; for example, with btnDarkTheme and btnFeedBack present but btnIAP absent,
        // the message names btnIAP and the remaining twenty lookups are skipped.
        missingId: {
            id = R.id.btnDarkTheme;
            ConstraintLayout btnDarkTheme = ViewBindings.findChildViewById(rootView, id);
            if (btnDarkTheme == null) {
                break missingId;
            }

            id = R.id.btnFeedBack;
            ConstraintLayout btnFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedBack == null) {
                break missingId;
            }

            id = R.id.btnIAP;
            // The generic lookup result is cast to CardView on assignment, so a non-CardView with
            // this ID throws ClassCastException here instead of the NullPointerException at the
            // end.
            CardView btnIAP = ViewBindings.findChildViewById(rootView, id);
            if (btnIAP == null) {
                break missingId;
            }

            id = R.id.btnPolicy;
            ConstraintLayout btnPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPolicy == null) {
                break missingId;
            }

            id = R.id.btnRateApp;
            ConstraintLayout btnRateApp = ViewBindings.findChildViewById(rootView, id);
            if (btnRateApp == null) {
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

            id = R.id.btnTerm;
            ConstraintLayout btnTerm = ViewBindings.findChildViewById(rootView, id);
            if (btnTerm == null) {
                break missingId;
            }

            id = R.id.constraintLayout11;
            ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout11 == null) {
                break missingId;
            }

            id = R.id.headerView;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            // The first lookup in this file that uses an underscored ID; the local keeps the
            // camelCase name that becomes the field.
            id = R.id.img_diamond;
            ImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
            if (imgDiamond == null) {
                break missingId;
            }

            id = R.id.img_feedback;
            ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
            if (imgFeedback == null) {
                break missingId;
            }

            id = R.id.img_private_policy;
            ImageView imgPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
            if (imgPrivatePolicy == null) {
                break missingId;
            }

            id = R.id.img_rate_app;
            ImageView imgRateApp = ViewBindings.findChildViewById(rootView, id);
            if (imgRateApp == null) {
                break missingId;
            }

            id = R.id.img_restore_purchase;
            ImageView imgRestorePurchase = ViewBindings.findChildViewById(rootView, id);
            if (imgRestorePurchase == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.img_term_of_use;
            ImageView imgTermOfUse = ViewBindings.findChildViewById(rootView, id);
            if (imgTermOfUse == null) {
                break missingId;
            }

            // Same pattern as above: the underscored ID rlt_premium_setting fills the camelCase
            // local rltPremiumSetting.
            id = R.id.rlt_premium_setting;
            ConstraintLayout rltPremiumSetting = ViewBindings.findChildViewById(rootView, id);
            if (rltPremiumSetting == null) {
                break missingId;
            }

            id = R.id.tv_customer_service;
            TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerService == null) {
                break missingId;
            }

            id = R.id.tv_general;
            TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneral == null) {
                break missingId;
            }

            id = R.id.tv_go_premium;
            TextView tvGoPremium = ViewBindings.findChildViewById(rootView, id);
            if (tvGoPremium == null) {
                break missingId;
            }

            id = R.id.tv_title_setting;
            TextView tvTitleSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSetting == null) {
                break missingId;
            }

            // This is the last of the twenty-three lookups; getting past it means every required
            // view was found.
            id = R.id.txtTerm;
            TextView txtTerm = ViewBindings.findChildViewById(rootView, id);
            if (txtTerm == null) {
                break missingId;
            }

            // The root cast happens only here, after all lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException even when every child view exists.
            return new FragmentSettingBinding((ConstraintLayout) rootView, btnDarkTheme, btnFeedBack,
                    btnIAP, btnPolicy, btnRateApp, btnRestore, btnShare, btnTerm, constraintLayout11,
                    headerView, imgDiamond, imgFeedback, imgPrivatePolicy, imgRateApp,
                    imgRestorePurchase, imgShare, imgTermOfUse, rltPremiumSetting, tvCustomerService,
                    tvGeneral, tvGoPremium, tvTitleSetting, txtTerm);
        }
        // Runs only after a break from the labeled block; getResourceName turns the numeric ID in
        // id into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

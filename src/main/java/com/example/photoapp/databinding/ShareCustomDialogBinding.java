/*
 * Gives typed access to the views of the share_custom_dialog layout: close and share buttons, a
 * high-resolution switch, image views, a segmented button group and a Lottie animation view.
 * inflate builds the tree from the layout and, if asked, adds it to a parent. It then hands the
 * tree to bind, which looks up eighteen descendant views by id and passes them, with the root, to
 * a private constructor. Every public field is final and is set once. The root ConstraintLayout is
 * stored twice, as rootView for getRoot and as rootShareView.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.airbnb.lottie.LottieAnimationView;
import com.example.photoapp.R;

public final class ShareCustomDialogBinding implements ViewBinding {
    public final RelativeLayout btnClose;
    public final ImageButton btnShare;
    public final ImageButton btnShareFacebook;
    public final ImageButton btnShareInstagram;
    public final SwitchCompat btnSwitchHighResolution;
    public final CardView cardView;
    public final ConstraintLayout contentBottomView;
    public final ConstraintLayout contentImageView;
    public final LinearLayoutCompat contentShareToSocial;
    public final ConstraintLayout contentView;
    public final ConstraintLayout headerView;
    public final ImageView imgFrame;
    public final ImageView imgIAP;
    public final ImageView imgOrigin;
    public final LinearLayoutCompat linearLayoutCompat;
    /**
     * Same object as rootShareView, exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootShareView;
    /**
     * Type from the third-party segmentedbutton library; the layout must declare this class or a
     * subclass, or the cast in bind fails.
     */
    public final SegmentedButtonGroup segmentFrame;
    public final TextView textView;
    /**
     * Type from the Lottie library, cast the same way in bind.
     */
    public final LottieAnimationView viewLottie;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, and only after every lookup has returned non-null. As a result, no
     * field of a built instance is null.
     */
    private ShareCustomDialogBinding(ConstraintLayout rootView, RelativeLayout btnClose, ImageButton btnShare, ImageButton btnShareFacebook, ImageButton btnShareInstagram, SwitchCompat btnSwitchHighResolution, CardView cardView, ConstraintLayout contentBottomView, ConstraintLayout contentImageView, LinearLayoutCompat contentShareToSocial, ConstraintLayout contentView, ConstraintLayout headerView, ImageView imgFrame, ImageView imgIAP, ImageView imgOrigin, LinearLayoutCompat linearLayoutCompat, ConstraintLayout rootShareView, SegmentedButtonGroup segmentFrame, TextView textView, LottieAnimationView viewLottie) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnShare = btnShare;
        this.btnShareFacebook = btnShareFacebook;
        this.btnShareInstagram = btnShareInstagram;
        this.btnSwitchHighResolution = btnSwitchHighResolution;
        this.cardView = cardView;
        this.contentBottomView = contentBottomView;
        this.contentImageView = contentImageView;
        this.contentShareToSocial = contentShareToSocial;
        this.contentView = contentView;
        this.headerView = headerView;
        this.imgFrame = imgFrame;
        this.imgIAP = imgIAP;
        this.imgOrigin = imgOrigin;
        this.linearLayoutCompat = linearLayoutCompat;
        this.rootShareView = rootShareView;
        this.segmentFrame = segmentFrame;
        this.textView = textView;
        this.viewLottie = viewLottie;
    }

    public static ShareCustomDialogBinding inflate(LayoutInflater layoutInflater) {
        // Same as calling the three-argument form with a null parent and no attach. The root gets
        // no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static ShareCustomDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // A non-null parent here only supplies layout params for the root. Attaching is left to
        // the step below, so the returned view is always the layout's root.
        View view = layoutInflater.inflate(R.layout.share_custom_dialog, viewGroup, false);
        // If z is true, viewGroup must be non-null, since addView is called on it without a check.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The lookups run in a fixed order and stop at the first null, so later views are never
     * searched. A missing btnShare, for example, throws before btnShareFacebook is looked at.
     */
    public static ShareCustomDialogBinding bind(View view) {
        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.btnClose;
        // Each cast assumes the layout declares that class. A view that has the right id but a
        // different type throws ClassCastException instead of the missing-view message.
        RelativeLayout btnClose = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (btnClose != null) {
            i = R.id.btnShare;
            ImageButton btnShare = (ImageButton) ViewBindings.findChildViewById(view, i);
            if (btnShare != null) {
                i = R.id.btnShareFacebook;
                ImageButton btnShareFacebook = (ImageButton) ViewBindings.findChildViewById(view, i);
                if (btnShareFacebook != null) {
                    i = R.id.btnShareInstagram;
                    ImageButton btnShareInstagram = (ImageButton) ViewBindings.findChildViewById(view, i);
                    if (btnShareInstagram != null) {
                        i = R.id.btnSwitchHighResolution;
                        // The layout must use the androidx SwitchCompat or a subclass here. The
                        // platform Switch does not extend it and would fail the cast.
                        SwitchCompat btnSwitchHighResolution = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                        if (btnSwitchHighResolution != null) {
                            i = R.id.cardView;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                            if (cardView != null) {
                                i = R.id.contentBottomView;
                                ConstraintLayout contentBottomView = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (contentBottomView != null) {
                                    i = R.id.contentImageView;
                                    ConstraintLayout contentImageView = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (contentImageView != null) {
                                        i = R.id.contentShareToSocial;
                                        LinearLayoutCompat contentShareToSocial = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                        if (contentShareToSocial != null) {
                                            i = R.id.contentView;
                                            ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                            if (contentView != null) {
                                                i = R.id.headerView;
                                                ConstraintLayout headerView = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                if (headerView != null) {
                                                    i = R.id.imgFrame;
                                                    ImageView imgFrame = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imgFrame != null) {
                                                        i = R.id.imgIAP;
                                                        ImageView imgIAP = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (imgIAP != null) {
                                                            i = R.id.imgOrigin;
                                                            ImageView imgOrigin = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imgOrigin != null) {
                                                                i = R.id.linearLayoutCompat;
                                                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                if (linearLayoutCompat != null) {
                                                                    // The root cast runs only after the fifteen lookups
                                                                    // above have succeeded. A root that is not a
                                                                    // ConstraintLayout throws ClassCastException here.
                                                                    ConstraintLayout rootShareView = (ConstraintLayout) view;
                                                                    i = R.id.segmentFrame;
                                                                    SegmentedButtonGroup segmentFrame = (SegmentedButtonGroup) ViewBindings.findChildViewById(view, i);
                                                                    if (segmentFrame != null) {
                                                                        i = R.id.textView;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView != null) {
                                                                            i = R.id.viewLottie;
                                                                            LottieAnimationView viewLottie = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                                                                            if (viewLottie != null) {
                                                                                // The root is passed twice, filling both rootView
                                                                                // and rootShareView with the same object.
                                                                                return new ShareCustomDialogBinding(rootShareView, btnClose, btnShare, btnShareFacebook, btnShareInstagram, btnSwitchHighResolution, cardView, contentBottomView, contentImageView, contentShareToSocial, contentView, headerView, imgFrame, imgIAP, imgOrigin, linearLayoutCompat, rootShareView, segmentFrame, textView, viewLottie);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the lookup that failed. If viewLottie is missing, the message
        // ends with the resource name of R.id.viewLottie, which getResourceName resolves from the
        // view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Gathers a scrollable form screen's views under one ConstraintLayout root: a prompt edit text,
 * header, footer, banner and action layouts, images, frames, a ShadowLayout and a title. Two child
 * regions are held as nested bindings, StyleSelectBinding and AdvancedSettingsBinding, instead of
 * flat views. Code reaches a region's views through the nested object, whose own getRoot returns
 * that region's root, not this one. Everything is passed to the constructor by the caller; there
 * is no lookup here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.orandja.shadowlayout.ShadowLayout;

public final class ScrollFormBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final AppCompatEditText promptEditText;

    @NonNull public final RelativeLayout headerView;

    @NonNull public final ConstraintLayout resultContainer;

    @NonNull public final RelativeLayout footerView;

    /**
     * A nested binding, not a view; reach its views through this object, and use its getRoot for
     * the region's own root.
     */
    @NonNull public final StyleSelectBinding toolbarBinding;

    @NonNull public final LinearLayoutCompat settingsLayout;

    @NonNull public final RelativeLayout bannerView;

    @NonNull public final ImageView logoImage;

    @NonNull public final RelativeLayout actionView;

    @NonNull public final ConstraintLayout promptContainer;

    @NonNull public final ShapeableImageView avatarImage;

    @NonNull public final FrameLayout contentFrame;

    @NonNull public final ScrollView scrollView;

    @NonNull public final ConstraintLayout buttonContainer;

    @NonNull public final ConstraintLayout toolbarView;

    @NonNull public final ShadowLayout shadowCard;

    @NonNull public final FrameLayout overlayFrame;

    @NonNull public final TextView titleText;

    /**
     * AdvancedSettingsBinding.bind can build this from the settings panel's root view, and throws
     * if any of that panel's required IDs is missing.
     */
    @NonNull public final AdvancedSettingsBinding advancedSettings;

    /**
     * Twenty arguments in an order that differs from field order, several with the same type; a
     * swap among the RelativeLayouts or ConstraintLayouts compiles but binds the wrong view.
     */
    public ScrollFormBinding(
        @NonNull ConstraintLayout root,
        @NonNull AdvancedSettingsBinding advancedSettings,
        @NonNull FrameLayout contentFrame,
        @NonNull RelativeLayout headerView,
        @NonNull RelativeLayout footerView,
        @NonNull ConstraintLayout resultContainer,
        @NonNull FrameLayout overlayFrame,
        @NonNull RelativeLayout bannerView,
        @NonNull ImageView logoImage,
        @NonNull ConstraintLayout promptContainer,
        @NonNull LinearLayoutCompat settingsLayout,
        @NonNull AppCompatEditText promptEditText,
        @NonNull ConstraintLayout buttonContainer,
        @NonNull ConstraintLayout toolbarView,
        @NonNull ScrollView scrollView,
        @NonNull StyleSelectBinding toolbarBinding,
        @NonNull ShadowLayout shadowCard,
        @NonNull ShapeableImageView avatarImage,
        @NonNull RelativeLayout actionView,
        @NonNull TextView titleText
    ) {
        // Assigns every argument as given, with no null or type checks; the @NonNull fields depend
        // on the caller.
        this.root = root;
        this.advancedSettings = advancedSettings;
        this.contentFrame = contentFrame;
        this.headerView = headerView;
        this.footerView = footerView;
        this.resultContainer = resultContainer;
        this.overlayFrame = overlayFrame;
        this.bannerView = bannerView;
        this.logoImage = logoImage;
        this.promptContainer = promptContainer;
        this.settingsLayout = settingsLayout;
        this.promptEditText = promptEditText;
        this.buttonContainer = buttonContainer;
        this.toolbarView = toolbarView;
        this.scrollView = scrollView;
        this.toolbarBinding = toolbarBinding;
        this.shadowCard = shadowCard;
        this.avatarImage = avatarImage;
        this.actionView = actionView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}

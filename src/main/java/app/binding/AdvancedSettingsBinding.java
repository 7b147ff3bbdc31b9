/*
 * Gives typed access to the views of an advanced-settings panel whose root is a ConstraintLayout,
 * following the AndroidX ViewBinding contract. The static bind method looks up each required child
 * of a given root by resource ID. If one is absent it throws, naming the first missing ID.
 * Otherwise it passes the found views to the constructor, and getRoot returns the root it was
 * given. Fields are final and set once, so a binding describes one view tree; a new tree needs a
 * new call to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class AdvancedSettingsBinding implements ViewBinding {

    /**
     * Same object as the view handed to bind, cast to ConstraintLayout there; getRoot returns it
     * unchanged.
     */
    @NonNull public final ConstraintLayout root;

    /**
     * When the binding comes from bind, this and every other field is non-null, because bind
     * throws before reaching the constructor if any lookup returns null.
     */
    @NonNull public final FlexboxLayout advancedSettingsSelectedView;

    @NonNull public final ConstraintLayout btnAdvanceSettings;

    @NonNull public final ConstraintLayout cfgScaleView;

    @NonNull public final ImageView chooseSettingsImage;

    @NonNull public final ConstraintLayout negativePromptView;

    @NonNull public final LinearLayout rltAdvanceSettings;

    @NonNull public final ConstraintLayout seedView;

    @NonNull public final ConstraintLayout stepView;

    /**
     * Stores the views exactly as given with no checks, so code calling it directly instead of
     * bind must itself supply non-null views from the right layout.
     */
    public AdvancedSettingsBinding(
        @NonNull ConstraintLayout root,
        @NonNull FlexboxLayout advancedSettingsSelectedView,
        @NonNull ConstraintLayout btnAdvanceSettings,
        @NonNull ConstraintLayout cfgScaleView,
        @NonNull ImageView chooseSettingsImage,
        @NonNull ConstraintLayout negativePromptView,
        @NonNull LinearLayout rltAdvanceSettings,
        @NonNull ConstraintLayout seedView,
        @NonNull ConstraintLayout stepView
    ) {
        this.root = root;
        this.advancedSettingsSelectedView = advancedSettingsSelectedView;
        this.btnAdvanceSettings = btnAdvanceSettings;
        this.cfgScaleView = cfgScaleView;
        this.chooseSettingsImage = chooseSettingsImage;
        this.negativePromptView = negativePromptView;
        this.rltAdvanceSettings = rltAdvanceSettings;
        this.seedView = seedView;
        this.stepView = stepView;
    }

    @NonNull
    public static AdvancedSettingsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup just failed, which the error message below depends on.
        int id;
        // Every failed lookup breaks out of this block to the throw; the only normal exit from the
        // block is its final return.
        missingId: {
            // Each step assigns id before searching, so the order matters: if both seedView and
            // stepView were absent, the break happens at seedView and only that name appears in
            // the message.
            id = R.id.advancedSettingsSelectedView;
            FlexboxLayout advancedSettingsSelectedView = ViewBindings.findChildViewById(rootView, id);
            if (advancedSettingsSelectedView == null) {
                break missingId;
            }

            id = R.id.btnAdvanceSettings;
            ConstraintLayout btnAdvanceSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnAdvanceSettings == null) {
                break missingId;
            }

            id = R.id.cfgScaleView;
            ConstraintLayout cfgScaleView = ViewBindings.findChildViewById(rootView, id);
            if (cfgScaleView == null) {
                break missingId;
            }

            // The layout must contain this view as well; if it is absent, bind aborts here just as
            // it does for the views that are stored in fields.
            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.ic_arrow;
            ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
            if (icArrow == null) {
                break missingId;
            }

            id = R.id.img_chooseSettings;
            ImageView chooseSettingsImage = ViewBindings.findChildViewById(rootView, id);
            if (chooseSettingsImage == null) {
                break missingId;
            }

            id = R.id.negativePromptView;
            ConstraintLayout negativePromptView = ViewBindings.findChildViewById(rootView, id);
            if (negativePromptView == null) {
                break missingId;
            }

            id = R.id.rltAdvanceSettings;
            LinearLayout rltAdvanceSettings = ViewBindings.findChildViewById(rootView, id);
            if (rltAdvanceSettings == null) {
                break missingId;
            }

            id = R.id.seedView;
            ConstraintLayout seedView = ViewBindings.findChildViewById(rootView, id);
            if (seedView == null) {
                break missingId;
            }

            id = R.id.stepView;
            ConstraintLayout stepView = ViewBindings.findChildViewById(rootView, id);
            if (stepView == null) {
                break missingId;
            }

            // The four text views checked from here on are required in the same way; a layout
            // lacking any of them cannot be bound.
            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.tv_cfg_scale;
            TextView tvCfgScale = ViewBindings.findChildViewById(rootView, id);
            if (tvCfgScale == null) {
                break missingId;
            }

            id = R.id.tv_negative_prompt;
            TextView tvNegativePrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvNegativePrompt == null) {
                break missingId;
            }

            id = R.id.tv_seed;
            TextView tvSeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSeed == null) {
                break missingId;
            }

            id = R.id.tv_step;
            TextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; any other root type
            // fails here with ClassCastException instead of the missing-ID message.
            return new AdvancedSettingsBinding((ConstraintLayout) rootView, advancedSettingsSelectedView,
                    btnAdvanceSettings, cfgScaleView, chooseSettingsImage, negativePromptView,
                    rltAdvanceSettings, seedView, stepView);
        }
        // getResourceName turns the integer ID into its readable package:type/entry form so the
        // exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}

/*
 * Holds references to every view of the settings panel so callers can read inputs and sliders
 * without id lookups. The static inflate method builds the tree from its layout, attaches it to a
 * parent if asked, then finds twenty views by id and passes them to the constructor in one fixed
 * order. getRoot returns the outer constraint layout. The nested layouts, icon views, two text
 * inputs, two sliders, scroll container and divider are each set once and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class SettingsPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout sliderPanelLayout;
    @NonNull
    public final RelativeLayout leftPanelLayout;
    @NonNull
    public final RelativeLayout rightPanelLayout;
    @NonNull
    public final RelativeLayout centerPanelLayout;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final ImageView iconStartView;
    @NonNull
    public final ImageView iconEndView;
    @NonNull
    public final ImageView iconMidView;
    @NonNull
    public final ConstraintLayout optionsLayout;
    /**
     * titleInput and nameInput are both AppCompatEditText, so code that reads text must pick the
     * field matching the layout id it was found by.
     */
    @NonNull
    public final AppCompatEditText titleInput;
    /**
     * opacitySlider and sizeSlider are both SeekBars; each one's range and progress come from the
     * layout, not from this class.
     */
    @NonNull
    public final SeekBar opacitySlider;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final SeekBar sizeSlider;
    /**
     * Typed as plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View dividerView;

    /**
     * Arguments are assigned by position. Many share a type (five ConstraintLayouts besides the
     * root, four RelativeLayouts, three ImageViews, two edit texts, two SeekBars), so swapping,
     * say, iconStartView and iconEndView here or in inflate still compiles but binds the wrong
     * view.
     */
    public SettingsPanelBinding(@NonNull ConstraintLayout rootView,@NonNull ConstraintLayout headerLayout, @NonNull RelativeLayout toolbarLayout, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout sliderPanelLayout, @NonNull RelativeLayout leftPanelLayout, @NonNull RelativeLayout rightPanelLayout, @NonNull RelativeLayout centerPanelLayout, @NonNull ConstraintLayout actionLayout, @NonNull ImageView iconStartView, @NonNull ImageView iconEndView, @NonNull ImageView iconMidView, @NonNull ConstraintLayout optionsLayout, @NonNull AppCompatEditText titleInput, @NonNull SeekBar opacitySlider, @NonNull NestedScrollView scrollContainer, @NonNull AppCompatEditText nameInput, @NonNull SeekBar sizeSlider, @NonNull View dividerView) {
        this.rootLayout = rootView;
        this.headerLayout = headerLayout;
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.sliderPanelLayout = sliderPanelLayout;
        this.leftPanelLayout = leftPanelLayout;
        this.rightPanelLayout = rightPanelLayout;
        this.centerPanelLayout = centerPanelLayout;
        this.actionLayout = actionLayout;
        this.iconStartView = iconStartView;
        this.iconEndView = iconEndView;
        this.iconMidView = iconMidView;
        this.optionsLayout = optionsLayout;
        this.titleInput = titleInput;
        this.opacitySlider = opacitySlider;
        this.scrollContainer = scrollContainer;
        this.nameInput = nameInput;
        this.sizeSlider = sizeSlider;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same root instance on every call, the view that inflate created and may have
        // added to the parent.
        return rootLayout;
    }

    /** Inflates R.layout.settings_panel. */
    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than the parent, while the
        // parent, if given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.settings_panel, parent, false);
        // Attaching happens only when both the flag is true and a parent exists; with a null
        // parent the view stays detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The root is cast to ConstraintLayout and each found child is cast to its constructor
        // parameter type. A type change in the layout that is not made here too throws
        // ClassCastException at inflate time. The lookups must list ids in the constructor's
        // order, from headerLayout through dividerView.
        return new SettingsPanelBinding((ConstraintLayout) root,
            ViewBindings.findChildViewById(root, R.id.headerLayout),
            ViewBindings.findChildViewById(root, R.id.toolbarLayout),
            ViewBindings.findChildViewById(root, R.id.contentLayout),
            ViewBindings.findChildViewById(root, R.id.footerLayout),
            ViewBindings.findChildViewById(root, R.id.sliderPanelLayout),
            ViewBindings.findChildViewById(root, R.id.leftPanelLayout),
            ViewBindings.findChildViewById(root, R.id.rightPanelLayout),
            ViewBindings.findChildViewById(root, R.id.centerPanelLayout),
            ViewBindings.findChildViewById(root, R.id.actionLayout),
            ViewBindings.findChildViewById(root, R.id.iconStartView),
            ViewBindings.findChildViewById(root, R.id.iconEndView),
            ViewBindings.findChildViewById(root, R.id.iconMidView),
            ViewBindings.findChildViewById(root, R.id.optionsLayout),
            ViewBindings.findChildViewById(root, R.id.titleInput),
            ViewBindings.findChildViewById(root, R.id.opacitySlider),
            ViewBindings.findChildViewById(root, R.id.scrollContainer),
            ViewBindings.findChildViewById(root, R.id.nameInput),
            ViewBindings.findChildViewById(root, R.id.sizeSlider),
            ViewBindings.findChildViewById(root, R.id.dividerView));
    }
}

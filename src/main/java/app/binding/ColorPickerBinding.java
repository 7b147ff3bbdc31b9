/*
 * Collects the views of a colour picker screen: the picker itself, a preview card, a hue bar, an
 * alpha slider, a confirm button and the layouts around them. The constructor stores each view
 * once in a public final field, and getRoot returns the outer constraint layout that callers
 * attach or display.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.dhaval2404.colorpicker.ColorPickerView;

public final class ColorPickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final CardView previewCard;
    @NonNull
    public final ColorPickerView colorPicker;
    @NonNull
    public final RelativeLayout hueBar;
    @NonNull
    public final ConstraintLayout controlsLayout;
    @NonNull
    public final SeekBar alphaSlider;
    @NonNull
    public final RelativeLayout bottomBar;

    /**
     * Several parameters share a type (three ConstraintLayouts counting the root, and two
     * RelativeLayouts), so swapping two of them at the call site still compiles but wires the
     * wrong view to a field.
     */
    public ColorPickerBinding(@NonNull ConstraintLayout rootView,@NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton, @NonNull CardView previewCard, @NonNull ColorPickerView colorPicker, @NonNull RelativeLayout hueBar, @NonNull ConstraintLayout controlsLayout, @NonNull SeekBar alphaSlider, @NonNull RelativeLayout bottomBar) {
        this.rootLayout = rootView;
        this.confirmButton = confirmButton;
        this.previewCard = previewCard;
        this.colorPicker = colorPicker;
        this.hueBar = hueBar;
        this.controlsLayout = controlsLayout;
        this.alphaSlider = alphaSlider;
        this.bottomBar = bottomBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The returned view is the same rootLayout instance on every call.
        return rootLayout;
    }
}

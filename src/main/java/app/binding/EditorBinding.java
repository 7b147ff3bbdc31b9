/*
 * Inflates an editor layout built around a ConstraintLayout and exposes its views as typed fields.
 * It also exposes three nested bindings for the advanced-settings, aspect-ratio and style panels.
 * inflate creates the view tree and looks up each child by id. It hands the children to the
 * constructor in the constructor's own argument order. The nested bindings are produced by calling
 * each panel's bind on the matching subview.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.orandja.shadowlayout.ShadowLayout;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class EditorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout actionLayout;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * Built by AspectRatioBinding.bind, so that panel's own checks throw on a missing required
     * child before this binding exists.
     */
    @NonNull
    public final AspectRatioBinding aspectRatioPanel;

    @NonNull
    public final LinearLayoutCompat buttonRow;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final AppCompatEditText promptInputView;

    @NonNull
    public final ConstraintLayout mainLayout;

    /**
     * Holds a nested binding rather than a single view. Its root is the view found under
     * R.id.panelLayout.
     */
    @NonNull
    public final AdvancedSettingsBinding panelLayout;

    @NonNull
    public final ConstraintLayout previewLayout;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final ConstraintLayout styleLayout;

    /**
     * Built by StyleSelectBinding.bind, which throws NullPointerException naming the id of the
     * first required child it cannot find.
     */
    @NonNull
    public final StyleSelectBinding stylePanel;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * The argument order is not the field order: panelLayout is second and shadowLayout is last.
     * Several adjacent arguments share a type, such as the four ConstraintLayouts and the three
     * RelativeLayouts, so a swapped pair still compiles.
     */
    public EditorBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdvancedSettingsBinding panelLayout, @NonNull ConstraintLayout mainLayout, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout topLayout, @NonNull RelativeLayout bottomLayout, @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout actionLayout, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ShapeableImageView avatarImage, @NonNull ConstraintLayout formLayout, @NonNull LinearLayoutCompat buttonRow, @NonNull AppCompatEditText promptInputView, @NonNull ConstraintLayout previewLayout, @NonNull AspectRatioBinding aspectRatioPanel, @NonNull ConstraintLayout styleLayout, @NonNull StyleSelectBinding stylePanel, @NonNull ShadowLayout shadowLayout) {
        this.rootLayout = rootLayout;
        this.panelLayout = panelLayout;
        this.mainLayout = mainLayout;
        this.frameLayout = frameLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.avatarImage = avatarImage;
        this.formLayout = formLayout;
        this.buttonRow = buttonRow;
        this.promptInputView = promptInputView;
        this.previewLayout = previewLayout;
        this.aspectRatioPanel = aspectRatioPanel;
        this.styleLayout = styleLayout;
        this.stylePanel = stylePanel;
        this.shadowLayout = shadowLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /** Inflates R.layout.activity_pritatix, with its ratio, style and advanced-settings panels. */
    @NonNull
    public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, LayoutInflater ignores the root element's
        // layout_ attributes, and the returned root is attached to nothing. The caller must place
        // it, for example as an activity's content view.
        View root = inflater.inflate(R.layout.activity_pritatix, null, false);
        // Plain child views come from ViewBindings.findChildViewById and go straight into the
        // constructor, without the nested presence checks used in AspectRatioBinding.bind. A
        // missing id therefore reaches the field as null. The cast of root throws
        // ClassCastException if the layout's root element is not a ConstraintLayout.
        return new EditorBinding((ConstraintLayout) root,
            AdvancedSettingsBinding.bind(root.findViewById(R.id.panelLayout)),
            ViewBindings.findChildViewById(root, R.id.mainLayout),
            ViewBindings.findChildViewById(root, R.id.frameLayout),
            ViewBindings.findChildViewById(root, R.id.topLayout),
            ViewBindings.findChildViewById(root, R.id.bottomLayout),
            ViewBindings.findChildViewById(root, R.id.contentLayout),
            ViewBindings.findChildViewById(root, R.id.actionLayout),
            ViewBindings.findChildViewById(root, R.id.firstImage),
            ViewBindings.findChildViewById(root, R.id.secondImage),
            ViewBindings.findChildViewById(root, R.id.avatarImage),
            ViewBindings.findChildViewById(root, R.id.formLayout),
            ViewBindings.findChildViewById(root, R.id.buttonRow),
            ViewBindings.findChildViewById(root, R.id.promptInputView),
            ViewBindings.findChildViewById(root, R.id.previewLayout),
            AspectRatioBinding.bind(root.findViewById(R.id.aspectRatioPanel)),
            ViewBindings.findChildViewById(root, R.id.styleLayout),
            StyleSelectBinding.bind(root.findViewById(R.id.stylePanel)),
            ViewBindings.findChildViewById(root, R.id.shadowLayout));
    }
}

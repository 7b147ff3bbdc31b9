/*
 * Wraps a ConstraintLayout that offers five aspect-ratio choices, with a labelled portrait,
 * landscape and square option among them, and exposes each as a typed field. The static bind looks
 * up each required child by id, in a fixed order, under the given root. When every child is found,
 * bind passes them to the constructor. When one is missing, bind stops at that child and throws
 * with its resource name. EditorBinding and ScreenBinding both reach this class, each holding one
 * instance as a nested panel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class AspectRatioBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout aspect11Button;

    @NonNull
    public final RelativeLayout aspect23Button;

    @NonNull
    public final RelativeLayout aspect32Button;

    @NonNull
    public final RelativeLayout landscapeButton;

    @NonNull
    public final RelativeLayout portraitButton;

    /**
     * When built through bind, this is the same view object as rootLayout, because bind casts
     * rootView once for each of the two arguments.
     */
    @NonNull
    public final ConstraintLayout ratioLayout;

    @NonNull
    public final RelativeLayout squareButton;

    @NonNull
    public final TextView landscapeText;

    @NonNull
    public final TextView portraitText;

    @NonNull
    public final TextView squareText;

    /**
     * Arguments map by position, not by name: layout to aspect11Button, layout2 to aspect23Button,
     * layout3 to aspect32Button, layout4 to landscapeButton, layout5 to portraitButton and layout6
     * to squareButton. All six share one type, so a call that swaps two of them still compiles.
     */
    public AspectRatioBinding(@NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout layout, @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3, @NonNull RelativeLayout layout4, @NonNull RelativeLayout layout5, @NonNull ConstraintLayout ratioLayout, @NonNull RelativeLayout layout6, @NonNull TextView landscapeText, @NonNull TextView portraitText, @NonNull TextView squareText) {
        this.rootLayout = rootLayout;
        this.aspect11Button = layout;
        this.aspect23Button = layout2;
        this.aspect32Button = layout3;
        this.landscapeButton = layout4;
        this.portraitButton = layout5;
        this.ratioLayout = ratioLayout;
        this.squareButton = layout6;
        this.landscapeText = landscapeText;
        this.portraitText = portraitText;
        this.squareText = squareText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AspectRatioBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so on the failure path it names the
        // first child that was not found.
        int id;
        id = R.id.btnAspect_1_1;
        RelativeLayout btnAspect_1_1 = ViewBindings.findChildViewById(rootView, id);
        if (btnAspect_1_1 != null) {
            id = R.id.btnAspect_2_3;
            RelativeLayout btnAspect_2_3 = ViewBindings.findChildViewById(rootView, id);
            if (btnAspect_2_3 != null) {
                id = R.id.btnAspect_3_2;
                RelativeLayout btnAspect_3_2 = ViewBindings.findChildViewById(rootView, id);
                if (btnAspect_3_2 != null) {
                    id = R.id.ct_ratio;
                    ConstraintLayout ct_ratio = ViewBindings.findChildViewById(rootView, id);
                    if (ct_ratio != null) {
                        // These two images, and txt_ratio further down, must be present for bind
                        // to succeed, but they are not passed on or kept in any field.
                        id = R.id.ic_iap_ratio_2_3;
                        ImageView ic_iap_ratio_2_3 = ViewBindings.findChildViewById(rootView, id);
                        if (ic_iap_ratio_2_3 != null) {
                            id = R.id.ic_iap_ratio_3_2;
                            ImageView ic_iap_ratio_3_2 = ViewBindings.findChildViewById(rootView, id);
                            if (ic_iap_ratio_3_2 != null) {
                                id = R.id.landscapeView;
                                RelativeLayout landscapeView = ViewBindings.findChildViewById(rootView, id);
                                if (landscapeView != null) {
                                    id = R.id.portraitView;
                                    RelativeLayout portraitView = ViewBindings.findChildViewById(rootView, id);
                                    if (portraitView != null) {
                                        // The cast runs only after portraitView was found, so a
                                        // root of another type raises ClassCastException rather
                                        // than the missing-view error.
                                        ConstraintLayout ratioLayout = (ConstraintLayout) rootView;
                                        id = R.id.squareView;
                                        RelativeLayout squareView = ViewBindings.findChildViewById(rootView, id);
                                        if (squareView != null) {
                                            id = R.id.txtLandscapeText;
                                            TextView txtLandscapeText = ViewBindings.findChildViewById(rootView, id);
                                            if (txtLandscapeText != null) {
                                                id = R.id.txtPortraitText;
                                                TextView txtPortraitText = ViewBindings.findChildViewById(rootView, id);
                                                if (txtPortraitText != null) {
                                                    id = R.id.txt_ratio;
                                                    TextView txt_ratio = ViewBindings.findChildViewById(rootView, id);
                                                    if (txt_ratio != null) {
                                                        id = R.id.txtSquareText;
                                                        TextView txtSquareText = ViewBindings.findChildViewById(rootView, id);
                                                        if (txtSquareText != null) {
                                                            // The constructor receives landscapeView,
                                                            // portraitView and squareView as landscapeButton,
                                                            // portraitButton and squareButton. Example: if all
                                                            // thirteen lookups succeed, the returned binding
                                                            // holds rootView twice, as rootLayout and as
                                                            // ratioLayout.
                                                            return new AspectRatioBinding((ConstraintLayout) rootView, btnAspect_1_1, btnAspect_2_3, btnAspect_3_2, landscapeView, portraitView, ratioLayout, squareView, txtLandscapeText, txtPortraitText, txtSquareText);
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
        // Example: if btnAspect_2_3 is absent, the nesting falls through with id still set to
        // R.id.btnAspect_2_3. The message then ends with that id's full resource name, in the
        // package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

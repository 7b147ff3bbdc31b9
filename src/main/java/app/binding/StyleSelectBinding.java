/*
 * Wraps a style-picker row under a ConstraintLayout root, with a selectable layout, a style image
 * and the style's name. bind checks seven children by id, in a fixed order, and keeps four of
 * them. When one is missing, bind throws NullPointerException naming that child's resource.
 * EditorBinding.inflate calls bind on its stylePanel subview.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class StyleSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout selectLayout;

    @NonNull
    public final RelativeLayout selectContainer;

    @NonNull
    public final ImageView styleImage;

    @NonNull
    public final TextView styleNameText;

    /**
     * The arguments come in a different order from the fields: constraintLayout becomes
     * selectLayout, and layout, given after styleImage, becomes selectContainer.
     */
    public StyleSelectBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView styleImage, @NonNull RelativeLayout layout, @NonNull TextView styleNameText) {
        this.rootLayout = rootLayout;
        this.selectLayout = constraintLayout;
        this.styleImage = styleImage;
        this.selectContainer = layout;
        this.styleNameText = styleNameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StyleSelectBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a lookup fails it still holds the id of
        // the view that was not found.
        int id;
        id = R.id.btnSelectStyle;
        ConstraintLayout btnSelectStyle = ViewBindings.findChildViewById(rootView, id);
        if (btnSelectStyle != null) {
            // cardView5, ic_arrow1 and txt_style must exist for bind to return, but they are not
            // passed to the constructor.
            id = R.id.cardView5;
            CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
            if (cardView5 != null) {
                id = R.id.ic_arrow1;
                ImageView ic_arrow1 = ViewBindings.findChildViewById(rootView, id);
                if (ic_arrow1 != null) {
                    id = R.id.imgStyle;
                    ImageView imgStyle = ViewBindings.findChildViewById(rootView, id);
                    if (imgStyle != null) {
                        id = R.id.rltSelectStyle;
                        RelativeLayout rltSelectStyle = ViewBindings.findChildViewById(rootView, id);
                        if (rltSelectStyle != null) {
                            id = R.id.txt_style;
                            TextView txt_style = ViewBindings.findChildViewById(rootView, id);
                            if (txt_style != null) {
                                id = R.id.txtStyleName;
                                TextView txtStyleName = ViewBindings.findChildViewById(rootView, id);
                                if (txtStyleName != null) {
                                    // btnSelectStyle becomes selectLayout and rltSelectStyle
                                    // becomes selectContainer. Example: with all seven views
                                    // present, the binding keeps rootView, btnSelectStyle,
                                    // imgStyle, rltSelectStyle and txtStyleName.
                                    return new StyleSelectBinding((ConstraintLayout) rootView, btnSelectStyle, imgStyle, rltSelectStyle, txtStyleName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if imgStyle is the first missing view, id equals R.id.imgStyle here, and the
        // message reports that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

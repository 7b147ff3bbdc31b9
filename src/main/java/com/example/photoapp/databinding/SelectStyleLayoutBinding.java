/*
 * Gives typed access to the views of the select_style layout. The inflate methods build the view
 * tree and pass it to bind, which looks up seven descendant views by id and stores them, with the
 * root, in final fields of a new instance. Code that already holds an inflated tree can call bind
 * directly, so both paths go through the same checks. The root ConstraintLayout is held twice, as
 * the private rootView behind getRoot and as the public rootSelectStyleView.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;

public final class SelectStyleLayoutBinding implements ViewBinding {
    public final ConstraintLayout btnSelectStyle;
    public final CardView cardView5;
    public final ImageView icArrow1;
    public final ImageView imgStyle;
    public final RelativeLayout rltSelectStyle;
    /**
     * Same object as rootSelectStyleView; it is private so the ViewBinding interface reaches it
     * only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootSelectStyleView;
    public final TextView txtStyle;
    public final TextView txtStyleName;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private SelectStyleLayoutBinding(ConstraintLayout rootView, ConstraintLayout btnSelectStyle, CardView cardView5, ImageView icArrow1, ImageView imgStyle, RelativeLayout rltSelectStyle, ConstraintLayout rootSelectStyleView, TextView txtStyle, TextView txtStyleName) {
        this.rootView = rootView;
        this.btnSelectStyle = btnSelectStyle;
        this.cardView5 = cardView5;
        this.icArrow1 = icArrow1;
        this.imgStyle = imgStyle;
        this.rltSelectStyle = rltSelectStyle;
        this.rootSelectStyleView = rootSelectStyleView;
        this.txtStyle = txtStyle;
        this.txtStyleName = txtStyleName;
    }

    public static SelectStyleLayoutBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from one; the caller must place it in a
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    public static SelectStyleLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the parent build layout params for the
        // root, while inflate still returns the layout's own root rather than the parent, which is
        // what bind expects.
        View view = layoutInflater.inflate(R.layout.select_style_layout, viewGroup, false);
        // When z is true the parent must be non-null, because it is used here without a check.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static SelectStyleLayoutBinding bind(View view) {
        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.btnSelectStyle;
        ConstraintLayout btnSelectStyle = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (btnSelectStyle != null) {
            i = R.id.cardView5;
            CardView cardView5 = (CardView) ViewBindings.findChildViewById(view, i);
            if (cardView5 != null) {
                // The id resource is ic_arrow1 while the field is icArrow1, so an error names
                // ic_arrow1; the same holds for txt_style and txtStyle.
                i = R.id.ic_arrow1;
                ImageView icArrow1 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (icArrow1 != null) {
                    i = R.id.imgStyle;
                    ImageView imgStyle = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imgStyle != null) {
                        i = R.id.rltSelectStyle;
                        RelativeLayout rltSelectStyle = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (rltSelectStyle != null) {
                            // The root is cast, not looked up; a root of another type fails here
                            // with ClassCastException instead of the missing-view exception.
                            ConstraintLayout rootSelectStyleView = (ConstraintLayout) view;
                            i = R.id.txt_style;
                            TextView txtStyle = (TextView) ViewBindings.findChildViewById(view, i);
                            if (txtStyle != null) {
                                i = R.id.txtStyleName;
                                TextView txtStyleName = (TextView) ViewBindings.findChildViewById(view, i);
                                if (txtStyleName != null) {
                                    return new SelectStyleLayoutBinding(rootSelectStyleView, btnSelectStyle, cardView5, icArrow1, imgStyle, rltSelectStyle, rootSelectStyleView, txtStyle, txtStyleName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and i still holds that id; if imgStyle is missing,
        // the message ends with the resource name of R.id.imgStyle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

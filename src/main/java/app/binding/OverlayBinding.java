/*
 * Inflates a tools screen rooted in a ConstraintLayout. The screen has four BlurViews, a header
 * with a back button, toolbar, footer and panel layouts, a sketch-to-image card, an overlay
 * FrameLayout and a nested native-ad panel. inflate builds the tree and optionally attaches it to
 * the parent. It then looks up every child by id and builds the native-ad part through
 * NativeAdBinding.bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;

import newway.ai.art.image.picture.photo.generator.avatar.maker.R;

public final class OverlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Created inside inflate from the subview with id R.id.adPanel, so it shares views with this
     * binding's tree.
     */
    @NonNull
    public final NativeAdBinding adPanel;

    @NonNull
    public final BlurView topBlur;

    @NonNull
    public final BlurView leftBlur;

    @NonNull
    public final BlurView rightBlur;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final BlurView bottomBlur;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final ConstraintLayout headerLayout;

    /** The sketch-to-image card. */
    @NonNull
    public final ConstraintLayout btnSketchToImage;

    /**
     * The argument constraintLayout, between footerLayout and panelLayout, is the sketch-to-image
     * card (btnSketchToImage). Nine ConstraintLayout-like arguments in a row mean a misordered call still compiles.
     */
    public OverlayBinding(@NonNull ConstraintLayout rootLayout, @NonNull BlurView topBlur, @NonNull BlurView leftBlur, @NonNull BlurView rightBlur, @NonNull BlurView bottomBlur, @NonNull ConstraintLayout headerLayout, @NonNull ImageButton backButton, @NonNull ConstraintLayout toolbarLayout, @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout panelLayout, @NonNull NativeAdBinding adPanel, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout overlayFrame) {
        this.rootLayout = rootLayout;
        this.topBlur = topBlur;
        this.leftBlur = leftBlur;
        this.rightBlur = rightBlur;
        this.bottomBlur = bottomBlur;
        this.headerLayout = headerLayout;
        this.backButton = backButton;
        this.toolbarLayout = toolbarLayout;
        this.footerLayout = footerLayout;
        this.btnSketchToImage = constraintLayout;
        this.panelLayout = panelLayout;
        this.adPanel = adPanel;
        this.contentLayout = contentLayout;
        this.overlayFrame = overlayFrame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /** Inflates R.layout.fragment_tools. */
    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater apply the root's layout_ attributes for that parent
        // type, while false keeps it from attaching yet.
        View root = inflater.inflate(R.layout.fragment_tools, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            // Attaching before the lookups does not change their results, because each lookup
            // searches only under root.
            parent.addView(root);
        }
        // Arguments follow the constructor's order, not the order in which the fields are
        // declared. R.id.btnSketchToImage fills the tenth position, which the constructor stores
        // as btnSketchToImage, and the native-ad panel comes twelfth.
        return new OverlayBinding((ConstraintLayout) root,
            ViewBindings.findChildViewById(root, R.id.topBlur),
            ViewBindings.findChildViewById(root, R.id.leftBlur),
            ViewBindings.findChildViewById(root, R.id.rightBlur),
            ViewBindings.findChildViewById(root, R.id.bottomBlur),
            ViewBindings.findChildViewById(root, R.id.headerLayout),
            ViewBindings.findChildViewById(root, R.id.backButton),
            ViewBindings.findChildViewById(root, R.id.toolbarLayout),
            ViewBindings.findChildViewById(root, R.id.footerLayout),
            ViewBindings.findChildViewById(root, R.id.btnSketchToImage),
            ViewBindings.findChildViewById(root, R.id.panelLayout),
            NativeAdBinding.bind(root.findViewById(R.id.adPanel)),
            ViewBindings.findChildViewById(root, R.id.contentLayout),
            ViewBindings.findChildViewById(root, R.id.overlayFrame));
    }
}

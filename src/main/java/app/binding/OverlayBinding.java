package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import eightbitlab.com.blurview.BlurView;

/**
 * Binds the overlay screen: four BlurViews at the edges, a nested native ad panel and a frame for
 * overlay content.
 */
public final class OverlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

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

    /**
     * The argument constraintLayout, between footerLayout and panelLayout, is accepted but not
     * stored. Nine ConstraintLayout-like arguments in a row mean a misordered call still compiles.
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
}

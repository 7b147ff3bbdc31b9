/*
 * Gives typed access to the views of the view_image_viewer layout: a background, a close button, a
 * dismiss container, an image pager and a transition image with its container. The inflate methods
 * create the FrameLayout root and pass it to bind. bind looks up six descendant views by id and
 * stores them in final fields. The root is stored twice, as the private rootView for getRoot and
 * as rootContainer.
 */
package com.example.photoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.photoapp.R;
import com.example.photoapp.utils.imageviewer.common.pager.MultiTouchViewPager;

public final class ViewImageViewerBinding implements ViewBinding {
    public final View backgroundView;
    public final TextView btnClose;
    public final FrameLayout dismissContainer;
    public final MultiTouchViewPager imagesPager;
    public final FrameLayout rootContainer;
    /**
     * Same object as rootContainer; getRoot returns it.
     */
    private final FrameLayout rootView;
    public final FrameLayout transitionImageContainer;
    public final ImageView transitionImageView;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ViewImageViewerBinding(FrameLayout rootView, View backgroundView, TextView btnClose, FrameLayout dismissContainer, MultiTouchViewPager imagesPager, FrameLayout rootContainer, FrameLayout transitionImageContainer, ImageView transitionImageView) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.btnClose = btnClose;
        this.dismissContainer = dismissContainer;
        this.imagesPager = imagesPager;
        this.rootContainer = rootContainer;
        this.transitionImageContainer = transitionImageContainer;
        this.transitionImageView = transitionImageView;
    }

    public static ViewImageViewerBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params; the caller must add it to a container.
        return inflate(layoutInflater, null, false);
    }

    public static ViewImageViewerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params here. Attaching, when z is true, is done just
        // below and needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.view_image_viewer, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ViewImageViewerBinding bind(View view) {
        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.backgroundView;
        // No cast, because the field is a plain View. Any view type carrying this id is accepted.
        View backgroundView = ViewBindings.findChildViewById(view, i);
        if (backgroundView != null) {
            i = R.id.btnClose;
            TextView btnClose = (TextView) ViewBindings.findChildViewById(view, i);
            if (btnClose != null) {
                i = R.id.dismissContainer;
                FrameLayout dismissContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (dismissContainer != null) {
                    i = R.id.imagesPager;
                    // The pager class comes from the app's imageviewer package. The layout must
                    // declare it or a subclass for this cast to pass.
                    MultiTouchViewPager imagesPager = (MultiTouchViewPager) ViewBindings.findChildViewById(view, i);
                    if (imagesPager != null) {
                        // The root is cast, not looked up. A layout whose root is not a
                        // FrameLayout throws ClassCastException here, after the first four
                        // lookups.
                        FrameLayout rootContainer = (FrameLayout) view;
                        i = R.id.transitionImageContainer;
                        FrameLayout transitionImageContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (transitionImageContainer != null) {
                            i = R.id.transitionImageView;
                            ImageView transitionImageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (transitionImageView != null) {
                                return new ViewImageViewerBinding(rootContainer, backgroundView, btnClose, dismissContainer, imagesPager, rootContainer, transitionImageContainer, transitionImageView);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, with i naming the missing id. If
        // transitionImageView is missing, the message ends with the resource name of
        // R.id.transitionImageView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

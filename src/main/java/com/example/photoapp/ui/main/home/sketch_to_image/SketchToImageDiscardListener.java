/*
 * Takes the discard callback of the sketch-to-image screen and forwards it to a native method
 * bound at class load, holding only that activity.
 */
package com.example.photoapp.ui.main.home.sketch_to_image;

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_;
import AhmedVipMods_ah_818pro0.hidden.Hidden0;

import app.colorpicker.DiscardListener;

public final class SketchToImageDiscardListener implements DiscardListener {
    public final SketchToImageActivity activity;

    // binds the native method bodies of this class
    static {
        AhmedVipMods_ah_818pro_.registerNativesForClass(113, SketchToImageDiscardListener.class);
        Hidden0.special_clinit_113_20(SketchToImageDiscardListener.class);
    }

    public SketchToImageDiscardListener(SketchToImageActivity activity) {
        // The activity is fixed here and is what the native callback acts on.
        this.activity = activity;
    }

    @Override
    public final native void a();

}

/*
 * Handles the second discard callback of the sketch screen through a native method, keeping only
 * the sketch activity it was built with.
 */
package com.example.photoapp.ui.main.home.sketch_to_image;

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_;
import AhmedVipMods_ah_818pro0.hidden.Hidden0;

import app.colorpicker.DiscardListener;

public final class SketchDiscardListener2 implements DiscardListener {
    public final SketchActivity activity;

    // binds the native method bodies of this class
    static {
        AhmedVipMods_ah_818pro_.registerNativesForClass(101, SketchDiscardListener2.class);
        Hidden0.special_clinit_101_20(SketchDiscardListener2.class);
    }

    public SketchDiscardListener2(SketchActivity activity) {
        // The activity stays referenced for as long as the listener is registered.
        this.activity = activity;
    }

    @Override
    public final native void a();

}

/*
 * Relays a dismiss event on the sketch-to-image screen to a native onDismiss bound when the class
 * loads, keeping only that screen's activity.
 */
package com.example.photoapp.ui.main.home.sketch_to_image;

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_;
import AhmedVipMods_ah_818pro0.hidden.Hidden0;

import app.advancedsettings.DismissListener;

public final class SketchToImageDismissListener implements DismissListener {
    public final SketchToImageActivity activity;

    // binds the native method bodies of this class
    static {
        AhmedVipMods_ah_818pro_.registerNativesForClass(106, SketchToImageDismissListener.class);
        Hidden0.special_clinit_106_20(SketchToImageDismissListener.class);
    }

    public SketchToImageDismissListener(SketchToImageActivity activity) {
        // The listener holds this activity reference for as long as it stays registered.
        this.activity = activity;
    }

    @Override
    public final native void onDismiss();

}

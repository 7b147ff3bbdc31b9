/*
 * Forwards a dismiss event to the mixer activity it was created with, through a native onDismiss
 * whose body is bound when the class loads.
 */
package com.example.photoapp.ui.main.home.image_mixer;

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_;
import AhmedVipMods_ah_818pro0.hidden.Hidden0;

import app.advancedsettings.DismissListener;

public final class PritaTixDismissListener implements DismissListener {
    public final PritaTixActivity activity;

    // binds the native method bodies of this class
    static {
        AhmedVipMods_ah_818pro_.registerNativesForClass(60, PritaTixDismissListener.class);
        Hidden0.special_clinit_60_20(PritaTixDismissListener.class);
    }

    public PritaTixDismissListener(PritaTixActivity activity) {
        // The activity reference is kept for the lifetime of the listener, so the listener should
        // not outlive the screen.
        this.activity = activity;
    }

    @Override
    public final native void onDismiss();

}

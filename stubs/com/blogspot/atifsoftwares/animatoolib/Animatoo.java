/* Stand-in for Animatoo (com.blogspot.atifsoftwares:animatoolib, not served here): the transitions it names, from the platform's own animations. */
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public final class Animatoo {
    private Animatoo() {}
    private static void transition(Context context, int enter, int exit) {
        if (context instanceof Activity) ((Activity) context).overridePendingTransition(enter, exit);
    }
    /**
     * Zoom, and slide-up below, only fade here; Animatoo has its own animations for them.
     */
    public static void animateZoom(Context c) { transition(c, android.R.anim.fade_in, android.R.anim.fade_out); }
    public static void animateFade(Context c) { transition(c, android.R.anim.fade_in, android.R.anim.fade_out); }
    public static void animateSlideLeft(Context c) { transition(c, android.R.anim.slide_in_left, android.R.anim.slide_out_right); }
    public static void animateSlideRight(Context c) { transition(c, android.R.anim.slide_in_left, android.R.anim.slide_out_right); }
    public static void animateSlideUp(Context c) { transition(c, android.R.anim.fade_in, android.R.anim.fade_out); }
}

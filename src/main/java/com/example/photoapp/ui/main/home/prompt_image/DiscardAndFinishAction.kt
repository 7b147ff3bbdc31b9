/*
 * Closes the review screen with a right slide animation and reports a cancelled result to the
 * caller when invoked.
 */
package com.example.photoapp.ui.main.home.prompt_image

import android.app.Activity.RESULT_CANCELED

import com.blogspot.atifsoftwares.animatoolib.Animatoo

internal class DiscardAndFinishAction(private val activity: ReviewActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
        Animatoo.animateSlideRight(activity)
        activity.setResult(RESULT_CANCELED)
    }

}

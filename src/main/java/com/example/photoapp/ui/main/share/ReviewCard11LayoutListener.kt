/*
 * One-shot layout listener that captures the 1:1 review card through ShareActivity once the card
 * has been laid out.
 */
package com.example.photoapp.ui.main.share

import android.view.View

class ReviewCard11LayoutListener(private val shareActivity: ShareActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first makes later layout passes skip the capture and save.
        view.removeOnLayoutChangeListener(this)
        with(shareActivity.binding) {
            val reviewImageView = reviewImage11.cardView11
            val bitmap = shareActivity.convertCardViewToBitmap(reviewImageView)
            shareActivity.resizeBitmapAndSave(bitmap)
        }
    }
}

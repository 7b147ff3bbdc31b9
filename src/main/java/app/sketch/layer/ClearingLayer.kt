/*
 * A layer that erases the whole target bitmap to transparent. It holds no pixels of its own, so
 * its size is reported as 0.
 */
package app.sketch.layer

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import drawing.LayerContext

class ClearingLayer : Layer {
    override fun getSize(): Int = 0

    override fun draw(context: LayerContext) {
        val bitmap = context.target!!.bitmap
        bitmap.eraseColor(Color.TRANSPARENT)
    }

    override fun snapshot(context: LayerContext): BitmapLayer {
        val targetBitmap = context.target!!.bitmap
        // The full-target copy lets the returned BitmapLayer redraw every pixel that this layer
        // erases.
        val cloneBitmap = targetBitmap.copy(Bitmap.Config.ARGB_8888, false)
        val w = cloneBitmap.width
        val h = cloneBitmap.height
        val rect = Rect(0, 0, w, h)
        return BitmapLayer(cloneBitmap, rect, rect)
    }
}

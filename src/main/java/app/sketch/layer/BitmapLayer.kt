package app.sketch.layer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import drawing.LayerContext

class BitmapLayer : Layer {
    val bitmap: Bitmap
    val srcRect: Rect
    val dstRect: Rect

    /**
     * @param srcBitmap Contains image that the layer is rendered with.
     * @param srcRect Defines which part of image to draw.
     * @param dstRect Defines where to draw.
     */
    constructor(srcBitmap: Bitmap, srcRect: Rect, dstRect: Rect) {
        this.bitmap = srcBitmap
        this.srcRect = srcRect
        this.dstRect = dstRect
    }

    override fun draw(context: LayerContext) {
        val targetBitmap = context.target!!.bitmap
        val canvas = Canvas(targetBitmap)
        canvas.drawBitmap(bitmap, srcRect, dstRect, PaintHolder.paint)
    }

    override fun getSize(): Int = bitmap.byteCount

    /**
     * Saves only the area that draw will overwrite. dstRect must lie inside the target, or
     * createBitmap throws.
     */
    override fun snapshot(context: LayerContext): BitmapLayer {
        val targetBitmap = context.target!!.bitmap
        val region: Bitmap = Bitmap.createBitmap(
            targetBitmap, dstRect.left, dstRect.top,
            dstRect.width(), dstRect.height()
        )

        // The region is drawn from its own origin, (0,0) to (w,h), back onto the same dstRect. For
        // example, dstRect (10,20,110,70) gives a 100x50 region.
        return BitmapLayer(
            region,
            Rect(0, 0, region.width, region.height),
            dstRect
        )
    }
}

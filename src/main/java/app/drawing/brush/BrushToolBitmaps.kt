/*
 * Groups the layer, stroke and result bitmaps that a BrushRenderer uses.
 */
package app.drawing.brush

import android.graphics.Bitmap

class BrushToolBitmaps(
    val layerBitmap: Bitmap, val strokeBitmap: Bitmap,
    val resultBitmap: Bitmap
)

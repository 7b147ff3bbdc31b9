/*
 * Draws a brush stroke into the result bitmap within a dirty rectangle. An eraser copies the
 * stroke bitmap as is. Any other brush draws the layer bitmap first and lays the stroke over it
 * with a paint that carries the brush opacity.
 */
package app.drawing.brush

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import app.brush.BrushSettings

import kotlin.math.roundToInt

class BrushRenderer(brushToolBitmaps: BrushToolBitmaps, val brushConfig: BrushSettings) {

    val layerBitmap: Bitmap = brushToolBitmaps.layerBitmap
    val strokeBitmap: Bitmap = brushToolBitmaps.strokeBitmap
    val canvas: Canvas = Canvas(brushToolBitmaps.resultBitmap)

    // No paint when the opacity is full
    val opacityPaint: Paint? = (if (brushConfig.opacity == 1f) null else {
        Paint().also {
            // Opacity 0.5 gives an alpha of round(127.5) = 128, and opacity 0 gives 0.
            it.alpha = (brushConfig.opacity * 255).roundToInt()
        }
    })

    fun draw(rect: Rect) {
        if (brushConfig.isEraser) {
            canvas.drawBitmap(
                strokeBitmap, rect, rect, BrushPaints.bitmapPaint
            )
        } else {
            // Layer first, then the stroke on top with the brush opacity
            canvas.drawBitmap(
                layerBitmap, rect, rect, BrushPaints.bitmapPaint
            )
            canvas.drawBitmap(
                strokeBitmap, rect, rect, opacityPaint
            )
        }
    }
}

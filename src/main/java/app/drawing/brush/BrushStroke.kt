/*
 * Holds the state for one stroke. Touch events pass through quadratic smoothing, then through
 * distance sampling at the given spacing, and reach a StrokeEventHandler. That handler stamps
 * through stampRenderer and grows the two dirty rectangles kept here.
 */
package app.drawing.brush

import android.graphics.Rect

import app.brush.TouchEvent
import gesture.smoothing.DistanceSamplingHandler
import gesture.smoothing.QuadraticSmoothingHandler
import stamp.StampRenderer

class BrushStroke(
    val stampRenderer: StampRenderer,
    val resultBitmapUpdater: BrushRenderer,
    spacing: Float,
) {
    val layerDirtyRect = Rect()
    val strokePipeline: QuadraticSmoothingHandler =
        QuadraticSmoothingHandler(
            spacing,
            DistanceSamplingHandler(
                spacing, StrokeEventHandler(this)
            )
        )
    val resultDirtyRect = Rect()
    val lastEvent = TouchEvent(0)
}

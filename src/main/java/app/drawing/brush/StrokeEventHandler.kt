package app.drawing.brush

import android.graphics.Rect

import app.brush.TouchEvent
import gesture.smoothing.TouchListener
import stamp.StampRenderer

class StrokeEventHandler(val owner: BrushStroke) : TouchListener {
    /**
     * The same Rect is passed to drawStamps for every event and then merged into the dirty rects.
     */
    val bounds = Rect()

    /**
     * A down event draws nothing. Stamping starts with the first move.
     */
    override fun onDown(event: TouchEvent) {

    }

    // Stamps the event and marks its area dirty in both the layer and the result
    override fun onMove(event: TouchEvent) {
        owner.stampRenderer.drawStamps(event, bounds)
        owner.layerDirtyRect.union(bounds)
        owner.resultDirtyRect.union(bounds)
    }

    // Stamps the event and marks its area dirty only in the result
    override fun onUp(event: TouchEvent) {
        owner.stampRenderer.drawStamps(event, bounds)
        owner.resultDirtyRect.union(bounds)
    }
}

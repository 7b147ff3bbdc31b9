package gesture.smoothing

import app.brush.TouchEvent

/**
 * Holds back the last moved point and passes it on only when another point arrives
 * or the stroke ends.
 */
class PendingPointHandler(val nextHandler: StrokeHandler) : StrokeHandler {
    /**
     * Null until the first move of a stroke; afterwards it holds one reused event whose contents are
     * overwritten.
     */
    var pendingPoint: TouchEvent? = null

    // Holds the touch down point
    val tempPoint = TouchEvent()

    override fun onDown(event: TouchEvent) {
        nextHandler.onDown(event)
        pendingPoint = null

        tempPoint.copyFrom(event)
    }

    override fun onMove(event: TouchEvent) {
        // Each new point first releases the held one, so the next handler always lags one point
        // behind.
        pendingPoint?.apply { nextHandler.onMove(this) } ?: run {
            pendingPoint = TouchEvent()
        }

        pendingPoint!!.copyFrom(event)
    }

    override fun onUp(event: TouchEvent) {
        // The held point is flushed before up so the final sample is not lost.
        pendingPoint?.apply { nextHandler.onMove(this) }
        nextHandler.onUp(event)
    }
}

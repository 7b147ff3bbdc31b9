package gesture.smoothing

import app.brush.TouchEvent
import stroke.StrokeOutputHandler

/**
 * Resamples a stroke at a fixed spacing, interpolating position and pressure,
 * but does not do any smoothing.
 */
class DistanceSamplingHandler(
    val spacing: Float,
    nextHandler: StrokeOutputHandler,
) : StrokeHandler {
    // Holds back the latest sample until the next one arrives or the stroke ends
    val smoother: PendingPointHandler = PendingPointHandler(nextHandler)

    // Temp point for interpolation
    val tempPoint = TouchEvent()

    // Position reached by the last sample
    val lastPoint = TouchEvent()

    override fun onDown(event: TouchEvent) {
        lastPoint.copyFrom(event)

        smoother.onDown(event)
    }

    override fun onMove(event: TouchEvent) {
        interpolate(event)
    }

    override fun onUp(event: TouchEvent) {
        // Sample up to the touch up position
        interpolate(event)

        // End at the held-back point, or at the down point if none was held back
        val upTarget = smoother.pendingPoint ?: smoother.tempPoint

        smoother.nextHandler.onUp(upTarget)
    }

    fun interpolate(target: TouchEvent) {
        // Touch location
        val touchDeltaX = target.touchX - lastPoint.touchX
        val touchDeltaY = target.touchY - lastPoint.touchY

        // Pressure
        val pressureDelta = target.pressure - lastPoint.pressure

        val touchDistance = target.distanceTo(lastPoint)
        // Moves shorter than spacing produce no sample; lastPoint stays put so distance
        // accumulates across moves.
        if (touchDistance < spacing) return
        // Fraction of the segment per sample; a distance of 10 with spacing 2 gives 0.2, sampling
        // at 0, 0.2, 0.4, 0.6 and 0.8.
        val interpolationRange = spacing / touchDistance

        // Interpolate through the course of this touch movement
        var interpolationAmount = 0.0f
        while (interpolationAmount <= 1 - interpolationRange) {
            tempPoint.touchX = lastPoint.touchX + interpolationAmount * touchDeltaX
            tempPoint.touchY = lastPoint.touchY + interpolationAmount * touchDeltaY
            tempPoint.pressure = lastPoint.pressure + interpolationAmount * pressureDelta

            smoother.onMove(tempPoint)

            interpolationAmount += interpolationRange
        }

        // Touch coordinates
        lastPoint.touchX += interpolationAmount * touchDeltaX
        lastPoint.touchY += interpolationAmount * touchDeltaY

        // Pressure
        lastPoint.pressure += interpolationAmount * pressureDelta
    }
}

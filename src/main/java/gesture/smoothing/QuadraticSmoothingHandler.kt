package gesture.smoothing

import app.brush.TouchEvent
import kotlin.math.ceil

/**
 * Smooths a stroke by sampling quadratic curves between the incoming points.
 */
class QuadraticSmoothingHandler(
    val stepSize: Float,
    val nextHandler: DistanceSamplingHandler
) : StrokeHandler {
    val lastControl = TouchEvent()
    val lastPoint = TouchEvent()
    val midPoint = TouchEvent()

    // Used for interpolation to pass new points to nextHandler
    val tempPoint = TouchEvent()

    override fun onMove(event: TouchEvent) {
        // We interpolate a new mid point which acts as the end of the next curve.
        midPoint.touchX = (lastPoint.touchX + event.touchX) / 2
        midPoint.touchY = (lastPoint.touchY + event.touchY) / 2
        midPoint.pressure = (lastPoint.pressure + event.pressure) / 2

        // Five samples per step of distance from the last control point to the new mid point; for
        // a distance of 10 and step 2, ceil(5) * 5 = 25 samples. When the distance is 0, samples
        // is 0 and only the mid point is sent.
        var samples = ceil(lastControl.distanceTo(midPoint) / stepSize).toInt() * 5

        // Sample the curve from the last control point to the new mid point, bent towards
        // the last point. Pressure is interpolated the same way.
        for (i in 1 until samples) {
            // The loop stops before t reaches 1, since the mid point is sent separately
            // afterwards.
            val t = i.toFloat() / samples
            val tSq = t * t
            val mutT = 1 - t
            val mutTSq = mutT * mutT

            tempPoint.touchX =
                mutTSq * lastControl.touchX + 2 * mutT * t * lastPoint.touchX + tSq * midPoint.touchX
            tempPoint.touchY =
                mutTSq * lastControl.touchY + 2 * mutT * t * lastPoint.touchY + tSq * midPoint.touchY
            tempPoint.pressure =
                mutTSq * lastControl.pressure + 2 * mutT * t * lastPoint.pressure + tSq * midPoint.pressure


            nextHandler.onMove(tempPoint)
        }

        // Make sure to include our mid point as the end of our curve
        nextHandler.onMove(midPoint)

        // The mid point becomes the next curve's start, so consecutive curves join without a gap.
        lastControl.copyFrom(midPoint)
        lastPoint.copyFrom(event)
    }

    override fun onDown(event: TouchEvent) {
        // The control and last points both begin at the down point, so the first curve starts
        // there.
        lastControl.copyFrom(event)
        lastPoint.copyFrom(event)

        nextHandler.onDown(event)
    }

    override fun onUp(event: TouchEvent) {
        // On touch up, complete our curve by interpolating between the last point
        // and touch up point. Includes pressure.
        val samples = ceil(lastControl.distanceTo(event) / stepSize).toInt()

        for (i in 1 until samples) {
            val t = i.toFloat() / samples
            val tSq = t * t
            val mutT = 1 - t
            val mutTSq = mutT * mutT

            tempPoint.touchX = mutTSq * lastControl.touchX + 2 * mutT * t * lastPoint.touchX +
                    tSq * event.touchX
            tempPoint.touchY = mutTSq * lastControl.touchY + 2 * mutT * t * lastPoint.touchY +
                    tSq * event.touchY
            tempPoint.pressure =
                mutTSq * lastControl.pressure + 2 * mutT * t * lastPoint.pressure + tSq * event.pressure


            nextHandler.onMove(tempPoint)
        }

        nextHandler.onUp(event)
    }
}

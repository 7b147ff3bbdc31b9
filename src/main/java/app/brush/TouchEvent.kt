/*
 * Holds one mutable touch sample with a position and a pressure. It offers a plain distance
 * measure and value equality, and copyFrom overwrites one instance in place instead of creating a
 * new one.
 */
package app.brush

import kotlin.math.sqrt

class TouchEvent {
    var touchX: Float = 0f
    var touchY: Float = 0f
    var pressure: Float = 0f

    /**
     * Distance in the plane only, ignoring pressure; for example, (0,0) to (3,4) gives sqrt(9+16)
     * = 5.
     */
    fun distanceTo(anotherEvent: TouchEvent): Float {
        val dx = touchX - anotherEvent.touchX
        val dy = touchY - anotherEvent.touchY
        return sqrt(dx * dx + dy * dy)
    }

    fun copyFrom(event: TouchEvent) {
        this.touchX = event.touchX
        this.touchY = event.touchY
        this.pressure = event.pressure
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TouchEvent) return false

        // compareTo is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode.
        if (touchX.compareTo(other.touchX) != 0) return false
        if (touchY.compareTo(other.touchY) != 0) return false
        if (pressure.compareTo(other.pressure) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = touchX.hashCode()
        result = 31 * result + touchY.hashCode()
        result = 31 * result + pressure.hashCode()
        return result
    }

    override fun toString(): String {
        return "TouchEvent(x=$touchX, y=$touchY, p=$pressure)"
    }
}

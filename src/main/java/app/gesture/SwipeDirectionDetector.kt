/*
 * Holds a direction callback, the system touch slop distance, the down position and a tracking
 * flag for detecting a swipe direction.
 */
package app.gesture

import android.content.Context
import android.view.ViewConfiguration

class SwipeDirectionDetector(context: Context, val onDirectionDetected: (SwipeDirection) -> Unit) {
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var downX = 0f
    var downY = 0f
    var tracking = false
}

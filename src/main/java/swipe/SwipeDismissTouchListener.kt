/*
 * Lets the user drag swipeView up or down and decides on release whether to dismiss it. A drag
 * starts only when ACTION_DOWN lands inside swipeView's hit rect. Each move calls onSwipeMove with
 * the offset and threshold, and SwipeUpdateListener makes animation frames do the same. On
 * release, a drag past dismissThreshold targets one full parent height off-screen. That target is
 * animated before onDismiss when shouldAnimateDismiss returns true; otherwise onDismiss runs at
 * once. Shorter drags always animate back to zero.
 */
package swipe

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import animation.AnimatorEndListenerHelper

@Suppress("unused")
class SwipeDismissTouchListener(
    swipeView: ViewGroup,
    onDismiss: () -> Unit,
    onSwipeViewMove: (Float, Int) -> Unit,
    shouldAnimateDismiss: () -> Boolean
) : View.OnTouchListener {

    internal val swipeView: View = swipeView

    private val onDismiss = onDismiss
    internal val onSwipeMove = onSwipeViewMove
    private val shouldAnimateDismiss = shouldAnimateDismiss
    /**
     * The threshold is a quarter of swipeView's height, fixed at construction with integer
     * division, so a height of 801 gives 200.
     */
    internal val dismissThreshold = swipeView.height / 4

    private var isDragging = false
    private var startY = 0f

    private class DismissAnimationEnd(
        private val translation: Float,
        private val owner: SwipeDismissTouchListener
    ): (Animator) -> Unit {
        /**
         * A zero target means the view settled back, so onDismiss runs only for an off-screen
         * target. Clearing the update listener stops later animations on this view from reporting
         * moves.
         */
        override fun invoke(animator: Animator) {
            if (translation != 0f) owner.onDismiss()
            owner.swipeView.animate().setUpdateListener(null)
        }
    }

    private fun animateSettle(translation: Float) {

        swipeView.animate()
            .translationY(translation)
            .setDuration(200L)
            .setInterpolator(AccelerateInterpolator())
            .setUpdateListener(SwipeUpdateListener(this))
            .setListener(AnimatorEndListenerHelper(DismissAnimationEnd(translation, this), null))
            .start()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val type = event.action

        if (type == MotionEvent.ACTION_DOWN) {
            val hitBox = Rect()
            swipeView.getHitRect(hitBox)

            if (hitBox.contains(event.x.toInt(), event.y.toInt())) {
                isDragging = true
            }

            startY = event.y

            // Returning true claims the gesture so that MOVE and UP events follow.
            return true
        }

        if (type == MotionEvent.ACTION_MOVE) {
            if (isDragging) {
                // The offset is measured from the down point, so a down at 300 and a move to 450
                // gives 150.
                val translation = event.y - startY

                swipeView.translationY = translation

                onSwipeMove(translation, dismissThreshold)
            }

            return true
        }

        if (type == MotionEvent.ACTION_UP || type == MotionEvent.ACTION_CANCEL) {
            if (isDragging) {
                isDragging = false

                val parentHeight = v.height

                // With a threshold of 200 and a parent height of 1000, a translationY of -250
                // targets -1000 and 150 targets 0.
                val translation = when {
                    swipeView.translationY < -dismissThreshold -> -parentHeight.toFloat()
                    swipeView.translationY > dismissThreshold -> parentHeight.toFloat()
                    else -> 0f
                }

                if (translation == 0F || shouldAnimateDismiss()) animateSettle(translation)
                else onDismiss()
            }

            return true
        }

        // Other actions are not consumed.
        return false
    }
}

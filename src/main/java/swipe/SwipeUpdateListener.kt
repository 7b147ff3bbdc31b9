/*
 * Reports each settle-animation frame to onSwipeMove with swipeView's current translationY and
 * dismissThreshold, as during a drag.
 */
package swipe

import android.animation.ValueAnimator

class SwipeUpdateListener(

    private val owner: SwipeDismissTouchListener

): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) = owner.onSwipeMove(owner.swipeView.translationY, owner.dismissThreshold)
}

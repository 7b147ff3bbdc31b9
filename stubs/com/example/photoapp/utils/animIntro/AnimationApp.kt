/* Stand-in for the view-animation library the intro uses (EasyAndroidAnimations, renamed into this package; not served here): the animations run on the platform's property animators. */
package com.example.photoapp.utils.animIntro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** An animation of one view; when it ends, its listener is told. */
abstract class AnimationApp(protected val view: View) {
    protected var duration = 500L
    private var listener: AnimationListener? = null

    fun setDuration(duration: Long): AnimationApp {
        this.duration = duration
        return this
    }

    fun setListener(listener: AnimationListener): AnimationApp {
        this.listener = listener
        return this
    }

    abstract fun startAnimate()

    protected fun endWith(animator: Animator) {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                listener?.onAnimationEnd(this@AnimationApp)
            }
        })
        animator.start()
    }
}

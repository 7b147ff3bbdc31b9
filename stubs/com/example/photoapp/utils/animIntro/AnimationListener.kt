/* Stand-in for the view-animation library the intro uses (EasyAndroidAnimations, renamed into this package; not served here). */
package com.example.photoapp.utils.animIntro

interface AnimationListener {
    fun onAnimationEnd(animation: AnimationApp)
}

/*
 * Tracks pending tasks: call enter before each one starts and leave when it ends. The notify
 * callback runs whenever the count is zero or below, and at once if nothing is pending.
 */
package com.example.photoapp.utils

class DispatchGroup {

    private var count = 0
    private var runnable: (() -> Unit)? = null

    @Synchronized
    fun enter() {
        count++
    }

    @Synchronized
    fun leave() {
        count--
        notifyGroup()
    }

    fun notify(r: () -> Unit) {
        runnable = r
        notifyGroup()
    }

    private fun notifyGroup() {
        if (count <= 0) {
            runnable?.apply {
                invoke()
            }
        }
    }

}

/*
 * Declares two callbacks, onCancelLoading and onRepeatCountDown, that implementers must supply.
 */
package com.example.photoapp.utils.base

interface LoadingInterface {

    fun onCancelLoading()
    fun onRepeatCountDown()
}

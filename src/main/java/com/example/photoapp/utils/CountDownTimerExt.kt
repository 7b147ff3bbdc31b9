package com.example.photoapp.utils

/**
 * A countdown that can pause and resume where it stopped; enabled while it has time left, from
 * its start to its finish.
 */
abstract class CountDownTimerExt(millisInFuture: Long, countDownInterval: Long) :
    PausableCountDownTimer(millisInFuture) {
    abstract fun onTimerTick(millisUntilFinished: Long)

    abstract fun onTimerFinish()

    override fun onTick2(millisUntilFinished: Long) = onTimerTick(millisUntilFinished)

    override fun onFinish2() = onTimerFinish()

    /**
     * Pausing cancels the base timer.
     */
    fun pause() = cancel()

    /**
     * The timer is enabled while it is unfinished, or once part of its total time has run down.
     */
    fun isEnableTimer() = !finished || remainingMillis < totalMillis
}

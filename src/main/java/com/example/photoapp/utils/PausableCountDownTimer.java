/*
 * Wraps android.os.CountDownTimer so a countdown can be stopped and later resumed. Each tick
 * records the time left, and cancel stops the platform timer without resetting that time. The next
 * start then builds a fresh timer from the remaining time. Subclasses receive ticks and completion
 * through onTick2 and onFinish2.
 */
package com.example.photoapp.utils;

import android.os.CountDownTimer;

import org.jetbrains.annotations.Nullable;

public abstract class PausableCountDownTimer {
    public final long totalMillis;
    public final long intervalMillis;
    public boolean running;
    @Nullable
    public CountDownTimer timer;
    public long remainingMillis;
    /**
     * Starts true so the first start() runs; start() then refuses to run again until cancel or
     * completion sets it back.
     */
    public boolean finished = true;

    public PausableCountDownTimer(long totalMillis) {
        this.totalMillis = totalMillis;
        this.intervalMillis = 1000;
        remainingMillis = totalMillis;

    }

    /**
     * Leaves remainingMillis at its last tick, which is what lets the next start resume: with
     * 10000 total and a tick at 6000, cancel then start counts down 6000 more.
     */
    public final void cancel() {
        if (!finished && timer != null)
            timer.cancel();
        finished = true;
    }

    public abstract void onTick2(long millisUntilFinished);

    public abstract void onFinish2();

    public final synchronized void start() {
        if (!finished) {
            return;
        }

        timer = new CountDownTimer(remainingMillis, intervalMillis) {

            @Override
            public void onFinish() {
                onFinish2();
                if (timer != null) {
                    timer.cancel();
                }
                // Completion restores the full duration, so a start after finishing counts all of
                // totalMillis again.
                remainingMillis = totalMillis;
                finished = true;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                onTick2(millisUntilFinished);
            }
        }.start();
        running = true;
        finished = false;
    }

}

/* Stand-in for Firebase Performance (not served here): a trace only measures its own time. */
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    var startedAt = 0L
        private set
    var stoppedAt = 0L
        private set

    fun start() {
        startedAt = System.nanoTime()
    }

    fun stop() {
        stoppedAt = System.nanoTime()
    }

    /**
     * Attributes are dropped here; the real Trace keeps them.
     */
    fun putAttribute(attribute: String, value: String) {}
}

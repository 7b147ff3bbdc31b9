/* Stand-in for Firebase Performance (not served here): a trace only measures its own time. */
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    fun newTrace(name: String): Trace = Trace(name)

    companion object {
        @JvmStatic
        val instance = FirebasePerformance()
    }
}

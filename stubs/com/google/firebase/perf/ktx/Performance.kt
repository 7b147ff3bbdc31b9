/* Stand-in for Firebase Performance (not served here): a trace only measures its own time. */
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance get() = FirebasePerformance.instance

/*
 * A single object serving two callback interfaces, each of which casts the same target to a
 * different type.
 */
package app.preview.actions

import app.feedback.FeedbackFragment
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import events.EventSource

/**
 * Which method is called decides the cast: events expect a FeedbackFragment, and execute expects a
 * ClientHealthMetricsStore.
 */
class ClientMetricsLoader(val targetVar: Any) : EventSource.Listener, SynchronizationGuard.CriticalSection<Any?> {
    override fun onEvent(source: EventSource?) {
        // A target of any other type throws ClassCastException here or in execute.
        val fragment = targetVar as FeedbackFragment
        fragment.sendFeedback()
    }

    override fun execute(): Any? {
        return (targetVar as ClientHealthMetricsStore).loadClientMetrics()
    }
}

/*
 * Process-wide scheduled thread pool shared by background tasks.
 */
package app.threading

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object BackgroundExecutor {
    val executor: ScheduledExecutorService =
        Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2)
}

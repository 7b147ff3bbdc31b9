package logging

import android.util.Log

/**
 * The app's one logger. Every message goes to each registered handler; with none registered it
 * goes to logcat under the tag "PhotoApp".
 */
object Logger {
    val registry = Registry()

    /** Messages with an explicit priority, as android.util.Log numbers them. */
    val tree = Tree()

    @JvmStatic
    fun log(message: String) = tree.log(Log.DEBUG, message)

    fun debug(message: String) = tree.log(Log.DEBUG, message)

    fun info(message: String) = tree.log(Log.INFO, message)

    fun a(message: String) = tree.log(Log.ASSERT, message)

    class Registry {
        val handlers = ArrayList<LoggerHandler>()
    }

    class Tree {
        fun log(priority: Int, message: String) {
            val handlers = registry.handlers
            // Once any handler is added, logcat under "PhotoApp" gets nothing more from here
            // unless a handler writes there itself.
            if (handlers.isEmpty()) {
                Log.println(priority, "PhotoApp", message)
            } else {
                // Handlers get the message in the order they were added.
                handlers.forEach { it.publish(priority, message) }
            }
        }
    }
}

/** Logs this text at debug level, e.g. `"loaded".logD()`. */
fun String.logD() = Logger.debug(this)

class LoggerConfig private constructor(val useAndroidLogger: Boolean, val appName: String) {
    class Builder {
        private var useAndroidLogger = true
        /**
         * These defaults give logcat output under "PhotoApp", the same tag as Logger's fallback.
         */
        private var appName = "PhotoApp"

        fun useAndroidLogger(use: Boolean) = apply { useAndroidLogger = use }

        fun appName(name: String) = apply { appName = name }

        /**
         * The config cannot be changed after build; to change a setting, build a new one.
         */
        fun build() = LoggerConfig(useAndroidLogger, appName)
    }
}

/**
 * Writes each message tagged with the app name: to logcat when the config asks for the Android
 * logger, otherwise to standard output.
 */
class LoggerHandler(private val config: LoggerConfig) {
    fun publish(priority: Int, message: String) {
        if (config.useAndroidLogger) {
            Log.println(priority, config.appName, message)
        } else {
            // Standard output drops the priority, so every level prints alike.
            println("${config.appName}: $message")
        }
    }
}

/*
 * Adds one throwable to another's suppressed list by calling Throwable.addSuppressed through
 * reflection, and does nothing if that method is not found.
 */
package app.exception

import java.lang.reflect.Method

open class ThrowableSuppressor {
    // Resolves Throwable.addSuppressed reflectively once
    object AddSuppressedHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            // The object's init block runs on its first access, so the method search happens only
            // once.
            val methods = Throwable::class.java.methods
            addSuppressedMethod = methods.firstOrNull { method ->
                method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
            }

            methods.firstOrNull { method ->
                method.name == "getSuppressed"
            }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // A null method skips the call, so nothing is added.
        AddSuppressedHolder.addSuppressedMethod?.invoke(cause, exception)
    }
}

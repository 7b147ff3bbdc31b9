package com.example.photoapp

import kotlin.jvm.internal.FunctionAdapter
import startup.ObserverFunction

/**
 * Equality and hash follow the wrapped function, so two observers built from the same function
 * compare equal.
 */
class FunctionObserver(private val function: ObserverFunction) :
    androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun onChanged(newValue: Any?) {
        function.invoke(newValue)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        val z = false
        // Any observer that also exposes a function delegate compares by that delegate, not by its
        // own class.
        if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
            val functionDelegate = other.functionDelegate
            return function == functionDelegate
        }
        return z
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

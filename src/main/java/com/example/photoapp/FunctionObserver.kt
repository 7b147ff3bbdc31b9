/*
 * Adapts an ObserverFunction into a LiveData observer that passes each new Data value, null
 * included, to that function. It exposes the function as its delegate, so equality and hashing
 * follow the wrapped function.
 */
package com.example.photoapp

import com.example.photoapp.model.Data
import kotlin.jvm.internal.FunctionAdapter
import app.callbacks.ObserverFunction

class FunctionObserver(private val function: ObserverFunction) :
    androidx.lifecycle.Observer<Data?>, FunctionAdapter {
    override fun onChanged(newValue: Data?) {
        function.invoke(newValue)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val z = false
        // Equality needs the other object to be both an Observer and a FunctionAdapter; only then
        // are the delegates compared.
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

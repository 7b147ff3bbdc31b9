/*
 * Holds a WeakReference so tasks can pass targets without keeping them alive.
 */
package app.threading

import java.lang.ref.WeakReference

class WeakHolder<T>(val ref: WeakReference<T>)

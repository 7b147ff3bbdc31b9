/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package app.editprompt

internal val DiscardBoolean: (Boolean) -> Unit = { /* no-op */ }

/*
 * A second Boolean callback that discards its argument with no effect.
 */
package app.editprompt

internal val DiscardBooleanOnce: (Boolean) -> Unit = { /* no-op */ }

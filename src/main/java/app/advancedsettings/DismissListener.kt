package app.advancedsettings

/** Told when the advanced-settings sheet goes away. */
fun interface DismissListener {
    /**
     * A fun interface, so a lambda can stand in for it.
     */
    fun onDismiss()
}

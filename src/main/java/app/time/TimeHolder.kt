package app.time

import java.util.Date

/** The current moment, read anew on each access. */
object TimeHolder {
    /**
     * A fresh Date on every read, so two reads may differ.
     */
    val date: Date
        get() = Date()
}

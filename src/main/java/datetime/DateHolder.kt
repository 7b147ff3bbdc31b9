package datetime

import java.util.Date

/** The current moment, read anew on each access. */
object DateHolder {
    /**
     * Each read builds a new Date, so two reads can differ.
     */
    val currentDateInText: Date
        get() = Date()
}

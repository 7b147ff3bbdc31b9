/* Stand-in for Realm (io.realm, whose bytecode enhancer and native store can't run here), under the names DBManager calls: each class's objects are kept in a list, written to a file in app storage at each commit. */
package io.realm

import android.content.Context
import java.io.File

object Realm {
    /** Where the stores live: the app's files folder. */
    var folder: File? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        // Stores go in a realm subfolder; real Realm keeps its default files directly in filesDir.
        folder = File(context.filesDir, "realm").apply { mkdirs() }
    }
}

/* Stand-in for Realm (io.realm, whose bytecode enhancer and native store can't run here): objects are kept as files in app storage. */
package io.realm

import android.content.Context
import java.io.File

object Realm {
    /** Where the stores live: the app's files folder. */
    var folder: File? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        folder = File(context.filesDir, "realm").apply { mkdirs() }
    }
}

/* Stand-in for Realm (io.realm, whose bytecode enhancer and native store can't run here), under the names DBManager calls: each class's objects are kept in a list, written to a file in app storage at each commit. */
package io.realm

import java.io.File

/** The default module marker handed to the configuration builder. */
object a_2 {
    @JvmField
    val h = Any()
}

/** A configuration: c is the store's folder. */
class g0_2 internal constructor(val name: String, val schemaVersion: Long) {
    val c: String get() = File(Realm.folder, name).path

    /** The builder: b is the name, c the schema version; d, k and l are allowance flags. */
    class a_2(module: Any) {
        @JvmField var b = "default.realm"
        @JvmField var c = 0L
        @JvmField var d = false
        @JvmField var k = false
        @JvmField var l = false

        fun a() = g0_2(b, c)
    }
}

/** The cache of open stores, one per folder. */
class e0_2 private constructor(private val path: String) {
    private var realm: y_2? = null

    fun b(config: g0_2, type: Class<y_2>, version: Any): y_2 = realm ?: y_2(File(path)).also { realm = it }

    companion object {
        @JvmField
        val f = Any()
        private val caches = HashMap<String, e0_2>()

        @JvmStatic
        fun c(path: String, create: Boolean): e0_2 = caches.getOrPut(path) { e0_2(path) }
    }
}

/* Stand-in for the Kotlin runtime's coroutine debug annotation (internal to kotlin-stdlib, renamed in this project): names the source of a hidden coroutine. */
package suspending

/**
 * Unlike kotlin-stdlib's, it has no v, n, s or i members.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DebugMetadata(val c: String = "", val f: String = "", val l: IntArray = [], val m: String = "")

/*
 * Boolean callback that does nothing, for callers that need no completion result.
 */
package app.texttoimage

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}

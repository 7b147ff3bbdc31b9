/*
 * A single shared no-argument callable whose invocation does nothing.
 */
package app.preview.actions

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Zero-argument callback whose invoke does nothing at all.
 */
package app.preview.actions

object UnitAction : () -> Unit {
    override fun invoke() {
    }
}

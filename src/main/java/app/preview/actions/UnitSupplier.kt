/*
 * Zero-argument callback that does nothing when invoked.
 */
package app.preview.actions

object UnitSupplier : () -> Unit {
    override fun invoke() {
    }
}

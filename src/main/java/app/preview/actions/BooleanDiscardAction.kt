/*
 * Boolean callback that ignores its value, used for the discard path.
 */
package app.preview.actions

 object BooleanDiscardAction : ((Boolean) -> Unit) {
    override fun invoke(b: Boolean) {
    }
}

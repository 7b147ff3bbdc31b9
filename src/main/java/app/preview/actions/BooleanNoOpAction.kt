/*
 * Boolean callback that does nothing, used for the generate-and-preview path.
 */
package app.preview.actions

 object BooleanNoOpAction : ((Boolean) -> Unit) {
    override fun invoke(value: Boolean) {
    }
}

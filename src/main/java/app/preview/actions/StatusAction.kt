/*
 * String callback that ignores the status it is given.
 */
package app.preview.actions

 object StatusAction : ((String) -> Unit) {
    override fun invoke(status: String) { }
}

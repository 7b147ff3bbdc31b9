/*
 * Sets the view model's loading flag whenever observed media changes.
 */
package app.photo.picker

class ContentChangeCallback(private val viewModel: SelectImageViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.loadingLiveData.value = true
    }
}

/*
 * Runs a block and posts any Exception it throws, unless it is a cancellation, to the view model's
 * errors LiveData.
 */
package app.imagegen

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.launchDataLoadCoroutine(
    block: suspend CoroutineScope.() -> Unit,
    viewModel: BaseImagePickerModel
) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
        if (e !is CancellationException) {
            viewModel.errors.value = e
        }
    }
}

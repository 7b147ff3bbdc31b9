/*
 * Gives view models a coroutine scope on the main thread, tied to a SupervisorJob that onCleared
 * cancels. Failures of launchDataLoad blocks go into the errors LiveData for the screen to
 * observe.
 */
package app.imagegen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class BaseImagePickerModel(application: Application) : AndroidViewModel(application) {
    /**
     * A supervisor job lets one failed child leave its sibling coroutines running.
     */
    val job = SupervisorJob()
    /**
     * Catches failures that escape launchDataLoadCoroutine, such as throwables that are not
     * Exceptions, and only prints them.
     */
    private val coroutineErrorHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                exception.printStackTrace()
            }
        }
    val scope = CoroutineScope(Dispatchers.Main + job + coroutineErrorHandler)
    val errors = MutableLiveData<Exception>()

    /** Runs block in scope; its failures, other than cancellation, go to errors. */
    fun launchDataLoad(block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch { launchDataLoadCoroutine(block, this@BaseImagePickerModel) }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}

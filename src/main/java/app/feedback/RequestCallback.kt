/*
 * Turns a Zendesk request submission result into a single boolean. The callback gets true on
 * success and false on any error response.
 */
package app.feedback

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.support.Request

internal class RequestCallback(private val onResult: SuccessCallback) : ZendeskCallback<Request>() {

    override fun onSuccess(responseData: Request?) {
        onResult(true)
    }

    override fun onError(errorResponse: ErrorResponse) {
        errorResponse.getReason()
        onResult(false)
    }
}

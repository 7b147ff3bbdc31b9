package app.feedback

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.support.UploadResponse

/**
 * Both aliases are the same function type, so a lambda of either name fits the other.
 */
internal typealias BoolCallback = (Boolean) -> Unit
internal typealias SuccessCallback = (Boolean) -> Unit

/** What the feedback screen asks of its photo list. */
interface PhotoFeedbackListener {
    fun showAttachmentPicker()
    fun onDismissed()
}

/** Told when the feedback was sent. */
fun interface SentListener {
    fun onSent()
}

/** One upload's answer: its token names the attachment; either way the upload is counted done. */
internal class AttachmentUploadCallback(
    private val attachment: Attachment,
    private val done: () -> Unit
) : ZendeskCallback<UploadResponse>() {
    override fun onSuccess(response: UploadResponse?) {
        // A null response leaves the label null.
        attachment.label = response?.token
        done()
    }

    override fun onError(errorResponse: ErrorResponse) {
        // A failed upload still counts as done, and its label is left unchanged.
        done()
    }
}

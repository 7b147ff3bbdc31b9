/*
 * Reports through the callback whether every attachment in the draft has a non-blank label. The
 * result is also true when the draft has no attachments.
 */
package app.feedback

internal class EmptyAttachmentCheck(private val onResult: BoolCallback,
                                    private val draft: SupportRequestDraft) : () -> Unit {

    override fun invoke() {
        val missedAttachments = draft.attachments.filter { attachment ->
            val label = attachment.label
            label == null || label.isBlank()
        }
        onResult(missedAttachments.isEmpty())
    }
}

/*
 * Holds the editable fields of a support request while it is being written, together with its
 * attachments.
 */
package app.feedback

internal class SupportRequestDraft(
    var email: String = "",
    var content: String = "",
    var projectId: String = "",
    val attachments: ArrayList<Attachment> = ArrayList(),
    val metadata: Map<String, String>? = null
)

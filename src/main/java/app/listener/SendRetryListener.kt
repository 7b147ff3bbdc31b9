package app.listener

import app.feedback.FeedbackFragment
import cn.pedant.SweetAlert.SweetAlertDialog

/** The feedback's "Retry!" after a failed request: sends the request again, without uploading again. */
class SendRetryListener(private val fragment: FeedbackFragment) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog) {
        // The alert is closed with its animation before the request goes out again.
        dialog.dismissWithAnimation()
        fragment.sendFeedback()
    }
}

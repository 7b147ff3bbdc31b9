package app.listener

import app.feedback.FeedbackFragment
import cn.pedant.SweetAlert.SweetAlertDialog

/** The feedback's "Retry!" after a failed upload: sends it all again. */
class DialogClickListener(private val fragment: FeedbackFragment, private val code: Int) :
    SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog) {
        // Closes the alert before the whole submission, uploads included, runs again.
        dialog.dismissWithAnimation()
        fragment.submitFeedback()
    }
}

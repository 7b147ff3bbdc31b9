/*
 * Shows a modal confirm-discard dialog with a title, a description and two buttons: secondLayout
 * dismisses the dialog and then calls the listener's onDiscard, while firstLayout only dismisses
 * it. Callers build it with Factory.newInstance, which sets the fields directly, and then call
 * showSafely. onCreateView inflates and binds the layout and fills in the texts, then
 * onViewCreated sizes contentContainer to the screen height. Title and description go through the
 * saved-state bundle, so they survive recreation.
 */
package app.colorpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.binding.TwoTextBinding
import com.example.photoapp.utils.ViewUtils
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class ConfirmDiscardSketchDialog : DialogFragment() {

    companion object {
        const val ZERO_VALUE = 0
        /**
         * Bundle keys used by onSaveInstanceState and read back in onCreate.
         */
        private const val STATE_TITLE = "state_title"
        private const val STATE_DESCRIPTION = "state_description"
    }

    var title = ""
    var description = ""
    /**
     * Called only from the secondLayout click; if it is null, that button just dismisses.
     */
    var listener: DiscardListener? = null

    /**
     * Stays null until onCreateView binds every required view.
     */
    var binding: TwoTextBinding? = null

    object Factory {
        fun newInstance(
            listener: DiscardListener, title: String, des: String
        ): ConfirmDiscardSketchDialog {
            val confirmDiscardSketchDialog = ConfirmDiscardSketchDialog()
            confirmDiscardSketchDialog.title = title
            confirmDiscardSketchDialog.description = des
            confirmDiscardSketchDialog.listener = listener
            return confirmDiscardSketchDialog
        }
    }

    fun showSafely(fragmentManager: FragmentManager) {

        // show commits a fragment transaction, which throws once state is saved, so the dialog is
        // shown only when the manager can still take it and this instance is not already showing.
        if (!isAdded &&
            !fragmentManager.isDestroyed &&
            !fragmentManager.isStateSaved &&
            dialog == null &&
            !isVisible
        ) {
            show(fragmentManager, "ConfirmDiscardSketchDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
        // Only set on recreation; a missing key keeps the current field value.
        savedInstanceState?.let {
            title = it.getString(STATE_TITLE, title)
            description = it.getString(STATE_DESCRIPTION, description)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_TITLE, title)
        outState.putString(STATE_DESCRIPTION, description)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.confirm_discard_sketch_view, container, false)

        // Bind the required child views; the id of the first missing one is reported
        var missingId = R.id.btnCancel
        // Each level sets missingId before its lookup, so a failure reports the view just looked
        // for; for example, if btnCancel is found but btnDiscard is not, missingId holds
        // btnDiscard.
        var newBinding: TwoTextBinding? = null
        val cancelLayout: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.btnCancel)
        if (cancelLayout != null) {
            missingId = R.id.btnDiscard
            val discardLayout: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.btnDiscard)
            if (discardLayout != null) {
                missingId = R.id.cardView3
                // cardView3 and ln_confirm are only checked for presence and are not passed into
                // the binding.
                if (ViewBindings.findChildViewById<CardView>(view, R.id.cardView3) != null) {
                    missingId = R.id.contentView
                    val contentView: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.contentView)
                    if (contentView != null) {
                        missingId = R.id.ln_confirm
                        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.ln_confirm) != null) {
                            missingId = R.id.txtDesDialog
                            val desText: TextView? = ViewBindings.findChildViewById(view, R.id.txtDesDialog)
                            if (desText != null) {
                                missingId = R.id.txtTitleDialog
                                val titleText: TextView? = ViewBindings.findChildViewById(view, R.id.txtTitleDialog)
                                if (titleText != null) {
                                    // The cast needs the layout's root to be a ConstraintLayout,
                                    // or it throws ClassCastException.
                                    newBinding = TwoTextBinding(
                                        view as ConstraintLayout,
                                        cancelLayout,
                                        discardLayout,
                                        contentView,
                                        desText,
                                        titleText
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        binding = newBinding ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )

        // Back presses and outside touches will not close the dialog, so the user must tap one of
        // the two buttons.
        dialog?.setCancelable(false)

        (binding ?: return null).secondText.text = title
        (binding ?: return null).firstText.text = description

        // The dialog is dismissed only while it is added, and dismissAllowingStateLoss avoids
        // throwing after state is saved; the listener is called either way.
        ViewUtils.setDebouncedClickListener((binding ?: return null).secondLayout) {

            if (isAdded) {
                dismissAllowingStateLoss()
            }
            listener?.onDiscard()
        }

        ViewUtils.setDebouncedClickListener((binding ?: return null).firstLayout) {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }

        return (binding ?: return null).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no activity attached, the sizing is skipped.
        activity?.let {
            val displayMetrics =
                ViewUtils.getDisplayMetricsCompat(it) // Retrieve the display bounds

            val height = displayMetrics.heightPixels // Get the full screen height

            val percentage = 1.0 // Fraction of the full screen height to use
            // The new LayoutParams replace whatever the view had before; for example, a 2340 px
            // tall screen times 1.0 gives a 2340 px tall contentContainer.
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                (height * percentage).toInt()
            )

            (binding
                ?: return@let).contentContainer.layoutParams =
                params // Set the layout params for the contentContainer
        }
    }

}

/*
 * Shows a confirmation dialog with two buttons and reports a confirmed removal through callback.
 * onCreateView inflates the layout, checks that seven children exist, wraps the root and three of
 * them in a ListPanelBinding, and wires the click actions. topBar only closes the dialog, while
 * bottomBar closes it and then calls onDiscard. onViewCreated stretches bodyLayout to the full
 * screen height.
 */
package app.ui.dialog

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
import androidx.viewbinding.ViewBindings
import app.binding.ListPanelBinding
import com.example.photoapp.utils.ViewUtils
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class ConfirmRemoveDialog : DialogFragment() {
    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ListPanelBinding

    var callback: ConfirmRemoveListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme);

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(
                R.layout.fragment_confirm_remove_image_generated_dialog,
                container,
                false
            )

        // Fails with the resource name of the first required child that is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Only these two buttons and contentView go into the binding. The other lookups just make
        // the layout fail fast when a child is absent.
        val btnCancel = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.btn_cancel)
            ?: missingView(R.id.btn_cancel)
        val btnDiscard = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.btnDiscard)
            ?: missingView(R.id.btnDiscard)
        ViewBindings.findChildViewById<CardView>(view, R.id.cardView3)
            ?: missingView(R.id.cardView3)
        val contentView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.contentView)
            ?: missingView(R.id.contentView)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.ln_confirm)
            ?: missingView(R.id.ln_confirm)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_1_discard)
            ?: missingView(R.id.tv_1_discard)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_2_discard)
            ?: missingView(R.id.tv_2_discard)

        binding = ListPanelBinding(
            view as ConstraintLayout,
            btnCancel,
            btnDiscard,
            contentView
        )
        // The safe call does nothing when no dialog exists. Otherwise the back key cannot cancel
        // the dialog, which leaves the two buttons as the way out.
        dialog?.setCancelable(false)
        ViewUtils.setClickAction(binding.topBar) {
            // Cancelling only closes the dialog; callback is not notified.
            dismiss()
        }
        ViewUtils.setClickAction(binding.bottomBar) {
            // Dismissal is requested before onDiscard, so the callback runs while the dialog is
            // already closing. When callback is null, nothing beyond the dismissal happens.
            dismiss()
            callback?.onDiscard()
        }

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Same full-height rule as in ChooseImageQualityDialog. For example, a 2340 px tall
            // screen gives bodyLayout a fixed height of 2340 px, and its XML constraints are
            // replaced.
            val hmin =(ViewUtils.screenMetrics(it).heightPixels *1.0).toInt()
            binding.bodyLayout.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                hmin
            )
        }
    }

    companion object {
        const val REQUEST_CODE = 0

    }
}

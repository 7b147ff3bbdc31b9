/*
 * Shows a full-height dialog that offers two image-quality choices and a close button, and reports
 * the choice through listener. onCreateView inflates the layout, checks that eight children exist,
 * wraps the root and four of them in a FourPanelBinding, and attaches click actions. onViewCreated
 * then resizes thirdPanel to the screen height. Each choice requests dismissal first and then
 * calls the listener.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.binding.FourPanelBinding
import com.example.photoapp.utils.ViewUtils
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class ChooseImageQualityDialog : DialogFragment() {
    /**
     * When null, a choice still dismisses the dialog but nothing is reported.
     */
    var listener: ImageQualityListener? = null
    /**
     * Assigned in onCreateView and read with safe calls afterwards, so code that runs before
     * inflation sees null and does nothing.
     */
    var binding: FourPanelBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here in onCreate, before the dialog is built, for the no-title style
        // and DialogTheme to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(
                R.layout.fragment_dialog_choose_image_quality,
                container,
                false
            )

        // Fails with the resource name of the first required child that is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Only these three and contentView go into the binding. The lookups whose results are
        // discarded exist only to enforce that the child is present.
        val btnClose = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.btnClose)
            ?: missingView(R.id.btnClose)
        val btnHighResolution = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.btn_high_resolution)
            ?: missingView(R.id.btn_high_resolution)
        val btnNomal = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.btn_nomal)
            ?: missingView(R.id.btn_nomal)
        ViewBindings.findChildViewById<CardView>(view, R.id.cardView3)
            ?: missingView(R.id.cardView3)
        val contentView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.contentView)
            ?: missingView(R.id.contentView)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.img_choose_image_quality)
            ?: missingView(R.id.img_choose_image_quality)
        ViewBindings.findChildViewById<ImageView>(view, R.id.lottie_image_quality)
            ?: missingView(R.id.lottie_image_quality)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.tv_instruction)
            ?: missingView(R.id.tv_instruction)

        // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
        binding = FourPanelBinding(
            view as ConstraintLayout,
            btnClose,
            btnHighResolution,
            btnNomal,
            contentView
        )
        ViewUtils.setClickAction(btnClose) {
            // The guard skips dismissal once the fragment is no longer added to its host.
            // dismissAllowingStateLoss also accepts clicks that arrive after the host's state has
            // been saved.
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
        binding?.secondPanel?.let {
            ViewUtils.setClickAction(
                it
            ) {
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
                // Runs even when the guard skipped dismissal, so the listener still hears the
                // choice.
                listener?.onLowQuality()
            }
        }
        binding?.firstPanel?.let {
            ViewUtils.setClickAction(
                it
            ) {
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
                listener?.onNormalQuality()
            }
        }
        return binding?.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Multiplying by 1.0 keeps the full height. For example, 2400 px stays 2400, which
            // becomes thirdPanel's fixed height.
            val hmin = (ViewUtils.screenMetrics(it).heightPixels * 1.0).toInt()
            // New params carry no constraints, so any constraints given to this view in XML are
            // replaced.
            binding?.thirdPanel?.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                hmin
            )
        }
    }

    companion object {
        const val REQUEST_CODE = 0

    }
}

/*
 * Shows an untitled "do you like" dialog whose content is stretched to the full screen height,
 * from a layout whose required children are checked before a QuadPanelBinding is built. onCreate
 * sets the style, then onCreateView inflates the layout, verifies the children, wires the close,
 * like and dislike clicks and returns the binding's root. onViewCreated then resizes the binding's
 * footerPanel. Every button dismisses the dialog, and only the like click reports back, through
 * listener.onLike().
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.binding.QuadPanelBinding
import com.example.photoapp.utils.ViewUtils
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class DoYouLikeDialog : DialogFragment() {
    @JvmField
    var binding: QuadPanelBinding? = null
    @JvmField
    var listener: DoYouLikeListener? = null

    companion object {
        const val EMPTY_STATE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it sits in onCreate and not in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_dialog_do_you_like, container, false)

        // Required children are looked up in turn; the first missing one is reported by id
        var missingId = R.id.btn_close_dialog
        val btnClose: RelativeLayout? = ViewBindings.findChildViewById(rootView, R.id.btn_close_dialog)
        if (btnClose != null) {
            missingId = R.id.btnDislike
            val btnDislike: ConstraintLayout? = ViewBindings.findChildViewById(rootView, R.id.btnDislike)
            if (btnDislike != null) {
                missingId = R.id.btnLike
                val btnLike: ConstraintLayout? = ViewBindings.findChildViewById(rootView, R.id.btnLike)
                if (btnLike != null) {
                    missingId = R.id.cardView3
                    // cardView3, linearLayout3, ln_txt and vg_lottie are only checked for presence
                    // and are not passed to the binding.
                    if (ViewBindings.findChildViewById<CardView>(rootView, R.id.cardView3) != null) {
                        missingId = R.id.contentView
                        val contentView: ConstraintLayout? =
                            ViewBindings.findChildViewById(rootView, R.id.contentView)
                        if (contentView != null) {
                            missingId = R.id.linearLayout3
                            if (ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.linearLayout3) != null) {
                                missingId = R.id.ln_txt
                                if (ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ln_txt) != null) {
                                    missingId = R.id.vg_lottie
                                    if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.vg_lottie) != null) {
                                        // The cast assumes the layout's root is a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException here.
                                        binding = QuadPanelBinding(
                                            rootView as ConstraintLayout,
                                            btnClose,
                                            btnDislike,
                                            btnLike,
                                            contentView
                                        )
                                        ViewUtils.setOnClick(btnClose) {
                                            // The isAdded check limits the dismissal to an
                                            // attached fragment, and dismissAllowingStateLoss
                                            // still works after the host has saved its state.
                                            if (isAdded) {
                                                dismissAllowingStateLoss()
                                            }
                                        }

                                        binding?.rightPanel?.let { btLike ->
                                            ViewUtils.setOnClick(btLike) {
                                                if (isAdded) {
                                                    dismissAllowingStateLoss()
                                                }
                                                // Runs after the dismiss request whether or not the
                                                // fragment was added, so the callback fires even
                                                // when no dismissal happened.
                                                listener?.onLike()
                                            }
                                        }
                                        binding?.leftPanel?.let { btnDislike ->
                                            ViewUtils.setOnClick(btnDislike) {
                                                // The dislike path only dismisses and calls no
                                                // listener method.
                                                if (isAdded) {
                                                    dismissAllowingStateLoss()
                                                }
                                            }
                                        }
                                        // The throw below is reached only when one of the lookups
                                        // returned null.
                                        return binding?.rootLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message shows a readable name.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment has no activity, this step is skipped and the footer keeps its
        // inflated layout params.
        activity?.let { ctx ->
            // Stretch the content to the full screen height
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                (ViewUtils.getDisplayMetrics(ctx).heightPixels * 1.0).toInt()
            )
            // The width is match-parent, and the height is the screen height in pixels, so a 2400
            // px tall display gives a height of 2400.
            binding?.footerPanel?.layoutParams = params
        }

    }
}

/*
 * Shows an untitled upgrade prompt whose content is stretched to the full screen height, from a
 * layout whose required children are checked before a TriPanelBinding is built.
 * Factory.newInstance creates the dialog with its listener, and showLoading shows it only when the
 * fragment manager can take it. onCreateView then verifies the views and wires the clicks, and
 * onViewCreated resizes bottomPanel. The close button and topPanel both dismiss through
 * dismissIfAdded, and only the topPanel click then calls listener.onShowIAP().
 */
package app.ui.dialog2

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
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.binding.TriPanelBinding
import com.example.photoapp.utils.ViewUtils
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class UpgradePremiumDialog : DialogFragment() {
    @JvmField
    var binding: TriPanelBinding? = null
    @JvmField
    var listener: UpgradeListener? = null

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    /**
     * Shared by both click handlers. The isAdded check limits the dismissal to an attached
     * fragment, and the state-loss variant still works after the host has saved its state.
     */
    fun dismissIfAdded() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_dialog_upgrade_premium, container, false)

        // Required children are looked up in turn; the first missing one is reported by id
        var missingId = R.id.btn_close_dialog
        // As in the chain below, missingId always holds the id being looked up. For example, if
        // img_diamond is absent, every lookup through contentView succeeds, missingId is
        // R.id.img_diamond, and control falls through to the throw.
        val btnClose: RelativeLayout? = ViewBindings.findChildViewById(rootView, R.id.btn_close_dialog)
        if (btnClose != null) {
            missingId = R.id.btn_show_iap
            val btnShowIap: ConstraintLayout? = ViewBindings.findChildViewById(rootView, R.id.btn_show_iap)
            if (btnShowIap != null) {
                missingId = R.id.cardView3
                if (ViewBindings.findChildViewById<CardView>(rootView, R.id.cardView3) != null) {
                    missingId = R.id.contentView
                    val contentView: ConstraintLayout? =
                        ViewBindings.findChildViewById(rootView, R.id.contentView)
                    if (contentView != null) {
                        missingId = R.id.img_diamond
                        // img_diamond, cardView3, ln_txt and vg_lottie are only checked for
                        // presence and are not kept in the binding.
                        if (ViewBindings.findChildViewById<ImageView>(rootView, R.id.img_diamond) != null) {
                            missingId = R.id.ln_txt
                            if (ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ln_txt) != null) {
                                missingId = R.id.vg_lottie
                                if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.vg_lottie) != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout;
                                    // any other root type throws ClassCastException here.
                                    binding = TriPanelBinding(
                                        rootView as ConstraintLayout,
                                        btnClose,
                                        btnShowIap,
                                        contentView
                                    )

                                    ViewUtils.setOnClick(btnClose) {
                                        dismissIfAdded()
                                    }
                                    binding?.topPanel?.let { btLike ->
                                        ViewUtils.setOnClick(btLike) {
                                            dismissIfAdded()
                                            // Runs after the dismiss request; when listener is
                                            // null, the click only dismisses.
                                            listener?.onShowIAP()
                                        }
                                    }
                                    return binding?.rootLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        // getResourceName gives the package:type/name form of the missing id, so the message shows
        // a readable name.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun showLoading(fragmentManager: FragmentManager) {
        // show commits a fragment transaction, which throws IllegalStateException once the
        // manager's state is saved. The other checks skip the call when the manager is destroyed,
        // or when this instance is already added, already has a dialog or is visible.
        if (isAdded || fragmentManager.isDestroyed || fragmentManager.isStateSaved || (dialog != null) || isVisible) {
            return
        }
        // The tag lets the manager find this dialog later through
        // findFragmentByTag("loadingUpgrade").
        show(fragmentManager, "loadingUpgrade")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment has no activity, this step is skipped and bottomPanel keeps its
        // inflated layout params.
        activity?.let { ctx ->
            // Stretch the content to the full screen height
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                (ViewUtils.getDisplayMetrics(ctx).heightPixels * 1.0).toInt()
            )
            // The width is match-parent, and the height is the screen height in pixels, so a 1920
            // px tall display gives a height of 1920.
            binding?.bottomPanel?.layoutParams = params
        }


    }

    object Factory {

        @JvmStatic
        fun newInstance(listener: UpgradeListener): UpgradePremiumDialog {
            val fragment = UpgradePremiumDialog()
            fragment.listener = listener
            return fragment
        }
    }

}

/*
 * Shows a non-cancelable, dimmed loading dialog with a Lottie animation and a caption. show2 opens
 * the dialog and fills the caption from message. showSaveSuccess switches to a success animation
 * and a fixed caption, then dismisses the dialog and runs the caller's callback. Both update the
 * views through fields bound in onViewCreated, so any update made before binding is skipped.
 */
package app.imagegen

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class LoadingDialog: DialogFragment() {
    private var animationView: LottieAnimationView? = null
    private var descriptionView: TextView? = null


    /**
     * This is read once, 200 ms after show2 opens the dialog, so set it before calling show2.
     */
    var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.8f)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = LayoutInflater.from(context).inflate(R.layout.loading_layout, container)
        dialog?.setCancelable(false)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationView = view.findViewById(R.id.viewLottie)
        descriptionView = view.findViewById(R.id.txtDescription)
    }

    fun show2(fragmentManager: FragmentManager) {
        // Ignores the call while this instance is attached or already has a dialog, or when the
        // manager can no longer commit a transaction.
        if (!isAdded && !fragmentManager.isDestroyed && !fragmentManager.isStateSaved && dialog == null && !isVisible) {
            show(fragmentManager, "")
            // show commits its transaction later, so the delay gives onViewCreated time to bind
            // descriptionView before the caption is set.
            Handler(Looper.getMainLooper()).postDelayed({
                descriptionView?.text = message
            }, 200)
        }
    }

    fun showSaveSuccess(complete: () -> Unit) {
        animationView?.apply {
            setAnimation(R.raw.success)
            playAnimation()
        }
        descriptionView?.text = "Saved."

        // Dismisses 1600 ms later, allowing state loss, and only after that runs complete on the
        // main dispatcher.
        Handler(Looper.getMainLooper()).postDelayed({
            CoroutineScope(Dispatchers.Main).launch {
                dismissAllowingStateLoss()
                complete()
            }
        }, 1600)
    }
}

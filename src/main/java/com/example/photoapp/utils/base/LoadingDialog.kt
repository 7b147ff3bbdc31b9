/*
 * Non-cancellable dialog fragment showing a Lottie animation with a caption. showLoading guards
 * with allowShow, shows the fragment, and then fills the views bound in onViewCreated after a
 * delay. showSaveSuccess swaps to a success animation and later dismisses and runs a callback,
 * while hide dismisses if the fragment is still added. The caption must be set, usually through
 * newInstance, before showLoading.
 */
package com.example.photoapp.utils.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.example.photoapp.R
import com.example.photoapp.databinding.LoadingLayoutBinding

class LoadingDialog : DialogFragment() {
    lateinit var binding: LoadingLayoutBinding
    private var viewLottie: LottieAnimationView? = null
    private var txtDescription: TextView? = null
    var textLoading: String = ""

    companion object {
        @JvmStatic
        fun newInstance(textLoading: String) = LoadingDialog().apply {
            this.textLoading = textLoading
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.8f)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.loading_layout, container)
        // Stops back presses and outside touches from closing the dialog, so it stays until
        // dismissed in code.
        dialog?.setCancelable(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLottie = view.findViewById(R.id.viewLottie)
        txtDescription = view.findViewById(R.id.txtDescription)
    }

    fun showLoading(fragmentManager: FragmentManager) {
        if (! allowShow(fragmentManager)) return
        show(fragmentManager, "")

        // show() commits its transaction asynchronously, so viewLottie and txtDescription may
        // still be null here; the 200 ms delay gives onViewCreated time to bind them.
        Handler(Looper.getMainLooper()).postDelayed({
            viewLottie?.apply {
                setAnimation(R.raw.loading)
            }
            viewLottie?.playAnimation()
            txtDescription?.text = textLoading
        }, 200)
    }

    fun hide() {
        if (isAdded) dismissAllowingStateLoss()
    }

    /**
     * Refuses when already added, shown or holding a dialog, and when the manager is destroyed or
     * has saved state, where committing show would throw.
     */
    private fun allowShow(fragmentManager: FragmentManager): Boolean {
        return when {
            isAdded -> false
            fragmentManager.isDestroyed -> false
            fragmentManager.isStateSaved -> false
            dialog != null -> false
            isVisible -> false
            else -> true
        }
    }

    fun showSaveSuccess(complete: () -> Unit) {
        viewLottie?.apply {
            setAnimation(R.raw.success)
        }
        viewLottie?.playAnimation()
        txtDescription?.text = "Saved."
        Handler(Looper.getMainLooper()).postDelayed({
            // Dismissal and complete() wait until the fragment is resumed, so a backgrounded
            // screen finishes this on return.
            lifecycleScope.launchWhenResumed {
                dismissAllowingStateLoss()
                complete()
            }
        }, 1600)
    }

    fun checkIfFragmentAttached(operation: (ctx: Context) -> Unit) {
        // Runs operation only while attached, so requireContext cannot throw.
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }
}

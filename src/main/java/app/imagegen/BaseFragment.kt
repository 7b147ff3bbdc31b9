package app.imagegen

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import logging.Logger
import com.example.photoapp.manager.analytics.AppAnalytics
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

/**
 * Base for screens: sends screen tracking and resets window layout flags each time a view is
 * created, then calls onViewReady for subclass setup.
 */
abstract class BaseFragment : Fragment() {

    val className: String = javaClass.name

    open fun onViewReady() {}

    /** Builds the views; runs once the view exists, before bind. */
    open fun setUpView() {}

    /** Connects the views to their data. */
    open fun bind() {}

    /** Opens the subscription screen. */
    fun showIap() = runIfAttached(SubscriptionLauncher(this))

    /** Asks the host screen for the photo permissions; callback runs once they are granted. */
    fun requestPermissionsApp(callback: (Boolean) -> Unit) {
        (activity as? BaseActivity)?.requestPermissionsApp(callback)
    }

    /**
     * Skips the operation when the fragment is not added or has no context, so requireContext
     * cannot throw here.
     */
    fun runIfAttached(actionDelegate: (Context) -> Unit) {
        if (!isAdded || context == null) return
        actionDelegate(requireContext()) // requireContext() ensures you have a safe Context
    }

    /** Runs the block on the attached context, or not at all when the fragment is detached. */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            requireContext().operation()
        }
    }

    open fun resetWindowLayout() {
        if (activity != null && activity?.window != null) {
            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Final; request code 1 matches BaseActivity. A denial shows a toast only while a context is
     * available.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.log("all Granted")
            } else {
                Logger.log("per denied")
                context?.let {
                    Toast.makeText(
                        it,
                        getString(R.string.permission_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Final so subclasses cannot skip tracking or the layout reset; they put their setup in
     * onViewReady instead.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        AppAnalytics.sendEventScreenTracking(javaClass.getName())

        resetWindowLayout()
        onViewReady()
        setUpView()
        bind()
    }
}

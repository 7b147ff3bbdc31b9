/*
 * A full-screen loading dialog that the user cannot cancel, with an optional countdown, which
 * reports close and repeat events to a listener. showLoading adds it only when the manager can
 * take a transaction, then sets the description text once the binding likely exists.
 * setUpCountDown starts a CountDownTimerExt on its first call and tears it down on the next.
 * onPause and onResume pause and restart that timer. dismissDialog, onDestroy and the second
 * countdown call all clear the timer and reset the call counter.
 */
package com.example.photoapp.utils.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.photoapp.R
import com.example.photoapp.databinding.LoadingTimerDialogBinding
import com.example.photoapp.utils.CountDownTimerExt
import com.example.photoapp.utils.minute
import com.example.photoapp.utils.roundDoubleToInt
import com.example.photoapp.utils.screenSize
import com.example.photoapp.utils.singleClick
import com.orhanobut.logger.Logger

class LoadingTimerDialog : DialogFragment() {
    var binding: LoadingTimerDialogBinding? = null

    // Attribute
    var textLoading: String = ""
    private var timerExt: CountDownTimerExt? = null
    /**
     * Counts setUpCountDown calls: 0 means the next call starts a timer, and 1 means the next call
     * dismisses and asks for a repeat.
     */
    private var countDownAppear = 0
    private var mListener: LoadingInterface? = null

    companion object {
        @JvmStatic
        fun newInstance(textLoading: String, lis: LoadingInterface) = LoadingTimerDialog().apply {
            this.textLoading = textLoading
            this.mListener = lis
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = LoadingTimerDialogBinding.inflate(inflater, container, false)
        // Back presses cannot cancel the dialog, so btnClose or hide are the ways to close it.
        dialog?.setCancelable(false)

        // Close
        binding?.btnClose?.singleClick {
            Logger.e("Dismiss")
            dismissDialog()
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpContentView()
    }

    override fun onResume() {
        super.onResume()

        // A null timer, or one whose isEnableTimer is false, is left as is.
        if (timerExt?.isEnableTimer() == true) {
            timerExt?.start()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause timer
        timerExt?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.e("onDestroy")
        timerExt?.pause()
        timerExt = null
        countDownAppear = 0
    }

    private fun dismissDialog() {
        // Dismiss dialog

        dismiss()
        timerExt?.pause()
        timerExt = null
        countDownAppear = 0

        // The listener hears of the close only here; hide does not call it.
        mListener?.onCancelLoading()
    }

    private fun setUpContentView() {
        // The content view gets the whole screen height, not wrap content.
        val height = (requireActivity().screenSize().heightPixels * 1.0).toInt()

        val param = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            height
        )
        binding?.contentView?.layoutParams = param
    }

    fun setUpCountDown(_countDown: Double, onTimerFinish: () -> Unit) {

        if (countDownAppear == 0) {
            countDownAppear++

            binding?.txtTimeLeft?.visibility = View.VISIBLE
            // Timer Custom
            val durationValue = (_countDown.roundDoubleToInt() * 1000).toLong()
            Logger.e("Duration Value : ${durationValue}")


            timerExt = object : CountDownTimerExt(durationValue, 1000) {
                override fun onTimerTick(millisUntilFinished: Long) {
                    // Integer division drops the remainder, so 59999 ms left shows as 59.
                    var countDownTimer = millisUntilFinished / 1000
                    Log.e("TAG", "Count down : ${countDownTimer}")

                    binding?.apply {
                        txtTimeLeft.text = "Time left : ${countDownTimer.toInt().minute()}"
                    }

                }

                override fun onTimerFinish() {
                    Log.d("TAG", "onTimerFinish")
                    Logger.e("Call Api Update")
                    binding?.txtTimeLeft?.visibility = View.INVISIBLE
                    onTimerFinish.invoke()

                }
            }

            timerExt?.start()

        } else {
            // A second call starts no new timer; it closes the dialog and leaves the restart to
            // the listener.
            Logger.e("CountDown Appear : ${countDownAppear}")
            // Second call: dismiss and ask the listener to repeat the countdown
            dismiss()
            timerExt?.pause()
            timerExt = null
            countDownAppear = 0

            mListener?.onRepeatCountDown()

        }

    }

    private fun allowShow(fragmentManager: FragmentManager): Boolean {
        return when {
            isAdded -> false
            fragmentManager.isDestroyed -> false
            // Showing after onSaveInstanceState would throw an IllegalStateException, so a saved
            // state blocks it.
            fragmentManager.isStateSaved -> false
            dialog != null -> false
            isVisible -> false
            else -> true
        }
    }

    fun hide() {
        if (isAdded) {
            // This works even after state is saved.
            dismissAllowingStateLoss()
        }
    }

    fun showLoading(fragmentManager: FragmentManager) {
        if (allowShow(fragmentManager)) {
            show(fragmentManager, "LoadingTimer")

            // The binding is null until onCreateView runs after the show transaction commits, so
            // the text is set 200 ms later; if the view is still missing, the text stays unset.
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.txtDescription?.text = textLoading
            }, 200)

        }
    }
}

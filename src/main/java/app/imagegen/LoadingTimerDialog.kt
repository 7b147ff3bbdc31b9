/*
 * Shows a full-height, non-cancelable loading dialog whose second text line counts down and runs a
 * callback when time is up. startCountDown toggles on runState: the first call builds and starts a
 * PausableCountDownTimer, and the next call stops it, closes the dialog and notifies the listener.
 * A tap on the header also closes the dialog and cancels the timer, and pause and destroy cancel
 * the timer too. Factory.newInstance supplies the caption and the listener.
 */
package app.imagegen

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.DualTextBinding
import logging.Logger
import com.example.photoapp.utils.PausableCountDownTimer
import com.example.photoapp.utils.displayMetrics
import com.example.photoapp.utils.setClickListener
import newway.ai.art.image.picture.photo.generator.avatar.maker.R
import kotlin.math.abs

class LoadingTimerDialog : DialogFragment() {
    private var binding: DualTextBinding? = null
    private var timer: PausableCountDownTimer? = null
    /**
     * 0 means no countdown has been started. startCountDown raises it to 1, and every stop path
     * resets it to 0.
     */
    private var runState = 0
    private var loadingText: String = ""
    private var listener: PromptTimeComparator? = null

    /**
     * Initialize Screen
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DualTextBinding.inflate(inflater, container, false)
        dialog?.setCancelable(false)

        binding?.headerLayout?.run {
            // Closing from the header cancels the countdown and resets runState, so a later
            // startCountDown begins a new countdown. Only then does it report onDismissed.
            setClickListener {
                Logger.log("Dismiss")
                dismiss()

                timer?.cancel()
                timer = null
                runState = 0
                listener?.onDismissed()
            }
        }
        return binding?.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stretch the content to the full screen height
        activity?.let {
            // Sets the body height to the full screen height in pixels, with its width matching
            // the parent.
            val size = (displayMetrics(it).heightPixels * 1).toDouble()

            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, (size).toInt()
            )

            binding?.bodyLayout?.layoutParams = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Timer callbacks reach the views through binding?., so after this point they skip their
        // UI updates.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the timer cancelled in onPause, but only if it still reports running.
        timer?.let {
            if (it.isRunning()) {
                it.start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("onDestroy")
        timer?.cancel()
        timer = null
        runState = 0
    }

    /**
     * Function Dialog
     */

    fun showTimer(manager: FragmentManager?) {
        if (manager == null || isAdded || manager.isDestroyed || manager.isStateSaved || dialog != null || isVisible) {
            // already shown or cannot be shown now
            return
        }

        show(manager, "LoadingTimer")
        // show commits later, so the caption is set after 200 ms, once binding exists. If binding
        // is still null then, the caption stays unset.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.primaryText?.text = loadingText
        }, 200)
    }


    fun startCountDown(duration: Double, onTimerFinish: () -> Unit) {
        // Any call while runState is not 0 acts as a stop: it closes the dialog, discards the
        // timer and reports onCountdownStopped instead of starting a new countdown.
        when (runState) {
            0 -> {
                runState += 1

                binding?.secondaryText?.isVisible = true

                // Rounds the magnitude half up and keeps the sign, e.g. 2.5 gives 3 and -2.4 gives
                // -2. The seconds are then converted to milliseconds, so 2.5 becomes 3000.
                var durationInt = abs(duration).toInt()

                // 소숫점 이하가 0.5 이상이면 올림 처리, 아니면 내림 처리
                if (abs(duration) - durationInt < 0.5) {
                    if (duration < 0) {
                        durationInt = -durationInt
                    }
                } else {
                    durationInt++
                    if (duration < 0) {
                        durationInt = -durationInt
                    }
                }
                val durationValue = (durationInt * 1000).toLong()
                Logger.log("Duration Value : $durationValue")
                timer = object : PausableCountDownTimer(durationValue) {
                    override fun onTick2(millisUntilFinished: Long) {
                        val secCount = millisUntilFinished / 1000
                        Logger.log("Count down : $secCount")
                        binding?.secondaryText?.let { textView ->
                            val secCountInt = secCount.toInt()
                            val sec = secCountInt % 60
                            val min = secCountInt / 60

                            var time = ""
                            // secCount is truncated to whole seconds. Under 60 minutes the text is
                            // m:ss, e.g. 125 s shows as 2:05; otherwise it is h:mm:ss, e.g. 3725 s
                            // shows as 1:02:05.
                            if (min < 60) {
                                val secString = if (sec < 10) "0$sec" else sec

                                time = "${min}:$secString"
                            } else {
                                val hour = min / 60
                                val extraMin = min % 60

                                val minString = if (extraMin < 10) "0$extraMin" else extraMin
                                val secString = if (sec < 10) "0$sec" else sec

                                time = "$hour:$minString:$secString"
                            }

                            textView.text = "Time left : $time"
                        }
                    }

                    override fun onFinish2() {
                        Logger.log("Call Api Update")
                        // The countdown line is hidden but keeps its space, and then onTimerFinish
                        // runs. runState stays 1, so the next startCountDown call stops rather
                        // than restarts.
                        binding?.secondaryText?.visibility = View.INVISIBLE
                        onTimerFinish()
                    }
                }

                timer?.start()
            }

            else -> {
                Logger.log("CountDown Appear : $runState")
                dismissIfAdded()

                timer?.cancel()
                timer = null
                runState = 0
                listener?.onCountdownStopped()
                return
            }
        }
    }

    fun dismissIfAdded() {
        // Skips dismissing when not attached, and allows state loss so it can run after state is
        // saved.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    class Factory {
        fun newInstance(
            lis: PromptTimeComparator
        ): LoadingTimerDialog {
            // Sets the caption shown by showTimer and the listener notified on dismiss and on
            // stop.
            return LoadingTimerDialog().apply {
                loadingText = "Generating..."
                this.listener = lis
            }
        }
    }
}

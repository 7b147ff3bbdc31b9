/*
 * Waits for a generated image result and then hands control to the keyboard activity. onCreate
 * registers resultReceiver with the local broadcast manager for ArtGenerator.action and adds the
 * back-press callback. It also builds a LoadingTimerDialog from adapter objects that call back
 * into this activity, then gives the dialog the launch intent. A broadcast carrying an image
 * string forwards it to startKeyboardActivity. A broadcast without one, or a back press, falls
 * back to an empty image with the remaining attempt count.
 */
package com.example.photoapp.ui.main.home.text_to_image.image_to_text

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.CardItemBinding
import app.imagegen.BaseActivity
import app.imagegen.CountdownListener
import app.imagegen.LoadingTimerDialog
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda
import newway.ai.art.image.picture.photo.generator.avatar.maker.R
import app.prompt.picker.TextGenerationHolder

class GeneratePromptActivity : BaseActivity() {
    /**
     * Assigned in onCreate, and ActivityCallbacks reads it when the countdown starts.
     */
    lateinit var dialogManager: LoadingTimerDialog
    /**
     * promptViewModel and photoPicker are not assigned in this class, yet the back callback,
     * onActivityResult and onCountdownClose read them, and lateinit access before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var promptViewModel: CardItemBinding
    lateinit var photoPicker: TextGenerationHolder

    /**
     * Work is posted to the main looper so the toasts and navigation below run on the main thread.
     * The receiver is registered in onCreate and unregistered in the back-press callback and onDestroy.
     */
    val resultReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @Override
        override fun onReceive(context: Context?, intent: Intent?) {
            Handler(Looper.getMainLooper()).post(
                Runnable {
                    if (intent?.action == ArtGenerator.action) {
                        if (intent.extras?.containsKey(IntentData.image) == true) {
                            // If the key is present but its string is null, startKeyboardActivity
                            // is skipped, yet pointer is still incremented on the next line.
                            intent.extras?.getString(IntentData.image)?.let { startKeyboardActivity(it , "false" , false) }
                            pointer++

                        } else {
                            safeToast(getString(R.string.unable_sorry))
                            startKeyboardActivity("" , AppUtils.getRemainingAttemptsAfterImagine() , true)
                        }
                    }
                }
            )
        }
    }

    val backPressedCallback = object : OnBackPressedCallback(true) {
        @Override
        override fun handleOnBackPressed() {
            // Takes the same fallback as a failed result, then unregisters the receiver so no
            // later broadcast reaches this activity, and only then finishes.
            startKeyboardActivity("" , AppUtils.getRemainingAttemptsAfterImagine() , true)
                LocalBroadcastManager.getInstance(this@GeneratePromptActivity)
                    .unregisterReceiver(resultReceiver)

                photoPicker.onReturn()

                finish()
        }
    }


    companion object {
        const val DEFAULT_REQUEST_CODE = 0x00000000
    }

    /**
     * finish is reached only if changeKeyboard does not throw; on failure the toast is no_internet
     * when offline and unable_sorry otherwise.
     */
    fun openSystemKeyboard() {
        try {
            val intent = Intent(this@GeneratePromptActivity, PromptImgKeyboardActivity::class.java)
            intent.putExtra(IntentData.IS_SYSTEM_KEYBOARD, true)
            changeKeyboard(intent)
            finish()
        } catch (ex: Exception) {
            if (AppUtils.isNetworkAvailable()) {
                safeToast(getString(R.string.unable_sorry))
            } else {
                safeToast(getString(R.string.no_internet))
            }
        }
    }

    @Override
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The lambda hands the value that onDefaultResult passes for request code 0 to photoPicker
        // first, then navigates through promptViewModel.
        onDefaultResult(requestCode, resultCode, data, DEFAULT_REQUEST_CODE) {
            this@GeneratePromptActivity.photoPicker.onResult(it)
            this@GeneratePromptActivity.promptViewModel.onInteractNavigate()
        }
    }

    @Override
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateActivity<GeneratePromptActivity, Any?>(R.layout.activity_generate_image_prompt)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            resultReceiver, IntentFilter(ArtGenerator.action)
        )
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // The dialog must exist before onIntent is called on it below.
        dialogManager = LoadingTimerDialog(
            this, ActivityCallbacks(this), ActivityProvider(this), ActivityAction(this)
        )
        onInitializeViewModels(this)
        dialogManager.onIntent(intent)
    }

    @Override
    public override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resultReceiver)
        dialogManager.release(this)
    }

    /**
     * Adapts ActivityCallback1 to a LiveData Observer; equality and hash come from the wrapped
     * function, so two wrappers around the same delegate count as one observer.
     */
    class FunctionObserver(
        function: ActivityCallback1
    ) : Observer<Any?>, FunctionAdapter {
        val function: Function1<Any?, Unit> = function

        @Override
        override fun onChanged(obj: Any?) {
            function.invoke(obj)
        }

        @Override
        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        @Override
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
        }

        @Override
        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    /**
     * Casts each observed value to ArtGenerator before calling initObservers, so any other type
     * throws ClassCastException.
     */
    class ActivityCallback1(val activity: GeneratePromptActivity) :
        Lambda<Unit>(1), Function1<Any?, Unit> {
        @Override
        override fun invoke(handler: Any?) {
            activity.initObservers(handler as ArtGenerator)
        }
    }

    /**
     * ActivityAction and ActivityProvider expose openSystemKeyboard and classProvider as
     * no-argument functions for LoadingTimerDialog.
     */
    class ActivityAction(val activity: GeneratePromptActivity) :
        Lambda<Unit>(0), Function0<Unit> {
        @Override
        override fun invoke() {
            return activity.openSystemKeyboard()
        }
    }

    class ActivityProvider(val activity: GeneratePromptActivity) :
        Lambda<Any?>(0), Function0<Any?> {
        @Override
        override fun invoke(): Any? {
            return activity.classProvider()
        }
    }

    /**
     * Countdown start runs the download counter with this activity's dialog; countdown close runs
     * closeAndReset with the view model and picker.
     */
    class ActivityCallbacks(val activity: GeneratePromptActivity) :
        CountdownListener {
        @Override
        override fun onCountdownStart() {
            activity.startCounterUntilDownload(activity.dialogManager)
        }

        @Override
        override fun onCountdownClose() {
            activity.closeAndReset(activity.promptViewModel, activity.photoPicker)
        }
    }

    /**
     * The first argument is ignored; the second must be an ArtGenerator and is passed with the
     * current credit from AppPreferences.
     */
    class ActivityFunction2(val activity: GeneratePromptActivity) :
        Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
        @Override
        override fun invoke(context: Any?, handler: Any?) {
            Callback.reduceCreditOrPrompt(handler as ArtGenerator, AppPreferences.getCredit())
        }
    }
}

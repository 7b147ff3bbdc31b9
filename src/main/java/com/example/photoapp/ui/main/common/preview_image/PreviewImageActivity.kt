/*
 * The image preview activity keeps its lifecycle callbacks and helper methods in native code,
 * together with the listener, observer, coroutine and callback classes it hands out. Each helper
 * class holds a reference back to the activity, so LiveData values, countdown outcomes, dialog
 * clicks and results all land in the activity's shared fields such as binding, viewModel, imageUri
 * and imagePath. The result launcher and back-press callback are created with the instance. The
 * lateinit collaborators must be assigned before any read. Every class gets its native bindings
 * from its companion initializer on first use.
 */
package com.example.photoapp.ui.main.common.preview_image

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_
import AhmedVipMods_ah_818pro0.hidden.Hidden0
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.ads.AdHelper
import app.binding.ActivityPreviewBinding
import app.builder.BuilderHolder
import app.imagegen.BaseActivity
import app.imagegen.CountdownListener
import app.imagegen.LoadingTimerDialog
import app.preview.actions.PreviewImageViewModel
import app.result.PreviewResultCallback
import app.sketch.core.SketchRepository
import app.texttoimage.ArtViewModel
import app.ui.dialog2.DoYouLikeListener
import app.ui.dialog2.UpgradePremiumDialog
import com.example.photoapp.manager.DBManager
import com.example.photoapp.model.DataArt
import com.example.photoapp.model.ImageGenerated
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.e0_2

class PreviewImageActivity : BaseActivity() {
    /**
     * This field and the lateinit fields below it throw UninitializedPropertyAccessException if
     * read before assignment, so the order of setup matters.
     */
    lateinit var binding: ActivityPreviewBinding

    lateinit var viewModel: PreviewImageViewModel
    lateinit var settings: ArtViewModel
    lateinit var tracker: SketchRepository
    lateinit var dbManager: DBManager

    lateinit var generatedImages: BuilderHolder<ImageGenerated>
    lateinit var adHelper: AdHelper
    /**
     * Both start null, so any code reading them must allow for no image having been chosen or
     * saved yet.
     */
    var imageUri: Uri? = null
    var imagePath: String? = null
    lateinit var dialogHelper: UpgradePremiumDialog
    lateinit var navigator: LoadingTimerDialog

    var status = "WATCHED"
    /**
     * Registration happens in a property initializer, which runs during construction. The Activity
     * Result API requires registration before the activity reaches STARTED, and
     * registerForActivityResult throws IllegalStateException otherwise. Results go to
     * PreviewResultCallback, which receives this activity.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PreviewResultCallback(this))
    /**
     * The callback is enabled from construction, but it only receives back presses once it is
     * added to the activity's dispatcher.
     */
    val backPressCallback = PreviewBackPressCallback()

    companion object {
        const val INITIAL_INDEX = 0

        // This runs once on first use of the class and binds every external member of the activity
        // and its companion before any of them can be called.
        init {
            // Binds the native implementations of this class's methods.
            AhmedVipMods_ah_818pro_.registerNativesForClass(36, PreviewImageActivity::class.java)
            Hidden0.special_clinit_36_190(PreviewImageActivity::class.java)
        }

        @JvmStatic
        external fun l(activity: PreviewImageActivity, callback: (Any?) -> Unit)

        @JvmStatic
        external fun q(base: Bitmap, overlay: Bitmap): Bitmap

        @JvmStatic
        external fun m(activity: PreviewImageActivity, art: DataArt, label: String, fileName: String)

        @JvmStatic
        external fun n(activity: PreviewImageActivity)
    }

    external fun w(uri: Uri)

    external fun x(callback: (String) -> Unit)

    external fun o(): Uri?

    external fun p(index: Int): ImageView?

    external fun r()

    external fun v(url: String, fileName: String)

    external fun u()

    /**
     * Like the other lifecycle overrides, this is native. Android calls onCreate before
     * onRestoreInstanceState and onDestroy, which fixes the order in which these three run.
     */
    external override fun onCreate(savedInstanceState: Bundle?)

    external fun t(bitmap: Bitmap)

    external fun s(currentIndex: Int)

    external override fun onDestroy()

    /**
     * Android calls this after onStart and only when a saved Bundle exists, which matches the
     * non-null parameter.
     */
    external override fun onRestoreInstanceState(savedInstanceState: Bundle)

    external override fun onIapReloaded()

    external fun y()

    /**
     * This CountdownListener hands its success and failure outcomes to native code that holds the
     * activity. The nested coroutine class is separate and is built from the same activity.
     */
    class PlaybackListener(val activity: PreviewImageActivity) : CountdownListener {
        companion object {
            init {
                // Binds the native implementations of this class's methods.
                AhmedVipMods_ah_818pro_.registerNativesForClass(25, PlaybackListener::class.java)
                Hidden0.special_clinit_25_30(PlaybackListener::class.java)
            }
        }

        external override fun onSuccess()

        external override fun onFailure()

        // It has the shape of a Kotlin suspend lambda: create builds a fresh Continuation for one
        // run, invoke starts it with a value and a completion, and invokeSuspend runs the body
        // each time it is resumed with a result.
        class RepeatCountDownCoroutine(val activity: PreviewImageActivity) : Function2<Any?, Any?, Any?> {
            companion object {
                init {
                    // Binds the native implementations of this class's methods.
                    AhmedVipMods_ah_818pro_.registerNativesForClass(24, RepeatCountDownCoroutine::class.java)
                    Hidden0.special_clinit_24_40(RepeatCountDownCoroutine::class.java)
                }
            }

            external fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit>

            external override fun invoke(p1: Any?, p2: Any?): Any?

            external fun invokeSuspend(result: Any?): Any?
        }
    }

    /**
     * Each of the five PreviewLambda classes wraps the activity as a one-argument function with a
     * native invoke. The argument arrives as Any?, so any type check happens inside invoke.
     */
    class PreviewLambda1(val activity: PreviewImageActivity) : Function1<Any?, Any?> {
        companion object {
            init {
                // Binds the native implementations of this class's methods.
                AhmedVipMods_ah_818pro_.registerNativesForClass(26, PreviewLambda1::class.java)
                Hidden0.special_clinit_26_20(PreviewLambda1::class.java)
            }
        }

        external override fun invoke(isEnabled: Any?): Any?
    }

    class PreviewLambda2(val activity: PreviewImageActivity) : Function1<Any?, Any?> {
        companion object {
            init {
                // Binds the native implementations of this class's methods.
                AhmedVipMods_ah_818pro_.registerNativesForClass(27, PreviewLambda2::class.java)
                Hidden0.special_clinit_27_20(PreviewLambda2::class.java)
            }
        }

        external override fun invoke(url: Any?): Any?
    }

    class PreviewLambda3(val activity: PreviewImageActivity) : Function1<Any?, Any?> {
        companion object {
            init {
                // Binds the native implementations of this class's methods.
                AhmedVipMods_ah_818pro_.registerNativesForClass(28, PreviewLambda3::class.java)
                Hidden0.special_clinit_28_20(PreviewLambda3::class.java)
            }
        }

        external override fun invoke(size: Any?): Any?
    }

    class PreviewLambda4(val activity: PreviewImageActivity) : Function1<Any?, Any?> {
        companion object {
            init {
                // Binds the native implementations of this class's methods.
                AhmedVipMods_ah_818pro_.registerNativesForClass(29, PreviewLambda4::class.java)
                Hidden0.special_clinit_29_20(PreviewLambda4::class.java)
            }
        }

        external override fun invoke(size: Any?): Any?
    }

    class PreviewLambda5(val activity: PreviewImageActivity) : Function1<Any?, Any?> {
        companion object {
            init {
                // Binds the native implementations of this class's methods.
                AhmedVipMods_ah_818pro_.registerNativesForClass(30, PreviewLambda5::class.java)
                Hidden0.special_clinit_30_20(PreviewLambda5::class.java)
            }
        }

        external override fun invoke(size: Any?): Any?
    }

    /**
     * This adapts a Kotlin function to a LiveData Observer, and as a FunctionAdapter it exposes
     * that function through getFunctionDelegate. Its equals and hashCode are overridden, so
     * removing an observer depends on how two wrappers compare.
     */
    class LiveDataObserver(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        companion object {
            init {
                // Binds the native implementations of this class's methods.
                AhmedVipMods_ah_818pro_.registerNativesForClass(31, LiveDataObserver::class.java)
                Hidden0.special_clinit_31_50(LiveDataObserver::class.java)
            }
        }

        /**
         * LiveData calls this on the main thread with each new value, passed untyped as Any?.
         */
        external override fun onChanged(value: Any?)

        external override fun equals(other: Any?): Boolean

        external override fun hashCode(): Int

        external override fun getFunctionDelegate(): Function<*>
    }

    /**
     * The class captures three values: the e0_2 reference, the activity and a callback whose type
     * admits a null String result.
     */
    class PreviewCallbackLambda(val ref: e0_2, val activity: PreviewImageActivity, val callback: (String?) -> Unit) : Function1<Any?, Any?> {
        companion object {
            init {
                // Binds the native implementations of this class's methods.
                AhmedVipMods_ah_818pro_.registerNativesForClass(33, PreviewCallbackLambda::class.java)
                Hidden0.special_clinit_33_20(PreviewCallbackLambda::class.java)
            }
        }

        external override fun invoke(it: Any?): Any?
    }

    /**
     * This DoYouLikeListener has a native onClick and owns a nested coroutine class built from the
     * same activity.
     */
    class LikeAppListener(val activity: PreviewImageActivity) : DoYouLikeListener {
        companion object {
            init {
                // Binds the native implementations of this class's methods.
                AhmedVipMods_ah_818pro_.registerNativesForClass(35, LikeAppListener::class.java)
                Hidden0.special_clinit_35_20(LikeAppListener::class.java)
            }
        }

        /**
         * It has the same create, invoke and invokeSuspend shape as RepeatCountDownCoroutine and
         * holds only the activity reference.
         */
        class ShowLikeAppCoroutine(val activity: PreviewImageActivity) : Function2<Any?, Any?, Any?> {
            companion object {
                init {
                    // Binds the native implementations of this class's methods.
                    AhmedVipMods_ah_818pro_.registerNativesForClass(34, ShowLikeAppCoroutine::class.java)
                    Hidden0.special_clinit_34_40(ShowLikeAppCoroutine::class.java)
                }
            }

            external fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit>

            external override fun invoke(p1: Any?, p2: Any?): Any?

            external fun invokeSuspend(result: Any?): Any?
        }

        external override fun onClick()
    }

    /**
     * The class is nested, not inner, and takes no constructor arguments, so handleOnBackPressed
     * has no captured activity of its own.
     */
    class PreviewBackPressCallback : OnBackPressedCallback(true) {
        companion object {
            init {
                // Binds the native implementations of this class's methods.
                AhmedVipMods_ah_818pro_.registerNativesForClass(23, PreviewBackPressCallback::class.java)
                Hidden0.special_clinit_23_20(PreviewBackPressCallback::class.java)
            }
        }

        external override fun handleOnBackPressed()
    }

}

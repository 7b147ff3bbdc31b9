/*
 * Holds the state of one screen in plain fields: selected index, image and sketch paths, prompt,
 * aspect ratio, processing mode and style list. Every method, lifecycle override or helper, has an
 * external body. Behaviour is split into nested classes: zero-argument actions and one-argument
 * callbacks holding the activity, a callback over a shared string ref, a back-press callback, a
 * countdown listener owning a coroutine, and an adapter that lets a Kotlin function act as a
 * LiveData Observer. The gallery launcher is registered at construction and hands each result to a
 * new ResultCallback.
 */
package com.example.photoapp.ui.main.home.sketch_to_image

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_
import AhmedVipMods_ah_818pro0.hidden.Hidden0
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.binding.ScrollFormBinding
import com.example.photoapp.manager.DBManager
import com.example.photoapp.model.DataArt
import com.example.photoapp.model.Style
import kotlin.coroutines.Continuation
import com.example.photoapp.ui.main.home.upgrade_create_image.DialogUpgradePremium as UpgradePremiumDialog
import app.editprompt.BoxBackgroundMode
import app.imagegen.BaseActivity
import app.imagegen.CountdownListener
import com.example.photoapp.utils.base.LoadingTimerDialog
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef as h0_2
import app.sketch.core.SketchRepository
import kotlin.Function
import suspending.DebugMetadata
import suspending.SuspendLambda

class SketchToImageActivity : BaseActivity() {
    /**
     * Like loadingDialog, settingsStore, dbManager, styleAdapter and selectedStyle, this is
     * lateinit. Reading any of them before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SketchRepository
    lateinit var loadingDialog: LoadingTimerDialog
    lateinit var settingsStore: UpgradePremiumDialog
    lateinit var dbManager: DBManager

    @JvmField
    var selectedIndex: Int = DEFAULT_INDEX
    /**
     * Nullable and unset until assigned, whereas sketchPath is non-null from the start, so code
     * reading this one must check for null.
     */
    @JvmField
    var selectedImagePath: String? = null
    @JvmField
    var sketchPath: String = ""
    @JvmField
    var processingState: BoxBackgroundMode = BoxBackgroundMode.NONE
    /**
     * Starts as a new empty list for each activity instance. Because the field is a var, replacing
     * the list affects later readers, while anyone already holding the old list keeps it.
     */
    @JvmField
    var styles: ArrayList<Style> = ArrayList()
    lateinit var styleAdapter: ScrollFormBinding
    lateinit var selectedStyle: Style

    @JvmField
    var prompt: String = ""
    /**
     * Defaults to the text "1:1", which means equal width and height in width:height form.
     */
    @JvmField
    var aspectRatio: String = "1:1"
    /**
     * Defaults to the text "WATCHED". As a plain String, any check against it must match that
     * exact spelling and case.
     */
    @JvmField
    var adStatus: String = "WATCHED"

    /**
     * The true argument enables the callback immediately. It still intercepts back presses only
     * after it has been added to the activity's OnBackPressedDispatcher.
     */
    @JvmField
    val backPressCallback: BackPressCallback = BackPressCallback()

    /**
     * Registered in a field initializer, so it happens during construction, before the activity is
     * STARTED, as the AndroidX result API requires. Registering after that point throws
     * IllegalStateException.
     */
    @JvmField
    val galleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { ResultCallback(this).invoke(it) }
    )

    external fun g()

    /**
     * Results started through galleryLauncher reach ResultCallback only when ComponentActivity's
     * own onActivityResult dispatches them to the result registry. This override must therefore
     * still call super for that path to work.
     */
    override external fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?)

    override external fun onCreate(bundle: Bundle?)

    override external fun onDestroy()

    override external fun onResume()

    external fun p(path: String?)

    external fun q(prompt: String, generateId: BoxBackgroundMode)

    external fun r(index: Int)

    external fun s()

    external fun t()

    companion object {
        const val DEFAULT_INDEX: Int = 0

        // Runs once, when the class is loaded, so it comes before every instance and every call to
        // the static externals below. Each nested class repeats this pattern with its own id, and
        // no two shown classes share one.
        init {
            // Binds the native implementations of this class's methods.
            AhmedVipMods_ah_818pro_.registerNativesForClass(97, SketchToImageActivity::class.java)
            Hidden0.special_clinit_97_150(SketchToImageActivity::class.java)
        }

        @JvmStatic
        external fun l(activity: SketchToImageActivity, data: android.net.Uri)

        @JvmStatic
        external fun m(activity: SketchToImageActivity, onGranted: Function1<Any, Any>)

        @JvmStatic
        external fun n(activity: SketchToImageActivity, data: DataArt, prompt: String, style: String)

        @JvmStatic
        external fun o(activity: SketchToImageActivity)
    }

    /**
     * Unlike the action classes, it keeps no activity reference. Its external handleOnBackPressed
     * is reached only while the callback is enabled and added to a dispatcher.
     */
    class BackPressCallback : OnBackPressedCallback(true) {
        external override fun handleOnBackPressed()

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(79, BackPressCallback::class.java)
                Hidden0.special_clinit_79_20(BackPressCallback::class.java)
            }
        }
    }

    /**
     * Holds a Ref.ObjectRef rather than a String, so a write to its element is visible to every
     * other holder of the same ref. The 2 passed to Lambda matches the Function2 arity.
     */
    class TextRefCallback(
        @JvmField val textRef: h0_2<String>
    ) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
        external override fun invoke(first: Any?, second: Any?): Any?

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(80, TextRefCallback::class.java)
                Hidden0.special_clinit_80_20(TextRefCallback::class.java)
            }
        }
    }

    /**
     * Zero-argument action. It and each Function0 class below keep the activity in a public field
     * for their external invoke and add no state of their own.
     */
    class PickImageAction(
        @JvmField val activity: SketchToImageActivity
    ) : Lambda<Any?>(0), Function0<Any?> {
        external override fun invoke(): Any?

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(81, PickImageAction::class.java)
                Hidden0.special_clinit_81_20(PickImageAction::class.java)
            }
        }
    }

    class GenerateAction(
        @JvmField val activity: SketchToImageActivity
    ) : Lambda<Any?>(0), Function0<Any?> {
        external override fun invoke(): Any?

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(82, GenerateAction::class.java)
                Hidden0.special_clinit_82_20(GenerateAction::class.java)
            }
        }
    }

    class CloseAction(
        @JvmField val activity: SketchToImageActivity
    ) : Lambda<Any?>(0), Function0<Any?> {
        external override fun invoke(): Any?

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(83, CloseAction::class.java)
                Hidden0.special_clinit_83_20(CloseAction::class.java)
            }
        }
    }

    /**
     * It is the only shown Function1 whose parameter is Any?, so it alone fits ObserverAdapter's
     * Function1<Any?, Any?> field. The other callbacks take Any, which that contravariant
     * parameter rejects, since a function refusing null cannot stand in for one that accepts it.
     */
    class StateCallback(
        @JvmField val activity: SketchToImageActivity
    ) : Lambda<Any?>(1), Function1<Any?, Any?> {
        external override fun invoke(value: Any?): Any?

        // Holds the enum-to-branch table used by the native invoke.
        class SwitchMappings {
            companion object {
                /**
                 * Starts null and, being a val, cannot be filled from Kotlin code, so readers must
                 * allow for null.
                 */
                @JvmField
                val switchMapping: IntArray? = null

                init {
                    AhmedVipMods_ah_818pro_.registerNativesForClass(84, SwitchMappings::class.java)
                    Hidden0.special_clinit_84_00(SwitchMappings::class.java)
                }
            }
        }

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(85, StateCallback::class.java)
                Hidden0.special_clinit_85_20(StateCallback::class.java)
            }
        }
    }

    class PremiumAction(
        @JvmField val activity: SketchToImageActivity
    ) : Lambda<Any?>(0), Function0<Any?> {
        external override fun invoke(): Any?

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(86, PremiumAction::class.java)
                Hidden0.special_clinit_86_20(PremiumAction::class.java)
            }
        }
    }

    /**
     * Implements CountdownListener with external a and b and keeps the activity for them. The
     * nested coroutine class holds its own separate reference to the activity.
     */
    class CountDownListener(
        @JvmField val activity: SketchToImageActivity
    ) : CountdownListener {
        external override fun a()

        external override fun b()

        /**
         * Names the source file and marks invokeSuspend as the resumable method. The empty line
         * array means stack traces show no line numbers for this coroutine.
         */
        @DebugMetadata(
            c = "com.example.photoapp.ui.main.home.sketch_to_image." +
                "SketchToImageActivity\$onCreate\$2\$onRepeatCountDown\$1",
            f = "SketchToImageActivity.kt",
            l = [],
            m = "invokeSuspend"
        )
        /**
         * The completion argument is cast to Continuation<Any?> without a check. The cast cannot
         * fail at runtime because the type argument is erased.
         */
        class RepeatCountDownCoroutine(
            @JvmField val activity: SketchToImageActivity,
            completion: Continuation<in RepeatCountDownCoroutine>
        ) : SuspendLambda(2, completion as Continuation<Any?>),
                Function2<Any?, Any?, Any?> {

            external override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

            external override fun invoke(scope: Any?, continuation: Any?): Any?

            external override fun invokeSuspend(result: Any?): Any?

            companion object {
                init {
                    AhmedVipMods_ah_818pro_.registerNativesForClass(87, RepeatCountDownCoroutine::class.java)
                    Hidden0.special_clinit_87_40(RepeatCountDownCoroutine::class.java)
                }
            }
        }

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(88, CountDownListener::class.java)
                Hidden0.special_clinit_88_30(CountDownListener::class.java)
            }
        }
    }

    class RetryAction(
        @JvmField val activity: SketchToImageActivity
    ) : Lambda<Any?>(0), Function0<Any?> {
        external override fun invoke(): Any?

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(89, RetryAction::class.java)
                Hidden0.special_clinit_89_20(RetryAction::class.java)
            }
        }
    }

    class CancelAction(
        @JvmField val activity: SketchToImageActivity
    ) : Lambda<Any?>(0), Function0<Any?> {
        external override fun invoke(): Any?

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(90, CancelAction::class.java)
                Hidden0.special_clinit_90_20(CancelAction::class.java)
            }
        }
    }

    class DismissAction(
        @JvmField val activity: SketchToImageActivity
    ) : Lambda<Any?>(0), Function0<Any?> {
        external override fun invoke(): Any?

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(91, DismissAction::class.java)
                Hidden0.special_clinit_91_20(DismissAction::class.java)
            }
        }
    }

    class ConfirmAction(
        @JvmField val activity: SketchToImageActivity
    ) : Lambda<Any?>(0), Function0<Any?> {
        external override fun invoke(): Any?

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(92, ConfirmAction::class.java)
                Hidden0.special_clinit_92_20(ConfirmAction::class.java)
            }
        }
    }

    class BackAction(
        @JvmField val activity: SketchToImageActivity
    ) : Lambda<Any?>(0), Function0<Any?> {
        external override fun invoke(): Any?

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(93, BackAction::class.java)
                Hidden0.special_clinit_93_20(BackAction::class.java)
            }
        }
    }

    class ResumeAction(
        @JvmField val activity: SketchToImageActivity
    ) : Lambda<Any?>(0), Function0<Any?> {
        external override fun invoke(): Any?

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(94, ResumeAction::class.java)
                Hidden0.special_clinit_94_20(ResumeAction::class.java)
            }
        }
    }

    class FinishAction(
        @JvmField val activity: SketchToImageActivity
    ) : Lambda<Any?>(0), Function0<Any?> {
        external override fun invoke(): Any?

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(95, FinishAction::class.java)
                Hidden0.special_clinit_95_20(FinishAction::class.java)
            }
        }
    }

    /**
     * Lets a Kotlin function act as a LiveData Observer. Through FunctionAdapter,
     * getFunctionDelegate exposes the wrapped function to code that compares adapters.
     */
    class ObserverAdapter(
        @JvmField val function: Function1<Any?, Any?>
    ) : Observer<Any?>, FunctionAdapter {
        /**
         * equals and hashCode are both external. LiveData finds the observer to remove by
         * equality, so whether a second adapter over the same function removes the first depends
         * on these two agreeing.
         */
        external override fun equals(other: Any?): Boolean

        external override fun getFunctionDelegate(): Function<*>

        external override fun hashCode(): Int

        /**
         * Receives each value LiveData dispatches while the observer is active. How the value
         * reaches function is decided in the external body.
         */
        external override fun onChanged(value: Any?)

        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(96, ObserverAdapter::class.java)
                Hidden0.special_clinit_96_50(ObserverAdapter::class.java)
            }
        }
    }
}

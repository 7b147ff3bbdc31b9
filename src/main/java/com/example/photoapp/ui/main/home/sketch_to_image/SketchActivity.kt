/*
 * An Android screen whose behaviour is carried out by external (native) methods, with Kotlin
 * holding only the declarations and shared state. Each class here, the activity and every nested
 * callback, runs a static init that registers its native bodies under a distinct id and then calls
 * a matching Hidden0 routine. That init must finish before any external member is called. The
 * activity keeps the fields its native methods can read and write. The nested Function0 and
 * Function1 classes each hold the activity, so a native invoke can reach that state.
 */
package com.example.photoapp.ui.main.home.sketch_to_image

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_
import AhmedVipMods_ah_818pro0.hidden.Hidden0
import adapters.ColorAdapter
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.binding.ScreenBinding
import app.brush.factory.BrushType
import app.colorpicker.ColorPickerDialog
import app.imagegen.BaseActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.sketch.core.ColorSketch

/**
 * Extends BaseActivity, so onCreate below replaces the inherited one and is called by the Android
 * lifecycle.
 */
class SketchActivity : BaseActivity()
{

    /**
     * Nothing in Kotlin assigns these three properties, so any value must come from the external
     * methods. Reading one before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenBinding
    lateinit var sketchLoader: ColorPickerDialog
    lateinit var resultAdapter: ColorAdapter

    /**
     * Starts null, so any reader has to handle the case where no path has been set yet.
     */
    @JvmField var imagePath: String? = null
    /**
     * Both flags start false and are plain fields with no locking, so every read and write should
     * happen on a single thread.
     */
    @JvmField var isLoading = false
    @JvmField var isSaving = false

    /**
     * Declared final val, so the brush type stays Calligraphy for the whole life of the activity.
     */
    @JvmField final val style = BrushType.Calligraphy

    /**
     * Kept as a text ratio such as "1:1", not as a number, so any code that needs a
     * width-to-height value has to parse it.
     */
    @JvmField var aspectRatio = "1:1"
    @JvmField var strength = 0.2f

    /**
     * Starts empty while selectedIndex starts at 0. Until items are added,
     * styleItems[selectedIndex] throws IndexOutOfBoundsException, so selectedStyle is the only
     * usable value at that point.
     */
    @JvmField var styleItems = ArrayList<ColorSketch>()
    @JvmField var selectedIndex = 0
    @JvmField var selectedStyle: ColorSketch = ColorSketch()

    /**
     * Each activity instance builds its own callback. BackCallback is a nested class, not an inner
     * one, so it holds no reference to this activity.
     */
    @JvmField val backCallback = BackCallback()

    companion object
    {
        // With @JvmField on a companion val, Java code and native code can read this as a static
        // field, not through a getter.
        @JvmField val DEFAULT_MODE = 0

        // Binds the native method bodies of this class
        init {
            // Kotlin emits a companion init into the static initializer of the enclosing class.
            // Registration therefore happens before any external member of SketchActivity can be
            // called, and it runs ahead of the Hidden0 call on the next line.
            AhmedVipMods_ah_818pro_.registerNativesForClass(78, SketchActivity::class.java)
            Hidden0.special_clinit_78_100(SketchActivity::class.java)
        }

        @JvmStatic
        external fun l(activity: SketchActivity)

        @JvmStatic
        external fun m(activity: SketchActivity, progress: Float)

        @JvmStatic
        external fun n(activity: SketchActivity)
    }

    external override fun onCreate(savedInstanceState: Bundle?)



    external fun o(index: Int)

    external fun p()

    external fun q()

    external fun r()

    external fun s()

    /**
     * Passing true to the constructor creates the callback already enabled. An
     * OnBackPressedDispatcher calls handleOnBackPressed only after the callback has been added to
     * it and only while it stays enabled.
     */
    class BackCallback() : OnBackPressedCallback(true)
    {
        companion object {
            init {
                // The callback registers under its own id, so its natives are bound separately
                // from the activity's.
                AhmedVipMods_ah_818pro_.registerNativesForClass(61, BackCallback::class.java)
                Hidden0.special_clinit_61_20(BackCallback::class.java)
            }
        }

        external override fun handleOnBackPressed()


    }

    /**
     * Extending Lambda with arity 0 and implementing Function0 lets an instance be passed wherever
     * a () -> Any? is expected. The stored activity is the only state a native invoke can reach.
     */
    class FirstAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(0), Function0<Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(62, FirstAction::class.java)
                Hidden0.special_clinit_62_20(FirstAction::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    class SecondAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(0), Function0<Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(63, SecondAction::class.java)
                Hidden0.special_clinit_63_20(SecondAction::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    class ThirdAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(0), Function0<Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(64, ThirdAction::class.java)
                Hidden0.special_clinit_64_20(ThirdAction::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    class FourthAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(0), Function0<Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(65, FourthAction::class.java)
                Hidden0.special_clinit_65_20(FourthAction::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    class FifthAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(0), Function0<Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(66, FifthAction::class.java)
                Hidden0.special_clinit_66_20(FifthAction::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    /**
     * Follows the same pattern as FirstAction, with its own id. The id has to differ from every
     * other class's id so that each class binds its own invoke.
     */
    class SixthAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(0), Function0<Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(67, SixthAction::class.java)
                Hidden0.special_clinit_67_20(SixthAction::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    class SeventhAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(0), Function0<Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(68, SeventhAction::class.java)
                Hidden0.special_clinit_68_20(SeventhAction::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    class EighthAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(0), Function0<Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(69, EighthAction::class.java)
                Hidden0.special_clinit_69_20(EighthAction::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    class NinthAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(0), Function0<Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(70, NinthAction::class.java)
                Hidden0.special_clinit_70_20(NinthAction::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    class TenthAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(0), Function0<Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(71, TenthAction::class.java)
                Hidden0.special_clinit_71_20(TenthAction::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    /**
     * Holds a strong reference to the activity. An instance kept after the activity is destroyed
     * keeps that activity in memory.
     */
    class EleventhAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(0), Function0<Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(72, EleventhAction::class.java)
                Hidden0.special_clinit_72_20(EleventhAction::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    class TwelfthAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(0), Function0<Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(73, TwelfthAction::class.java)
                Hidden0.special_clinit_73_20(TwelfthAction::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    class ThirteenthAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(0), Function0<Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(74, ThirteenthAction::class.java)
                Hidden0.special_clinit_74_20(ThirteenthAction::class.java)
            }
        }

        external override fun invoke(): Any?
    }

  /**
   * Arity 1 with Function1 makes this usable as a (Any?) -> Any?. The argument is untyped, so a
   * native invoke must check or cast the value itself.
   */
  class FirstValueAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(1), Function1<Any?, Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(75, FirstValueAction::class.java)
                Hidden0.special_clinit_75_20(FirstValueAction::class.java)
            }
        }

        external override fun invoke(value: Any?): Any?
    }

 class SecondValueAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(1), Function1<Any?, Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(76, SecondValueAction::class.java)
                Hidden0.special_clinit_76_20(SecondValueAction::class.java)
            }
        }

        external override fun invoke(value: Any?): Any?
    }
    /**
     * This is the last single-argument callback. It repeats the static init order (register first,
     * then the Hidden0 call) that every nested class here follows.
     */
    class ThirdValueAction(@JvmField val activity: SketchActivity) : Lambda<Any?>(1), Function1<Any?, Any?> {
        companion object {
            init {
                AhmedVipMods_ah_818pro_.registerNativesForClass(77, ThirdValueAction::class.java)
                Hidden0.special_clinit_77_20(ThirdValueAction::class.java)
            }
        }

        external override fun invoke(value: Any?): Any?
    }

}

/*
 * A purchase screen activity whose lifecycle callbacks, back handling and four no-argument
 * callbacks all run in native code, bound when each class is first initialized. It holds the
 * billing client, a fixed list of three products, the plan items and the selected plan as plain
 * mutable fields. Each nested callback class reaches the screen only through these shared fields.
 */
package com.example.photoapp.ui.main.common.iap

import AhmedVipMods_ah_818pro0.AhmedVipMods_ah_818pro_
import AhmedVipMods_ah_818pro0.hidden.Hidden0
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.binding.OldScreenSubBinding
import app.iap.PlanItem
import app.imagegen.BaseActivity
import billing.ProductIds
import com.example.photoapp.model.Data
import com.jalvenor.libraries.nwbilling.NWBilling
import com.jalvenor.libraries.nwbilling.NWProduct

class OldScreenSubActivity : BaseActivity() {

    companion object {
        const val INITIAL_STATE = 0

        /**
         * This block runs once, when the class is first initialized, so the native bindings exist
         * before onCreate or any other external member can be reached.
         */
        init {
            // Binds the native implementations of this class's methods.
            AhmedVipMods_ah_818pro_.registerNativesForClass(22, OldScreenSubActivity::class.java)
            Hidden0.special_clinit_22_50(OldScreenSubActivity::class.java)
        }

        @JvmStatic
        external fun l(activity: OldScreenSubActivity)
    }

    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscriptionState: OldScreenSubBinding

    lateinit var billingClient: NWBilling
    var isBillingReady = false
    /**
     * The list has two subscription products and one one-time product, marked with the Play
     * Billing type strings "subs" and "inapp". Their order is fixed when the activity is
     * constructed.
     */
    val products = listOf(
        NWProduct(ProductIds.first, "subs"),
        NWProduct(ProductIds.second, "subs"),
        NWProduct(ProductIds.third, "inapp")
    )
    val productDetails = arrayListOf<PlanItem>()
    var userData = Data()

    /**
     * The callback is created enabled (true), so once it is added to a back-press dispatcher it
     * takes back presses in place of the default behaviour.
     */
    val backPressCallback = OldScreenBackPressCallback()
    /**
     * This starts as a PlanItem built from INITIAL_STATE, which is 0, rather than null, so it can
     * be read before any plan is chosen.
     */
    var selectedProduct = PlanItem(INITIAL_STATE)

    external override fun onCreate(savedInstanceState: Bundle?)

    /**
     * This Function0 holds the activity, so it can be passed wherever a () -> Any? is expected.
     */
    class SubActivityLambda1(val activity: OldScreenSubActivity) : Function0<Any?> {
        companion object {
            init {
                // Binds the native implementations of this class's methods.
                AhmedVipMods_ah_818pro_.registerNativesForClass(18, SubActivityLambda1::class.java)
                Hidden0.special_clinit_18_20(SubActivityLambda1::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    class SubActivityLambda2(val activity: OldScreenSubActivity) : Function0<Any?> {
        companion object {
            init {
                // Binds the native implementations of this class's methods.
                AhmedVipMods_ah_818pro_.registerNativesForClass(19, SubActivityLambda2::class.java)
                Hidden0.special_clinit_19_20(SubActivityLambda2::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    class SubActivityLambda3(val activity: OldScreenSubActivity) : Function0<Any?> {
        companion object {
            init {
                // Binds the native implementations of this class's methods.
                AhmedVipMods_ah_818pro_.registerNativesForClass(20, SubActivityLambda3::class.java)
                Hidden0.special_clinit_20_20(SubActivityLambda3::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    class SubActivityLambda4(val activity: OldScreenSubActivity) : Function0<Any?> {
        companion object {
            init {
                // Binds the native implementations of this class's methods.
                AhmedVipMods_ah_818pro_.registerNativesForClass(21, SubActivityLambda4::class.java)
                Hidden0.special_clinit_21_20(SubActivityLambda4::class.java)
            }
        }

        external override fun invoke(): Any?
    }

    /**
     * The class is nested, not inner, so it holds no reference to the activity, and its native
     * handleOnBackPressed starts with only the callback itself.
     */
    class OldScreenBackPressCallback : OnBackPressedCallback(true) {
        companion object {
            init {
                // Binds the native implementations of this class's methods.
                AhmedVipMods_ah_818pro_.registerNativesForClass(17, OldScreenBackPressCallback::class.java)
                Hidden0.special_clinit_17_20(OldScreenBackPressCallback::class.java)
            }
        }

        external override fun handleOnBackPressed()
    }

    external override fun onDestroy()

    external fun m()
}

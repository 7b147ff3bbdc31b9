/*
 * Shows the subscription paywall and runs purchases and restores through the NWBilling wrapper.
 * onCreate reads the launch extras, wires the buttons and the plan selector, then calls
 * connectBilling, which builds the billing object, registers a listener and starts its connection;
 * once connected it requests details for the entries in products. Purchase and restore callbacks
 * mark the user premium in the shared iapViewModel and then call finishFlow, which either opens
 * MainActivity (when launched from the splash) or closes this screen and broadcasts reloadIAP. The
 * selector writes selectedPlan and the purchase button reads it, and onDestroy releases the
 * billing object.
 */
package com.example.photoapp.ui.main.common.iap

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.imagegen.BaseActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.photoapp.MyApplication
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.model.Data
import com.example.photoapp.ui.main.MainActivity
import com.example.photoapp.utils.BrowserUtils
import com.example.photoapp.utils.DebugSettings
import com.example.photoapp.utils.isTablet
import com.example.photoapp.utils.setOnClick
import com.jalvenor.libraries.nwbilling.NWBilling
import com.jalvenor.libraries.nwbilling.NWBillingListener
import com.jalvenor.libraries.nwbilling.NWProduct
import databinding.ActivitySubBinding
import gradient.GradientHelper
import logging.Logger as DebugLog
import newway.ai.art.image.picture.photo.generator.avatar.maker.R
import android.os.Bundle
import purchase.PurchaseItem
import billing.ProductIds

class SubActivity : BaseActivity() {

    /**
     * Stays null until connectBilling runs with network access, and stays null if the user
     * dismisses the offline dialog; every call on it uses ?. so purchase taps do nothing in that
     * state.
     */
    var nwBilling: NWBilling? = null
    /**
     * Queried in onConnected; each id is paired with the same SkuType the purchase button uses
     * when buying it.
     */
    val products = listOf(
        NWProduct(ProductIds.weekly, BillingClient.SkuType.SUBS),
        NWProduct(ProductIds.yearly, BillingClient.SkuType.SUBS),
        NWProduct(ProductIds.lifetime, BillingClient.SkuType.INAPP)
    )
    /**
     * Indexed by the selector position in the position-changed listener, so its order must follow
     * the segment order.
     */
    private val planItems = ArrayList<PurchaseItem>()
    private lateinit var binding: ActivitySubBinding
    /**
     * Set from the "splash" extra; decides which branch finishFlow takes.
     */
    private var fromSplash = false
    /**
     * Replaced only when launched from the splash, then handed on to MainActivity as the
     * "imageData" extra.
     */
    private var imageData: Data = Data()
    /**
     * Weekly until the selector moves; the purchase button picks the product from its productId.
     */
    private var selectedPlan: PurchaseItem = PurchaseItem.Weekly()

    /**
     * Without network no billing object is made and a blocking dialog offers a retry; with network
     * the listener is set before startServiceConnection so no callback is missed.
     */
    private fun connectBilling() {
        if (isNetworkAvailable(this)) {
            nwBilling = NWBilling(this)
            nwBilling?.setListener(object : NWBillingListener {
                override fun onConnected(billingResult: BillingResult?) {
                    DebugLog.log("onConnected")
                    // Details are requested only after the connection reports ready; the result
                    // comes back in onSkuDetails.
                    nwBilling?.getSkuDetails(products)
                }

                override fun onError(error: String?) {
                    DebugLog.log("onError $error")
                }

                override fun onPurchased(purchase: Purchase, billingResult: BillingResult?) {
                    DebugLog.log("onPurchased")
                    // Pending or other states are logged and dropped, so premium is not granted
                    // and the screen stays open.
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                        DebugLog.log("onPurchased : state ${purchase.purchaseState}")
                        return
                    }
                    AppAnalytics.purchaseIAPSuccess(purchase.sku, binding.txtLifetime.text.toString())
                    when (purchase.sku) {
                        ProductIds.weekly -> {
                            // A set debug test flag skips granting premium and is cleared here, so
                            // it affects one purchase only; finishFlow still runs in both cases.
                            if (DebugSettings.isTestPurchaseWeekly.not()) {
                                MyApplication.instance.iapViewModel.setPremium(true)
                                DebugLog.log("PURCHASED : WEEKLY")
                            } else {
                                DebugSettings.isTestPurchaseWeekly = false
                            }

                        }
                        ProductIds.yearly -> {
                            if (DebugSettings.isTestPurchaseYearly.not()) {
                                MyApplication.instance.iapViewModel.setPremium(true)
                                DebugLog.log("PURCHASED : YEARLY")
                            } else {
                                DebugSettings.isTestPurchaseYearly = false
                            }

                        }
                        ProductIds.lifetime -> {
                            if (DebugSettings.isTestPurchaseLifeTime.not()) {
                                MyApplication.instance.iapViewModel.setPremium(true)
                                DebugLog.log("PURCHASED : LIFETIME")
                            } else {
                                DebugSettings.isTestPurchaseLifeTime = false
                            }
                        }
                    }
                    // Reached for any sku in PURCHASED state, including one that matches none of
                    // the three ids.
                    finishFlow(this@SubActivity)
                }

                override fun onSkuDetails(skuDetailsList: MutableList<SkuDetails>?) {
                    // Only the first entry's trial is read; it is an ISO 8601 period such as
                    // "P3D", where substring(1, 2) yields "3" and both labels become "3-Day". With
                    // no trial the labels keep their layout text.
                    if(skuDetailsList?.firstOrNull()?.freeTrialPeriod?.isNotEmpty() == true) {
                        val daySub = "${skuDetailsList.firstOrNull()?.freeTrialPeriod?.substring(1, 2)?.toInt()}-Day"
                        binding.tvState1.text = daySub
                        binding.tvState2.text = daySub
                    }
                }

                override fun onRestored(purchases: MutableList<Purchase>?, billingResult: BillingResult?) {
                    DebugLog.log("onRestored : ${purchases?.size}")
                    // A null or empty list, or one holding only non-purchased entries, returns
                    // without any change.
                    val owned = purchases.orEmpty().filter {
                        it.purchaseState == Purchase.PurchaseState.PURCHASED
                    }
                    if (owned.isEmpty()) {
                        return
                    }
                    // Any owned entry grants premium, without checking which product it is.
                    MyApplication.instance.iapViewModel.setPremium(true)
                    Toast.makeText(this@SubActivity, getString(R.string.purchased_restored_successfully), Toast.LENGTH_SHORT).show()
                    finishFlow(this@SubActivity)
                }

                override fun onUserCancelBilling() {
                    DebugLog.log("onUserCancelBilling")
                }


            })
            nwBilling?.startServiceConnection()
        } else {
            // Offline branch: nwBilling is left untouched, so it stays null on a first attempt.
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Can't connect to Google Play")

            builder.setMessage("Please check your internet connection!")

            // Set Cancelable false for when the user clicks on the outside the Dialog Box then it will remain show
            builder.setCancelable(false)

            // Retry runs the whole check again, so the dialog reappears while there is still no
            // network.
            builder.setPositiveButton("RETRY") { _, _ ->
                connectBilling()
            }
            // Dismiss only closes the dialog; purchases stay inert until the screen is reopened.
            builder.setNegativeButton("DISMISS") { _, _ ->
            }

            // Create the Alert dialog
            val alertDialog = builder.create()
            // Show the Alert Dialog box
            alertDialog.show()
        }
    }


    companion object {
        // Opens the main screen when launched from the splash, otherwise closes and asks callers to reload the purchase state
        @JvmStatic
        fun finishFlow(activity: SubActivity) {
            // From the splash, MainActivity is started with the image data carried over.
            if (activity.fromSplash){
                DebugLog.log("Go to Main")
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("imageData", activity.imageData)
                activity.startActivity(intent)
                // finish is posted 200 ms later on the main looper rather than called at once, so
                // this screen remains briefly behind MainActivity.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.finish()
                }, 200)
            } else {
                activity.finish()
                // Sent through LocalBroadcastManager, so only receivers registered there for the
                // "reloadIAP" action in this process receive it.
                val intent = Intent("reloadIAP")
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                Animatoo.animateZoom(activity)
            }
        }
    }

    /**
     * super is not called, so the back key does nothing; the screen is left only through the close
     * button or a completed purchase or restore.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extras = intent.extras
        if (extras != null) {
            // getBoolean returns false when the key is missing.
            fromSplash = extras.getBoolean("splash")
            if (fromSplash) {
                // The image data is read only for splash launches; other launches keep the default
                // Data().
                intent?.let { imageData = it.getSerializableExtra("imageData") as Data }
            }
        }
        binding.btnClose.setOnClick {
            AppAnalytics.closeIAPClicked()
            finishFlow(this)
        }
        binding.btnPrivacy.setOnClick {
            AppAnalytics.privacyClicked()
            BrowserUtils.openUrl(this, "http://app.example/privacy.html")
        }
        binding.btnTerm.setOnClick {
            AppAnalytics.termClicked()
            BrowserUtils.openUrl(this, "http://app.example/terms-of-use.html")
        }
        // The product is chosen by selectedPlan.productId; an id matching none of the three, or a
        // null nwBilling, leads to no purchase.
        binding.btnPurchase.setOnClick {
            DebugLog.log("Purchase click !")
            if (isNetworkAvailable(this)) {
                AppAnalytics.purchaseIAPClicked(selectedPlan.productId, binding.txtLifetime.text.toString())
                when (selectedPlan.productId) {
                    ProductIds.weekly -> {
                        DebugLog.log("Subscription : ${ProductIds.weekly}")
                        nwBilling?.buy(
                            this,
                            NWProduct(ProductIds.weekly, BillingClient.SkuType.SUBS)
                        )
                    }
                    ProductIds.yearly -> {
                        DebugLog.log("Subscription : ${ProductIds.yearly}")
                        nwBilling?.buy(
                            this,
                            NWProduct(ProductIds.yearly, BillingClient.SkuType.SUBS)
                        )
                    }
                    ProductIds.lifetime -> {
                        DebugLog.log("Subscription : ${ProductIds.lifetime}")
                        nwBilling?.buy(
                            this,
                            NWProduct(ProductIds.lifetime, BillingClient.SkuType.INAPP)
                        )
                    }
                }
            } else {
                // Only a toast; the billing connection is not retried from here.
                Toast.makeText(this, "No internet connection!", Toast.LENGTH_LONG).show()
            }
        }
        binding.segmentPrice.setOnPositionChangedListener {
            // The selector position indexes planItems directly.
            selectedPlan = planItems[it]
            DebugLog.log("Position Changed : $it")
            // Positions 0 and 1 set the same labels; position 2 shows yearlyPrice instead of
            // yearlyPerWeek.
            when (it) {
                0 -> {
                    binding.txtWeekly.text = MyApplication.instance.iapViewModel.weeklyPrice
                    binding.txtYearly.text = MyApplication.instance.iapViewModel.yearlyPerWeek
                    binding.tvPrice.text = MyApplication.instance.iapViewModel.lifeTimePrice
                    AppAnalytics.purchaseIAPSelect(binding.txtLifetime.text.toString(), PurchaseItem.Yearly().productId)
                }
                1 -> {
                    binding.txtWeekly.text = MyApplication.instance.iapViewModel.weeklyPrice
                    binding.txtYearly.text = MyApplication.instance.iapViewModel.yearlyPerWeek
                    binding.tvPrice.text = MyApplication.instance.iapViewModel.lifeTimePrice
                    AppAnalytics.purchaseIAPSelect(binding.txtLifetime.text.toString(), PurchaseItem.Yearly().productId)
                }
                2 -> {
                    binding.txtWeekly.text = MyApplication.instance.iapViewModel.weeklyPrice
                    binding.txtYearly.text = MyApplication.instance.iapViewModel.yearlyPrice
                    binding.tvPrice.text = MyApplication.instance.iapViewModel.lifeTimePrice
                    AppAnalytics.purchaseIAPSelect(binding.txtLifetime.text.toString(), PurchaseItem.Lifetime().productId)
                }
            }
        }
        // Six colours are applied across tvImageAi, with the fourth and fifth equal.
        GradientHelper.setGradient(
                binding.tvImageAi,
                intArrayOf(
                        Color.parseColor("#FF7474"),
                        Color.parseColor("#FF829D"),
                        Color.parseColor("#FF8CBC"),
                        Color.parseColor("#C86CB8"),
                        Color.parseColor("#C86CB8"),
                        Color.parseColor("#25A3FF"),
                )
        )
        // Pads the container by the system bar insets and consumes them, so child views get no
        // further insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply the insets paddings to the view.
            binding.container.updatePadding(
                left = insets.left,
                top = insets.top,
                right = insets.right,
                bottom = insets.bottom
            )

            // Return CONSUMED if you don't want the window insets to keep passing
            // down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

        // Picks the header image for tablet or phone.
        if (isTablet(this)) {
            DebugLog.log("Tablet")
            binding.imgIapBg.setImageResource(R.drawable.img_iap_header_tablet)
        } else {
            DebugLog.log("Phone")
            binding.imgIapBg.setImageResource(R.drawable.img_iap_header_phone)
        }
        // Called last, because the listener callbacks write to binding views, which must already
        // be inflated.
        connectBilling()
    }

    /**
     * Releases the billing object when one was created; it is null if the screen never connected.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (nwBilling != null) {
            nwBilling?.destroy()
            DebugLog.log("destroy nwBilling")
        }
    }
}

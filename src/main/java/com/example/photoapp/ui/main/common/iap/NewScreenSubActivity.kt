/*
 * Shows a paywall for a single product, either the subscription or the one-time purchase, and buys
 * it through NWBilling. onCreate reads an optional Data extra, wires the close, privacy, terms and
 * purchase buttons, sets products from AdsRemoteConfig.testOnePurchase, styles the screen, then
 * calls connectBilling. Billing starts with a NewScreenBillingListener that holds this activity,
 * and showPlans, restorePurchases and onPurchaseComplete are public members that outside code can
 * call. showPlans puts subscribeState or restoreState into subscriptionInfo, which
 * bindSubscriptionData renders and the purchase button reads to pick what to buy.
 */
package com.example.photoapp.ui.main.common.iap

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import app.callbacks.DismissDialogListener
import app.iap.NewScreenBillingListener
import app.iap.NewScreenDialogListener
import app.iap.PlanItem
import app.imagegen.BaseActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import billing.ProductIds
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.model.Data
import com.example.photoapp.ui.main.MainActivity
import com.example.photoapp.utils.BrowserUtils
import com.example.photoapp.utils.isTablet
import com.example.photoapp.utils.setDebouncedClickListener
import com.jalvenor.libraries.nwbilling.NWBilling
import com.jalvenor.libraries.nwbilling.NWProduct
import com.example.photoapp.databinding.NewSubBinding
import app.ui.gradient.GradientHelper
import logging.Logger as DebugLog
import paywall.ShowDialogCallback
import paywall.ShowDialogFragment

import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class NewScreenSubActivity : BaseActivity() {
    lateinit var binding: NewSubBinding
    /**
     * Set only by connectBilling, so it stays null while the device was offline there; every use
     * goes through ?. and is skipped until then.
     */
    var billing: NWBilling? = null
    /**
     * Starts empty and is filled in onCreate before connectBilling; showPlans reads first(), which
     * throws NoSuchElementException on an empty list.
     */
    var products: List<NWProduct> = emptyList()
    /**
     * Passed on to MainActivity by openMainScreen under the "imageData" key.
     */
    private var imageData: Data = Data()
    /**
     * The plan both shown and bought; it is a default PlanItem() until showPlans runs.
     */
    private var subscriptionInfo: PlanItem = PlanItem()

    /** The plans as the store prices them: the one-time one, the subscription, and the one on offer. */
    var restoreState = PlanItem()
    var subscribeState = PlanItem()
    var loadState = PlanItem()
    /**
     * When isOnline reports a connection, billing is created with its listener and the service
     * connection is started; otherwise billing stays null and a dialog offers RETRY, handled by
     * NewScreenDialogListener, or DISMISS.
     */
    private fun connectBilling() {
        if (isOnline(this)) {
            // khởi tạo nw billing.
            billing = NWBilling(this)
            // tạo instance nwBillingListener.
            val nwBillingListener = NewScreenBillingListener(this)
            // add một biến billingListener cho nwBilling.
            billing?.setListener(nwBillingListener)
            // bắt đầu service billing.
            billing?.startServiceConnection()
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Can't connect to Google Play")
            builder.setMessage("Please check your internet connection!")
            // Not cancelable, so back or an outside tap cannot close the dialog; the user must
            // press one of the two buttons.
            builder.setCancelable(false)
            builder.setPositiveButton("RETRY", NewScreenDialogListener(this))
            builder.setNegativeButton("DISMISS", DismissDialogListener())
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        }
    }

    /** Reconnects when billing could not start, otherwise reads again what the user owns. */
    fun restorePurchases() {
        // A null billing means connectBilling ran while offline, so this tries the whole
        // connection again rather than querying.
        if (billing == null) {
            connectBilling()
        } else {
            // Both product types are queried, since the screen may sell either.
            billing?.asyncSubscription()
            billing?.asyncInApp()
        }
    }

    /**
     * The plan on offer is the product that test_one_purchase chose, now that the store has
     * priced it.
     */
    fun showPlans() {
        // With testOnePurchase 0, products holds SUBS, so subscribeState is chosen; with 1 or any
        // other value it holds INAPP, so restoreState is chosen. The chosen state must already
        // hold its store data.
        subscriptionInfo = if (products.first().id == ProductIds.SUBS) subscribeState else restoreState
        // loadState is kept equal to the chosen plan.
        loadState = subscriptionInfo
        bindSubscriptionData(this)
    }

    /** Every screen that listens for "reloadIAP" updates, and the user goes on as from the close button. */
    fun onPurchaseComplete() {
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("reloadIAP"))
        ShowDialogCallback(this).invoke()
    }

    companion object {

        /**
         * Starts MainActivity with imageData, then finishes this activity 200 ms later on the main
         * looper instead of at once.
         */
        fun openMainScreen(activity: NewScreenSubActivity) {
            DebugLog.log("Go to Main")
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("imageData", activity.imageData)
            activity.startActivity(intent)
            Handler(Looper.getMainLooper()).postDelayed({
                activity.finish()
            }, 200)
        }

        /**
         * Writes the titles and price from subscriptionInfo, sets the description by product id,
         * then shakes the purchase button and tvState1 to draw attention.
         */
        fun bindSubscriptionData(activity: NewScreenSubActivity) {
            DebugLog.log("Title 1 :${activity.subscriptionInfo.title1}")
            DebugLog.log("Title 2 :${activity.subscriptionInfo.title2}")
            DebugLog.log("Price Text :${activity.subscriptionInfo.priceText}")

            activity.binding.txtTitle.setText(activity.subscriptionInfo.title1)
            activity.binding.txtIAP.setText(activity.subscriptionInfo.title2)
            activity.binding.tvPrice.text = activity.subscriptionInfo.priceText
            // An id matching neither product leaves txtDescription with its previous text.
            when (activity.subscriptionInfo.id) {
                ProductIds.SUBS -> {
                    activity.binding.txtDescription.text = "Auto-renewable. Cancel anytime"
                }

                ProductIds.INAPP -> {
                    activity.binding.txtDescription.text = "One time payment"
                }
            }
            YoYo.with(Techniques.Shake).playOn(activity.binding.btnPurchase)
            YoYo.with(Techniques.Shake).playOn(activity.binding.tvState1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewSubBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The as? cast also keeps the current imageData when the extra holds some other type.
        if (intent != null) {
            // Opened from inside the app (premium buttons and gates) there is no "imageData" extra;
            // the default Data() then remains.
            imageData = intent.getSerializableExtra("imageData") as? Data ?: imageData
        }

        // A new fragment is built on every click, so its own checks pass; the manager checks stop
        // show from committing after the state is saved, which would throw IllegalStateException.
        binding.btnClose.setDebouncedClickListener {
            val dialogFragment = ShowDialogFragment()
            dialogFragment.hostActivity = this
            dialogFragment.callback = ShowDialogCallback(this)
            val fragmentManager = supportFragmentManager
            // show only when the dialog is not already attached and the manager can still commit
            if (!dialogFragment.isAdded
                && !fragmentManager.isDestroyed
                && !fragmentManager.isStateSaved
                && dialogFragment.dialog == null
                && !dialogFragment.isVisible
            ) {
                dialogFragment.show(fragmentManager, "ShowDialog")
            }
        }

        // The analytics event is logged before the browser opens the privacy page.
        binding.btnPrivacy.setDebouncedClickListener {
            AppAnalytics.privacyClicked()
            BrowserUtils.openLink(
                this,
                "http://app.example/privacy.html"
            )
        }
        binding.btnTerm.setDebouncedClickListener {
            AppAnalytics.termClicked()
            BrowserUtils.openLink(
                this,
                "http://app.example/terms-of-use.html"
            )
        }


        // Offline, only a toast is shown. Online, the click is logged with the plan id and the
        // price on screen, then the product is bought by subscriptionInfo.id with type "subs" or
        // "inapp".
        binding.btnPurchase.setDebouncedClickListener {
            DebugLog.log("Purchase click !")
            if (isOnline(this)) {
                AppAnalytics.purchaseIAPClicked(
                    subscriptionInfo.id,
                    binding.tvPrice.text.toString()
                )
                DebugLog.log("Subscription : ${subscriptionInfo.id}")
                // An id matching neither product, such as the default before showPlans, buys
                // nothing; a null billing also skips the buy.
                when (subscriptionInfo.id) {

                    ProductIds.SUBS -> {
                        DebugLog.log("Subscription : ${ProductIds.SUBS}")
                        val product = NWProduct(ProductIds.SUBS, "subs")
                        billing?.buy(this, product)
                    }

                    ProductIds.INAPP -> {
                        DebugLog.log("Subscription : ${ProductIds.INAPP}")
                        val product = NWProduct(ProductIds.INAPP, "inapp")
                        billing?.buy(this, product)
                        }


                }
            } else {
                Toast.makeText(this, "No internet connection!", Toast.LENGTH_LONG).show()
            }
        }


        // Only 0 selects the subscription product, and any other value, including 1, selects the
        // one-time product. The list built here is kept in products, while the purchase button
        // buys by subscriptionInfo.id instead.
        when (AdsRemoteConfig.testOnePurchase) {
            0 -> products = listOf(
                NWProduct(ProductIds.SUBS, "subs"),
            )

            1 -> products = listOf(
                NWProduct(ProductIds.INAPP, "inapp"),
            )

            else -> products = listOf(
                NWProduct(ProductIds.INAPP, "inapp"),
            )
        }


        // Six colours are passed, the fifth repeating the fourth.
        GradientHelper.applyGradient(
            binding.frameLayout,
            intArrayOf(
                Color.parseColor("#FF7474"),
                Color.parseColor("#FF829D"),
                Color.parseColor("#FF8CBC"),
                Color.parseColor("#C86CB8"),
                Color.parseColor("#C86CB8"),
                Color.parseColor("#25A3FF")
            )
        )

        // Pads the container's bottom by the system bar inset and returns the insets unconsumed,
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, windowInsets ->
            v.updatePadding(bottom = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            windowInsets
        }

        // Picks the header image by device size, using isTablet.
        if (isTablet()) {
            DebugLog.log("Tablet")
            binding.imgIapBg.setImageResource(R.drawable.img_new_iap_header_tablet)
        } else {
            DebugLog.log("Phone")
            binding.imgIapBg.setImageResource(R.drawable.img_new_iap_header_phone)
        }
        // Runs last, after products has been set, because showPlans reads products.
        connectBilling()
    }


    /**
     * Releases the billing connection only when one was created, which can be never if the device
     * was offline at every attempt.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (billing != null) {
            billing?.destroy()
            DebugLog.log("destroy nwBilling")
        }
    }


    /**
     * Back goes straight to super, so it skips the dialog that the close button shows.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }


}

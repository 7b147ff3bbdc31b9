/*
 * Shows a purchase screen offering two subscriptions (weekly and yearly) and a one-time lifetime
 * product, and moves the user on once a purchase succeeds or an active subscription is found.
 * onCreate reads the launch extras, wires the buttons and the three-way segment selector, and then
 * starts billing. When billing reports it is initialized and connected, purchasing is enabled,
 * owned subscriptions are checked and the three price listings are requested. Each listing
 * response adds SubPackage entries to subPackages. The entry whose index equals the selected
 * segment position sets iapSubscription and the price texts, and finishAction is the single exit
 * path.
 */
package com.example.photoapp.ui.main.iap

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.SkuDetails
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.captaindroid.tvg.Tvg
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.photoapp.R
import com.example.photoapp.databinding.ActivitySubBinding
import com.example.photoapp.manager.AppAnalytics
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.model.Data
import com.example.photoapp.model.DataPopulars
import com.example.photoapp.ui.main.MainActivity
import com.example.photoapp.utils.ChromeUtil
import app.imagegen.BaseActivity
import com.example.photoapp.utils.singleClick
import com.orhanobut.logger.Logger

class SubActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener is registered, so every view access in the
     * callbacks runs after it is set.
     */
    private lateinit var binding: ActivitySubBinding
    /**
     * Stays null until setUpIAP runs and is released in onDestroy. Callbacks inside setUpIAP use
     * it with !! because it is already assigned by the time they fire.
     */
    private var billing: BillingProcessor? = null
    /**
     * Set to true only in onBillingInitialized when the processor is connected. Until then the
     * purchase button shows a toast instead of buying.
     */
    private var isReadyPurchase = false
    /**
     * Comes from the "splash" extra and chooses which branch finishAction takes.
     */
    var isShowFromSplash = false
    /**
     * Appended to by showPriceFromInfo, one entry per recognised listing. The index field ties an
     * entry to a segment position: 0 weekly, 1 yearly, 2 lifetime.
     */
    var subPackages = arrayListOf<SubPackage>()
    /**
     * Filled from the launch extras and forwarded to MainActivity only on the splash branch of
     * finishAction.
     */
    private val homeData = Data()
    /**
     * Empty until a package matching the current segment has loaded. With an empty value the
     * purchase `when` matches no branch, so a click starts no purchase.
     */
    var iapSubscription = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without extras, homeData keeps its defaults and isShowFromSplash stays false. If extras
        // exist but lack "styles" or "popularArts", the !! throws here.
        intent.extras?.let {
            isShowFromSplash = it.getBoolean("splash")
            homeData.apply {
                styles = it.getParcelableArrayList("styles")!!
                popular_arts = it.getParcelable<DataPopulars>("popularArts")!!
            }
        }
        binding.btnClose.singleClick {
            AppAnalytics.closeIAPClicked()
            finishAction()
        }
        binding.btnPrivacy.singleClick {
            Log.d(LOG_TAG, "Privacy Policy !")
            AppAnalytics.privacyClicked()
            ChromeUtil.show(this, "http://app.example/privacy.html")
        }
        binding.btnTerm.singleClick {
            Log.d(LOG_TAG, "Term of use !")
            AppAnalytics.termClicked()
            ChromeUtil.show(this, "http://app.example/terms-of-use.html")
        }
        binding.btnPurchase.singleClick {
            Logger.e("Purchase click !")
            if (isReadyPurchase) {
                AppAnalytics.purchaseIAPClicked(
                    iapSubscription,
                    binding.tvPrice.text.toString()
                )
                Logger.e("Subscription : $iapSubscription")
                // The two subscription ids go through subscribe and the lifetime id through
                // purchase. Any other value, including the empty string, does nothing.
                when (iapSubscription) {
                    "newway.ai.art.image.generator.weekly1" -> {
                        billing?.subscribe(this, iapSubscription)
                    }
                    "newway.ai.art.image.generator.yearly1" -> {
                        billing?.subscribe(this, iapSubscription)
                    }
                    "newway.ai.art.image.generator.lifetime1" -> {
                        billing?.purchase(this, iapSubscription)
                    }
                }
            } else {
                Toast.makeText(this, "Google Play is not available!", Toast.LENGTH_LONG).show()
            }
        }

        // Recolours the three labels so only the chosen one uses the selected colour, and logs the
        // choice. It then re-selects the matching package below.
        binding.segmentPrice.setOnPositionChangedListener { position ->
            Logger.e("Value : $position")
            when (position) {
                0 -> {
                    binding.txtWeekly.setTextColor(
                        ContextCompat.getColor(this, R.color.colorSelectIAP)
                    )
                    binding.txtYearly.setTextColor(
                        ContextCompat.getColor(this, R.color.colorUnSelectIAP)
                    )
                    binding.txtLifetime.setTextColor(
                        ContextCompat.getColor(this, R.color.colorUnSelectIAP)
                    )
                    AppAnalytics.weekPackageClicked("Weekly", binding.tvPrice.text.toString())
                }
                1 -> {
                    binding.txtWeekly.setTextColor(
                        ContextCompat.getColor(this, R.color.colorUnSelectIAP)
                    )
                    binding.txtYearly.setTextColor(
                        ContextCompat.getColor(this, R.color.colorSelectIAP)
                    )
                    binding.txtLifetime.setTextColor(
                        ContextCompat.getColor(this, R.color.colorUnSelectIAP)
                    )
                    AppAnalytics.yearPackageClicked("Yearly", binding.tvPrice.text.toString())
                }
                2 -> {
                    binding.txtWeekly.setTextColor(
                        ContextCompat.getColor(this, R.color.colorUnSelectIAP)
                    )
                    binding.txtYearly.setTextColor(
                        ContextCompat.getColor(this, R.color.colorUnSelectIAP)
                    )
                    binding.txtLifetime.setTextColor(
                        ContextCompat.getColor(this, R.color.colorSelectIAP)
                    )
                    AppAnalytics.lifeTimePackageClicked("Lifetime", binding.tvPrice.text.toString())
                }
            }
            // Same selection step as in showPriceFromInfo. For example, position 1 finds the
            // yearly entry and shows "per year" with the auto-renew note. If that entry has not
            // loaded yet, iapSubscription and the texts keep their previous values.
            subPackages.forEach { sp ->
                if (sp.index == binding.segmentPrice.position) {
                    iapSubscription = sp.id
                    binding.tvState1.text = sp.title1
                    binding.tvState2.text = sp.title2
                    binding.tvPrice.text = sp.price
                    when (sp.index) {
                        0, 1 -> {
                            binding.tv2.text = "Auto-renewable. Cancel anytime"
                        }
                        2 -> {
                            binding.tv2.text = "One time payment"
                        }
                    }
                }
            }
        }
        // Billing starts last, so its callbacks find the colours and insets already applied.
        setUpColor()
        setUpView()
        setUpIAP()
        if (isTablet(this)) {
            Logger.e("is tablet")
            binding.imgIapBg.setImageResource(R.drawable.img_iap_header_tablet)
        } else {
            Logger.e("is not tablet")
            binding.imgIapBg.setImageResource(R.drawable.img_iap_header_phone)
        }
    }

    /**
     * Compares only the size bits of screenLayout. LARGE or XLARGE counts as a tablet, while
     * SMALL, NORMAL and UNDEFINED count as a phone.
     */
    private fun isTablet(context: Context): Boolean {
        val isLargeTablet =
            context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
        val isTablet =
            context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE
        return isLargeTablet || isTablet
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the processor only if setUpIAP created one.
        billing?.let {
            billing?.release()
        }
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    private fun setUpView() {
        // Uses the system gesture insets as top and bottom margins of the container. Returning
        // CONSUMED stops child views from also receiving these insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures())
            // Apply the gesture insets as margins of the container.
            binding.container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
                bottomMargin = insets.bottom
            }
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun setUpIAP() {
        // Registers the callbacks that drive the screen: a purchase or an initialized connection
        // leads on to finishAction or getInfoIAP.
        billing = BillingProcessor(this, null, object : BillingProcessor.IBillingHandler {
            // Records analytics with the currently selected id, marks the user as purchased and
            // leaves the screen.
            override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
                Log.e("IAP", "onProductPurchased")
                AppAnalytics.iapPurchased(iapSubscription)
                AppPreferences.isPurchased = true
                finishAction()
            }

            // Only logs the owned subscription ids and changes no state.
            override fun onPurchaseHistoryRestored() {
                val listSub = billing!!.listOwnedSubscriptions()
                for (sku in listSub) {
                    Log.e("IAP", "onPurchaseHistoryRestored : sku = $sku")
                }
            }

            override fun onBillingError(errorCode: Int, error: Throwable?) {
                Log.e("IAP onBillingError", "error = ${error?.localizedMessage}")
                // Falls back to a generic message when the error is null or has no message.
                val notify = error?.localizedMessage ?: "Something error! Please try again!"
                Toast.makeText(baseContext, notify, Toast.LENGTH_LONG).show()
            }

            override fun onBillingInitialized() {
                // Without a connection the flag stays false and no prices are requested, so the
                // screen keeps its initial texts.
                if (billing!!.isConnected) {
                    isReadyPurchase = true
                    getInfoIAP()
                }
            }
        })
    }

    private fun setUpColor() {
        // Applies a multi-colour text gradient to tvImageAi.
        Tvg.change(
            binding.tvImageAi, intArrayOf(
                Color.parseColor("#FF7474"),
                Color.parseColor("#FF829D"),
                Color.parseColor("#FF8CBC"),
                Color.parseColor("#C86CB8"),
                Color.parseColor("#C86CB8"),
                Color.parseColor("#25A3FF"),
            )
        )
    }

    private fun getInfoIAP() {
        if (billing != null) {

            // The owned-purchase check and the three listing requests are all started here without
            // waiting for each other, so their responses can arrive in any order.
            billing?.loadOwnedPurchasesFromGoogleAsync(object : BillingProcessor.IPurchasesResponseListener {
                override fun onPurchasesSuccess() {
                    val listSub = billing!!.listOwnedSubscriptions()
                    // forEach is inline, so this return leaves onPurchasesSuccess itself. The loop
                    // stops at the first active subscription, and finishAction runs at most once
                    // from here.
                    listSub.forEach { sku ->
                        val isSub = billing!!.isSubscribed(sku)
                        if (isSub) {
                            Log.e("IAP", "sku = $sku == isSub = $isSub")
                            AppPreferences.isPurchased = true
                            finishAction()
                            return
                        }
                    }
                }

                override fun onPurchasesError() {
                    Log.e("IAP", "onPurchasesError")
                }
            })

            getSubDetail("newway.ai.art.image.generator.weekly1")
            getSubDetail("newway.ai.art.image.generator.yearly1")
            getOneTime()
        }

    }

    private fun getSubDetail(id: String) {
        if (billing != null) {
            // Requests subscription listing details for one id. Both the result and any error are
            // handled by the listener.
            billing?.getSubscriptionListingDetailsAsync(
                id,
                object : BillingProcessor.ISkuDetailsResponseListener {
                    override fun onSkuDetailsError(error: String?) {
                        Log.e("TAG", error.toString())
                    }

                    override fun onSkuDetailsResponse(products: MutableList<SkuDetails>?) {
                        Log.e("TAG", "onSkuDetailsResponse size  = ${products?.size}")
                        showPriceFromInfo(products)
                    }
                })
        }
    }

    private fun getOneTime() {
        if (billing != null) {
            // The lifetime product is queried as a one-time purchase listing, not as a
            // subscription, which matches the purchase call used for it.
            billing?.getPurchaseListingDetailsAsync(
                "newway.ai.art.image.generator.lifetime1",
                object : BillingProcessor.ISkuDetailsResponseListener {
                    override fun onSkuDetailsError(error: String?) {
                        Log.e("TAG", error.toString())
                    }

                    override fun onSkuDetailsResponse(products: MutableList<SkuDetails>?) {
                        showPriceFromInfo(products)
                    }

                })
        }
    }

    /**
     * A null list is ignored and unknown product ids are skipped. Each response then re-applies
     * the selection and shakes the buy button and label, even when the list is empty.
     */
    private fun showPriceFromInfo(products: MutableList<SkuDetails>?) {
        if (products != null) {
            for (it in products) {
                Logger.e("id = ${it.productId} -- price = $it")
                it.productId?.let { id ->
                    when (id) {
                        "newway.ai.art.image.generator.lifetime1" -> {
                            subPackages.add(
                                SubPackage(
                                    "newway.ai.art.image.generator.lifetime1",
                                    "Just",
                                    it.priceText,
                                    "",
                                    2
                                )
                            )
                        }
                        "newway.ai.art.image.generator.weekly1" -> {
                            subPackages.add(
                                SubPackage(
                                    "newway.ai.art.image.generator.weekly1",
                                    "Just",
                                    it.priceText,
                                    "per week",
                                    0
                                )
                            )
                        }
                        "newway.ai.art.image.generator.yearly1" -> {
                            subPackages.add(
                                SubPackage(
                                    "newway.ai.art.image.generator.yearly1",
                                    "Just",
                                    it.priceText,
                                    "per year",
                                    1
                                )
                            )
                        }
                    }
                }

            }
            // Because selection depends on the segment position, not on arrival order, a later
            // response leaves the current choice alone. For example, with position 0, the weekly
            // data stays shown when the yearly listing arrives.
            subPackages.forEach { sp ->
                if (sp.index == binding.segmentPrice.position) {
                    iapSubscription = sp.id
                    binding.tvState1.text = sp.title1
                    binding.tvState2.text = sp.title2
                    binding.tvPrice.text = sp.price
                    when (sp.index) {
                        0, 1 -> {
                            binding.tv2.text = "Auto-renewable. Cancel anytime"
                        }
                        2 -> {
                            binding.tv2.text = "One time payment"
                        }
                    }
                }
            }
            YoYo.with(Techniques.Shake).playOn(binding.btnPurchase)
            YoYo.with(Techniques.Shake).playOn(binding.txtIAP)
        }
    }

    /**
     * The splash branch opens MainActivity with the home data, then closes every activity in this
     * task's affinity 200 ms later. Otherwise only this screen closes, a "reloadIAP" broadcast is
     * sent and a zoom transition plays.
     */
    private fun finishAction() {
        if (isShowFromSplash) {
            Logger.e("Go to Main")
            val intent = Intent(this, MainActivity::class.java)

            val bundle = Bundle()
            bundle.putParcelable("popularArts", homeData.popular_arts)
            bundle.putParcelableArrayList("styles", homeData.styles)
            intent.putExtras(bundle)
            startActivity(intent)
            Handler(Looper.getMainLooper()).postDelayed({
                finishAffinity()
            }, 200)
        } else {
            finish()
            sendBroadcast(Intent("reloadIAP"))
            Animatoo.animateZoom(this)
        }
    }
}

/*
 * Builds a tools screen whose buttons run their actions behind a full-screen ad gate, with a
 * native ad panel and blurred overlay views for non-premium users. onAttach reads the screen's
 * Data from the arguments. onCreate registers a result launcher and asks for a native ad.
 * onCreateView inflates the binding, drops any cached ad, wires the click handlers and sets up the
 * blur views. onResume asks for the ad again and refreshes the purchase overlay. The nullable
 * binding and the cached nativeAd are shared by these callbacks, and every check against
 * AppPreferences.isPurchased decides whether ads and the overlay show at all.
 */
package ui.tools

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout

import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.ads.AdmobObject
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.model.Data
import com.example.photoapp.utils.ViewUtils
import com.google.android.gms.ads.nativead.NativeAd

import blog.BlurOutlineProvider
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

import app.imagegen.BaseActivity
import app.imagegen.BaseFragment
import app.imagegen.ResultCallback
import app.imagegen.SubscriptionLauncher
import app.binding.OverlayBinding
import logging.Logger


class ToolsFragment : BaseFragment() {
    companion object {
        val DEFAULT_FLAG = 0

        // Shows a full-screen ad before running the action, unless the user is premium or no ad is loaded.
        fun gateWithAds(toolsFragment: ToolsFragment, function: () -> Unit) {
            // Premium users never see the ad: the action runs at once and the method returns.
            if (AppPreferences.isPurchased()) {
                Logger.log("isPurchased")
                function.invoke()
                return
            }
            // A null adsFull is taken to mean no full-screen ad is loaded, so the action runs
            // right away instead of waiting on an ad that cannot show.
            if (AdmobObject.adsFull == null) {
                Logger.log("Ads full null")
                function.invoke()
                return
            }
            // Only a BaseActivity exposes adsManager. The action is wrapped in ShowFullCallback
            // and handed to showFull, so in this branch it runs from the ad manager's callback
            // rather than from this method.
            if (toolsFragment.activity is BaseActivity
                && toolsFragment.activity != null
            ) {
                toolsFragment.requireActivity().let {
                    toolsFragment.activity?.let { activity ->
                        (activity as BaseActivity).adsManager?.showFull(
                            it,
                            AdsRemoteConfig.tools.start_open_home,
                            AdsRemoteConfig.tools.loop_open_home,
                            "start_open_home",
                            ShowFullCallback(function)
                        )
                    }
                }

            } else {
                // A host of another type, or no host at all, also runs the action directly.
                Logger.log("Activity null")
                function.invoke()
            }
        }
    }

    /**
     * Holds an empty Data until onAttach finds a HOME_DATA entry in the arguments.
     */
    var homeData: Data = Data()

    init {
        ArrayList<Any>()
        // Result callers must be registered before the fragment is created, and the initializer
        // runs before any lifecycle callback.
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResultCallback(1)
        )
    }

    /**
     * Caches the loaded ad. A non-null value is the guard in loadNativeAd, and onCreateView
     * destroys and clears it.
     */
    var nativeAd: NativeAd? = null

    /**
     * Premium users get panelLayout hidden. Everyone else gets a request to adsManager, and the
     * returned ad's assets are copied into adPanel.
     */
    fun loadNativeAd() {
        if (AppPreferences.isPurchased()) {
            binding?.panelLayout?.visibility = View.GONE
        } else {
            // A native ad is requested only once per fragment view; onCreate and onResume both call
            // this, and the cached ad stops a second request from replacing the one already shown.
            if (nativeAd == null) {
                if (activity is BaseActivity && activity != null) {
                    activity?.let { activity ->
                        (activity as BaseActivity).adsManager?.showNative(
                            requireActivity()
                        ) { nativeAdValue: NativeAd? ->
                            if (nativeAdValue != null) {
                                // The ad is cached before any view is filled. If it arrives while
                                // binding is still null, as it can after the call from onCreate,
                                // the ad is kept but no view shows it.
                                nativeAd = nativeAdValue
                                binding?.apply {
                                    nativeAd?.apply {
                                        val mMediaView = adPanel.mediaView
                                        val adView = adPanel.adView
                                        // Each optional asset follows one pattern. A missing asset
                                        // hides its view: INVISIBLE keeps the space, and the icon
                                        // uses GONE to collapse it. A present asset is shown and
                                        // its view is registered on adView.
                                        if (mediaContent == null) {
                                            mMediaView.visibility = View.INVISIBLE
                                        } else {
                                            // Set the media content.
                                            mMediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                                            mediaContent?.let {
                                                mMediaView.setMediaContent(it)
                                            }
                                            adView.mediaView = mMediaView
                                        }

                                        if (body == null) {
                                            adPanel.headlineText.visibility = View.INVISIBLE
                                        } else {
                                            // The body text is displayed in headlineText, and that
                                            // view is registered as the ad's body view.
                                            adView.bodyView = adPanel.headlineText
                                            adPanel.headlineText.text = body
                                        }

                                        if (headline == null) {
                                            adPanel.callToActionText.visibility =
                                                View.INVISIBLE
                                        } else {
                                            // The headline text goes into callToActionText, while
                                            // the whole actionRow is registered as the headline
                                            // view.
                                            adPanel.callToActionText.text = headline
                                            adView.headlineView = adPanel.actionRow
                                        }

                                        if (icon == null) {
                                            adPanel.iconImage.visibility = View.GONE
                                        } else {
                                            adView.iconView = adPanel.iconImage
                                            adPanel.iconImage.setImageDrawable(icon!!.drawable)
                                            adPanel.iconImage.visibility = View.VISIBLE
                                        }


                                        // adCard ends up as the call-to-action view, so a tap
                                        // anywhere on the card counts as the click. The label goes
                                        // into bodyText. When there is no call to action nothing
                                        // here runs, and bodyText keeps whatever text the layout
                                        // gives it.
                                        if (callToAction != null) {
                                            adView.callToActionView = adView
                                            adView.callToActionView = adPanel.adCard
                                            adPanel.bodyText.text =
                                                callToAction
                                        }

                                        if (starRating == null) {
                                            adPanel.ratingBar.visibility = View.INVISIBLE
                                        } else {
                                            adView.starRatingView = adPanel.ratingBar
                                            // starRating is a Double, for example 4.5, which
                                            // becomes 4.5f on the rating bar.
                                            adPanel.ratingBar.rating =
                                                starRating!!.toFloat()
                                        }
                                        // Binds the ad last, after every asset view has been
                                        // assigned to adView.
                                        adView.setNativeAd(nativeAdValue)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stays null until onCreateView. Every access uses a safe call, so ad callbacks and refreshes
     * that arrive without a view do nothing.
     */
    var binding: OverlayBinding? = null
    override fun onResume() {
        super.onResume()
        Logger.log("onResume")
        // Each return to the screen re-checks the purchase state, so a purchase made elsewhere
        // hides the ad panel and the overlay. loadNativeAd makes no request while an ad is cached.
        loadNativeAd()
        refreshIapButton()
    }

    fun applyBlur(contentLayout: ConstraintLayout, blurView: BlurView) {
        // Clipping to the outline from BlurOutlineProvider limits the blurred pixels to that
        // shape.
        blurView.setClipToOutline(true)
        blurView.outlineProvider = BlurOutlineProvider(blurView)

        activity?.let { activity ->
            val windowBackground: Drawable = activity.window.decorView.background

            context?.apply {
                // API 31 (S) and later blur with RenderEffect. Older versions use RenderScript,
                // which needs the Context.
                val algorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    RenderEffectBlur()
                } else {
                    RenderScriptBlur(this)
                }

                // A radius of 1f gives only a very light softening of the content behind each
                // view.
                blurView.setupWith(contentLayout, algorithm)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(1f)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger.log("onAttach")
        arguments?.let {
            // The cast throws a ClassCastException if something other than Data is stored under
            // HOME_DATA. When the key is absent, the default Data stays.
            val data = it.getSerializable("HOME_DATA")
            if (data != null) {
                homeData = data as Data
                val tools = homeData.styles
            }
        }
    }

    var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher's callback is empty, so any result it receives is ignored.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }
        loadNativeAd()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = OverlayBinding.inflate(inflater, container, false)
        // The new binding has no ad bound in its panel, so any earlier ad is destroyed to release
        // it. Clearing the field lets the next loadNativeAd, from onResume, request and bind a
        // fresh ad into this view.
        nativeAd?.destroy()
        nativeAd = null

        // Each of the three tool buttons hands its action object, built with this fragment, to
        // gateWithAds, so a non-premium tap may show a full-screen ad first.
        binding?.btnSketchToImage?.let {
            ViewUtils.setOnClick(it) {
                ToolsFragment.gateWithAds(
                    this,
                    SketchGateAction(this)
                )
            }
        }

        binding?.footerLayout?.let {
            ViewUtils.setOnClick(it) {
                ToolsFragment.gateWithAds(
                    this,
                    MixerGateAction(this)
                )
            }
        }

        binding?.toolbarLayout?.let {
            ViewUtils.setOnClick(it) {
                ToolsFragment.gateWithAds(
                    this,
                    PromptGateAction(this)
                )
            }
        }

        binding?.headerLayout?.let {
            ViewUtils.setOnClick(it) {
                // If the package is installed it is launched directly. Otherwise its store page is
                // opened with a market URI. When no app handles that scheme, the
                // ActivityNotFoundException is printed and the tap does nothing.
                if (this.context != null && this.context?.packageManager?.getLaunchIntentForPackage(
                        "newway.ai.avatar.maker.art.photo"
                    ) != null
                ) {
                    this.context?.let {
                        startActivity(
                            it.packageManager.getLaunchIntentForPackage(
                                "newway.ai.avatar.maker.art.photo"
                            )!!
                        )
                    }
                } else {
                    try {
                        this.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("market://details?id=newway.ai.avatar.maker.art.photo")
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        binding?.backButton?.let {
            ViewUtils.setOnClick(it) {
                // The subscription action goes through runIfAttached rather than the ad gate.
                runIfAttached(SubscriptionLauncher(this))
            }
        }

        // All five blur views sample the same contentLayout, so each one blurs whatever part of
        // that layout lies behind it.
        binding?.contentLayout?.let {
            binding?.bottomBlur?.let { blurView ->
                applyBlur(it, blurView)
            }
            binding?.rightBlur?.let { blurView ->
                applyBlur(it, blurView)
            }
            binding?.leftBlur?.let { blurView ->
                applyBlur(it, blurView)
            }
            binding?.topBlur?.let { blurView ->
                applyBlur(it, blurView)
            }
            binding?.adPanel?.blurView?.let { blurView ->
                applyBlur(it, blurView)
            }
        }
        // Returns null only if inflation left binding null.
        return binding?.rootLayout
    }

    override fun resetWindowLayout() {
        super.resetWindowLayout()
        // Resetting the window layout also re-applies the overlay's visibility for the current
        // purchase state.
        refreshIapButton()
    }

    fun refreshIapButton() {
        Logger.log("Reload IAP")
        binding?.overlayFrame?.let {
            // The overlay shows for non-premium users and collapses with GONE once isPurchased is
            // true.
            it.visibility = if (AppPreferences.isPurchased()) View.GONE else View.VISIBLE
        }
    }
}

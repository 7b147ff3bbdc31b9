/*
 * Builds the settings screen and connects each of its buttons to an action. Each click handler
 * first records an analytics event, then opens a premium screen, a share chooser, an app review, a
 * feedback dialog or a browser link. onCreateView inflates the layout and stores its binding in a
 * field. It then fills in the app name and version text and hides the purchase button when a
 * purchase is recorded. onResume reads that stored binding to hide the purchase button again when
 * the screen returns.
 */
package app.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentSettingBinding
import app.feedback.FeedbackFragment
import app.feedback.SentListener
import app.imagegen.BaseFragment
import logging.Logger
import app.imagegen.ResultCallback
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.AppRating
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.MainActivity
import com.example.photoapp.ui.main.settings.SettingViewModel
import com.example.photoapp.utils.BrowserUtils
import com.example.photoapp.utils.ViewUtils
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class SettingFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before it returns. onResume reads it, which relies on the fragment
     * lifecycle creating the view before resuming.
     */
    private lateinit var binding: FragmentSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResultCallback()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = FragmentSettingBinding.bind(
            inflater.inflate(
                R.layout.fragment_setting,
                container, false
            )
        )
        this.binding = binding
        val view: View = binding.root
        // Only a MainActivity host can open the premium screen; under any other host the click
        // just logs the analytics event.
        ViewUtils.setOnClick(binding.btnIAP) {
            AppAnalytics.goToIapFromSetting()
            val activity: FragmentActivity? = activity
            if (activity is MainActivity) {
                (activity as MainActivity).openPremium()
            }
        }
        ViewUtils.setOnClick(binding.btnRestore, {
            AppAnalytics.clickRestorePurchase()
        })
        ViewUtils.setOnClick(binding.btnShare, {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "My application name"
                )
                // trimIndent drops the blank first line, so the message starts with the
                // recommendation sentence followed by a blank line and the store link.
                val shareMessage =
                    "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=newway.ai.art.image.picture.photo.generator.avatar.maker".trimIndent()
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                // Wrapping the intent in a chooser shows the app picker on every share instead of
                // reusing a default app.
                startActivity(Intent.createChooser(shareIntent, "choose one"))
            } catch (e: Exception) {
            }
        })
        ViewUtils.setOnClick(binding.btnRateApp, {
            AppAnalytics.clickRateApp()
            // Context is still null-checked inside the block, so the review is skipped without a
            // context.
            checkIfFragmentAttached {
                val context = context
                if (context != null) {
                    AppRating.reviewApp(context)
                }
            }
        })
        ViewUtils.setOnClick(binding.btnFeedBack, {
            AppAnalytics.clickFeedBack()
            val activity = activity
            if (activity != null) {
                val feedbackFragment = FeedbackFragment()
                // The activity is looked up when the feedback is sent, not when the dialog opens,
                // so the listener finishes whichever activity hosts the fragment at that point.
                feedbackFragment.sentListener = SentListener { this@SettingFragment.activity?.finish() }
                feedbackFragment.show(
                    activity.getSupportFragmentManager(),
                    "FeedbackFragment"
                )
            }
        })
        ViewUtils.setOnClick(binding.btnTerm, {
            AppAnalytics.termFromSettingClick()
            Logger.log("Term of use !")
            checkIfFragmentAttached {
                val ctx = context
                if (ctx != null) BrowserUtils.openLink(ctx, "http://legal.example/terms-of-use.html")
            }
        })
        ViewUtils.setOnClick(binding.btnPolicy, {
            AppAnalytics.policyFromSettingClick()
            Logger.log("Privacy Policy !")
            checkIfFragmentAttached {
                val ctx = context
                if (ctx != null) BrowserUtils.openLink(ctx, "http://legal.example/privacy.html")
            }
        })
        // Hides the purchase button at creation; onResume repeats the check so a purchase made
        // while away also hides it.
        if (AppPreferences.isPurchased()) {
            val activity = activity
            activity?.runOnUiThread { binding.btnIAP.visibility = View.GONE }
        }
        checkIfFragmentAttached {
            // Prefer the label resource; fall back to the non-localized label
            val applicationInfo = this.applicationInfo
            // A labelRes of 0 means there is no label resource, so the non-localized label is
            // used. Any nonzero id is resolved through getString, giving the localized name.
            val labelRes = applicationInfo.labelRes
            val appName =
                if (labelRes == 0) applicationInfo.nonLocalizedLabel.toString() else getString(labelRes)
            Logger.log("App Name : $appName")
            Logger.log("App Ver : 3.2.6")
            binding.txtSettingsAppName.text = appName
            // The leading space keeps a gap between the version and any text placed before it.
            binding.txtSettingsVersion.text = " v3.2.6"
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the button stays hidden after returning from the premium screen
        // once the purchase is recorded.
        if (AppPreferences.isPurchased()) {
            val activity = activity
            if (activity != null) {
                activity.runOnUiThread {
                    binding.btnIAP.visibility = View.GONE
                }
            }
        }
    }
}

/*
 * Settings screen that wires each button to an analytics event plus its action: the host's
 * purchase screen, a dark theme activity, a share chooser, the app review flow, a feedback dialog,
 * and the terms and privacy pages. onCreate must run before the dark theme button can work,
 * because it registers the result launcher that the button uses. The purchase button is hidden
 * once preferences record a purchase. That check runs when the view is built, on every resume, and
 * whenever the host calls reloadIAP.
 */
package com.example.photoapp.ui.main.settings

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.photoapp.databinding.FragmentSettingBinding
import com.example.photoapp.manager.AppAnalytics
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.AppRating
import com.example.photoapp.ui.main.MainActivity
import com.example.photoapp.ui.main.settings.darktheme.DarkThemeActivity
import com.example.photoapp.ui.main.settings.feedback.FeedbackFragment
import com.example.photoapp.ui.main.settings.feedback.FeedbackFragmentInterface
import com.example.photoapp.utils.ChromeUtil
import com.example.photoapp.utils.singleClick
import app.imagegen.BaseFragment
import com.orhanobut.logger.Logger

class SettingFragment : BaseFragment() {
    private lateinit var binding: FragmentSettingBinding
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingBinding.inflate(inflater, container, false)

        binding.btnIAP.singleClick {
            AppAnalytics.goToIapFromSetting()
            // showIap exists only on MainActivity, so the cast is guarded; in any other host the
            // tap only logs the event.
            if (activity!=null && activity is MainActivity){
                (activity as MainActivity).showIap()
            }
        }
        binding.btnDarkTheme.singleClick {
            val i = Intent(requireContext(), DarkThemeActivity::class.java)
            // The launcher is null until onCreate registers it, and a null launcher skips the
            // launch; results that come back are ignored.
            activityResultLauncher?.launch(i)
            Animatoo.animateSlideLeft(context)
        }
        binding.btnRestore.singleClick {
            AppAnalytics.clickRestorePurchase()
        }
        binding.btnShare.singleClick {
            AppAnalytics.clickShareFromSetting()
            Log.d(LOG_TAG, "SHARE")
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name")
                val shareMessage = "\nLet me recommend you this application\n\n"
                // trimIndent drops the leading blank line, so the text becomes the recommendation
                // line, one blank line, then the store link.
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    (shareMessage + "https://play.google.com/store/apps/details?id=com.example.photoapp").trimIndent()
                )
                // Any exception from building or starting the chooser is caught and swallowed, so
                // the tap then does nothing visible.
                startActivity(Intent.createChooser(shareIntent, "choose one"))
            } catch (e: Exception) {
            }
        }
        binding.btnRateApp.singleClick {
            AppAnalytics.clickRateApp()
            AppRating.reviewApp(requireContext())
        }
        binding.btnFeedBack.singleClick {
            AppAnalytics.clickFeedBack()
            showFeedback()
        }
        binding.btnTerm.singleClick {
            AppAnalytics.termFromSettingClick()
            Logger.e("Term of use !")
            ChromeUtil.show(requireContext(), "http://photoapp.example/terms-of-use.html")
        }
        binding.btnPolicy.singleClick {
            AppAnalytics.policyFromSettingClick()
            Logger.e("Privacy Policy !")
            ChromeUtil.show(requireContext(), "http://photoapp.example/privacy.html")
        }
        setUpIAP()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        // The Activity Result API requires registration before the fragment starts, which is why
        // it happens here; the empty callback means nothing is done with the dark theme screen's
        // result.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    private var viewModel: SettingViewModel? = null

    override fun onResume() {
        super.onResume()
        setUpIAP()
    }
    private fun showFeedback() {
        if (activity !=null){
            val feedbackFragment = FeedbackFragment()
            // The listener is set before showing so that the success alert can appear once the
            // feedback fragment reports a sent message.
            feedbackFragment.setListener(object :FeedbackFragmentInterface{
                override fun sentFeedbackSuccessfully() {
                    SweetAlertDialog(this@SettingFragment.context, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Sent Successfully!")
                        .setConfirmClickListener {
                            it.dismiss()
                        }
                        .show()
                }
            })
            // Uses the activity's fragment manager, not this fragment's child manager.
            feedbackFragment.show(requireActivity().supportFragmentManager, "FeedbackFragment")
        }
    }
    private fun setUpIAP(){
        Logger.e("Reload IAP")
        if (AppPreferences.isPurchased()){
            // The change is posted to the UI thread through the activity, so with no attached
            // activity the button keeps its state. This method only hides the button and never
            // shows it again.
            activity?.runOnUiThread {
                binding.btnIAP.visibility = View.GONE
            }
        }
    }
    /**
     * Lets the host rerun the purchase-state check outside the lifecycle callbacks.
     */
    fun reloadIAP(){
        setUpIAP()
    }
    companion object {
        @JvmStatic
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    override fun setUpView() {
        super.setUpView()
    }

}

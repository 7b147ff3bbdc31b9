/*
 * A bottom-sheet dialog for editing a prompt, choosing an aspect ratio and running image
 * generation again from the preview screen, then handing the finished result to
 * PreviewImageActivity. The host fills the public fields (imageGenerated, imageUri, sketchPath,
 * hostActivity and the mode flags) before showing the sheet, and onViewCreated copies
 * imageGenerated into the prompt box and the ratio buttons. The create button runs recreateImage,
 * which sends the request through ArtViewModel in mixer or hidden-shadow mode, or through
 * SketchRepository in sketch mode. Responses from both are observed: status 1 opens the result,
 * status 2 starts a countdown in the loading dialog, and anything else goes to the purchase flow.
 * A local "reloadIAP" broadcast keeps the premium icon current from onCreate to onDestroy.
 */
package app.editprompt

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.DBManager
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.model.DataArt
import com.example.photoapp.model.ImageGenerated
import com.example.photoapp.model.Prompt
import com.example.photoapp.model.Style
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import com.example.photoapp.utils.ArtGenerator
import com.example.photoapp.utils.ViewUtils
import com.example.photoapp.utils.ViewUtils.safeClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import newway.ai.art.image.picture.photo.generator.avatar.maker.R
import app.advancedsettings.AdvancedSettingsDialog
import app.advancedsettings.AppState
import app.binding.EditorToolbarBinding
import app.imagegen.GenerationCallback
import app.imagegen.GenerationHelper
import app.imagegen.LoadingTimerDialog
import app.prompt.PromptHistoryFragment
import app.sketch.core.SketchRepository
import app.texttoimage.ArtViewModel
import app.ui.dialog2.UpgradePremiumDialog
import logging.Logger
import app.photo.picker.*

class EditPromptFragment : BottomSheetDialogFragment() {

    // Created in onCreate and scoped to this fragment. It carries requests made in mixer or
    // hidden-shadow mode and is the one cancelled for those modes.
    private lateinit var viewModel: ArtViewModel
    // Scoped to this fragment. It holds the in-flight sketch call that onCancel cancels and the
    // LiveData observed in onViewCreated.
    private lateinit var sketchModel: SketchRepository
    // Set only in onCreateView. Every view access goes through ?. so calls made before the view
    // exists change no views.
    private var binding: EditorToolbarBinding? = null
    // Built once in onCreate. recreateImage shows it, a status-2 response gives it a countdown,
    // and it is dismissed when a result opens or, for purchased users, when generation fails.
    private var loadingDialog: LoadingTimerDialog? = null
    private var dialogHelper: PromptHistoryFragment? = null
    private var adHelper: UpgradePremiumDialog? = null
    // Trimmed text from the prompt box, kept in step with promptState by setPrompt2. recreateImage
    // reads it as the text to generate and to save in history.
    var prompt: String? = null
    // FILLED lets the create button start generation. Any other value makes the button shake the
    // button row instead.
    private var promptState: PromptState? = null
    // The image being edited. updateRatioSelection overwrites its ratio, recreateImage sends its
    // style and ratio, and openResult copies its ratio and style names onto the response.
    var imageGenerated: ImageGenerated? = null
    var styles: ArrayList<Style>? = null
    var selectedIndex: Int? = null
    var callback: TextToImageViewModel? = null
    // The create button regenerates only when this is a PreviewImageActivity. It is also the
    // context used to start the result screen.
    var hostActivity: Activity? = null
    private var dbManager: DBManager? = null
    // Source image for mixer requests, converted with ArtGenerator.uriToFile and passed on to the
    // result screen.
    var imageUri: Uri? = null
    // File path of the sketch. When it is null, sketch regeneration sends no request.
    var sketchPath: String? = null
    // When true, the ratio row is hidden and generation and cancellation go through viewModel, the
    // same as in mixer mode.
    var hideShadow = false
    var isMixerMode = false
    // Read only when neither hideShadow nor isMixerMode is set. If all three flags are false,
    // recreateImage saves the prompt but sends no request.
    var isSketchMode = false
    var rewardStatus = "WATCHED"
    // Registered for the local reloadIAP action in onCreate and removed in onDestroy. It therefore
    // refreshes the premium icon across the whole fragment lifetime, including times when no view
    // exists.
    private val reloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Logger.log("onReceive: broadcast")
            updatePurchaseView()
        }
    }

    // Sets up what outlives the view: the database helper, both view models, the purchase receiver
    // and the loading dialog, whose callbacks reach back into this fragment.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbManager = DBManager()
        viewModel = ViewModelProvider(this)[ArtViewModel::class.java]
        sketchModel = ViewModelProvider(this)[SketchRepository::class.java]
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(reloadReceiver, IntentFilter("reloadIAP"))
        }
        loadingDialog = LoadingTimerDialog().apply {
            loadingText = "Generating..."
            listener = (object : GenerationCallback {
                // When the dialog's countdown repeats, the current imageGenerated is written back
                // into the views. This runs once the fragment is resumed, 100 ms after being
                // posted on the main looper, and only if the fragment is still attached.
                override fun onRepeatCountDown() {
                    this@EditPromptFragment.lifecycleScope.launchWhenResumed {
                        Handler(Looper.getMainLooper()).postDelayed({
                            withContext { imageGenerated?.let { applyGeneratedImage(it) } }
                        }, 100)
                    }
                }

                override fun onCancel() {
                    AppAnalytics.cancelGenerate()
                    // Mixer or hidden-shadow mode means the request went through viewModel; any
                    // other case is treated as a sketch request, and only sketchModel's in-flight
                    // call is cancelled.
                    if (hideShadow || isMixerMode) {
                        viewModel.cancelRequest()
                    } else {
                        // currentCall is null when no sketch request is in flight, and then
                        // nothing is cancelled.
                        sketchModel.currentCall?.also {
                            Logger.log("Requesting")
                            it.cancel()
                        }
                    }
                }
            })
        }
        // Applies DialogStyle to the sheet. setStyle takes effect only if it is called before
        // onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    // Dims whatever is behind the sheet to 60% and attaches ExpandOnShowListener, which runs when
    // the dialog is shown.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.6f)
        dialog.setOnShowListener(ExpandOnShowListener(dialog))
        return dialog
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout, wires every control and syncs the premium icon. The view returned
        // is rootLayout from the binding, not the inflated root itself.
        val rootView = inflater.inflate(R.layout.fragment_edit_prompt, container, false)
        binding = EditorToolbarBinding.bind(rootView)
        // The ratio row is hidden in hide-shadow mode. The right-side history button is hidden in
        // every mode, even though its click handler is still set below.
        if (hideShadow)
            binding?.panelBinding?.ratioLayout?.visibility = View.GONE
        else
            binding?.panelBinding?.ratioLayout?.visibility = View.VISIBLE
        binding?.sideBarBinding?.rightLayout?.visibility = View.GONE

        val title_gradient = ViewUtils.gradientColors(intArrayOf())
        val gDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, title_gradient)
        gDrawable.shape = GradientDrawable.RECTANGLE
        binding?.sideBarBinding?.searchLayout?.background = gDrawable
        binding?.sideBarBinding?.searchEdit?.setOnTouchListener(EditTouchListener())
        binding?.sideBarBinding?.searchEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each edit stores the trimmed text. Blank text such as "   " becomes an empty prompt
            // with state NONE and shows the button row. Any visible character gives FILLED and
            // makes the row INVISIBLE, so the layout keeps its space.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (s.toString().trim().isEmpty()) {
                        binding?.sideBarBinding?.buttonRow?.visibility = View.VISIBLE
                        setPrompt2(s.toString().trim(), PromptState.NONE)
                    } else {
                        binding?.sideBarBinding?.buttonRow?.visibility = View.INVISIBLE
                        setPrompt2(s.toString().trim(), PromptState.FILLED)
                    }
                } ?: run {
                    binding?.sideBarBinding?.buttonRow?.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding?.sideBarBinding?.searchEdit?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                AppAnalytics.showKeyboard()
            }
        }
        // Only the search action is consumed. It hides the keyboard and returns true, while any
        // other action returns false so the default handling runs.
        binding?.sideBarBinding?.searchEdit?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppAnalytics.searchEnterPrompt()
                val inputMethodManager =
                    v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding?.sideBarBinding?.searchEdit?.setOnClickListener {
            AppAnalytics.clickEnterPrompt()
        }
        // Clearing the box also resets the prompt to empty with state NONE. That turns the create
        // button back to its empty-prompt look.
        binding?.sideBarBinding?.leftLayout?.safeClick {
            AppAnalytics.clearAllEnterPromptFromPreview()
            Logger.log("Clear All Prompt")
            binding?.sideBarBinding?.searchEdit?.setText("")
            binding?.sideBarBinding?.searchEdit?.setSelection(0)
            setPrompt2("", PromptState.NONE)
        }

        // 1:1 is open to everyone. 2:3 and 3:2 change the selection only for purchased users, and
        // other users are sent to UpgradeActivity once the fragment is resumed.
        binding?.panelBinding?.aspect11Button?.safeClick {
            AppAnalytics.clickRatioFromPreview("1:1")
            Logger.log("1:1")
            updateRatioSelection("1:1")
        }
        binding?.panelBinding?.aspect23Button?.safeClick {
            AppAnalytics.clickRatioFromPreview("2:3")
            Logger.log("2:3")
            if (AppPreferences.isPurchased())
                updateRatioSelection("2:3")
            else {
                Logger.log("Show IAP")
                showReward()
                lifecycleScope.launchWhenResumed {
                    UpgradeActivity.start(false,requireActivity(), AnalyticsKeyValue.EVENT_PREVIEW)
                }
            }
        }
        binding?.panelBinding?.aspect32Button?.safeClick {
            AppAnalytics.clickRatioFromPreview("3:2")
            Logger.log("3:2")
            if (AppPreferences.isPurchased())
                updateRatioSelection("3:2")
            else {
                Logger.log("Show IAP")
                showReward()
                lifecycleScope.launchWhenResumed {
                    UpgradeActivity.start(false,requireActivity(), AnalyticsKeyValue.EVENT_PREVIEW)
                }
            }
        }

        // The create button. With a filled prompt and a PreviewImageActivity host,
        // GenerationHelper's limit check gates recreateImage. With an empty prompt, it shakes the
        // button row instead.
        binding?.toolsLayout?.safeClick {
            if (promptState == PromptState.FILLED) {
                if (hostActivity is PreviewImageActivity) {
                    GenerationHelper.checkGenerationLimit {
                        recreateImage {
                            loadingDialog?.showTimer(childFragmentManager)
                        }
                    }
                }
            } else {
                binding?.sideBarBinding?.buttonRow?.let {
                    YoYo.with(Techniques.Shake).playOn(it)
                }
            }
        }
        binding?.footerLayout?.safeClick {
            showReward()
        }
        // The history dialog opens 200 ms after the tap, posted on the main looper. It opens only
        // if the fragment is still attached then, because promptHistory goes through withContext.
        binding?.sideBarBinding?.rightLayout?.safeClick {
            showReward()
            Handler(Looper.getMainLooper()).postDelayed({
                promptHistory()
            }, 200)
        }
        // A new upgrade dialog is made on every tap and kept in adHelper, so updatePurchaseView
        // can close it once a purchase is reported.
        binding?.overlayBinding?.selectLayout?.safeClick {
            AppAnalytics.clickSeeMoreStyles()
            showReward()
            Handler(Looper.getMainLooper()).postDelayed({
                run {
                    adHelper = UpgradePremiumDialog()
                    adHelper?.showSafely(childFragmentManager)
                }
            }, 200)
        }
        // AppState.advancedOpen is set before the settings dialog is shown on the activity's
        // fragment manager. On dismiss, the badge and chips are rebuilt from AppState.
        binding?.topBarBinding?.btnAdvanceSettings?.safeClick {
            activity?.let { fragmentActivity ->
                val advancedSettingsDialog = AdvancedSettingsDialog()
                AppState.advancedOpen=true
                advancedSettingsDialog.setDismissListener(object : AdvancedSettingsDialog.DismissListener {
                    override fun onDismiss() {
                        updateSettingViews()
                    }
                })
                advancedSettingsDialog.showSafely(fragmentActivity.supportFragmentManager)
            }
        }
        // Syncs the premium icon now, because reloadReceiver reacts only to broadcasts sent later.
        updatePurchaseView()
        return binding?.rootLayout
    }

    // Removes reloadReceiver, pairing the registration made in onCreate.
    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(reloadReceiver)
        }
    }

    // Refreshes the advanced-settings badge on every resume, so AppState changes made while the
    // sheet was in the background appear.
    override fun onResume() {
        super.onResume()
        updateSettingViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Art responses from viewModel. Status 2 starts a countdown using the server's count_down
        // and falls to showRewardFlow when it ends. Status 1 opens the result. A null response or
        // any other status goes straight to showRewardFlow.
        viewModel.getArtLiveData()?.observe(this, { response ->
            if (response != null) {
                Logger.log("Create Status : " + response.art.status)
                when (response.art.status) {
                    2 -> {
                        val countDown = response.art.count_down
                        loadingDialog?.startCountDown(countDown) {
                            showRewardFlow()
                        }
                    }
                    1 -> {
                        withContext { applyGeneratedImage(response, this) }
                    }
                    else -> showRewardFlow()
                }
            } else {
                showRewardFlow()
            }
        })
        // Same status handling for sketch responses, except that status 1 goes to
        // applyGeneratedSketch, which also logs the seed and a success event.
        sketchModel.artLiveData.observe(this, { response ->
            if (response != null) {
                Logger.log("Create Status : " + response.art.status)
                when (response.art.status) {
                    2 -> {
                        val countDown = response.art.count_down
                        loadingDialog?.startCountDown(countDown) {
                            showRewardFlow()
                        }
                    }
                    1 -> {
                        Logger.log("SeedID : " + response.art.seed_id)
                        withContext { applyGeneratedSketch(response, this) }
                    }
                    else -> showRewardFlow()
                }
            } else {
                showRewardFlow()
            }
        })
        // Copies the image passed in by the host into the prompt box and the ratio buttons. This
        // runs after onCreateView, so the binding exists and the view updates apply.
        imageGenerated?.let {
            withContext { applyGeneratedImage(it) }
        }
    }

    // Failure path. Purchased users only have the loading dialog dismissed. Other users are sent
    // to UpgradeActivity, and the loading dialog is left as it is.
    private fun showRewardFlow() = withContext {
        if (AppPreferences.isPurchased())
            loadingDialog?.dismiss()
        else UpgradeActivity.start(false,activity = requireActivity(), AnalyticsKeyValue.EVENT_PREVIEW)
    }

    // Opens UpgradeActivity for the preview event, but only while the fragment is attached.
    private fun showIap() {
        Logger.log("Show IAP")
        withContext {
            UpgradeActivity.start(false,activity = requireActivity(), AnalyticsKeyValue.EVENT_PREVIEW)
        }
    }


    // Runs the block with the fragment's context as receiver, or skips it silently when the
    // fragment is detached. Delayed posts, dialog callbacks and LiveData observers go through it,
    // so requireContext cannot throw inside them.
    private fun withContext(function: Context.() -> Unit) {
        if (isAdded && context != null) {
            function.invoke(requireContext())
        }
    }

    // Only sets rewardStatus to WATCHED. It shows nothing by itself.
    private fun showReward() = withContext {
        rewardStatus = "WATCHED"
    }

    private fun promptHistory() = withContext {
        navigatePromptHistory()
    }

    // Picking a prompt from history marks it FILLED, fills the box and moves the cursor to the
    // end. The dialog is kept in dialogHelper and shown on the activity's fragment manager, not on
    // this fragment's child manager.
    private fun navigatePromptHistory() {
        activity?.let { fragmentActivity ->
            val dialog = PromptHistoryFragment()
            dialog.setOnSelectPromptListener {
                setPrompt2(it, PromptState.FILLED)
                binding?.sideBarBinding?.searchEdit?.setText(it)
                binding?.sideBarBinding?.searchEdit?.setSelection(it.length)
            }
            dialogHelper = dialog
            dialog.show(fragmentActivity.supportFragmentManager, "")
        }
    }

    // Changes state only while the fragment is attached. The create button background and the
    // shadow panel colour follow the state: btn_create for FILLED, white otherwise.
    fun setPrompt2(mPrompt: String, mState: PromptState) = withContext {
        this@EditPromptFragment.prompt = mPrompt
        this@EditPromptFragment.promptState = mState
        binding?.run {
            if (mState == PromptState.FILLED) {
                toolsLayout.setBackgroundResource(R.drawable.bg_button_while_prompt_text_not_null)
                shadowPanel.shadow_color = ContextCompat.getColor(this@withContext, R.color.btn_create)
            } else {
                toolsLayout.setBackgroundResource(R.drawable.bg_button_while_prompt_text_null)
                shadowPanel.shadow_color = ContextCompat.getColor(this@withContext, R.color.white)
            }
        }
    }

    // Writes the ratio into imageGenerated, then highlights the matching button, preview shape and
    // label and resets the other two. A null ratio, a null imageGenerated or any value other than
    // 1:1, 2:3 or 3:2 leaves the buttons as they are.
    private fun updateRatioSelection(ratio: String?) {
        context?.let { ctx ->
            ratio?.let {
                imageGenerated?.ratio = it
                imageGenerated?.ratio?.let { r ->
                    binding?.panelBinding?.apply {
                        when (r) {
                            "1:1" -> {
                                aspect11Button.setBackgroundResource(R.drawable.bg_button_ratio_selected)
                                squareButton.setBackgroundResource(R.drawable.bg_square_view_selected)
                                squareText.setTextColor(ContextCompat.getColor(ctx, R.color.colorRatioSelected))
                                aspect23Button.setBackgroundResource(R.drawable.bg_button_ratio_default)
                                portraitButton.setBackgroundResource(R.drawable.bg_potrait_view_default)
                                portraitText.setTextColor(ContextCompat.getColor(ctx, R.color.colorRatioDefault))
                                aspect32Button.setBackgroundResource(R.drawable.bg_button_ratio_default)
                                landscapeButton.setBackgroundResource(R.drawable.bg_landscape_view_default)
                                landscapeText.setTextColor(ContextCompat.getColor(ctx, R.color.colorRatioDefault))
                            }
                            "2:3" -> {
                                aspect11Button.setBackgroundResource(R.drawable.bg_button_ratio_default)
                                squareButton.setBackgroundResource(R.drawable.bg_square_view_default)
                                squareText.setTextColor(ContextCompat.getColor(ctx, R.color.colorRatioDefault))
                                aspect23Button.setBackgroundResource(R.drawable.bg_button_ratio_selected)
                                portraitButton.setBackgroundResource(R.drawable.bg_potrait_view_selected)
                                portraitText.setTextColor(ContextCompat.getColor(ctx, R.color.colorRatioSelected))
                                aspect32Button.setBackgroundResource(R.drawable.bg_button_ratio_default)
                                landscapeButton.setBackgroundResource(R.drawable.bg_landscape_view_default)
                                landscapeText.setTextColor(ContextCompat.getColor(ctx, R.color.colorRatioDefault))
                            }
                            "3:2" -> {
                                aspect11Button.setBackgroundResource(R.drawable.bg_button_ratio_default)
                                squareButton.setBackgroundResource(R.drawable.bg_square_view_default)
                                squareText.setTextColor(ContextCompat.getColor(ctx, R.color.colorRatioDefault))
                                aspect23Button.setBackgroundResource(R.drawable.bg_button_ratio_default)
                                portraitButton.setBackgroundResource(R.drawable.bg_potrait_view_default)
                                portraitText.setTextColor(ContextCompat.getColor(ctx, R.color.colorRatioDefault))
                                aspect32Button.setBackgroundResource(R.drawable.bg_button_ratio_selected)
                                landscapeButton.setBackgroundResource(R.drawable.bg_landscape_view_selected)
                                landscapeText.setTextColor(ContextCompat.getColor(ctx, R.color.colorRatioSelected))
                            }
                        }
                    }
                }
            }
        }
    }

    // Does nothing unless the host is a PreviewImageActivity, prompt is set and dbManager exists.
    // It shows the timer on the host's fragment manager and saves the prompt and ratio to history.
    // It then calls onResult(true) and starts either an art request, with imageUri as the file, or
    // a sketch request built from sketchPath.
    private fun recreateImage(onResult: (Boolean) -> Unit) {
        (hostActivity as? PreviewImageActivity)?.let { previewActivity ->
            loadingDialog?.showTimer(previewActivity.supportFragmentManager)
            val ratio = imageGenerated?.ratio
            prompt?.let {
                AppAnalytics.clickRecreate(it)
                dbManager?.let {
                    var prompt = Prompt().apply {
                        ratio?.let { this.ratio = it }
                        this.prompt = this@EditPromptFragment.prompt!!
                    }
                    dbManager?.addPromptToPromptHistory(prompt)
                    if (hideShadow || isMixerMode) {
                        Logger.log("Re - Generate Image")
                        val file = ArtGenerator.uriToFile(imageUri)
                        Logger.log("File Regenerate Mixer : ${file?.path}")
                        onResult(true)
                        // The analytics event depends on whether imageUri resolves to a file: the
                        // mixer event if it does, plain image regeneration if not.
                        if (ArtGenerator.uriToFile(imageUri) != null) AppAnalytics.reGenerateMixer(
                                this@EditPromptFragment.prompt!!,
                                imageGenerated!!.style) else
                            AppAnalytics.reGenerateImage(this@EditPromptFragment.prompt!!, imageGenerated!!.style)
                        // Each advanced setting is sent only when its toggle is on, otherwise
                        // null. The seed is sent as stored, steps and cfg scale as strings, and
                        // the negative prompt is always passed as stored.
                        val seedID = if (AppState.seedEnabled) AppState.seedValue else null
                        Logger.log("SeedID Request : ${seedID ?: ""}")
                        viewModel.createArt(this@EditPromptFragment.prompt!!,
                            ratio!!,
                            imageGenerated!!.style,
                            if (AppState.seedEnabled) AppState.seedValue else null,
                            ArtGenerator.uriToFile(imageUri),
                            if (AppState.stepEnabled) AppState.steps.toString() else null,
                            if (AppState.cfgEnabled) AppState.cfgScale.toString() else null,
                            AppState.negativePrompt
                        )
                    } else if (isSketchMode) {
                        Logger.log("Re - Generate Sketch")
                        Logger.log("File Regenerate Sketch : $sketchPath")
                        onResult(true)
                        val seedID = if (AppState.seedEnabled) AppState.seedValue else null
                        Logger.log("SeedID Request : ${seedID ?: ""}")
                        AppAnalytics.reGenerateSketch(this@EditPromptFragment.prompt!!,
                            imageGenerated!!.style)
                        // With a null sketchPath, the analytics event above is still sent but no
                        // sketch request is made.
                        sketchPath?.let {
                    sketchModel.generateSketch(this@EditPromptFragment.prompt!!,
                            ratio!!,
                            imageGenerated!!.style,
                            if (AppState.seedEnabled) AppState.seedValue else null,
                            File(it),
                            if (AppState.stepEnabled) AppState.steps.toString() else null,
                            if (AppState.cfgEnabled) AppState.cfgScale.toString() else null,
                            AppState.negativePrompt)
                        }
                    }

                }
            }
        }
    }

    // Opens the result only if the fragment is attached and resumed and the status is 1. A
    // response that arrives while the sheet is paused is not opened by this call.
    private fun applyGeneratedImage(result: DataArt, context: Context) {
        if (isAdded()&&isResumed&&result.art.status==1) {
            loadingDialog?.dismiss()
            openResult(result, context.getString(R.string.label_result), context.getString(R.string.label_try_again))
        }
    }

    // Makes the given image the current one. When the view exists, it also fills the prompt box
    // and state and highlights the image's ratio; with no binding, only the field changes.
    private fun applyGeneratedImage(imageGenerated: ImageGenerated) {
        imageGenerated.apply {
            this@EditPromptFragment.imageGenerated = this
        }
        binding?.let {
            imageGenerated.prompt?.let { it1 -> setPrompt2(it1, PromptState.FILLED) }
            it.sideBarBinding?.searchEdit?.apply {
                setText(imageGenerated.prompt)
            }
            updateRatioSelection(imageGenerated.ratio)
        }
    }

    // Sends the success analytics event on every call. It then opens the result under the same
    // attached, resumed and status-1 check used for images.
    private fun applyGeneratedSketch(result: DataArt, context: Context) {
        this.apply {
            AppAnalytics.reGenerateSketchSuccessfully(prompt!!, imageGenerated!!.style)
            if (isAdded()&&isResumed&&result.art.status==1) {
                loadingDialog?.dismiss()
                openResult(result,
                    context.getString(R.string.label_result),
                    context.getString(R.string.label_try_again))

                return
            }
        }
    }

    // Copies ratio and style names from imageGenerated onto the response and closes the sheet with
    // dismissAllowingStateLoss, which works even after state is saved. About 100 ms later it
    // starts PreviewImageActivity from hostActivity with the source URI and labels. It stops early
    // when dataArt, imageGenerated or dbManager is null.
    private fun openResult(
        dataArt: DataArt?,
        resultLabel: String?,
        tryAgainLabel: String?
    ) {
        dataArt ?: return
        imageGenerated?.run {
            dataArt.art.ratio = this.ratio
            // A null prompt keeps whatever prompt the response already carries.
            this@EditPromptFragment.prompt?.let { dataArt.art.prompt = it }
            dataArt.art.styleName = this.styleName
            dataArt.art.styleImage = this.styleImage
            Logger.log("Status : ${dataArt.art.status}")
            dbManager?.let {
                if (isAdded)
                    dismissAllowingStateLoss()
                Handler(Looper.getMainLooper()).postDelayed({
                    hostActivity?.let {
                        PreviewImageActivity.start(dataArt,
                            imageUri,
                            resultLabel,
                            tryAgainLabel,
                            it)
                    }
                }, 100)
            }
        }
    }

    // Purchased users never see the premium icon, and any open upgrade dialog is closed. For other
    // users the icon shows only when the remote config value show_reward equals 1.
    private fun updatePurchaseView() {
        if (AppPreferences.isPurchased()) {
            binding?.iconView?.visibility = View.INVISIBLE
            adHelper?.dismissIfAdded()
        } else {
            if (AdsRemoteConfig.show_reward != 1) {
                binding?.iconView?.visibility = View.INVISIBLE
            } else {
                binding?.iconView?.visibility = View.VISIBLE
            }
        }
    }

    // The badge and tinted settings icon show when at least one advanced setting is active: a
    // non-null negative prompt, or cfg, steps or seed enabled. Each setting's chip is shown or
    // hidden on its own. Example: with only seed enabled, the badge and seedView show and the
    // other three chips are hidden.
    private fun updateSettingViews() {
        context?.let { ctx ->
            val hasAnyActive = AppState.negativePrompt != null
                    || AppState.cfgEnabled
                    || AppState.stepEnabled || AppState.seedEnabled
            binding?.topBarBinding?.apply {
                if (!hasAnyActive) {
                    advancedSettingsSelectedView.visibility = View.GONE
                    chooseSettingsImage.setColorFilter(ContextCompat.getColor(ctx, R.color.img_not_choose_setting))
                } else {
                    advancedSettingsSelectedView.visibility = View.VISIBLE
                    chooseSettingsImage.setColorFilter(ContextCompat.getColor(ctx, R.color.img_choose_setting))
                }
                if (AppState.negativePrompt == null)
                    negativePromptView.visibility = View.GONE
                 else
                    negativePromptView.visibility = View.VISIBLE

                if (AppState.cfgEnabled.not())
                    cfgScaleView.visibility = View.GONE
                else
                    cfgScaleView.visibility = View.VISIBLE

                if (AppState.stepEnabled.not())
                    stepView.visibility = View.GONE
                else
                    stepView.visibility = View.VISIBLE

                if (AppState.seedEnabled.not())
                    seedView.visibility = View.GONE
                else
                    seedView.visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Runs the image-mixer editor: it collects a cropped photo, a prompt, an aspect ratio and a style,
 * then asks ArtViewModel to create an image from them. onCreate wires each input widget to a
 * handler object built with this activity. That is why members such as updateEditPrompt,
 * onStyleSelected, openCamera, checkPermission, styles and selectedIndex are public. A create tap
 * passes through GenerationHelper's limit check, and sendCreate then starts the request behind a
 * loading dialog. createImage hands a finished DataArt to openReview through resultLauncher, and a
 * RESULT_CANCELED from that screen finishes this one too.
 */
package com.example.photoapp.ui.main.home.image_mixer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.advancedsettings.AdvancedSettingsDialog
import app.binding.EditorBinding
import app.editprompt.BoxBackgroundMode
import app.glide.RequestOptionsFactory
import app.imagegen.BaseActivity
import app.imagegen.GenerationHelper
import app.imagegen.RewardStatus2
import app.pritatix.actions.AddPhotoClickAction
import app.pritatix.actions.ClearMixerLambda
import app.pritatix.actions.ClearPromptLambda
import app.pritatix.actions.CreateStatusHandler
import app.pritatix.actions.EditTextClickLambda
import app.pritatix.actions.PromptFocusListener
import app.pritatix.actions.PromptHistoryLambda
import app.pritatix.actions.PromptTextWatcher
import app.pritatix.actions.RatioThreeToTwoAction
import app.pritatix.actions.RewardStatusHandler
import app.pritatix.actions.SearchEditorActionListener
import app.pritatix.actions.SeeMoreStylesAction
import app.pritatix.actions.SelectRatio1x1Action
import app.pritatix.actions.SelectRatio2x3Action
import app.pritatix.actions.TouchHideKeyboardListener
import app.pritatix.actions.showCamera
import app.texttoimage.ArtViewModel
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.bumptech.glide.Glide
import com.example.photoapp.manager.DBManager
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.model.Data
import com.example.photoapp.model.DataArt
import com.example.photoapp.model.Prompt
import com.example.photoapp.model.Style
import com.example.photoapp.ui.main.home.prompt_image.openReview
import com.example.photoapp.ui.main.home.upgrade_create_image.DialogUpgradePremium
import com.example.photoapp.ui.main.home.upgrade_create_image.UpgradePremiumInterface
import com.example.photoapp.util.ImageCache
import com.example.photoapp.utils.FileUtil
import com.example.photoapp.utils.ViewUtils
import com.example.photoapp.utils.base.LoadingInterface
import com.example.photoapp.utils.base.LoadingTimerDialog
import imagecrop.ImageCropBuilder
import kotlin.jvm.internal.Ref
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

/**
 * The image mixer from the Tools page: a photo cropped to the chosen ratio, a prompt and a style
 * go to the server together (original_image), and the mixed image opens on the result screen.
 * The handlers in app/pritatix/actions do the work.
 */
class PritaTixActivity : BaseActivity() {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EditorBinding
    lateinit var viewModel: ArtViewModel
    /**
     * Null until a crop returns RESULT_OK in onActivityResult; sendCreate and createImage pass it
     * on as it stands, null included.
     */
    var imageUri: Uri? = null
    /**
     * Starts at "1:1"; sendCreate records it in prompt history and sends it, and createImage hands
     * it to the result screen.
     */
    var aspectRatio = "1:1"
    /**
     * onCreateClicked resets it to "WATCHED" on every attempt and switches it to "DISMISS" just
     * before a rewarded ad is shown.
     */
    var rewardStatus = "WATCHED"
    /**
     * Index into styles of the chosen style; sendCreate, createImage and onStyleSelected read a
     * null as 0.
     */
    var selectedIndex: Int? = 0
    /**
     * onCreate replaces it with the styles of the Data in the "imageData" extra. It may end up
     * null or empty, and then sendCreate sends an empty model string.
     */
    var styles: ArrayList<Style>? = ArrayList()
    var loadingDialog: LoadingTimerDialog? = null
    private var prompt = ""
    /**
     * Starts as NONE, so create taps do nothing until updateEditPrompt reports FILLED.
     */
    private var promptMode = BoxBackgroundMode.NONE
    private val dbManager = DBManager()

    /** Leaving the result screen without a result closes the mixer too. */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_CANCELED) {
                finish()
                // The slide-right exit mirrors the slide-left that openReview plays when it opens
                // the result screen.
                Animatoo.animateSlideRight(this)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keyed on this activity, so the same ArtViewModel comes back after a configuration
        // change.
        viewModel = ViewModelProvider(this)[ArtViewModel::class.java]
        (intent.getSerializableExtra("imageData") as? Data)?.let { styles = it.styles }
        // Cancelling the dialog aborts the view model request, and its repeat-countdown callback
        // hides the dialog and shows the error toast through resetActivity.
        loadingDialog = LoadingTimerDialog.newInstance("Creating...", object : LoadingInterface {
            override fun onCancelLoading() = viewModel.cancelRequest()
            override fun onRepeatCountDown() = resetActivity()
        })
        // Bound to this activity's lifecycle, so status updates arrive only while it is started
        // and stop on destroy.
        viewModel.getArtLiveData()?.observe(this, CreateStatusHandler(this)::invoke)

        binding.promptInputView.addTextChangedListener(PromptTextWatcher(this))
        binding.promptInputView.onFocusChangeListener = PromptFocusListener(this)
        binding.promptInputView.setOnEditorActionListener(SearchEditorActionListener(this))
        // A new EditTextClickLambda is built and invoked on every click.
        binding.promptInputView.setOnClickListener { EditTextClickLambda(this)() }
        ViewUtils.setOnClick(binding.topLayout, ClearPromptLambda(this))
        ViewUtils.setOnClick(binding.actionLayout, PromptHistoryLambda(this))
        ViewUtils.setOnClick(binding.contentLayout, AddPhotoClickAction(this))
        ViewUtils.setOnClick(binding.bottomLayout, ClearMixerLambda(this))
        ViewUtils.setOnClick(binding.aspectRatioPanel.aspect11Button, SelectRatio1x1Action(this))
        ViewUtils.setOnClick(binding.aspectRatioPanel.aspect23Button, SelectRatio2x3Action(this))
        ViewUtils.setOnClick(binding.aspectRatioPanel.aspect32Button, RatioThreeToTwoAction(this))
        ViewUtils.setOnClick(binding.stylePanel.selectLayout, SeeMoreStylesAction(this))
        // shadowLayout is the create button; updateEditPrompt swaps its background to show whether
        // a prompt is filled.
        ViewUtils.setOnClick(binding.shadowLayout) { onCreateClicked() }
        // The sheet's dismiss hook here is PritaTixDismissListener, whose body is hidden: none is set.
        ViewUtils.setOnClick(binding.panelLayout.btnAdvanceSettings) { AdvancedSettingsDialog().showSafely(supportFragmentManager) }
        binding.mainLayout.setOnTouchListener(TouchHideKeyboardListener(this))
        // If the extra supplied any styles, the first is selected up front, so the style panel
        // shows its image and name and sendCreate has a model to send.
        if (!styles.isNullOrEmpty()) onStyleSelected(0)
    }

    /**
     * Stores the text that sendCreate sends and the mode that gates onCreateClicked, then restyles
     * the create button to match.
     */
    fun updateEditPrompt(text: String, mode: BoxBackgroundMode) {
        prompt = text
        promptMode = mode
        binding.shadowLayout.setBackgroundResource(
            if (mode == BoxBackgroundMode.FILLED) R.drawable.bg_button_while_prompt_text_not_null
            else R.drawable.bg_button_while_prompt_text_null
        )
    }

    /** Create: only with a prompt, and within the free limit (GenerationHelper) for free users. */
    private fun onCreateClicked() {
        // Any mode other than FILLED makes the tap a no-op; the keyboard is not even hidden.
        if (promptMode != BoxBackgroundMode.FILLED) return
        ViewUtils.hideKeyboard(this, this)
        rewardStatus = "WATCHED"
        GenerationHelper.checkGenerationLimit {
            when (it) {
                // Here the request is started before the status flips to "DISMISS" and the
                // rewarded ad opens; RewardStatusHandler gets a fresh BooleanRef of its own.
                RewardStatus2.GENERATE_WITH_WATCH_REWARD -> {
                    sendCreate()
                    rewardStatus = "DISMISS"
                    // With no adsManager no ad appears, but the create already sent goes ahead.
                    adsManager?.showReward(this, RewardStatusHandler(Ref.BooleanRef(), this))
                }
                RewardStatus2.REACH_LIMIT_WITHOUT_VIP_MEMBER -> openSubscriptionScreen()
                // Members past the limit get the upgrade dialog, whose IAP action also leads to
                // the subscription screen.
                RewardStatus2.REACH_LIMIT_WITH_VIP_MEMBER -> DialogUpgradePremium.newInstance(object : UpgradePremiumInterface {
                    override fun onShowIAP() = openSubscriptionScreen()
                }).showLoading(supportFragmentManager)
                else -> sendCreate()
            }
        }
    }

    private fun sendCreate() {
        // The dialog is shown first so that its cancel and countdown hooks cover the whole
        // request.
        loadingDialog?.showLoading(supportFragmentManager)
        AppAnalytics.clickCreateFromHome(prompt)
        // Every create is added to prompt history with the prompt and ratio used, even if the
        // request later fails.
        dbManager.addPromptToPromptHistory(Prompt().also {
            it.prompt = prompt
            it.ratio = aspectRatio
        })
        // Falls back to an empty model when styles is null or the index is out of range; for
        // example, selectedIndex 2 with three styles sends styles[2].model.
        val model = styles?.getOrNull(selectedIndex ?: 0)?.model ?: ""
        viewModel.createArtWithSettings(prompt, aspectRatio, model, FileUtil.fileMixer(imageUri))
    }

    /**
     * Passes the finished art, its saved file name and path, the prompt, ratio, selected style and
     * photo to openReview. openReview keeps this image as the only stored result and opens the
     * review screen through resultLauncher.
     */
    fun createImage(art: DataArt, fileName: String, filePath: String) = openReview(
        resultLauncher, art, fileName, filePath, prompt, aspectRatio,
        styles?.getOrNull(selectedIndex ?: 0), styles, imageUri
    )

    /**
     * Prompt, photo, ratio and style are all kept, so the user can tap create again straight away.
     */
    fun resetActivity() {
        loadingDialog?.hide()
        ViewUtils.showToast(this, "Create image error, please try again !")
    }

    /**
     * granted runs only when requestPermissionsApp reports true; a denial does nothing here.
     */
    fun checkPermission(granted: () -> Unit) = requestPermissionsApp { if (it) granted() }

    fun openCamera() = showCamera()

    /**
     * Clears the old style's mark before moving the index and marking the new one. For example,
     * going from 0 to 3 sets styles[0] false and styles[3] true, and the panel shows styles[3]. An
     * index outside the list throws at list[index].
     */
    fun onStyleSelected(index: Int) {
        val list = styles ?: return
        list.getOrNull(selectedIndex ?: 0)?.isSelected = false
        selectedIndex = index
        list[index].isSelected = true
        Glide.with(this).load(list[index].image).into(binding.stylePanel.styleImage)
        binding.stylePanel.styleNameText.text = list[index].name
    }

    fun showPurchase() = openSubscriptionScreen()

    companion object {
        const val MODE_DEFAULT = 0
    }

    /** The cropped photo: it is shown in place of the add-photo form and sent with the prompt. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Only a successful crop that returns a Uri is used; other request codes, a cancel or
        // missing data change nothing.
        if (requestCode == ImageCropBuilder.REQUEST_CODE && resultCode == Activity.RESULT_OK && uri != null) {
            imageUri = uri
            ImageCache.cache.add(uri)
            // INVISIBLE keeps the add-photo form's space in the layout while the avatar shows the
            // photo, and the clear-mixer bottomLayout appears.
            binding.formLayout.visibility = View.INVISIBLE
            binding.bottomLayout.visibility = View.VISIBLE
            binding.avatarImage.visibility = View.VISIBLE
            Glide.with(this).load(uri).apply(RequestOptionsFactory.defaultOptions()).into(binding.avatarImage)
        }
    }
}

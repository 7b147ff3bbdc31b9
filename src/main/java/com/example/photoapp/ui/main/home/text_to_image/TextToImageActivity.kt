/*
 * Lets the user type a prompt, pick one of three aspect ratios and a style, and ask ArtViewModel
 * to create an image. Below the input, a two-column grid of popular prompts starts from the page
 * in the "imageData" extra. The activity keeps the screen's state in public fields: text mode,
 * ratio, styles and selected index, prompts, and reward status. The handler objects it builds with
 * `this` read and change those fields. Answers come back through two LiveData observers: prompt
 * pages go to PromptListCallback and creation status goes to CreateStatusHandler.
 */
package com.example.photoapp.ui.main.home.text_to_image

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.advancedsettings.AppState
import app.binding.RecyclerListBinding
import app.editprompt.BoxBackgroundMode
import app.imagegen.BaseActivity
import app.texttoimage.ArtViewModel
import app.texttoimage.ClearPromptAction
import app.texttoimage.CreateStatusHandler
import app.texttoimage.EditTextFocusAction
import app.texttoimage.PaginationScrollListener
import app.texttoimage.PromptListCallback
import app.texttoimage.PromptSelectListener
import app.texttoimage.ResetAndObserveAction
import app.texttoimage.RewardStatusHandler
import app.texttoimage.SearchActionListener
import app.texttoimage.SelectLandscapeRatioAction
import app.texttoimage.SelectPortraitRatioAction
import app.texttoimage.SelectSquareRatioAction
import app.texttoimage.ShowDialogAction
import app.texttoimage.ShowPromptHistoryAction
import app.texttoimage.ShowStylesAction
import app.texttoimage.TextToImageFocusListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.example.photoapp.manager.DBManager
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.model.Data
import com.example.photoapp.model.DataArt
import com.example.photoapp.model.DataPopulars
import com.example.photoapp.model.Prompt
import com.example.photoapp.model.Style
import com.example.photoapp.ui.main.home.adapter.AdapterPrompt
import com.example.photoapp.ui.main.home.prompt_image.openReview
import com.example.photoapp.ui.main.home.upgrade_create_image.DialogUpgradePremium
import com.example.photoapp.utils.ViewUtils
import com.example.photoapp.utils.base.LoadingInterface
import com.example.photoapp.utils.base.LoadingTimerDialog
import kotlin.jvm.internal.Ref
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

/**
 * Text to image from the Tools page: a prompt, a ratio and a style make an image on the server,
 * which opens on the result screen. Below, the popular prompts, page by page; a tap fills the
 * prompt and its style. The handlers in app/texttoimage do the work.
 */
class TextToImageActivity : BaseActivity() {
    lateinit var binding: RecyclerListBinding
    lateinit var viewModel: ArtViewModel
    var promptEditText: AppCompatEditText? = null
    var squareButton: View? = null
    var squareView: View? = null
    var squareText: TextView? = null
    var portraitButton: View? = null
    var portraitView: View? = null
    var portraitText: TextView? = null
    var landscapeButton: View? = null
    var landscapeView: View? = null
    var landscapeText: TextView? = null
    /**
     * Starts as the square ratio. generateImage sends it unchanged, stores it in the prompt
     * history and passes it to openReview.
     */
    var ratio = "1:1"
    var styles: ArrayList<Style> = ArrayList()
    /**
     * Index into styles, so it means something only when styles is not empty. selectStyle clears
     * the flag at this index before moving it.
     */
    var selectedStyle = 0
    var prompts: ArrayList<Prompt> = ArrayList()
    /**
     * The popular-arts page from the intent. It stays a default DataPopulars when the extra or its
     * popular_arts is missing.
     */
    var artResponse = DataPopulars()
    /**
     * showReward sets this to "DISMISS" before the ad and reports success only if it reads
     * "WATCHED" once the ad callback has run. resetDefaultState puts it back to "WATCHED".
     */
    var rewardStatus = "WATCHED"
    /**
     * FILLED while the prompt text is not blank, NONE otherwise. refreshState reads it to pick the
     * create button's background.
     */
    var boxBackgroundMode = BoxBackgroundMode.NONE
    var loadingDialog: LoadingTimerDialog? = null
    var upgradePremiumDialog: DialogUpgradePremium? = null
    var glideRequests: RequestManager? = null
    /**
     * The latest input text, stored by setPrompt on every edit. generateImage and goToPreview send
     * it.
     */
    private var prompt = ""
    private var adapterPrompt: AdapterPrompt? = null
    private val dbManager = DBManager()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. The result screen's answer is ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Scoped to this activity, so the same view model and its LiveData survive a configuration
        // change.
        viewModel = ViewModelProvider(this)[ArtViewModel::class.java]
        glideRequests = Glide.with(this)
        (intent.getSerializableExtra("imageData") as? Data)?.let { data ->
            styles = data.styles
            // popular_arts may be null. Then prompts stays empty and the grid starts with no
            // items.
            data.popular_arts?.let {
                artResponse = it
                prompts.addAll(it.items)
            }
        }
        // Cancelling the dialog cancels the request in the view model. The dialog's repeat
        // countdown is treated as a failed creation.
        loadingDialog = LoadingTimerDialog.newInstance("Creating...", object : LoadingInterface {
            override fun onCancelLoading() = viewModel.cancelRequest()
            override fun onRepeatCountDown() = onCreateFailed()
        })

        promptEditText = findViewById(R.id.promptInputView)
        promptEditText?.onFocusChangeListener = TextToImageFocusListener(this)
        promptEditText?.setOnEditorActionListener(SearchActionListener(this))
        promptEditText?.setOnClickListener { EditTextFocusAction(this)() }
        // Runs on every edit, including ones made in code, and keeps prompt, mode, placeholder and
        // button in step.
        promptEditText?.doAfterTextChanged {
            val text = it?.toString() ?: ""
            // Whitespace-only text counts as blank. For example, "  " gives NONE, shows the
            // placeholder and leaves the button in its empty style.
            setPrompt(text, if (text.isBlank()) BoxBackgroundMode.NONE else BoxBackgroundMode.FILLED)
            // The placeholder shows only while there is no prompt, as on the home page.
            findViewById<View>(R.id.placeHolderPromptView)!!.visibility = if (text.isBlank()) View.VISIBLE else View.INVISIBLE
            refreshState()
        }
        ViewUtils.setOnClick(findViewById(R.id.btnClearAll)!!, ClearPromptAction(this))
        ViewUtils.setOnClick(findViewById(R.id.btnPromptHistory)!!, ShowPromptHistoryAction(this))
        // Image-to-prompt belongs to the home page; this screen has no handler for it.
        findViewById<View>(R.id.btnGeneratePrompt)!!.visibility = View.GONE

        squareButton = findViewById(R.id.btnAspect_1_1)
        squareView = findViewById(R.id.squareView)
        squareText = findViewById(R.id.txtSquareText)
        portraitButton = findViewById(R.id.btnAspect_2_3)
        portraitView = findViewById(R.id.portraitView)
        portraitText = findViewById(R.id.txtPortraitText)
        landscapeButton = findViewById(R.id.btnAspect_3_2)
        landscapeView = findViewById(R.id.landscapeView)
        landscapeText = findViewById(R.id.txtLandscapeText)
        // A listener is set only on ratio buttons the layout actually has.
        squareButton?.let { ViewUtils.setOnClick(it, SelectSquareRatioAction(this)) }
        portraitButton?.let { ViewUtils.setOnClick(it, SelectPortraitRatioAction(this)) }
        landscapeButton?.let { ViewUtils.setOnClick(it, SelectLandscapeRatioAction(this)) }

        ViewUtils.setOnClick(findViewById(R.id.btnSelectStyle)!!, ShowStylesAction(this))
        ViewUtils.setOnClick(findViewById(R.id.btnAdvanceSettings)!!, ShowDialogAction(this))
        ViewUtils.setOnClick(findViewById(R.id.btnCreate)!!, ResetAndObserveAction(this))
        ViewUtils.setOnClick(binding.backButton) { onBackPressedDispatcher.onBackPressed() }

        adapterPrompt = AdapterPrompt(this, this, PromptSelectListener(this))
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapterPrompt
        binding.recyclerView.addOnScrollListener(PaginationScrollListener(this))
        // Both getters may return null; then that observer is never attached.
        viewModel.getPopularArtsLiveData()?.observe(this, PromptListCallback(this)::invoke)
        viewModel.getArtLiveData()?.observe(this, CreateStatusHandler(this)::invoke)

        // Guarded because selectStyle indexes styles at both the old and the new position.
        if (styles.isNotEmpty()) selectStyle(0)
        // Shows the intent's prompts and hides the loading bar, even when the list is empty.
        refreshGrid()
        refreshState()
    }

    /**
     * Stores only. Callers must call refreshState afterwards for the create button to change.
     */
    fun setPrompt(source: String, mode: BoxBackgroundMode) {
        prompt = source
        boxBackgroundMode = mode
    }

    /** The create button shows whether there is a prompt to create from. */
    fun refreshState() {
        findViewById<View>(R.id.btnCreate)!!.setBackgroundResource(
            if (boxBackgroundMode == BoxBackgroundMode.FILLED) R.drawable.bg_button_while_prompt_text_not_null
            else R.drawable.bg_button_while_prompt_text_null
        )
    }

    /** Scrolling the list puts the keyboard away. */
    fun refreshScreen() {
        // Focus is cleared first, so the input does not keep the keyboard up.
        promptEditText?.clearFocus()
        ViewUtils.hideKeyboard(this, this)
    }

    fun refreshGrid() {
        // Hands the adapter the whole list each time, then hides the loading bar.
        adapterPrompt?.setContent(prompts)
        binding.loadingBar.visibility = View.GONE
    }

    fun resetDefaultState() {
        ViewUtils.hideKeyboard(this, this)
        // Ready for the next reward ad: showReward will count it as watched unless its handler
        // changes this.
        rewardStatus = "WATCHED"
    }

    fun selectStyle(index: Int) {
        // The old flag is cleared before the new one is set. With selectedStyle 2 and index 5,
        // styles[2] becomes false and styles[5] true. With index equal to selectedStyle, the flag
        // ends up true. index must be within styles.
        styles[selectedStyle].isSelected = false
        selectedStyle = index
        styles[index].isSelected = true
        AppAnalytics.selectItemStyleFromHome(styles[index].name, styles[index].model)
        Glide.with(this).load(styles[index].image).into(findViewById<ImageView>(R.id.imgStyle)!!)
        findViewById<TextView>(R.id.txtStyleName)!!.text = styles[index].name
    }

    /** Sends the prompt with the chosen ratio and style; the answer comes to CreateStatusHandler. */
    fun generateImage(callback: (Boolean) -> Unit) {
        // Shown before the request; onCreateFailed hides it.
        loadingDialog?.showLoading(supportFragmentManager)
        AppAnalytics.clickCreateFromHome(prompt)
        // The prompt and ratio go into the history before the request is sent, so they are kept
        // even if creation fails.
        dbManager.addPromptToPromptHistory(Prompt().also {
            it.prompt = prompt
            it.ratio = ratio
        })
        // An empty model string when there are no styles, otherwise the selected style's model.
        val model = if (styles.isEmpty()) "" else styles[selectedStyle].model
        viewModel.createArtWithSettings(prompt, ratio, model, null)
        // Called right after the request is handed to the view model, always with true. It does
        // not wait for the image.
        callback(true)
    }

    /** Shows a reward ad; until it is watched, a finished image does not open. */
    fun showReward(callback: (Boolean) -> Unit) {
        // Each call gets a fresh BooleanRef for RewardStatusHandler. If adsManager is null,
        // neither callback runs and the status stays "DISMISS".
        rewardStatus = "DISMISS"
        val handler = RewardStatusHandler(Ref.BooleanRef(), this)
        adsManager?.showReward(this) {
            handler(it)
            callback(rewardStatus == "WATCHED")
        }
    }

    /**
     * The selected style becomes null when styles is empty; the full style list is passed as well.
     */
    fun goToPreview(art: DataArt, fileName: String, filePath: String) =
        openReview(resultLauncher, art, fileName, filePath, prompt, ratio, styles.getOrNull(selectedStyle), styles)

    fun onCreateFailed() {
        // Also reached from the loading dialog's repeat countdown.
        loadingDialog?.hide()
        ViewUtils.showToast(this, "Create image error, please try again !")
    }

    /** After the advanced-settings sheet: its row shows a chip for each setting that will be sent. */
    fun unhideBottomSheetBehavior() {
        // Each chip follows its AppState flag. The negative-prompt chip shows whenever promptText
        // is non-null, even if it is empty.
        findViewById<View>(R.id.stepView)!!.visibility = if (AppState.pinStep) View.VISIBLE else View.GONE
        findViewById<View>(R.id.cfgScaleView)!!.visibility = if (AppState.pinScale) View.VISIBLE else View.GONE
        findViewById<View>(R.id.seedView)!!.visibility = if (AppState.pinOptimize) View.VISIBLE else View.GONE
        findViewById<View>(R.id.negativePromptView)!!.visibility = if (AppState.promptText != null) View.VISIBLE else View.GONE
    }

    fun goToIap() = openSubscriptionScreen()

    fun openIapUpgrade() = openSubscriptionScreen()
}

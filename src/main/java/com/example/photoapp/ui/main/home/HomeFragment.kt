/*
 * Runs the home screen where the user enters a prompt, picks a style and an aspect ratio, may
 * attach a photo, and asks for an image to be generated. The prompt text, ratio, style, model and
 * photo Uri live in fields of this fragment. onCreateImage saves the prompt to history through
 * DBManager and passes these values to HomeViewModel.createArt. The art LiveData observed in bind
 * then hands a finished result on, arms a countdown retry, or shows an error, and the review
 * screen's result comes back through activityResultLauncher. onCreate must run before setUpView
 * and bind, because it creates viewModel, loadingDialog and dbManager, and several callbacks hand
 * this fragment to separate action objects.
 */
package com.example.photoapp.ui.main.home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.photoapp.R
import com.example.photoapp.config.AppConfig
import com.example.photoapp.databinding.FragmentHomeBinding
import com.example.photoapp.manager.AppAnalytics
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.DBManager
import com.example.photoapp.model.Data
import com.example.photoapp.model.DataArt
import com.example.photoapp.model.DataPopulars
import com.example.photoapp.model.Prompt
import com.example.photoapp.model.Style
import com.example.photoapp.ui.main.MainActivity
import com.example.photoapp.ui.main.home.adapter.AdapterPrompt
import com.example.photoapp.ui.main.home.confirm_using_prompt_dialog.ConfirmUsingPromptGeneratedDialog
import com.example.photoapp.ui.main.home.create_success.DialogCreateImageSuccess
import com.example.photoapp.ui.main.home.prompt_history.PromptHistoryFragment
import com.example.photoapp.ui.main.home.prompt_image.ReviewActivity
import com.example.photoapp.ui.main.home.styles.StylesFragment
import com.example.photoapp.ui.main.home.upgrade_create_image.DialogUpgradePremium
import com.example.photoapp.ui.main.home.upgrade_create_image.UpgradePremiumInterface
import com.example.photoapp.utils.FileUtil
import app.imagegen.BaseActivity
import app.imagegen.BaseFragment
import com.example.photoapp.utils.base.LoadingInterface
import com.example.photoapp.utils.base.LoadingTimerDialog
import com.example.photoapp.utils.cropimage.ImagePicker
import com.example.photoapp.utils.colorsGradient
import com.example.photoapp.utils.filepicker.manager.PickerManager
import com.example.photoapp.utils.singleClick
import com.orhanobut.logger.Logger
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import kotlin.jvm.internal.Ref

/**
 * Selection state lives only in fields of this instance: styles and prompts come from newInstance,
 * and the rest starts from the defaults below.
 */
class HomeFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(data: Data): HomeFragment {
            val fragment = HomeFragment()
            // This assigns the same list object, so the isSelected flags that selectItemStyle
            // changes are also visible through data.styles.
            fragment.styles = data.styles
            data.popular_arts?.let {
                fragment.prompts = it.items
                fragment.dataPopulars = it
            }
            return fragment
        }
    }

    internal lateinit var binding: FragmentHomeBinding
    internal lateinit var viewModel: HomeViewModel
    /**
     * Created in onCreate. Cancelling it cancels the view-model request, and its repeat callback
     * re-polls through RepeatCountDownAction.
     */
    internal var loadingDialog: LoadingTimerDialog? = null
    internal var dialogCreateImageSuccess: DialogCreateImageSuccess? = null
    internal var styles: ArrayList<Style> = ArrayList()
    private var prompts: ArrayList<Prompt> = ArrayList()
    internal var adapterPrompt: AdapterPrompt? = null
    /**
     * The model string of the selected style. It stays empty until selectItemStyle runs, so an
     * empty styles list means createArt receives an empty model.
     */
    private var modelSelect: String = ""
    /**
     * The trimmed prompt text last reported by the text watcher or by Clear All.
     */
    private var promptSelect: String = ""
    /**
     * Always one of "1:1", "2:3" or "3:2". It picks the crop shape in showCamera and crop, and it
     * is sent to createArt and saved with the result.
     */
    private var ratioSelected: String = "1:1"
    internal var promptState: PromptState = PromptState.NONE
    private var dataPopulars: DataPopulars = DataPopulars()
    private var styleSelect: Style? = null
    /**
     * The index into styles of the flagged style. It starts at 0, so the first selectItemStyle(0)
     * takes the same-index branch and only sets the flag.
     */
    private var currentStyleIndex: Int = 0
    private var promptHistoryDialog: PromptHistoryFragment? = null
    /**
     * Uri of the attached photo, where null means no photo. It is cleared by btnClearImage, passed
     * through FileUtil.fileMixer to createArt, and forwarded to ReviewActivity as a string.
     */
    internal var pritaTix: Uri? = null
    private var upgradeDialog: DialogUpgradePremium? = null
    private var dbManager: DBManager? = null
    /**
     * The height of the prompt container as first measured. It is cached once and restored
     * whenever the text has three lines or fewer.
     */
    private var heightEnterPromptView: Int? = null

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created. Registering later throws.
     */
    internal val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result?.let {
                Logger.e("Result Code : ${it.resultCode}")
                // Only codes 0 and 1 are handled. Code 0 is the value of Activity.RESULT_CANCELED,
                // which a plain back press also returns. Any other code is logged and ignored.
                when (it.resultCode) {
                    0 -> {
                        Logger.e("Show Rating")
                        // Checking activity first keeps requireActivity from throwing when the
                        // fragment is detached. The rating prompt shows only while
                        // AppConfig.isRatingApp is false and the host is a MainActivity.
                        if (!AppConfig.isRatingApp && activity != null) {
                            if (requireActivity() is MainActivity) {
                                (requireActivity() as MainActivity).showRating()
                            }
                        }
                    }
                    1 -> {
                        // If the result carries no "prompt" extra, no dialog is shown.
                        it.data?.getStringExtra("prompt")?.let { prompt ->
                            val dialog = ConfirmUsingPromptGeneratedDialog.newInstance(prompt,
                                ActivityResultConfirmListener(this))
                            dialog.showDialog(requireActivity().supportFragmentManager)
                        }
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so reading it before this point, or from a callback that fires with
        // no view, throws UninitializedPropertyAccessException.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is built once per fragment instance and reused for every create request.
        // onCreateImage shows it and the art observer feeds its countdown.
        loadingDialog =
            LoadingTimerDialog.newInstance("Creating...", object : LoadingInterface {
                override fun onCancelLoading() {
                    viewModel.cancelRequest()
                }

                override fun onRepeatCountDown() {
                    checkIfFragmentAttached(RepeatCountDownAction(this@HomeFragment))
                }
            })
        dbManager = DBManager()
        // The ViewModel is scoped to this fragment, so it survives configuration changes while the
        // fields above are reset.
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
    }

    override fun onResume() {
        // The banner is re-checked on every resume, so a purchase completed on another screen
        // hides it when the user returns.
        super.onResume()
        setUpIAP()
    }

    /**
     * The prompt, ratio and style views have their listeners wired before FragmentAttachedSetup
     * runs.
     */
    override fun setUpView() {
        super.setUpView()
        setUpIAP()
        setUpPromptView()
        setUpRatioView()
        setUpStyleView()
        Logger.e("Prompt Size : ${prompts.size}")
        checkIfFragmentAttached(FragmentAttachedSetup(this))
    }

    override fun bind() {
        super.bind()
        // Nothing is observed if art is null. Status 1 passes the result on through
        // DeleteAllItemsOnAttached, status 2 arms a countdown that fetches again, and any other
        // status, a null art or null data shows the error toast.
        viewModel.art?.observe(viewLifecycleOwner) { dataArt ->
            if (dataArt != null) {
                if (dataArt.art != null) {
                    Logger.e("Create Status : ${dataArt.art!!.status}")
                    when (dataArt.art?.status) {
                        1 -> {
                            Logger.e("SeedID : ${dataArt.art?.seed_id}")
                            checkIfFragmentAttached(DeleteAllItemsOnAttached(this, dataArt))

                        }
                        2 -> {
                            // If count_down is null, no retry is scheduled and no error is shown.
                            dataArt.art?.count_down?.let {
                                loadingDialog?.setUpCountDown(it, FetchArtAction(dataArt,
                                    this))
                            }
                        }
                        else -> {
                            showError()
                        }
                    }

                } else {
                    showError()
                }
            } else {
                showError()
            }
        }
        // With nested scrolling off, the list moves with scrollView, whose scroll position
        // setUpLoadMore watches.
        binding.listHome.isNestedScrollingEnabled = false
        // Each page is appended to prompts, and the whole list is handed to the adapter again. For
        // example, 20 items plus a page of 20 gives setContent a list of 40.
        viewModel.getDataLoadMore()?.observe(viewLifecycleOwner) {
            if (it != null) {
                prompts.addAll(it)
                activity?.runOnUiThread {
                    adapterPrompt?.let { adapter ->
                        adapter.setContent(prompts)
                    }
                }
            }
        }

        // Runs on the main looper 200 ms after bind. It selects the first style and fills the
        // adapter with the prompts known at that moment.
        Handler(Looper.getMainLooper()).postDelayed({
            getImageStyles()
            adapterPrompt?.setContent(prompts)
        }, 200)

    }


    /**
     * launchWhenResumed holds the toast until the fragment is resumed, so an error that arrives
     * while the screen is in the background shows on return.
     */
    internal fun showError() {
        checkIfFragmentAttached {
            lifecycleScope.launchWhenResumed { ShowImageErrorToast(this@HomeFragment)() }
        }
    }

    /**
     * Order matters here. Earlier generated images are wiped, then the art is stamped with the
     * current ratio, prompt and style before it is both stored and sent, so the review screen and
     * the database see the same values. If dbManager is null, nothing is saved and the review
     * screen does not open.
     */
    internal fun saveFileToDatabase(dataArt: DataArt, fileName: String, filePath: String) {
        dbManager?.let { db ->
            if (db.deleteAllImageGenerated()) {
                Logger.e("Deleted All Item !")
            }
            Logger.e("Style Name : ${styleSelect?.name}")
            Logger.e("Style Image : ${styleSelect?.image}")
            dataArt.art!!.ratio = ratioSelected
            dataArt.art!!.prompt = promptSelect
            dataArt.art!!.styleName = styleSelect?.name
            dataArt.art!!.styleImage = styleSelect?.image
            val intent = Intent(requireContext(), ReviewActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("dataArt", dataArt)
            bundle.putParcelableArrayList("styles", styles)
            // The photo Uri is added only when one is attached, and it travels as a string that
            // the receiver must parse back.
            if (pritaTix != null) {
                intent.putExtra("pritaTix", pritaTix.toString())
            }
            intent.putExtras(bundle)
            // The row is written before the launch, so it exists by the time ReviewActivity
            // starts.
            db.addImageGenerated(fileName, filePath, dataArt.art!!)
            activityResultLauncher.launch(intent)
            Animatoo.animateSlideLeft(context)
        }
    }

    /**
     * Each call registers another listener. The listener fires on every scroll change, and
     * canScrollVertically(1) is false only once the bottom is reached. The page number is raised
     * before loadMorePrompt runs 200 ms later, and the spinner is hidden only when
     * isAvailableLoadMore refuses.
     */
    internal fun setUpLoadMore() {
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            if (!binding.scrollView.canScrollVertically(1)) {
                Logger.e("Load more")
                dataPopulars.pagination?.let {
                    it.total_pages?.let { totalPage ->
                        Logger.e("Total Page : $totalPage")
                        if (viewModel.isAvailableLoadMore(totalPage)) {
                            viewModel.setPage(viewModel.getPage() + 1)
                            binding.loadMoreView.visibility = View.VISIBLE
                            Handler(Looper.getMainLooper()).postDelayed({
                                viewModel.loadMorePrompt()
                            }, 200)
                        } else {
                            binding.loadMoreView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun getImageStyles() {
        // With no styles, nothing is selected and modelSelect stays empty.
        if (styles.size != 0) {
            selectItemStyle(0)
        }
    }


    /**
     * position must lie within styles, or the analytics call throws. For example, moving from
     * index 0 to 3 clears the flag on style 0 and sets it on style 3. Choosing the already current
     * index sets the flag only if it is not set yet. Analytics are logged on every call, including
     * a reselect.
     */
    internal fun selectItemStyle(position: Int) {
        AppAnalytics.selectItemStyleFromHome(styles[position].name, styles[position].model)
        if (currentStyleIndex != position) {
            styles[currentStyleIndex].isSelected = false
            currentStyleIndex = position
            styles[currentStyleIndex].isSelected = true
            styleSelect = styles[currentStyleIndex]
            modelSelect = styles[currentStyleIndex].model
        } else {
            currentStyleIndex = position
            if (!styles[currentStyleIndex].isSelected) {
                styles[currentStyleIndex].isSelected = true
                styleSelect = styles[currentStyleIndex]
                modelSelect = styles[currentStyleIndex].model
            }
        }
        // The preview image and name are refreshed on every call, even when the selection did not
        // change.
        Glide.with(this).load(styles[currentStyleIndex].image).into(binding.selectStyleView.imgStyle)
        binding.selectStyleView.txtStyleName.text = styles[currentStyleIndex].name
    }

    internal fun showCamera() {
        // The picker waits until the fragment is resumed. Each ratio maps to the matching crop
        // aspect, 1:1 square, 2:3 portrait or 3:2 landscape, with the same compression and 1000 by
        // 1000 size limit. Any other string opens nothing.
        lifecycleScope.launchWhenResumed {
            when (ratioSelected) {
                "1:1" -> {
                    ImagePicker.with(this@HomeFragment)
                        .cameraOnly()
                        .cropSquare()
                        .compress(2000)
                        .maxResultSize(1000, 1000)
                        .start()
                }
                "2:3" -> {
                    ImagePicker.with(this@HomeFragment)
                        .cameraOnly()
                        .crop(2f, 3f)
                        .compress(2000)
                        .maxResultSize(1000, 1000)
                        .start()
                }
                "3:2" -> {
                    ImagePicker.with(this@HomeFragment)
                        .cameraOnly()
                        .crop(3f, 2f)
                        .compress(2000)
                        .maxResultSize(1000, 1000)
                        .start()
                }
            }
        }
    }

    /**
     * Same ratio-to-crop mapping as showCamera, but it crops the image already at path instead of
     * taking a new photo.
     */
    internal fun crop(path: Uri) {
        lifecycleScope.launchWhenResumed {
            when (ratioSelected) {
                "1:1" -> {
                    ImagePicker.with(this@HomeFragment)
                        .cropOnly(path.toString())
                        .cropSquare()
                        .compress(2000)
                        .maxResultSize(1000, 1000)
                        .start()
                }
                "2:3" -> {
                    ImagePicker.with(this@HomeFragment)
                        .cropOnly(path.toString())
                        .crop(2f, 3f)
                        .compress(2000)
                        .maxResultSize(1000, 1000)
                        .start()
                }
                "3:2" -> {
                    ImagePicker.with(this@HomeFragment)
                        .cropOnly(path.toString())
                        .crop(3f, 2f)
                        .compress(2000)
                        .maxResultSize(1000, 1000)
                        .start()
                }
            }
        }
    }

    /**
     * Only RESULT_OK is acted on. Cancelled or failed results are dropped, and data, which may be
     * null, goes to ShowSelectedImage once the fragment is attached.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            checkIfFragmentAttached(ShowSelectedImage(data, this))
        }
    }

    fun setUpPromptView() {
        // A left-to-right gradient built from the colorsGradient extension is used as the prompt
        // area background.
        val drawable: GradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf().colorsGradient()
        )
        drawable.shape = GradientDrawable.RECTANGLE
        binding.enterPromptView.promptViewBG.background = drawable

        // While a finger is down, the parent is told not to intercept, so the multi-line input
        // scrolls itself instead of the outer ScrollView. ACTION_UP gives control back, and
        // returning false lets the EditText still handle the touch.
        binding.enterPromptView.promptInputView.setOnTouchListener { view, motionEvent ->
            if (view.id == R.id.promptInputView) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (motionEvent.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }

        binding.enterPromptView.promptInputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Text is trimmed first, so whitespace-only input counts as empty and gives state
            // NONE. For example, "  cat " becomes "cat" with state FILLED. The height is
            // recomputed only when text remains.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    val text = s.toString().trim()
                    if (text.isEmpty()) {
                        binding.enterPromptView.placeHolderPromptView.visibility = View.VISIBLE
                        onPromptChanged(text, PromptState.NONE)
                    } else {
                        binding.enterPromptView.placeHolderPromptView.visibility = View.INVISIBLE
                        setUpHeightOfPromptView()
                        onPromptChanged(text, PromptState.FILLED)
                    }
                } ?: run {
                    binding.enterPromptView.placeHolderPromptView.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // The cursor is shown only while the input has focus, and gaining focus also runs
        // FocusPromptInputAction.
        binding.enterPromptView.promptInputView.onFocusChangeListener =
            View.OnFocusChangeListener { _, isFocus ->
                if (isFocus) {
                    Logger.e("Touched Prompt View !")
                    binding.enterPromptView.promptInputView.isCursorVisible = true
                    checkIfFragmentAttached(FocusPromptInputAction(this))
                } else {
                    binding.enterPromptView.promptInputView.isCursorVisible = false
                }
            }

        // The IME search key clears focus through ClearPromptFocusAction. Returning false keeps
        // the default editor-action handling.
        binding.enterPromptView.promptInputView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                checkIfFragmentAttached(ClearPromptFocusAction(this))
            }
            false
        }

        binding.enterPromptView.promptInputView.singleClick {
            AppAnalytics.clickEditTextFromHome()
            if (binding.enterPromptView.promptInputView.hasFocus()) {
                binding.enterPromptView.promptInputView.requestFocus()
                binding.enterPromptView.promptInputView.isCursorVisible = true
            }
        }

        binding.enterPromptView.btnGeneratePrompt.setOnClickListener {
            checkIfFragmentAttached(OpenGeneratePromptAction(this))
        }

        // The history dialog is opened only while the fragment is attached, and a new instance is
        // created on every tap.
        binding.enterPromptView.btnPromptHistory.singleClick {
            if (activity != null) {
                promptHistoryDialog = PromptHistoryFragment.newInstance()
                promptHistoryDialog?.show(requireActivity().supportFragmentManager,
                    "promptHistoryDialog")
            }
        }
        // setText("") also fires the text watcher, which shows the placeholder and reports NONE.
        // The explicit onPromptChanged and height reset then follow.
        binding.enterPromptView.btnClearAll.singleClick {
            AppAnalytics.clearAllEnterPromptFromHome()
            Logger.e("Clear All Prompt")
            binding.enterPromptView.promptInputView.setText("")
            binding.enterPromptView.promptInputView.setSelection(0)
            onPromptChanged("", PromptState.NONE)
            setUpHeightOfPromptView()
        }

        // This clears both the local Uri and the shared PickerManager.selectedMixerImage. Loading
        // a null Uri makes Glide show the add-photo placeholder.
        binding.imageRemixView.btnClearImage.singleClick {
            pritaTix = null
            PickerManager.selectedMixerImage.clear()
            binding.imageRemixView.btnClearImage.visibility = View.INVISIBLE
            Glide.with(this)
                .load(pritaTix)
                .apply(RequestOptions.centerCropTransform())
                .placeholder(R.drawable.ic_addphoto_null)
                .into(binding.imageRemixView.imgSelect)
        }
        // The first call caches the default container height once the layout is done.
        setUpHeightOfPromptView()
    }

    // Grows the prompt box to fit its text once it exceeds three lines, otherwise keeps the initial height
    internal fun setUpHeightOfPromptView() {
        // post defers the work until after layout, so height and lineCount hold measured values
        // instead of 0. Example: lineCount 5, lineHeight 50, padding 20 and 20, margins 10 and 10
        // gives 250 + 40 + 20 + 10 = 320.
        binding.enterPromptView.parentEnterPromptView.post {
            val mHeight: Int
            if (heightEnterPromptView == null) {
                Logger.e("Parent Enter Prompt View : ${binding.enterPromptView.parentEnterPromptView.height}")
                heightEnterPromptView =
                    binding.enterPromptView.parentEnterPromptView.height
            }
            val lineCount = binding.enterPromptView.promptInputView.lineCount
            val lineHeight = binding.enterPromptView.promptInputView.lineHeight
            Logger.e("Default Line Count : 3")
            Logger.e("Current Line Count : $lineCount")
            Logger.e("Line Height : $lineHeight")
            Logger.e("Edit Text Padding Top : ${binding.enterPromptView.promptInputView.paddingTop}")
            Logger.e("Edit Text Padding Bottom : ${binding.enterPromptView.promptInputView.paddingBottom}")
            Logger.e("Place Holder Root View : ${(binding.enterPromptView.placeHolderRootView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0}")
            mHeight = if (lineCount > 3) {
                lineHeight * lineCount + binding.enterPromptView.promptInputView.paddingTop + binding.enterPromptView.promptInputView.paddingBottom + ((binding.enterPromptView.placeHolderRootView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0) +
                        ((binding.enterPromptView.placeHolderRootView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0) + 10
            } else {
                Logger.e("Parent Enter Prompt View : $heightEnterPromptView")
                // This is non-null here because the first branch of this same block assigned it.
                heightEnterPromptView!!
            }
            Logger.e("Current Height : $mHeight")
            // Assigning layoutParams back triggers a new layout. Changing only the height field
            // would not remeasure the view.
            binding.enterPromptView.parentEnterPromptView.layoutParams =
                binding.enterPromptView.parentEnterPromptView.layoutParams.also {
                    it.height = mHeight
                }
        }
    }

    /**
     * Each ratio button highlights its own views and resets the other two. The 2:3 and 3:2 ratios
     * require AppPreferences.isPurchased; without it, showIap runs and ratioSelected stays as it
     * was.
     */
    private fun setUpRatioView() {

        binding.imageRemixView.btnAddPhoto.singleClick {
            AppAnalytics.clickAddYourPhoto()
            Logger.e("Add photo")
            // The photo picker opens only after requestPermissionsApp calls back.
            requestPermissionsApp { ShowPhotoPickerAction(this)() }
        }

        binding.ratioView.btnAspect11.singleClick {
            AppAnalytics.clickRatio("1:1")
            Logger.e("1:1")
            binding.ratioView.btnAspect11.setBackgroundResource(R.drawable.bg_button_ratio_selected)
            binding.ratioView.squareView.setBackgroundResource(R.drawable.bg_square_view_selected)
            binding.ratioView.txtSquareText.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.colorRatioSelected))

            binding.ratioView.btnAspect23.setBackgroundResource(R.drawable.bg_button_ratio_default)
            binding.ratioView.portraitView.setBackgroundResource(R.drawable.bg_potrait_view_default)
            binding.ratioView.txtPortraitText.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.colorRatioDefault))

            binding.ratioView.btnAspect32.setBackgroundResource(R.drawable.bg_button_ratio_default)
            binding.ratioView.landscapeView.setBackgroundResource(R.drawable.bg_landscape_view_default)
            binding.ratioView.txtLandscapeText.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.colorRatioDefault))

            ratioSelected = "1:1"
        }

        binding.ratioView.btnAspect23.singleClick {
            AppAnalytics.clickRatio("2:3")
            Logger.e("2:3")
            if (AppPreferences.isPurchased) {
                binding.ratioView.btnAspect23.setBackgroundResource(R.drawable.bg_button_ratio_selected)
                binding.ratioView.portraitView.setBackgroundResource(R.drawable.bg_potrait_view_selected)
                binding.ratioView.txtPortraitText.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.colorRatioSelected))

                binding.ratioView.btnAspect11.setBackgroundResource(R.drawable.bg_button_ratio_default)
                binding.ratioView.squareView.setBackgroundResource(R.drawable.bg_square_view_default)
                binding.ratioView.txtSquareText.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.colorRatioDefault))

                binding.ratioView.btnAspect32.setBackgroundResource(R.drawable.bg_button_ratio_default)
                binding.ratioView.landscapeView.setBackgroundResource(R.drawable.bg_landscape_view_default)
                binding.ratioView.txtLandscapeText.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.colorRatioDefault))

                ratioSelected = "2:3"
            } else {
                Logger.e("Show IAP")
                showIap()
            }
        }

        binding.ratioView.btnAspect32.singleClick {
            AppAnalytics.clickRatio("3:2")
            Logger.e("3:2")
            if (AppPreferences.isPurchased) {
                binding.ratioView.btnAspect32.setBackgroundResource(R.drawable.bg_button_ratio_selected)
                binding.ratioView.landscapeView.setBackgroundResource(R.drawable.bg_landscape_view_selected)
                binding.ratioView.txtLandscapeText.setTextColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.colorRatioSelected))

                binding.ratioView.btnAspect11.setBackgroundResource(R.drawable.bg_button_ratio_default)
                binding.ratioView.squareView.setBackgroundResource(R.drawable.bg_square_view_default)
                binding.ratioView.txtSquareText.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.colorRatioDefault))

                binding.ratioView.btnAspect23.setBackgroundResource(R.drawable.bg_button_ratio_default)
                binding.ratioView.portraitView.setBackgroundResource(R.drawable.bg_potrait_view_default)
                binding.ratioView.txtPortraitText.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.colorRatioDefault))

                ratioSelected = "3:2"
            } else {
                Logger.e("Show IAP")
                showIap()
            }
        }
    }

    /**
     * Create hides the keyboard first, then waits until the fragment is resumed before
     * createImageFromStyleView runs.
     */
    private fun setUpStyleView() {
        binding.imageRemixView.btnCreate.singleClick {
            hideKeyboard()
            lifecycleScope.launchWhenResumed { createImageFromStyleView(this@HomeFragment) }
        }

        binding.selectStyleView.btnSelectStyle.singleClick {
            AppAnalytics.clickSeeMoreStyles()
            if (activity != null && requireActivity() is BaseActivity) {
                // StylesFragment receives a new list holding the same Style objects, along with
                // the current index and a listener that reports the choice back.
                val fragment = StylesFragment()
                fragment.mCurrentImageStyle = currentStyleIndex
                val data = arrayListOf<Style>()
                data.addAll(styles)
                val bundle = Bundle()
                bundle.putParcelableArrayList("styles", data)
                fragment.arguments = bundle
                fragment.mListener = StyleSelectionListener(this)
                fragment.showLoading(requireActivity().supportFragmentManager)
            }
        }
    }

    private fun hideKeyboard() {
        checkIfFragmentAttached {
            val imm: InputMethodManager? = ContextCompat.getSystemService(requireContext(),
                InputMethodManager::class.java)
            // If the view is gone, a null window token is passed.
            imm?.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    /**
     * The upgrade dialog's IAP action is forwarded to UpgradeIapListener. Nothing is shown while
     * the fragment is detached.
     */
    internal fun showUpgradeDialog() {
        if (activity != null) {
            upgradeDialog = DialogUpgradePremium.newInstance(object : UpgradePremiumInterface {
                override fun onShowIAP() {
                    UpgradeIapListener(this@HomeFragment).onShowIAP()
                }
            })
            upgradeDialog?.showLoading(requireActivity().supportFragmentManager)
        }
    }

    /**
     * Only state FILLED gives Create its active background. Any other state uses the inactive one.
     */
    internal fun onPromptChanged(prompt: String, state: PromptState) {
        promptSelect = prompt
        promptState = state
        when (state) {
            PromptState.FILLED -> {
                binding.imageRemixView.btnCreate.setBackgroundResource(R.drawable.bg_button_while_prompt_text_not_null)
            }
            else -> {
                binding.imageRemixView.btnCreate.setBackgroundResource(R.drawable.bg_button_while_prompt_text_null)
            }
        }
    }

    /**
     * The loading dialog is shown before the request. Ratio and model are read into locals, and
     * the prompt is saved to history before createArt. The request is sent only when dbManager,
     * set in onCreate, is present.
     */
    internal fun onCreateImage() {
        if (activity != null) {
            loadingDialog?.showLoading(requireActivity().supportFragmentManager)
            val modelSelectFinal = modelSelect
            Logger.e("Prompt : $promptSelect")
            AppAnalytics.clickCreateFromHome(promptSelect)
            val ratio = ratioSelected

            dbManager?.let {
                val history = Prompt()
                history.ratio = ratio
                history.prompt = promptSelect
                it.addPromptToPromptHistory(history)
                viewModel.createArt(promptSelect,
                    ratio,
                    modelSelectFinal,
                    null,
                    FileUtil.fileMixer(pritaTix))
            }
        }
    }

    private fun setUpIAP() {
        Logger.e("Reload IAP")
        // The upgrade banner is visible exactly when AppPreferences.isPurchased is false.
        binding.viewIap.visibility = if (AppPreferences.isPurchased) View.GONE else View.VISIBLE
    }

    /**
     * A public entry point that re-runs the purchase check on the banner.
     */
    fun reloadIAP() {
        setUpIAP()
    }

    internal fun showAds(callback : (Boolean) -> Unit) {
        // A mutable boolean holder, starting false, shared with RewardStatusHandler. If the host
        // is not a BaseActivity or has no adsManager, no ad is shown and callback is never
        // invoked.
        val isReward = Ref.BooleanRef()
        (activity as? BaseActivity)?.adsManager?.showReward(requireActivity() as BaseActivity,
            RewardStatusHandler(isReward, callback))
    }


}

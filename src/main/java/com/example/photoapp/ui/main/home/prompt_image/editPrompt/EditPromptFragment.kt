/*
 * A bottom sheet whose inputs are public fields: prompt, imageSelected, stylesCopy,
 * currentStyleIndex, pritaTix, mActivity and mListener. onViewCreated and recreate read them, so
 * they must be set before the view is created. The user edits the prompt, style, ratio and
 * optimize switch. recreate checks the free limit, records prompt history and asks
 * EditPromptViewModel to create, while a LoadingTimerDialog covers the wait. The view model's art
 * status decides what follows, and saveFileToDatabase writes the result, closes the sheet and
 * reports to mListener.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.imagegen.BaseActivity
import com.bumptech.glide.Glide
import com.example.photoapp.R
import com.example.photoapp.databinding.FragmentEditPromptBinding
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.DBManager
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.model.DataArt
import com.example.photoapp.model.ImageGenerated
import com.example.photoapp.model.Prompt
import com.example.photoapp.model.Style
import com.example.photoapp.ui.main.home.adapter.PromptState
import com.example.photoapp.ui.main.home.create_success.DialogCreateImageSuccess
import com.example.photoapp.ui.main.home.prompt_history.PromptHistoryFragment
import com.example.photoapp.utils.FileUtil
import com.example.photoapp.utils.base.LoadingInterface
import com.example.photoapp.utils.base.LoadingTimerDialog
import com.example.photoapp.utils.singleClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.Ref

/**
 * The result screen's edit sheet: change the prompt, style and ratio of the shown image and create
 * again, or optimize it (same seed). The new image goes to the database and back to the screen
 * through mListener.
 */
class EditPromptFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentEditPromptBinding
    lateinit var viewModel: EditPromptViewModel
    var stylesCopy: ArrayList<Style>? = null
    var mActivity: Activity? = null
    var prompt = ""
    /**
     * The image being edited. Its style fields are fallbacks, its seedId is the optimize seed, and
     * its id and isDefault pick the row to overwrite.
     */
    var imageSelected = ImageGenerated()
    /**
     * Mirrors the optimize switch. It decides whether a seed is passed and whether the result
     * replaces imageSelected's row.
     */
    var onOptimize = false
    var currentStyleIndex = 0
    /**
     * Photo passed through FileUtil.fileMixer on every recreate.
     */
    var pritaTix: Uri? = null
    var mListener: EditPromptInterface? = null
    var loadingDialog: LoadingTimerDialog? = null
    var dialogCreateImageSuccess: DialogCreateImageSuccess? = null
    var promptHistoryDialog: PromptHistoryFragment? = null
    /**
     * The trimmed input text. It is seeded from prompt, and it is the value sent, saved and added
     * to history.
     */
    private var promptSelect = ""
    /**
     * Starts as NONE, so recreate does nothing until onPromptChanged receives FILLED.
     */
    private var promptState = PromptState.NONE
    /**
     * Private and assigned only by onItemRatioClicked; recreate and saveFileToDatabase both read
     * it.
     */
    private var ratioSelected = "1:1"

    fun isOnOptimize() = onOptimize

    fun showLoading(fragmentManager: FragmentManager) {
        // Shows the sheet only if it is not yet added and state is not saved. A second call does
        // not stack a copy, and a call after onSaveInstanceState does not throw from the
        // transaction.
        if (!isAdded && !fragmentManager.isStateSaved) {
            show(fragmentManager, "EditPromptFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[EditPromptViewModel::class.java]
        loadingDialog = LoadingTimerDialog.newInstance("Creating...", object : LoadingInterface {
            override fun onCancelLoading() {
                viewModel.cancelRequest()
            }

            override fun onRepeatCountDown() {
                // The label sends the call to the fragment's function rather than back into this
                // object's own override, which would recurse.
                this@EditPromptFragment.onRepeatCountDown()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditPromptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // promptSelect holds the given prompt until the text watcher replaces it.
        promptSelect = prompt
        BindDataStyleLoader(imageSelected, this).invoke(requireContext())
        // Marks the style at currentStyleIndex; a null list or an out-of-range index marks
        // nothing.
        stylesCopy?.getOrNull(currentStyleIndex)?.isSelected = true
        // This sheet has no image-to-prompt step; the button is hidden, as on text-to-image.
        binding.enterPromptView.btnGeneratePrompt?.visibility = View.GONE
        binding.btnClose.singleClick { dismissAllowingStateLoss() }
        binding.selectStyleView.btnSelectStyle.singleClick { showStylesPicker() }
        binding.enterPromptView.btnPromptHistory.singleClick { showPromptHistoryDialog() }
        binding.enterPromptView.btnClearAll.singleClick { binding.enterPromptView.promptInputView.setText("") }
        binding.enterPromptView.promptInputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimmed, so spaces alone count as NONE, and "  cat " is stored as "cat".
                val text = s?.toString()?.trim() ?: ""
                onPromptChanged(text, if (text.isEmpty()) PromptState.NONE else PromptState.FILLED)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.optimizeView.btnOptimizePhoto.setOnCheckedChangeListener { _, checked -> onOptimize = checked }
        binding.ratioView.btnAspect11.singleClick { onItemRatioClicked("1:1") }
        binding.ratioView.btnAspect23.singleClick { onItemRatioClicked("2:3") }
        binding.ratioView.btnAspect32.singleClick { onItemRatioClicked("3:2") }
        binding.btnRecreate.singleClick { recreate() }
        // Uses viewLifecycleOwner, so updates stop when the view is destroyed and a recreated view
        // does not collect duplicate observers. A null value, or any status other than 1 or 2,
        // ends in an error path.
        viewModel.getArt().observe(viewLifecycleOwner) { dataArt ->
            when (dataArt?.art?.status) {
                1 -> SaveArtOnAttached(this, dataArt).invoke(requireContext())
                // The !! cannot fail here, because status 2 means art was non-null. When
                // count_down is null, status 2 does nothing.
                2 -> dataArt.art!!.count_down?.let { loadingDialog?.setUpCountDown(it, FetchArtAction(dataArt, this)) }
                else -> if (dataArt == null) showError() else ShowArtErrorAction(this, dataArt).invoke()
            }
        }
    }

    /** Creates again from the sheet's prompt, style and ratio; optimizing keeps the image's seed. */
    private fun recreate() {
        if (promptState != PromptState.FILLED) return
        val limit = AdsRemoteConfig.limitCreateImage
        // Free users are blocked when the remote limit minus the stored AppPreferences count is 0
        // or less; remote 3 with stored 3 gives 0 and goes to showIap. A null remote limit never
        // blocks.
        if (!AppPreferences.isPurchased && limit != null && limit - AppPreferences.limitCreateImage <= 0) {
            showIap()
            return
        }
        hideKeyboard()
        loadingDialog?.showLoading(parentFragmentManager)
        val history = Prompt()
        history.ratio = ratioSelected
        history.prompt = promptSelect
        // History is written before the request, so a failed create is still recorded.
        DBManager().addPromptToPromptHistory(history)
        // Uses the sheet's selected style model, or imageSelected.style when stylesCopy is null or
        // the index is out of range.
        val style = stylesCopy?.getOrNull(currentStyleIndex)?.model ?: imageSelected.style
        // With optimize on, imageSelected's seed is passed as a string; otherwise null is passed.
        val seed = if (onOptimize) imageSelected.seedId.toString() else null
        viewModel.createArt(promptSelect, ratioSelected, style, seed, FileUtil.fileMixer(pritaTix))
    }

    /** Stores the new image (an optimized one replaces the shown image) and hands it to the screen. */
    fun saveFileToDatabase(dataArt: DataArt, fileName: String, filePath: String) {
        // A DataArt without art throws here.
        val art = dataArt.art!!
        val style = stylesCopy?.getOrNull(currentStyleIndex)
        art.ratio = ratioSelected
        art.prompt = promptSelect
        // Each value comes from the selected style and falls back to imageSelected's own name and
        // image.
        art.styleName = style?.name ?: imageSelected.styleName
        art.styleImage = style?.image ?: imageSelected.styleImage
        val db = DBManager()
        // Only an optimize on a non-default image overwrites imageSelected's row and yields its
        // id. Otherwise a new row is added and mListener receives null.
        val id = if (onOptimize && !imageSelected.isDefault) {
            db.updateImage(imageSelected.id, fileName, filePath, art)
            imageSelected.id
        } else {
            db.addImageGenerated(fileName, filePath, art)
            null
        }
        // The sheet closes before the listener runs; dismissAllowingStateLoss does not throw if
        // state is already saved.
        dismissAllowingStateLoss()
        mListener?.onEditSuccess(onOptimize, id, dataArt)
    }

    /**
     * Ignored when stylesCopy is null. The old mark is cleared before the index moves, and an
     * out-of-range index throws at styles[index].
     */
    fun selectItemStyle(index: Int) {
        val styles = stylesCopy ?: return
        styles.getOrNull(currentStyleIndex)?.isSelected = false
        currentStyleIndex = index
        val style = styles[index]
        style.isSelected = true
        Glide.with(this).load(style.image).into(binding.selectStyleView.imgStyle)
        binding.selectStyleView.txtStyleName.text = style.name
    }

    fun onPromptChanged(text: String, state: PromptState) {
        promptSelect = text
        promptState = state
        binding.btnRecreate.setBackgroundResource(
            if (state == PromptState.FILLED) R.drawable.bg_button_while_prompt_text_not_null else R.drawable.bg_button_while_prompt_text_null
        )
    }

    /** 2:3 and 3:2 are for subscribers; others are sent to the subscription screen. */
    fun onItemRatioClicked(ratio: String) {
        if (ratio != "1:1" && !AppPreferences.isPurchased) {
            showIap()
            return
        }
        ratioSelected = ratio
        val ratioView = binding.ratioView
        // Only the button whose value equals ratio gets the selected background; "2:3" highlights
        // btnAspect23 and resets the other two.
        for ((button, value) in listOf(ratioView.btnAspect11 to "1:1", ratioView.btnAspect23 to "2:3", ratioView.btnAspect32 to "3:2")) {
            button.setBackgroundResource(if (value == ratio) R.drawable.bg_button_ratio_selected else R.drawable.bg_button_ratio_default)
        }
    }

    fun hideKeyboard() {
        // With no context there is no manager and nothing is hidden; with no view, the token
        // passed is null.
        val imm = context?.let { ContextCompat.getSystemService(it, InputMethodManager::class.java) }
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun showIap() {
        (mActivity as? BaseActivity)?.showIap()
    }

    /**
     * Without a BaseActivity or its adsManager the callback is never called.
     */
    fun showAds(callback: (Boolean) -> Unit) {
        val activity = mActivity as? BaseActivity ?: return
        activity.adsManager?.showReward(activity, ShowAdsStatusHandler(Ref.BooleanRef(), callback))
    }

    fun showError() = ToastErrorDelayed(this).invoke()
}

/*
 * Shows a bottom-sheet panel of advanced generation settings whose state lives in AppState and is
 * copied into the views. onCreate inflates two off-screen thumb views and registers a local
 * broadcast receiver. onCreateView builds the binding, calls refreshUi and wires the sliders, and
 * onViewCreated wires the clicks and text watchers. Slider moves and text edits write into
 * AppState, while refreshUi reads AppState back into the pins, sliders, prompt and seed fields and
 * runs again on each reloadIAP broadcast. Pin toggles and seed editing depend on
 * AppPreferences.isPurchased and otherwise fall back to showIap.
 */
package app.advancedsettings

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.binding.SettingsPanelBinding

import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import newway.ai.art.image.picture.photo.generator.avatar.maker.R

import logging.Logger

class AdvancedSettingsDialog : BottomSheetDialogFragment() {
    /**
     * Called from onDestroy, so it fires when the fragment itself is destroyed, not from a dialog
     * dismiss callback.
     */
    var dismissListener: DismissListener? = null
    /**
     * Used only to switch sheet dragging off while a slider is dragged and back on afterwards;
     * when it is null both steps are skipped.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    var bottomSheetContainer: FrameLayout? = null
    var selectedValue: Int? = null

    /**
     * These are two separate inflations of the same seekbar_thumb layout, one per slider, so each
     * thumb keeps its own text. They must be set in onCreate before createScaleThumb or
     * createStepThumb runs, or the lateinit access throws.
     */
    lateinit var scaleThumbView: View
    lateinit var stepThumbView: View
    var binding: SettingsPanelBinding? = null

    /**
     * Registered in onCreate for the local action reloadIAP and unregistered in onDestroy; each
     * broadcast rereads AppState and purchase status into the views.
     */
    val reloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Logger.log("onReceive: broadcast")
            refreshUi()
        }
    }

    /**
     * Runs block with the fragment's Context as receiver only while the fragment is attached;
     * otherwise the block is silently dropped, so callers cannot rely on it running.
     */
    fun runWhenAttached(block: Context.() -> Unit) {
        if (isAdded && context != null) {
            requireContext().run(block)
        }
    }


    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.let {
            val filter = IntentFilter("reloadIAP")
            // LocalBroadcastManager delivers only broadcasts sent within this app process.
            LocalBroadcastManager.getInstance(it).registerReceiver(reloadReceiver, filter)
        }

        runWhenAttached {
            // Inflating with a null parent is why InflateParams is suppressed; the views are never
            // attached to the hierarchy and are only drawn into bitmaps.
            scaleThumbView = LayoutInflater.from(this).inflate(R.layout.seekbar_thumb, null, false)
            stepThumbView = LayoutInflater.from(this).inflate(R.layout.seekbar_thumb, null, false)
        }
    }


    // đảm bảo hiệu ứng
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // Dims the screen behind the sheet at half strength.
        window?.setDimAmount(0.5f) // hoặc tùy chỉnh mờ (0.0 – 1.0)
        dialog.setOnShowListener(
            DialogShowListener(this, dialog)
        )

        return dialog
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SettingsPanelBinding.inflate(inflater, container, false)

        // Runs before the slider listeners are attached below, so the progress set here does not
        // pass back into AppState through onProgressChanged.
        refreshUi() // load ui

        // xử lý cuộn seekbar
        binding?.sizeSlider?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBar?.let {
                    // Progress 0 and 1 both become 1, so 0 → 1, 1 → 1 and 5 → 5; the clamped value
                    // is stored in AppState.sizeValue and drawn on a fresh thumb bitmap.
                    val currentProgress = if (it.progress == 0 || it.progress == 1) 1 else it.progress
                    val valueText = currentProgress.toString()
                    AppState.sizeValue = currentProgress
                    binding?.sizeSlider?.thumb = createScaleThumb( currentProgress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Starting a drag pins Scale whatever the purchase status, unlike the pin arrow
                // click, which needs a purchase.
                AppState.pinScale = true
                updatePinScale()

                // Keeps the bottom sheet from taking the drag gesture while the slider moves;
                // onStopTrackingTouch turns dragging back on.
                bottomSheetBehavior?.isDraggable = false
            }


            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                bottomSheetBehavior?.isDraggable = true
            }
        })
        binding?.opacitySlider?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBar?.let {
                    // Uses the same 0/1 → 1 clamp as the size slider, stores the result in
                    // AppState.opacityValue and draws it with the step thumb view.
                    val currentProgress = if (it.progress == 0 || it.progress == 1) 1 else it.progress
                    val valueText = currentProgress.toString()
                    AppState.opacityValue = currentProgress
                    binding?.opacitySlider?.thumb = createStepThumb(currentProgress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                AppState.pinStep = true
                updatePinStep()

                bottomSheetBehavior?.isDraggable = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                bottomSheetBehavior?.isDraggable = true
            }
        })
        binding?.titleInput?.onFocusChangeListener =
            PromptFocusListener(this)
        binding?.titleInput?.setOnEditorActionListener(
            PromptEditorActionListener(
                this
            )
        )
        // Any touch on the scroll area hides the keyboard; returning false leaves the event
        // unconsumed, so scrolling still works.
        binding?.scrollContainer?.setOnTouchListener { view, motionEvent ->
            HideKeyboardAction(this)(view.context) // Ẩn bàn phím
            false
        }
        return binding?.rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is notified before the receiver is unregistered.
        dismissListener?.onDismiss()


        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(reloadReceiver)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted, so the thumb views are measured after the current layout pass.
        scheduleThumbMeasure()

        // nút nâng cấp đến bản cứng
        binding?.footerLayout?.let { ViewUtils.setOnSafeClick(it) { showIap() } }

        // nút xem banner
        binding?.contentLayout?.let { ViewUtils.setOnSafeClick(it) { showIap() } }

        // Xử lý sự kiện reset lại cài đặt gốc của app
        binding?.actionLayout?.let {
            ViewUtils.setOnSafeClick(it) {
                runWhenAttached {
                    // The reset action gets the fragment and the attached Context; if the fragment
                    // is detached, nothing happens.
                    ResetPromptAction(this@AdvancedSettingsDialog).invoke(this)
                }
            }
        }

        // Xử lý mũi tên tại Scale
        binding?.leftPanelLayout?.let {
            ViewUtils.setOnSafeClick(it) {
                // Unpurchased users get the purchase screen; purchased users flip the pin, and the
                // icon is redrawn from the new value.
                if (!AppPreferences.isPurchased()) showIap()
                else {
                    AppState.pinScale = !AppState.pinScale // Đảo định vị trí của Scale
                    updatePinScale()
                }
            }
        }


        // Xử lý mũi tên tại Step
        binding?.centerPanelLayout?.let {
            ViewUtils.setOnSafeClick(it) {
                if (!AppPreferences.isPurchased()) showIap()
                else {
                    AppState.pinStep = !AppState.pinStep// Đảo định vị trí của Step
                    updatePinStep()
                }
            }
        }

        // Xử lý mũi tên tại Optimize
        binding?.rightPanelLayout?.let {
            ViewUtils.setOnSafeClick(it) {
                // Optimize follows the same rule, though the seed text watcher can also turn this
                // pin on.
                if (!AppPreferences.isPurchased()) showIap()
                else {
                    AppState.pinOptimize = !AppState.pinOptimize // Đảo định vị trí của Optimize
                    updatePinOptimize()
                }
            }
        }

        // Xử lý chỉnh focus của Prompt
        binding?.titleInput?.let {
            ViewUtils.setOnSafeClick(it) {
                Logger.log("On Touch Prompt View")
                binding?.titleInput?.apply {
                    // This only switches focusability on; nothing in this class turns it back off,
                    // and clearFocus leaves it as it is.
                    isFocusableInTouchMode = true
                    isFocusable = true
                }
            }
        }

        // Xử lý view SeedID
        binding?.nameInput?.let {
            ViewUtils.setOnSafeClick(it) {
                // The seed field becomes editable only for purchased users; others get the
                // purchase screen instead.
                if (AppPreferences.isPurchased()) {
                    binding?.nameInput?.apply {
                        isFocusableInTouchMode = true
                        isFocusable = true
                    }
                } else {
                    Logger.log("Show IAP")
                    showIap()
                }
            }
        }

        //Xử lý view Prompt
        binding?.headerLayout?.let {
            ViewUtils.setOnSafeClick(it) {
                // Thu nhỏ
                binding?.titleInput?.setText("")
                (binding?.titleInput as? EditText)?.setSelection(0)
                // The empty text passes through the text watcher without touching AppState,
                // because blank text is ignored there, so promptText is set to null explicitly
                // next.
                binding?.titleInput?.clearFocus()

                AppState.promptText = null

                // Tính toán lại thumb
                scheduleThumbMeasure()

                // Restores the top, end and bottom constraints used by the watcher's short-text
                // branch, placing the header vertically centred at the input's end. The non-null
                // cast assumes the header sits in a ConstraintLayout.
                val params = binding?.headerLayout?.layoutParams as ConstraintLayout.LayoutParams

                // Gắn lại liên kết với ô nhập Prompt
                params.topToTop = binding?.titleInput?.id!!
                params.endToEnd = binding?.titleInput?.id!!
                params.bottomToBottom =
                    binding?.titleInput?.id!!

                binding?.headerLayout?.layoutParams = params
            }
        }

        //Xử lý view Seed
        binding?.toolbarLayout?.let {
            ViewUtils.setOnSafeClick(it) {
                // Seed clearing works only for purchased users, and the slot cleared depends on
                // AppState.useSystemSeed, matching the seed watcher.
                if (AppPreferences.isPurchased()) {
                    binding?.nameInput?.setText("")
                    (binding?.nameInput as? EditText)?.setSelection(0)
                    binding?.nameInput?.clearFocus()

                    Logger.log("System SeedID : " + AppState.systemSeedId)
                    if (!AppState.useSystemSeed) {
                        AppState.userSeedId = null
                    } else {
                        Logger.log("Xóa System SeedID")
                        AppState.systemSeedId = null
                    }
                }
            }
        }
        // Xử lý text changed view Prompt
        binding?.titleInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Chỉ gọi khi người dùng nhập ký tự
                s?.let {
                    // Blank or whitespace-only text leaves AppState.promptText unchanged, so it
                    // keeps its last non-blank value until the header click sets it to null.
                    if (s.trim().isNotEmpty()) {
                        AppState.promptText = s.toString()
                        scheduleThumbMeasure()

                        // When the prompt has more than two lines, the bottom constraint is
                        // dropped so the header stays at the input's top-end corner. For example,
                        // 3 lines gives top and end only, while 2 lines gives top, end and bottom.
                        if (binding?.titleInput?.lineCount!! > 2) {
                            // Xóa bỏ các liên kết cũ
                            val params =
                                binding?.headerLayout?.layoutParams as ConstraintLayout.LayoutParams
                            // Setting UNSET first is what removes the bottom constraint; top and
                            // end are attached again right after.
                            params.topToTop = ConstraintLayout.LayoutParams.UNSET
                            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET

                            params.topToTop = binding?.titleInput?.id!!
                            params.endToEnd = binding?.titleInput?.id!!
                            binding?.headerLayout?.layoutParams = params
                        } else {
                            val params =
                                binding?.headerLayout?.layoutParams as ConstraintLayout.LayoutParams

                            // Tạo lại liên kết với ô nhập Prompt
                            params.topToTop = binding?.titleInput?.id!!
                            params.endToEnd = binding?.titleInput?.id!!
                            params.bottomToBottom =
                                binding?.titleInput?.id!!

                            binding?.headerLayout?.layoutParams = params
                        }
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Xử lý text changed view Seed
        binding?.nameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Chỉ gọi khi người dùng nhập ký tự
                s?.let {
                    if (s.trim().isNotEmpty()) {
                        // The typed seed goes into the same slot that refreshUi displays, so the
                        // two stay in step.
                        if (!AppState.useSystemSeed) {
                            AppState.userSeedId = s.toString()
                        } else {
                            AppState.systemSeedId = s.toString()
                        }
                        Logger.log("User Seed Id : " + AppState.userSeedId)
                        Logger.log("System Seed Id : " + AppState.systemSeedId)

                        // luôn sáng Optimize
                        if (!AppState.pinOptimize && AppPreferences.isPurchased()) {
                            AppState.pinOptimize = true
                            updatePinOptimize()
                        }
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }


    // Lắng nghe mũi tên pin thay đổi Scale
    fun updatePinScale() {
        Logger.log("Pin State Scale: " + AppState.pinScale)
        if (AppState.pinScale) {
            binding?.iconStartView?.setImageResource(R.drawable.img_pin_advanced)
        } else {
            binding?.iconStartView?.setImageResource(R.drawable.ic_not_pin)
        }
    }

    // Lắng nghe mũi tên pin thay đổi Optimize
    fun updatePinOptimize() {
        Logger.log("Pin State Optimize: " + AppState.pinOptimize)
        if (AppState.pinOptimize) {
            binding?.iconEndView?.setImageResource(R.drawable.img_pin_advanced)
        } else {
            binding?.iconEndView?.setImageResource(R.drawable.ic_not_pin)

        }
    }

    // Lắng nghe mũi tên pin thay đổi Step
    fun updatePinStep() {
        Logger.log("Pin State Step: " + AppState.pinStep)
        if (AppState.pinStep) {
            binding?.iconMidView?.setImageResource(R.drawable.img_pin_advanced)
        } else {
            binding?.iconMidView?.setImageResource(R.drawable.ic_not_pin)
        }
    }

    /**
     * Can run again at any time; if binding is null the safe calls skip every view update, and the
     * thumb renders on their right-hand sides are not evaluated.
     */
    fun refreshUi() {
        updatePinScale()
        updatePinOptimize()
        updatePinStep()

        // The thumb is drawn from the stored AppState value, not from the slider's current
        // progress.
        binding?.opacitySlider?.thumb = createStepThumb( AppState.opacityValue)
        binding?.opacitySlider?.progress = AppState.opacityValue

        binding?.sizeSlider?.thumb = createScaleThumb( AppState.sizeValue)
        binding?.sizeSlider?.progress = AppState.sizeValue

        // A null promptText shows as empty text; when listeners are attached, the prompt watcher
        // sees this text.
        binding?.titleInput?.setText(AppState.promptText)

        // Xử lý banner
        if (AppPreferences.isPurchased()) {
            binding?.contentLayout?.visibility = View.GONE
            binding?.footerLayout?.visibility = View.GONE
        } else {
            binding?.contentLayout?.visibility = View.VISIBLE
            binding?.footerLayout?.visibility = View.VISIBLE
        }

        // Giá trị Scale là 0 hoặc 1 thì đặt về 0
        if (binding?.sizeSlider?.progress == 0 || binding?.sizeSlider?.progress == 1) {
            binding?.sizeSlider?.progress = 0
        }
        // Giá trị Step là 0 hoặc 1 thì đặt về 0
        if (binding?.opacitySlider?.progress == 0 || binding?.opacitySlider?.progress == 1) {
            binding?.opacitySlider?.progress = 0 // Mặc định là 0
        }

        // Xử lý Seed
        binding?.nameInput?.filters = arrayOf<InputFilter>(
            MaxLengthFilter() // Áp dụng InputFilter đã tạo
        )

        // Xử lý gắn Seed
        val seedToDisplay = if (AppState.useSystemSeed) AppState.systemSeedId else AppState.userSeedId
        // Setting this text also runs the seed watcher, which writes a non-blank value back into
        // the same slot.
        binding?.nameInput?.setText(seedToDisplay.orEmpty())
    }

    /**
     * Does nothing if sliderPanelLayout is missing or the thumb views were never inflated;
     * otherwise the measuring runs on a later turn of the main message queue.
     */
    fun scheduleThumbMeasure() {
        binding?.sliderPanelLayout?.post {
            if (::scaleThumbView.isInitialized) {
                // Reapply scale thumb with current text and measure sizes.
                refreshRuntimeResourceProviders()
            }
        }
    }

    /**
     * Only updates and measures the off-screen thumb views. The slider thumb drawables are
     * replaced only by createScaleThumb and createStepThumb, and a missing tvProgress in either
     * view ends the work early.
     */
    private fun refreshRuntimeResourceProviders() {
        runWhenAttached {
            fun findTextView(root: View?, id: Int): TextView? {
                return root?.findViewById(id)
            }

            val scaleThumbTextView = findTextView(scaleThumbView, R.id.tvProgress)?.apply {
                // Falls back to "0" when the binding or slider is gone.
                text = binding?.sizeSlider?.progress?.toString() ?: "0"
            } ?: return@runWhenAttached

            val stepThumbTextView = findTextView(stepThumbView, R.id.tvProgress)?.apply {
                text = binding?.opacitySlider?.progress?.toString() ?: "0"
            } ?: return@runWhenAttached

            scaleThumbView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            scaleThumbView.layout(
                0,
                0,
                scaleThumbView.measuredWidth,
                scaleThumbView.measuredHeight
            )

            stepThumbView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            stepThumbView.layout(
                0,
                0,
                stepThumbView.measuredWidth,
                stepThumbView.measuredHeight
            )
        }
    }

    /**
     * Renders the thumb layout with the given number into a bitmap sized by unconstrained
     * measurement; for example, progress 12 shows "12", and wider text gives a wider bitmap. The
     * view must measure to a non-zero size, since a zero-sized bitmap cannot be created.
     */
    fun createScaleThumb(progress: Int): BitmapDrawable {
        scaleThumbView.findViewById<TextView>(R.id.tvProgress)!!.text = progress.toString()
        scaleThumbView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val bitmap = createBitmap(scaleThumbView.measuredWidth, scaleThumbView.measuredHeight)
        val canvas = Canvas(bitmap)
        // Layout must come after measure and before draw so the view draws within its measured
        // bounds.
        scaleThumbView.layout(0, 0, scaleThumbView.measuredWidth, scaleThumbView.measuredHeight)
        scaleThumbView.draw(canvas)
        return bitmap.toDrawable(resources)
    }

    /**
     * Renders the same way as createScaleThumb but on stepThumbView, so the two sliders' thumbs
     * never share text.
     */
    fun createStepThumb(progress: Int): BitmapDrawable {
        stepThumbView.findViewById<TextView>(R.id.tvProgress)!!.text = progress.toString()
        stepThumbView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val bitmap = createBitmap(stepThumbView.measuredWidth, stepThumbView.measuredHeight)
        val canvas = Canvas(bitmap)
        stepThumbView.layout(0, 0, stepThumbView.measuredWidth, stepThumbView.measuredHeight)
        stepThumbView.draw(canvas)
        return bitmap.toDrawable(resources)
    }


    companion object {
        /**
         * Declared as an extension inside the companion, so it is called on a dialog instance;
         * inside runWhenAttached, this@showIap is the dialog and this is its Context.
         */
        fun AdvancedSettingsDialog.showIap() {
            Logger.log("Show IAP")
            runWhenAttached {
                ShowIapAction(this@showIap).invoke(this)
            }
        }
    }

    fun showSafely(fragmentManager: FragmentManager) {
        // Returns early if the fragment is already added, or if the manager is destroyed or has
        // saved its state, because committing a transaction after state save throws.
        if (isAdded || fragmentManager.isDestroyed || fragmentManager.isStateSaved) {
            return
        }
        // Also skips the call when a dialog already exists or the fragment is visible.
        if (dialog != null || isVisible) {
            return
        }
        // The tag advancedSettings identifies this fragment in the manager.
        show(fragmentManager, "advancedSettings")
    }
}

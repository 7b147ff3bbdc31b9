/*
 * Drives a fixed home screen of four rows: prompt entry, aspect-ratio buttons, style picker and
 * popular prompts. getItemViewType maps positions 0 to 3 onto view types 1 to 4, and
 * onCreateViewHolder inflates and wires the matching binding. Two child adapters, AdapterItemStyle
 * and AdapterPrompt, are built once in init and pass their clicks on through the listener fields.
 * The prompt-row and style-row bindings are kept as fields so that a chosen popular prompt can
 * fill the input and so that onPromptChanged can restyle the create button. The enter-prompt
 * listener should be set before the first row is created, because that row wires its input only if
 * a listener exists at that moment.
 */
package com.example.photoapp.ui.main.home.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.example.photoapp.R
import com.example.photoapp.databinding.ImageRemixLayoutBinding
import com.example.photoapp.databinding.ItemEnterPromptBinding
import com.example.photoapp.databinding.ItemPromptPopularBinding
import com.example.photoapp.databinding.RatioViewBinding
import com.example.photoapp.model.Prompt
import com.example.photoapp.model.Style
import com.example.photoapp.utils.colorsGradient
import com.example.photoapp.utils.hideKeyboard
import com.example.photoapp.utils.openSoftKeyboard
import com.example.photoapp.utils.singleClick
import com.orhanobut.logger.Logger
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import java.util.ArrayList
import kotlin.Unit

/**
 * The context and activity are passed on to the child adapters and to the keyboard helpers. They
 * are also used directly for Glide and the blur setup.
 */
class AdapterHome(
    val context: Context,
    val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val SCROLL_THRESHOLD = 30
    }

    /**
     * Binding of the most recently created prompt row. It stays null until position 0 is created,
     * and until then the prompt-fill and create-click paths silently skip the input.
     */
    private var enterPromptBinding: ItemEnterPromptBinding? = null
    /**
     * Binding of the most recently created style row. While it is null, onPromptChanged only
     * records the state and leaves the create button unstyled.
     */
    private var selectStyleBinding: ImageRemixLayoutBinding? = null
    private var listenerEnterPromptView: AdapterEnterPromptInterface? = null
    private var listenerImageStyle: AdapterSelectStyleInterface? = null
    private var listenerSelectImageWithRatio: AdapterSelectImageWithRatioInterface? = null
    private var styles = ArrayList<Style>()
    private var prompts = ArrayList<Prompt>()
    /**
     * Changed only through onPromptChanged. The create button acts only while this is FILLED.
     */
    private var promptState: PromptState = PromptState.NONE

    /**
     * Request manager bound to the adapter's context. The style and popular rows are set up only
     * when it is non-null.
     */
    private var mGlideRequestManager: RequestManager? = Glide.with(context)
    fun getListenerEnterPromptView(): AdapterEnterPromptInterface? {
        return listenerEnterPromptView
    }

    /**
     * Read in onCreateViewHolder when the prompt row is built. Setting it after that row exists
     * reaches the clear button and the popular-prompt callback, which read this field at call
     * time. It does not reach the text watcher, which keeps the listener it was given.
     */
    fun setListenerEnterPromptView(listenerEnterPromptView: AdapterEnterPromptInterface?) {
        this.listenerEnterPromptView = listenerEnterPromptView
    }

    fun getListenerImageStyle(): AdapterSelectStyleInterface? {
        return listenerImageStyle
    }

    fun setListenerImageStyle(listenerImageStyle: AdapterSelectStyleInterface?) {
        this.listenerImageStyle = listenerImageStyle
    }

    fun getListenerSelectImageWithRatio(): AdapterSelectImageWithRatioInterface? {
        return listenerSelectImageWithRatio
    }

    fun setListenerSelectImageWithRatio(listenerSelectImageWithRatio: AdapterSelectImageWithRatioInterface?) {
        this.listenerSelectImageWithRatio = listenerSelectImageWithRatio
    }

    private var adapterItemStyle: AdapterItemStyle? = null

    private var adapterPrompt: AdapterPrompt? = null

    /**
     * Both child adapters are created once per AdapterHome. Their callbacks read the listener
     * fields when they fire, so later setter calls still take effect.
     */
    init {
        adapterItemStyle = AdapterItemStyle(context, activity, object : AdapterStyleInterface {
            override fun onItemClicked(index: Int) {
                listenerImageStyle?.onItemStyleClicked(index)
            }
        }, LayoutManager.HORIZONTAL)
        adapterPrompt = AdapterPrompt(context, activity, object : AdapterPromptInterface {
            // A prompt with a null text is ignored. When the prompt row exists, setText first
            // fires the row's text watcher, which reports the trimmed text. Then the next lines
            // report the untrimmed text as FILLED, so the listener is called twice.
            override fun onUsePrompt(itemPrompt: Prompt) {
                itemPrompt.prompt?.let { prompt ->
                    val newEditable = Editable.Factory.getInstance().newEditable(prompt)
                    enterPromptBinding?.promptInputView?.setText(newEditable)
                    listenerEnterPromptView?.onPromptChanged(prompt, PromptState.FILLED)

                }
            }
        })
    }

    /**
     * viewType comes from getItemViewType, so each branch serves exactly one position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemEnterPromptBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Kept so that the popular-prompt callback and the create button can reach the
                // input view.
                enterPromptBinding = binding
                val holder = EnterPromptViewHolder(binding, parent)
                // Without a listener at this point, none of setUpView runs: the gradient, touch
                // handling, text watcher, focus handling and editor handling are all skipped.
                listenerEnterPromptView?.let { lis ->
                    holder.setUpView(context, activity, binding, lis)
                }
                return holder
            }

            2 -> {

                val binding = RatioViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = AddPhotoWithRatioViewHolder(binding, parent)
                holder.setUpView(binding)
                return holder
            }

            3 -> {
                val binding = ImageRemixLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Kept so that onPromptChanged can swap the create button's background.
                selectStyleBinding = binding
                val holder = SelectStylePhotoAIViewHolder(binding, parent)
                adapterItemStyle?.let { adapter ->
                    mGlideRequestManager?.let { mGlideRequestManager ->
                        holder.setUpView(context, binding, adapter, mGlideRequestManager)
                    }
                }
                return holder
            }

            else -> {
                val binding = ItemPromptPopularBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = PromptPopularViewHolder(binding, parent)
                adapterPrompt?.let { adapter ->
                    mGlideRequestManager?.let { mGlideRequestManager ->
                        holder.setUpView(context, binding, activity, adapter, mGlideRequestManager)
                    }
                }
                return holder
            }
        }
    }

    /**
     * Position is not checked here because each holder type occurs at only one position. Click
     * handlers are attached on every bind rather than once at creation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EnterPromptViewHolder -> {
                holder.binding.btnClearAll.singleClick {
                    // Clearing the text also fires the text watcher, which reports "" with NONE
                    // before the explicit call below repeats it.
                    holder.binding.promptInputView.text?.clear()
                    holder.binding.placeHolderPromptView.isVisible = true
                    listenerEnterPromptView?.onPromptChanged("", PromptState.NONE)
                }
            }
            is PromptPopularViewHolder -> {
            }
            is SelectStylePhotoAIViewHolder -> {
                holder.binding.btnCreate.singleClick {
                    // This check relies on onPromptChanged being called as the prompt changes,
                    // since nothing else updates promptState.
                    if (promptState == PromptState.FILLED) {
                        // Focus is dropped before the keyboard is hidden. This way the focus
                        // listener turns the cursor off and does not reopen the keyboard.
                        enterPromptBinding?.promptInputView?.clearFocus()
                        context.hideKeyboard(activity)
                        listenerImageStyle?.onItemCreateImage()
                    }
                }
            }
            is AddPhotoWithRatioViewHolder -> {
                holder.binding.btnAspect11.singleClick {
                    // Each button reports its ratio as a fixed string, so listeners compare
                    // against these exact labels.
                    listenerSelectImageWithRatio?.onItemRatioClicked("1:1")
                }
                holder.binding.btnAspect23.singleClick {
                    listenerSelectImageWithRatio?.onItemRatioClicked("2:3")
                }
                holder.binding.btnAspect32.singleClick {
                    listenerSelectImageWithRatio?.onItemRatioClicked("3:2")
                }
            }
        }
    }

    class EnterPromptViewHolder(val binding: ItemEnterPromptBinding, val parent: ViewGroup) :
        RecyclerView.ViewHolder(binding.root) {

        fun setUpView(
            context: Context,
            activity: Activity,
            binding: ItemEnterPromptBinding,
            lis: AdapterEnterPromptInterface
        ) {
            // Left-to-right gradient built from the colorsGradient helper and placed behind the
            // prompt input.
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf().colorsGradient()
            )
            gradient.shape = GradientDrawable.RECTANGLE
            binding.promptViewBG.background = gradient

            // Keep the scrolling parent from stealing touches while the input is being dragged
            binding.promptInputView.setOnTouchListener { view, motionEvent ->

                if (view.id == R.id.promptInputView) {
                    // The existing comment covers the intent. The parent is allowed to intercept
                    // again only on ACTION_UP, once the finger lifts.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    if ((motionEvent.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP
                    ) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still handles it
                // for cursor placement, selection and its own scrolling.
                false
            }
            binding.promptInputView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // A null sequence only shows the placeholder and does not notify the listener.
                    // Otherwise the text is trimmed first: "  a " is reported as "a" with FILLED,
                    // and "   " becomes "" with NONE.
                    if (charSequence == null) {
                        binding.placeHolderPromptView.visibility = View.VISIBLE
                    } else if (charSequence.toString().trim().isEmpty()) {
                        binding.placeHolderPromptView.visibility = View.VISIBLE
                        lis.onPromptChanged(charSequence.toString().trim(), PromptState.NONE)
                    } else {
                        // INVISIBLE rather than GONE keeps the placeholder's space in the layout.
                        binding.placeHolderPromptView.visibility = View.INVISIBLE
                        lis.onPromptChanged(charSequence.toString().trim(), PromptState.FILLED)
                    }

                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })

            // Gaining focus shows the cursor and opens the soft keyboard. Losing focus only hides
            // the cursor.
            binding.promptInputView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    Logger.e("Touched Prompt View !")
                    binding.promptInputView.isCursorVisible = true
                    context.openSoftKeyboard(binding.promptInputView)
                } else {
                    binding.promptInputView.isCursorVisible = false
                }
            }
            // Only the search action drops focus and hides the keyboard. Returning false lets the
            // default editor action run as well.
            binding.promptInputView.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Logger.e("Search Clicked !")
                    binding.promptInputView.clearFocus()
                    context.hideKeyboard(activity)
                }
                false
            }
            binding.promptInputView.setOnClickListener {
                if (binding.promptInputView.hasFocus()) {
                    binding.promptInputView.requestFocus()
                    binding.promptInputView.isCursorVisible = true
                }
            }

        }

    }

    class AddPhotoWithRatioViewHolder(val binding: RatioViewBinding, val parent: ViewGroup) :
        RecyclerView.ViewHolder(binding.root) {

        fun setUpView(binding: RatioViewBinding) {

        }
    }

    class SelectStylePhotoAIViewHolder(val binding: ImageRemixLayoutBinding, val parent: ViewGroup) :
        RecyclerView.ViewHolder(binding.root) {

        fun setUpView(
            context: Context,
            binding: ImageRemixLayoutBinding,
            adapterItemStyle: AdapterItemStyle,
            mGlideRequestManager: RequestManager
        ) {


        }
    }

    class PromptPopularViewHolder(val binding: ItemPromptPopularBinding, val parent: ViewGroup) :
        RecyclerView.ViewHolder(binding.root) {

        fun setUpView(
            context: Context,
            binding: ItemPromptPopularBinding,
            activity: Activity,
            adapterPrompt: AdapterPrompt,
            mGlideRequestManager: RequestManager
        ) {


        }
    }


    /**
     * The list is stored by reference and handed to the style adapter. This adapter's own rows are
     * not notified, because the style row's content lives in the child adapter.
     */
    fun setContentStyles(styles: ArrayList<Style>) {
        this.styles = styles
        adapterItemStyle?.setContent(styles)
    }

    /**
     * Same pattern as setContentStyles, but for the popular-prompts child adapter.
     */
    fun setContentPrompts(prompts: ArrayList<Prompt>) {
        this.prompts = prompts
        adapterPrompt?.setContent(prompts)
    }

    /**
     * Positions 0, 1 and 2 give types 1, 2 and 3. Every other position gives 4, but with
     * getItemCount fixed at 4 only position 3 reaches that branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 4
        }
    }

    /**
     * The row count is constant and does not depend on the styles or prompts lists.
     */
    override fun getItemCount(): Int {
        return 4
    }

    private fun setUpBlurView(rootView: ViewGroup, blurView: BlurView) {
        blurView.clipToOutline = true
        blurView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                blurView.background?.getOutline(outline)
            }
        }

        val radius = 1f
        val decorView = activity.window.decorView
        //Set drawable to draw in the beginning of each blurred frame (Optional).
        //Can be used in case your layout has a lot of transparent space and your content
        //gets a too low alpha value after blur is applied.
        val windowBackground: Drawable = decorView.background
        blurView.setupWith(
            rootView,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                RenderEffectBlur()
            else
                RenderScriptBlur(context)
        )
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(radius)
    }

    fun setImageSelected(_uri: Uri) {

    }

    fun reloadItemStyle(index: Int) {
        // The index refers to the style adapter's list, not to this adapter's rows. Passing Unit
        // as a payload makes this a partial change, which the child adapter can handle without a
        // full rebind.
        adapterItemStyle?.notifyItemChanged(index,Unit)
    }

    /**
     * Stores the state that gates the create button and swaps the button's background to match. If
     * the style row has not been created yet, only the state is stored.
     */
    fun onPromptChanged(_state: PromptState) {
        this.promptState = _state
        if (_state == PromptState.FILLED) {
            selectStyleBinding?.btnCreate?.setBackgroundResource(R.drawable.bg_button_while_prompt_text_not_null)
        } else {
            selectStyleBinding?.btnCreate?.setBackgroundResource(R.drawable.bg_button_while_prompt_text_null)
        }
    }

}

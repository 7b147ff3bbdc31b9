/*
 * Shows a dialog where the user picks a color in a picker view and an opacity on a slider, then
 * hands the result to a listener on confirm. The picker callback stores the chosen hex in
 * originHex, and the slider stores alpha. Both paths build hexColor by inserting a two-character
 * alpha string from alphaToHex after the '#', then repaint the preview, the gradient bar, the hue
 * bar and the picker. binding is set only in onCreateView, so every later step depends on it
 * having run. onViewCreated sizes the controls and calls refreshColor once, so the views match the
 * starting fields.
 */
package app.colorpicker

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.binding.ColorPickerBinding
import colorutil.ColorTools
import com.example.photoapp.utils.ViewUtils
import com.github.dhaval2404.colorpicker.ColorPickerView
import com.google.android.material.imageview.ShapeableImageView
import logging.Logger
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class ColorPickerDialog : DialogFragment() {

    /**
     * Receives the origin hex, the alpha-prefixed hex and alpha when the confirm button is tapped;
     * while it is null, a confirmed choice goes nowhere.
     */
    var listener: ColorPickListener? = null
    var binding: ColorPickerBinding? = null
    /**
     * originHex with the alpha pair inserted after '#', so "#RRGGBB" becomes "#AARRGGBB"; rebuilt
     * by refreshColor and by the slider listener.
     */
    var hexColor: String? = null
    /**
     * Last hex reported by the picker; it starts empty, which refreshColor handles as the blank
     * case.
     */
    var originHex: String? = ""
    /**
     * Opacity as a fraction; the starting 1 becomes slider progress 100 in refreshColor, and the
     * slider writes progress / 100, so the lowest value it stores is 0.02.
     */
    var alpha: Float = 1f


    /**
     * Paints the bottom bar with a left-to-right gradient from a color that ColorTools.adjustColor
     * derives from white to the given color; colorHex must parse with toColorInt, which throws
     * IllegalArgumentException otherwise.
     */
    fun applyGradientBackground(colorHex: String) {
        val newColor = colorHex
        val endColor = ColorTools.adjustColor(
            "#FFFFFF".toColorInt(),
            1
        )

        val gradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(endColor, newColor.toColorInt())
        ).apply { shape = GradientDrawable.RECTANGLE }
        binding?.bottomBar?.background = gradient

    }

    /**
     * Pushes alpha and originHex into every view: alpha becomes slider progress (0.5 gives 50),
     * hexColor is rebuilt from originHex, then the preview, gradient, picker and hue bar are
     * updated. Does nothing while originHex is null.
     */
    fun refreshColor() {
        originHex?.let { key ->

            val currentProgress = (alpha * 100f).toInt()

            // If the value changes, SeekBar also calls onProgressChanged with fromUser false, and
            // that listener rebuilds hexColor the same way.
            binding?.alphaSlider?.progress = currentProgress
            val hex = alphaToHex(currentProgress)

            // Logs the previous hexColor; the new one is built on the next line.
            Logger.log("New Hex : $hexColor")

            hexColor = key.replace("#", "#" + hex)

            hexColor?.let { newColor ->

                if (newColor.isNotBlank()) {
                    // Queued with post, so the card is colored after the gradient below is
                    // applied.
                    binding?.previewCard?.post {
                        binding?.previewCard?.setBackgroundColor(Color.parseColor(newColor))
                    }
                    applyGradientBackground(newColor)
                }

                // 🎯 Cập nhật màu cho thanh hue
                val targetColor = if (newColor.isBlank()) {
                    // A blank hexColor falls back to the picker library's black resource, so the
                    // picker and hue bar still receive a color.
                    ContextCompat.getColor(
                        requireContext(),
                        com.github.dhaval2404.colorpicker.R.color.black
                    )
                } else {
                    Color.parseColor(newColor)
                }

                binding?.let {
                    it.colorPicker.setColor(targetColor)

                }

                binding?.hueBar?.setBackgroundColor(targetColor)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Removes the title bar and applies DialogTheme.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {


        // Inflated without attaching to container; on success its root is what this method
        // returns.
        val view = inflater.inflate(R.layout.fragment_dialog_color_picker, container, false)

        // Every required child view is looked up in turn; id holds the one that was missing
        var id = R.id.appCompatTextView
        // return@lookup leaves only this run block, so a missing view falls through to the throw
        // below, while a full match returns the root from inside.
        run lookup@{
            // Some views are fetched only to check that they exist and are not passed to the
            // binding.
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@lookup
            id = R.id.btnCancel
            val btnCancel = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@lookup
            id = R.id.btnSelect
            val btnSelect = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@lookup
            id = R.id.cardOpacity
            val cardOpacity = ViewBindings.findChildViewById<CardView>(view, id) ?: return@lookup
            id = R.id.cardView3
            ViewBindings.findChildViewById<CardView>(view, id) ?: return@lookup
            id = R.id.colorPicker
            val colorPicker = ViewBindings.findChildViewById<ColorPickerView>(view, id) ?: return@lookup
            id = R.id.colorSelect
            val colorSelect = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@lookup
            id = R.id.colorView
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = R.id.contentView
            val contentView = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@lookup
            id = R.id.opacitySeekBar
            val opacitySeekBar = ViewBindings.findChildViewById<SeekBar>(view, id) ?: return@lookup
            id = R.id.opacityView
            val opacityView = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@lookup
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            val rootLayout = view as ConstraintLayout
            id = R.id.shapeableImageView
            ViewBindings.findChildViewById<ShapeableImageView>(view, id) ?: return@lookup
            id = R.id.titleTxt
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup

            binding = ColorPickerBinding(
                rootLayout, btnCancel, btnSelect, cardOpacity, colorPicker, colorSelect,
                contentView, opacitySeekBar, opacityView
            )


            // Cancel closes without calling the listener; isAdded skips the dismiss once the
            // fragment is no longer attached.
            ViewUtils.safeClickListener(btnCancel) {
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
            }

            binding?.confirmButton?.let {
                ViewUtils.safeClickListener(it) {

                    // The dialog is dismissed first; the listener is still called afterwards
                    // unless originHex or hexColor is null.
                    if (isAdded) dismissAllowingStateLoss()

                    val origin = originHex ?: return@safeClickListener
                    val hex = hexColor ?: return@safeClickListener

                    Logger.log("Color Origin : $origin")
                    Logger.log("Color Origin : $hex")
                    Logger.log("Color Alpha : $alpha")
                    listener?.onColorPicked(origin, hex, alpha)
                }
            }



            binding?.colorPicker?.apply {

                // Each pick replaces originHex with the library's hex string and reruns
                // refreshColor, which keeps the current alpha; the int color argument is not used.
                setColorListener { color, colorHex ->
                    Logger.log("Color Select : $colorHex")
                    originHex = colorHex.toString()

                    refreshColor()
                }
            }


            binding?.alphaSlider?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // A progress of 0 is handled as 2
                    val progress = if (progress == 0) 2 else progress

                    // Progress 40 gives alpha 0.4; because 0 becomes 2, the slider can never set
                    // alpha to zero.
                    alpha = progress * 1f / 100f
                    Logger.log("Alpha : $alpha")
                    originHex?.let { key ->
                        Logger.log("Origin Hex : $key")
                        // alphaToHex gets the adjusted progress, so the alpha pair matches the
                        // stored alpha.
                        val hexCode = alphaToHex(progress)
                        val newHex = key.replace("#", "#" + hexCode)

                        Logger.log("New Hex : $newHex")


                        // Same build as in refreshColor, but applied directly without setting the
                        // slider's progress again.
                        hexColor = newHex
                        hexColor?.let { hex ->

                            binding?.previewCard?.post {
                                binding?.previewCard?.setBackgroundColor(Color.parseColor(hex))
                            }
                            applyGradientBackground(hex)

                            // 🎯 Cập nhật màu cho thanh hue
                            binding?.hueBar?.setBackgroundColor(hex.toColorInt())
                            binding?.colorPicker?.setColor(hex.toColorInt())

                        }

                    }


                }

                // Touch start and stop need no handling; every update happens in
                // onProgressChanged.
                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })


            return binding?.rootLayout
        }
        // Reached only after a failed lookup; getResourceName turns the id of the missing view
        // into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            val display = activity?.let { ViewUtils.getDisplayMetrics(it) }
            display?.let {

                // Multiplying by 1.0 keeps the full display height, so the controls layout gets
                // the screen height in pixels.
                val height = (it.heightPixels * 1.0).toInt()


                val layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height
                )

                // New ConstraintLayout params replace the existing ones: width matches the parent
                // and height is fixed, and constraints from the layout file on this view are not
                // carried over.
                binding?.controlsLayout?.layoutParams = layoutParams
            }
        }


        // Runs once the views exist, so they show the starting alpha and originHex; the initial
        // empty originHex takes the blank path.
        refreshColor()
    }

    /**
     * Returns the two-character alpha string for a progress from 0 to 100; any other value gets
     * the map's empty default.
     */
    fun alphaToHex(progress: Int): String {
        val alphaMap = mapOf(
            0 to "00", 1 to "03", 2 to "05", 3 to "08", 4 to "0A",
            5 to "0D", 6 to "0F", 7 to "12", 8 to "14", 9 to "17",
            10 to "1A", 11 to "1C", 12 to "1F", 13 to "21", 14 to "24",
            15 to "26", 16 to "29", 17 to "2B", 18 to "2E", 19 to "30",
            20 to "33", 21 to "36", 22 to "38", 23 to "3B", 24 to "3D",
            25 to "40", 26 to "42", 27 to "45", 28 to "47", 29 to "4A",
            30 to "4D", 31 to "4F", 32 to "52", 33 to "54", 34 to "57",
            35 to "59", 36 to "5C", 37 to "5E", 38 to "61", 39 to "63",
            40 to "66", 41 to "69", 42 to "6B", 43 to "6E", 44 to "70",
            45 to "73", 46 to "75", 47 to "78", 48 to "7A", 49 to "7D",
            50 to "80", 51 to "82", 52 to "85", 53 to "87", 54 to "8A",
            55 to "8C", 56 to "8F", 57 to "91", 58 to "94", 59 to "96",
            60 to "99", 61 to "9C", 62 to "9E", 63 to "A1", 64 to "A3",
            65 to "A6", 66 to "A8", 67 to "AB", 68 to "AD", 69 to "B0",
            70 to "B3", 71 to "B5", 72 to "B8", 73 to "BA", 74 to "BD",
            75 to "BF", 76 to "C2", 77 to "C4", 78 to "C7", 79 to "C9",
            80 to "CC", 81 to "CF", 82 to "D1", 83 to "D4", 84 to "D6",
            85 to "D9", 86 to "DB", 87 to "DE", 88 to "E0", 89 to "E3",
            90 to "E6", 91 to "E8", 92 to "EB", 93 to "ED", 94 to "F0",
            95 to "F2", 96 to "F5", 97 to "F7", 98 to "FA", 99 to "FC",
            100 to "FF"
        )
        val hexCode = alphaMap.getOrDefault(progress, "")

        return hexCode
    }


    companion object INSTANCE {
        const val INITIAL_VALUE: Int = 0
    }

}

/*
 * Extension helpers for colors, date formatting, the soft keyboard, tablet detection, toasts and
 * display metrics. The ViewUtils object exposes each helper as a plain function that takes the
 * receiver as its first argument. All click helpers share one DebouncedClickListener setup with a
 * 600 ms window.
 */
package com.example.photoapp.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.hardware.display.DisplayManagerCompat
import androidx.fragment.app.FragmentActivity
import app.imagegen.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import logging.Logger

/**
 * Extension function to get an array of predefined colors.
 * Usage: val colors = emptyColorArray.getPaletteColors()
 */
fun IntArray.getPaletteColors(): IntArray {
    // The receiver's contents are ignored; each call returns a new array of the same five colors.
    return intArrayOf(
        "#FF9B86".toColorInt(), // Light
        "#FF68CC".toColorInt(), // Light
        "#531FA8".toColorInt(), // Deep
        "#C324D1".toColorInt(), // Rich
        "#489CFF".toColorInt()  // Bright
    )
}

fun Date.formatDate(dateFormat: String): String {
    val timeZone = TimeZone.getDefault()
    // Builds a new SimpleDateFormat on each call; the English locale keeps month and day names in
    // English whatever the device locale, while the default time zone sets the clock, so pattern
    // MMM yields an English month abbreviation.
    val dateSimpleFormat = SimpleDateFormat(
        dateFormat,
        Locale.ENGLISH
    ).apply { this.timeZone = timeZone }
    return dateSimpleFormat.format(this)
}

fun Context.hideKeyboard(activity: FragmentActivity) {
    // Uses the window token of the content view's first child; if the content view is not a
    // ViewGroup or has no children, a null token is passed.
    val viewGroup = (activity.findViewById<View>(android.R.id.content) as? ViewGroup)
    val view = viewGroup?.getChildAt(0)
    ContextCompat.getSystemService(this, InputMethodManager::class.java)?.hideSoftInputFromWindow(
        view?.windowToken,
        0
    )
}

/**
 * Masks screenLayout down to its size bits; LARGE or XLARGE counts as a tablet, while NORMAL and
 * SMALL do not.
 */
fun Activity.isTablet(): Boolean {
    val isScreenXL = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
    val isScreenL = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE

    return isScreenXL || isScreenL
}

fun BaseActivity.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}



fun Context.showKeyboard(view: AppCompatEditText) {
    // Focus is requested first so the edit text is the active view when SHOW_IMPLICIT is sent.
    view.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Activity.getDisplayMetricsCompat(): DisplayMetrics {
    val displayMetrics: DisplayMetrics
    // On API 30 and above, metrics come from a context bound to the default display, and an empty
    // DisplayMetrics with zero sizes is returned if that display is unavailable. Older versions
    // fill the metrics from the window's default display and log its width and height.
    if (Build.VERSION.SDK_INT >= 30) {
        val display = DisplayManagerCompat.getInstance(this).getDisplay(Display.DEFAULT_DISPLAY)
        val context = display?.let { this.createDisplayContext(it) }
        if (context != null) {
            displayMetrics = context.resources.displayMetrics
           val  screenWidth = context.resources.displayMetrics.widthPixels
            val screenHeight = context.resources.displayMetrics.heightPixels
        } else {
            displayMetrics = DisplayMetrics()
        }
    } else {
        displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        Logger.log("Screen Width : $screenWidth")
        Logger.log("Screen Height : $screenHeight")
    }
    return displayMetrics
}

fun View.setDebouncedClickListener(action: () -> Unit) {
    // Each call creates a new listener with its own timer, so setting it again resets the debounce
    // window.
    val listener = DebouncedClickListener(intervalMillis = 600, action = action)
    setOnClickListener(listener)
}

/**
 * The same helpers, called through the object: every click form is the debounced click.
 */
object ViewUtils {
    fun setOnClick(view: View, action: () -> Unit) = view.setDebouncedClickListener(action)
    fun setOnSafeClick(view: View, action: () -> Unit) = view.setDebouncedClickListener(action)
    fun setClickAction(view: View, action: () -> Unit) = view.setDebouncedClickListener(action)
    fun safeClickListener(view: View, action: () -> Unit) = view.setDebouncedClickListener(action)
    fun setSafeOnClickListener(view: View, action: () -> Unit) = view.setDebouncedClickListener(action)
    fun setDebouncedClickListener(view: View, action: () -> Unit) = view.setDebouncedClickListener(action)
    fun View.clickListener(action: () -> Unit) = setDebouncedClickListener(action)
    fun View.safeClick(action: () -> Unit) = setDebouncedClickListener(action)

    fun hideKeyboard(context: Context, activity: FragmentActivity) = context.hideKeyboard(activity)
    /**
     * This overload takes the token from the given view rather than from the activity's content
     * view.
     */
    fun hideKeyboard(context: Context, view: View) {
        ContextCompat.getSystemService(context, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(context: Context, view: AppCompatEditText) = context.showKeyboard(view)
    fun showToast(activity: BaseActivity, message: String) = activity.showToast(message)
    fun isTablet(activity: Activity) = activity.isTablet()
    fun formatDate(date: Date, format: String) = date.formatDate(format)
    fun gradientColors(colors: IntArray) = colors.getPaletteColors()

    /**
     * Unlike getDisplayMetricsCompat, this reads the context's own resources without choosing a
     * display.
     */
    fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics
    fun getDisplayMetricsCompat(activity: Activity) = activity.getDisplayMetricsCompat()
    fun getScreenMetrics(activity: Activity) = activity.getDisplayMetricsCompat()
    fun screenMetrics(activity: Activity) = activity.getDisplayMetricsCompat()
}

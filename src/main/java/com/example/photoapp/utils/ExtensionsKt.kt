/*
 * Stateless extension helpers for keyboard detection and control, dp conversion, click debouncing,
 * edge-to-edge system bars, time and date formatting, file names, rounding and fixed colour lists.
 * The keyboard helpers compare getRootView's height with the window's visible frame.
 */
@file:JvmName("ExtensionsKt")

package com.example.photoapp.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The !! makes this throw, rather than return null, when no content view is found.
 */
fun Activity.getRootView(): View = findViewById<View>(android.R.id.content)!!

fun Context.convertDpToPx(dp: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
)

fun Activity.isKeyboardOpen(): Boolean {
    val visibleBounds = Rect()
    this.getRootView().getWindowVisibleDisplayFrame(visibleBounds)
    val heightDiff: Int = getRootView().height - visibleBounds.height()
    // At a density of 2.0 the 50dp margin is 100px, so the keyboard counts as open only when the
    // visible frame is more than 100px shorter than the root view.
    val marginOfError: Int = convertDpToPx(50F)
        .roundToInt()
    return heightDiff > marginOfError
}

fun Activity.getKeyboardHeight(): Int {
    val visibleBounds = Rect()
    this.getRootView().getWindowVisibleDisplayFrame(visibleBounds)
    // Unlike isKeyboardOpen there is no margin, so any space below the visible frame's bottom is
    // counted.
    return getRootView().height - visibleBounds.bottom
}

fun View.singleClick(debounceTime: Long = 600L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            // Only reached after an accepted click, because the early return skips it. With the
            // 600ms default, taps within 600ms of the time action returned are dropped and do not
            // extend the window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * The value is split by 60 twice. For 3725, minute is 5 and hour is 62; since hour is at least 60
 * it splits into 1 and 2, giving "1:02:05". For 125 the result is "2:05", where only the last
 * field is zero-padded.
 */
fun Int.minute(): String {
    var minute = this % 60
    var hour = this / 60

    if (hour >= 60) {
        val hour2 = hour / 60
        val minute2 = hour % 60

        val mine = if (minute2 < 10) "0$minute2" else minute2
        return "$hour2:$mine:${if (minute < 10) "0$minute" else minute}"
    } else {
        return "$hour:${if (minute < 10) "0$minute" else minute}"
    }
}

fun Activity.screenSize(): DisplayMetrics {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(
        displayMetrics
    )
    return displayMetrics
}

fun Context.openSoftKeyboard(view: View) {
    view.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Context.hideKeyboard(activity: Activity) {
    // The window token comes from the content view's first child. If there is no ViewGroup or no
    // child, a null token is passed.
    val view = activity.findViewById<View?>(android.R.id.content)
    val contentView = if (view is ViewGroup) view else null
    val firstChild = (contentView)?.getChildAt(0)
    ContextCompat.getSystemService(this, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(firstChild?.windowToken, 0)
}

fun Activity.transparentStatusAndNavigation(systemUiScrim: Int = Color.parseColor("#FFFFFFFF")) {
    //make full transparent statusBar
    var navigationBarColor = systemUiScrim
    val attrs = window.attributes
    var systemUiFlags: Int = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    // From Android O the navigation bar gets dark icons and a transparent colour; below that,
    // systemUiScrim is used as its colour.
    if (SDK_INT >= Build.VERSION_CODES.O) {
        systemUiFlags = systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        navigationBarColor = 0
    }
    systemUiFlags =
        systemUiFlags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    window.decorView.systemUiVisibility = systemUiFlags
    // Cleared because the bar colours set below take effect only without the translucent flags.
    attrs.flags =
        attrs.flags and (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION).inv()
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = navigationBarColor
    window.attributes = attrs
}

fun String.isAnEmailAddress(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
    // A new formatter is made on each call, fixed to English so month and day names don't follow
    // the device locale.
    val formatter = SimpleDateFormat(dateFormat, Locale.ENGLISH)
    formatter.timeZone = timeZone
    return formatter.format(this)
}

fun String.lastComponent(): String {
    var fileName = this.substringAfterLast("/")
    fileName = fileName.substringBeforeLast("?")
    val name = fileName.substringBeforeLast(".")
    return name + "." +
            fileName.substringAfterLast(".")
}

/**
 * The receiver is ignored; a new five-colour array is returned on each call.
 */
fun IntArray.colorsGradient(): IntArray {
    return intArrayOf(
        Color.parseColor("#FF9B86"),
        Color.parseColor("#FF68CC"),
        Color.parseColor("#531FA8"),
        Color.parseColor("#C324D1"),
        Color.parseColor("#489CFF")
    )
}

fun IntArray.colorsGeneratePromptGradient(): IntArray {
    return intArrayOf(
        Color.parseColor("#FFDADA"),
        Color.parseColor("#FFCCE1"),
        Color.parseColor("#BEB4FF"),
        Color.parseColor("#C7E4FF")
    )
}

fun String.removeWhitespaces(): String {
    // Only space characters are removed; tabs and newlines stay.
    return this.replace(" ", "")
}

fun String.currentTimestamp(): String {
    // Ignores the receiver and returns the current epoch time in whole seconds.
    return System.currentTimeMillis().let {
        val pastValue = it
        TimeUnit.MILLISECONDS.toSeconds(pastValue).toInt()
    }.toString()
}

fun Double.roundDoubleToInt(): Int {
    // Rounds halves away from zero: 2.5 has whole part 2 and remainder 0.5, so it gives 3, while
    // -2.5 gives -3 and -2.4 gives -2.
    val roundedValue = abs(this)
    var wholeDecimalValue = roundedValue.toInt()
    return if (roundedValue - wholeDecimalValue < 0.5) if (this < 0) -wholeDecimalValue else wholeDecimalValue
    else if (this < 0) -(wholeDecimalValue + 1) else wholeDecimalValue + 1
}


fun Context.getDrawableCompat(@DrawableRes drawableRes: Int) =
    AppCompatResources.getDrawable(this, drawableRes)

/** The picture at this address (a URL or a file path), loaded at its own size; call off the main thread. */
fun String.toBitmap(context: Context): android.graphics.Bitmap =
    com.bumptech.glide.Glide.with(context).asBitmap().load(this).submit().get()

package app.base

import androidx.fragment.app.DialogFragment

/** A dialog whose window takes the width, height and dim that the subclass gives. */
abstract class BaseDialogFragment : DialogFragment() {
    open fun getDimAmount(): Float = 0.5f

    abstract fun getWidth(): Int

    abstract fun getHeight(): Int

    override fun onStart() {
        super.onStart()
        // The window exists by onStart; with no dialog or window, nothing is set.
        dialog?.window?.let { window ->
            window.setLayout(getWidth(), getHeight())
            window.setDimAmount(getDimAmount())
        }
    }
}

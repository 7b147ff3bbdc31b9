/*
 * Keeps the screen's container clear of the system gesture areas by copying those insets into its
 * top and bottom margins. For example, insets of 48 and 32 pixels become margins of 48 and 32.
 */
package app.iap

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.example.photoapp.ui.main.common.iap.OldScreenSubActivity

class OldScreenInsetsListener(
    private val screen: OldScreenSubActivity
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val gestures = windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures())
        val binding = screen.binding
        val params = binding.container.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = gestures.top
        params.bottomMargin = gestures.bottom
        // Assigning the params back makes the view apply the new margins.
        binding.container.layoutParams = params
        // CONSUMED stops the insets from passing on to child views.
        return WindowInsetsCompat.CONSUMED
    }
}

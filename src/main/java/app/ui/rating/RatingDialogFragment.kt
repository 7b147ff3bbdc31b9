/*
 * Shows a rating dialog with no title bar and turns each of its three buttons into an analytics
 * event plus a dismissal. The caller sets ratingListener, then calls showRatingDialog. Only the
 * "rate now" button passes the rating bar's value to that listener. The dismissals allow state
 * loss, so a click that arrives after the state has been saved still closes the dialog.
 */
package app.ui.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.RatingItemBinding
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.utils.setDebouncedClickListener
import logging.Logger
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class RatingDialogFragment : DialogFragment() {

    companion object {
        private const val DEFAULT_STYLE = R.style.DialogTheme
    }

    private var binding: RatingItemBinding? = null
    var ratingListener: RatingListener? = null

    fun showRatingDialog(fragmentManager: FragmentManager) {
        // Showing is skipped if the fragment is already added or already has a dialog, or if the
        // manager is destroyed or has saved its state. A commit after the state is saved would
        // throw an IllegalStateException.
        if (!isAdded && !fragmentManager.isDestroyed && !fragmentManager.isStateSaved && dialog == null && !isVisible) {
            show(fragmentManager, "ShowRating")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect.
        setStyle(STYLE_NO_TITLE, DEFAULT_STYLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RatingItemBinding.inflate(inflater, container, false)

        binding?.btnClose?.setDebouncedClickListener {
            AppAnalytics.closeDialogRate()
            Logger.log("Dismiss")
            if (isAdded) dismissAllowingStateLoss()
        }

        binding?.btnRateNow?.setDebouncedClickListener {
            AppAnalytics.clickRateNow()
            if (isAdded) dismissAllowingStateLoss()
            // The rating is read after dismissal is requested; this class never clears binding.
            // Nothing is sent when no listener is set.
            binding?.ratingBar?.rating?.let {
                ratingListener?.onRatingValue(it)
            }
        }

        binding?.btnMaybeLater?.setDebouncedClickListener {
            AppAnalytics.clickMaybeLater()
            Logger.log("Maybe later")
            if (isAdded) dismissAllowingStateLoss()
        }

        // Rating changes go to RatingChangeLogger; only the "rate now" click reaches
        // ratingListener.
        binding?.ratingBar?.onRatingBarChangeListener = RatingChangeLogger()

        return binding?.rootLayout
    }
}

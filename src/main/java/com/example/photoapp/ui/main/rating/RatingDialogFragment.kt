/*
 * Shows a titleless rating prompt with close, rate-now and maybe-later buttons, each of which logs
 * an analytics event and then dismisses the dialog. Instances come from newInstance, which stores
 * the listener and host activity on the fragment. Only the rate-now button calls the listener's
 * ratingSuccess, and it does so after dismissing. showRating refuses to show the dialog twice, or
 * to show it once the fragment manager has saved state or been destroyed. hide dismisses only
 * while the fragment is added.
 */
package com.example.photoapp.ui.main.rating

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.photoapp.databinding.FragmentRatingDialogBinding
import com.example.photoapp.manager.AppAnalytics
import com.example.photoapp.utils.singleClick
import com.orhanobut.logger.Logger

class RatingDialogFragment : DialogFragment() {
    private var binding: FragmentRatingDialogBinding? = null
    private var mListener: RatingApp? = null
    fun hide() {
        if (isAdded) {
            // Allowing state loss avoids the exception a normal dismiss throws once the host has
            // saved its instance state.
            dismissAllowingStateLoss()
        }
    }

    @set:JvmName("setActivity")
    var hostActivity: Activity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.example.photoapp.R.style.DialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRatingDialogBinding.inflate(inflater, container, false)
        binding?.btnClose?.singleClick {
            AppAnalytics.closeDialogRate()
            Logger.e("Dismiss")
            hide()
        }
        binding?.btnRateNow?.singleClick {
            AppAnalytics.clickRateNow()
            hide()
            mListener?.ratingSuccess()
        }
        binding?.btnMaybeLater?.singleClick {
            AppAnalytics.clickMaybeLater()
            Logger.e("Maybe later")
            hide()
        }
        return binding?.root
    }

    private fun allowShow(fm: FragmentManager): Boolean {
        // Any single true condition blocks showing: already added, manager destroyed or
        // state-saved, a dialog already created, or already visible.
        return !(isAdded || fm.isDestroyed || fm.isStateSaved || dialog != null || isVisible)
    }

    fun showRating(fm: FragmentManager) {
        if (allowShow(fm)) {
            this.show(fm, "ShowRating")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(activity: Activity, ratingApp: RatingApp): RatingDialogFragment {
            return RatingDialogFragment().apply {
                this.mListener = ratingApp
                this.hostActivity = activity
            }
        }
    }
}

/*
 * Opens a subscription screen from a fragment as a function object, so BaseFragment.showIap can
 * pass it to runIfAttached; it does nothing when the fragment has no context.
 */
package app.imagegen

import android.content.Context
import android.content.Intent
import logging.Logger
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.ui.main.common.iap.NewScreenSubActivity
import com.example.photoapp.ui.main.common.iap.OldScreenSubActivity

class SubscriptionLauncher(private val fragment: BaseFragment) : (Context) -> Unit {

    override fun invoke(context: Context) {

        val fragmentContext = fragment.context
        if (fragmentContext == null) {
            return
        }

        val new_iap = AdsRemoteConfig.new_iap

        // A new_iap of exactly 0 picks the old screen; null or any other value picks the new one,
        // each followed by a zoom transition.
        if (new_iap != null && new_iap == 0) {
            Logger.log("Old Sub")
            context.startActivity(
                Intent(
                    fragmentContext,
                    OldScreenSubActivity()::class.java
                )
            )
            Animatoo.animateZoom(fragment.context)
        } else {
            Logger.log("New Sub")
            context.startActivity(
                Intent(
                    fragmentContext,
                    NewScreenSubActivity()::class.java
                )
            )
            Animatoo.animateZoom(fragment.context)
        }
    }
}

/*
 * Opens a subscription screen for the fragment, choosing between the new and old layouts by the
 * remote config value new_iap, and animates the screen sliding up.
 */
package app.editprompt

import android.content.Context
import android.content.Intent
import logging.Logger
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.ui.main.common.iap.NewScreenSubActivity
import com.example.photoapp.ui.main.common.iap.OldScreenSubActivity

internal class OpenSubscriptionLambda(
  private val fragment: EditPromptFragment,
) : Function1<Context, Unit> {
  override fun invoke(attachedContext: Context) {
    // The intent is built from the fragment's context but started from the context that was passed
    // in. The call returns early when the fragment is detached.
    val context = fragment.context ?: return
    val newIap = AdsRemoteConfig.new_iap
    // Any value other than 0 (or no value) selects the new subscription screen
    if (newIap == null || newIap != 0) {
      Logger.log("New Sub")
      val intent = Intent(context, NewScreenSubActivity()::class.java)
      attachedContext.startActivity(intent)
      Animatoo.animateSlideUp(context)
    } else {
      Logger.log("Old Sub")
      val intent = Intent(context, OldScreenSubActivity()::class.java)
      attachedContext.startActivity(intent)
      Animatoo.animateSlideUp(context)
    }
  }
}

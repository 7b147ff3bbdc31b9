/* Stand-in for the Custom Tabs launcher library (com.droibit:customtabslauncher, not served here): it opens the tab through androidx.browser, which falls back to any browser. */
package browser

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object TabLauncher {
    @JvmStatic
    fun openTab(context: Context, intent: CustomTabsIntent, uri: Uri) {
        intent.launchUrl(context, uri)
    }
}

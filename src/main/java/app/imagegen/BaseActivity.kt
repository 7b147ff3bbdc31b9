/*
 * Gives screens that extend it shared plumbing: on creation it reports the screen to analytics and
 * listens for a local "reloadIAP" broadcast, which it forwards to the onIapReloaded hook until the
 * screen is destroyed. Permission requests go out through requestPermissionsApp under request code
 * 1, which keeps the caller's callback until onRequestPermissionsResult reads the answer. The
 * subscription screen is picked from the remote new_iap value. Helpers cover network checks, ad
 * preloading, keyboard hiding, bitmap scaling and system bar styling.
 */
package app.imagegen

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import logging.Logger
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.ads.AdsManager
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.manager.analytics.AppAnalytics
import com.example.photoapp.ui.main.common.iap.NewScreenSubActivity
import com.example.photoapp.ui.main.common.iap.OldScreenSubActivity
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

open class BaseActivity : AppCompatActivity() {

    val className: String = javaClass.name
    /**
     * Set by requestPermissionsApp and called with true only when the first permission result is
     * granted; a denial never calls it, so callers hear back only on success.
     */
    var permissionCallback: ((Boolean) -> Unit)? = null

    /**
     * Created with the screen; preloadAds swaps in a fresh instance, and the nullable type lets
     * initAds skip preloading when it is null.
     */
    var adsManager: AdsManager? = AdsManager()

    /** The saved settings, as the screens reach them. */
    val sharedUtil: AppPreferences get() = AppPreferences

    /**
     * Requested on API 33 and above; older versions request storagePermissions instead.
     */
    @RequiresApi(33)
    val mediaPermissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO
    )
    val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Listens for the local "reloadIAP" broadcast, not for network changes; onCreate registers it
     * and onDestroy unregisters it, and each broadcast calls onIapReloaded.
     */
    val connectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Logger.log("onReceive: broadcast")
            onIapReloaded()
        }
    }

    companion object {

        /**
         * Returns true when the active network has Wi-Fi, cellular or Ethernet transport; no
         * active network, no capabilities, or only other transports such as Bluetooth give false.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }
    }

    fun isOnline(context: Context): Boolean = isNetworkAvailable(context)

    fun showIap() = openSubscriptionScreen()

    /** Loads this screen's interstitial and rewarded ads ahead of use. */
    fun initAds() {
        adsManager?.preload(this)
    }

    /**
     * Scales to the exact size with filtering, without keeping the aspect ratio: a 400x200 bitmap
     * asked for 100x100 comes out squeezed horizontally.
     */
    fun getResizedBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    /**
     * Hides the soft keyboard using the window token of the first child of the content view; if
     * there is no child, the token passed is null.
     */
    fun hideKeyboard() {
        val methodManager = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        if (methodManager != null) {
            val content = findViewById<View>(android.R.id.content)
            val hinderView = content as? ViewGroup?
            val firstView = hinderView?.getChildAt(0)
            methodManager.hideSoftInputFromWindow(firstView?.windowToken, 0)
        }
    }

    /**
     * Replaces any existing manager before preloading with the new one.
     */
    fun preloadAds() {
        adsManager = AdsManager()
        adsManager!!.preload(this)
    }

    /**
     * Subclasses override this to refresh after a "reloadIAP" broadcast; the base does nothing.
     */
    open fun onIapReloaded() {}

    /**
     * Both branches use request code 1, which onRequestPermissionsResult checks before reading
     * grantResults.
     */
    fun requestPermissionsApp(allGranted: (Boolean) -> Unit) {
        permissionCallback = allGranted
        Logger.log("requestPermissionsApp")
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(this, mediaPermissions, 1)
        } else {
            ActivityCompat.requestPermissions(this, storagePermissions, 1)
        }
    }


    /**
     * Sets the flags with OR and clears them with AND of the inverted mask, leaving other flags
     * alone; writing window.attributes back is what applies the change.
     */
    fun setTranslucentBars(isTranslucent: Boolean) {
        val window = window
        val winParams = window.attributes
        if (isTranslucent) {
            winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            winParams.flags =
                winParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        } else {
            winParams.flags =
                winParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
            winParams.flags =
                winParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION.inv()
        }
        window.attributes = winParams
    }


    /**
     * A remote new_iap of exactly 0 opens the old subscription screen; null or any other value
     * opens the new one, both with a zoom transition.
     */
    fun openSubscriptionScreen() {

        var new_iap = AdsRemoteConfig.new_iap

        if (new_iap != null && new_iap == 0) {
            Logger.log("Old Sub")
            startActivity(Intent(this, OldScreenSubActivity()::class.java))
            Animatoo.animateZoom(this)
        } else {
            Logger.log("New Sub")
            startActivity(Intent(this, NewScreenSubActivity()::class.java))
            Animatoo.animateZoom(this)
        }
    }

    /**
     * Sets the bars translucent with full-screen layout flags, then clears the translucent flags
     * again before coloring the bars; each later systemUiVisibility assignment replaces the one
     * before it, so only the last value stays.
     */
    fun applyImmersiveUi() {
        setTranslucentBars(true)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setTranslucentBars(false)
        window.statusBarColor = -0x1
        window.navigationBarColor = -0x1
        window.decorView.systemUiVisibility = 0x00002000
        window.decorView.systemUiVisibility = 0x00002100
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracks the screen by the runtime subclass name, not by BaseActivity.
        AppAnalytics.sendEventScreenTracking(javaClass.name)

        val receiver = IntentFilter("reloadIAP")
        LocalBroadcastManager.getInstance(this).registerReceiver(connectivityReceiver, receiver)

        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResultCallback()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(connectivityReceiver)
    }


    /**
     * This method is final, so subclasses cannot change this flow. Only the first entry of
     * grantResults decides: on API 33, a granted images permission with audio and video denied
     * still counts as granted. A denial shows a toast and leaves permissionCallback uncalled.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.log("all Granted")
                permissionCallback?.invoke(true)
            } else {
                Logger.log("per denied")
                Toast.makeText(this, getString(R.string.permission_error), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

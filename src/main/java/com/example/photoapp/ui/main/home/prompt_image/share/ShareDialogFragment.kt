/*
 * Shows a dialog that previews an Art image in two forms, a watermarked "frame" copy and the plain
 * original, and keeps a rendered bitmap of whichever one is visible. It also writes that bitmap as
 * a PNG to a fixed cache file. Setup runs as a chain. onViewCreated calls setUpContentView, which
 * sizes the card from art.ratio and then starts loadOriginImage. When that succeeds,
 * loadFrameImage runs, and after it succeeds the watermark is drawn and convertToBitmap renders
 * the result. Changes to the segment control or the resolution switch also call convertToBitmap,
 * which replaces bitmapSharing each time. newInstance must set art and activity before the dialog
 * is shown, and a "reloadIAP" broadcast re-syncs the purchase badge and the resolution switch.
 */
package com.example.photoapp.ui.main.home.prompt_image.share

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap
import androidx.fragment.app.DialogFragment

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.photoapp.R
import com.example.photoapp.databinding.ShareCustomDialogBinding
import com.example.photoapp.manager.AppAnalytics
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.model.Art
import com.example.photoapp.ui.main.home.prompt_image.ReviewActivity
import com.example.photoapp.ui.main.iap.SubActivity
import app.imagegen.BaseActivity
import com.example.photoapp.utils.screenSize
import com.example.photoapp.utils.singleClick
import com.example.photoapp.utils.watermark.WatermarkBuilder
import com.example.photoapp.utils.watermark.bean.WatermarkText
import com.orhanobut.logger.Logger

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class ShareDialogFragment : DialogFragment() {
    /**
     * Starts as an empty Art until newInstance replaces it. Its image is loaded into both image
     * views, and its ratio string decides the card's shape.
     */
    var art: Art = Art()
    /**
     * The JvmName gives this property's getter a different JVM name, so it does not clash with
     * Fragment's own getActivity(). Inside this class, plain `activity` means this field, while
     * requireActivity() still means the Fragment's attached activity.
     */
    @get:JvmName("getActivity_2")
    var activity: Activity? = null
    private val permissions = arrayListOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    lateinit var binding: ShareCustomDialogBinding
    /**
     * Holds the latest rendering of the visible preview. It is null until the first
     * convertToBitmap completes, is replaced on every re-render, and is dropped in onDestroy.
     */
    internal var bitmapSharing: Bitmap? = null

    /**
     * Listens on the host activity for the "reloadIAP" action. This lets a purchase made elsewhere
     * update this open dialog's badge and switch without recreating it.
     */
    private val broadCastReceiverIAP = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.e("Reload IAP")
            reloadIAP()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentFilter = IntentFilter("reloadIAP")
        // Registration goes through the activity field, not the attached context, and the
        // unregister in onDestroy goes through the same field.
        activity?.registerReceiver(broadCastReceiverIAP, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(broadCastReceiverIAP)
        // Releases the last rendered bitmap so the destroyed fragment no longer holds its pixels.
        bitmapSharing = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ShareCustomDialogBinding.inflate(inflater, container, false)
        binding = ShareCustomDialogBinding.inflate(inflater, container, false)
        // singleClick wraps the listener so rapid repeated taps do not dismiss twice.
        binding.btnClose.singleClick {
            AppAnalytics.clickCloseDialogShareFromPreview()
            Logger.e("Dismiss")
            dismiss()
        }

        binding.btnShare.singleClick {
            AppAnalytics.shareMoreClick()
            // Work only starts when the host stored by newInstance is a ReviewActivity. It is then
            // cast to BaseActivity to request permissions, and the callback checks whether a
            // rendered bitmap exists yet.
            if (activity != null && activity is ReviewActivity) {
                (activity as BaseActivity).requestPermissionsApp {
                    Logger.e("Granted")
                    if (bitmapSharing != null) {
                        Logger.e("bitmap available")
                    }
                }
            }
        }
        binding.btnShareFacebook.singleClick {
            AppAnalytics.shareFacebookClick()
            if (activity != null && activity is ReviewActivity) {
                (activity as BaseActivity).requestPermissionsApp {
                    Logger.e("Granted")
                    if (bitmapSharing != null) {
                        Logger.e("bitmap available")
                        // Builds the same cacheDir/images/image.png path that saveBitmapToCache
                        // writes to.
                        val imageFolder = File(context!!.cacheDir, "images")
                        val imageFile = File(imageFolder, "image.png")
                    }
                }
            }
        }

        binding.btnShareInstagram.singleClick {
            AppAnalytics.shareInstagramClick()
            if (activity != null && activity is ReviewActivity) {
                (activity as BaseActivity).requestPermissionsApp {
                    Logger.e("Granted")
                    if (bitmapSharing != null) {
                        Logger.e("bitmap available")
                        val imageFolder = File(context!!.cacheDir, "images")
                        val imageFile = File(imageFolder, "image.png")
                    }
                }
            }
        }

        // Turning the switch on without a purchase immediately flips it back off and opens the
        // purchase screen. Whatever the outcome, the preview is re-rendered, so bitmapSharing
        // matches the switch's final state.
        binding.btnSwitchHighResolution.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppAnalytics.highResolutionClick("ON")
                if (!AppPreferences.isPurchased) {
                    Logger.e("Show IAP")
                    binding.btnSwitchHighResolution.setChecked(false)
                    showIap()
                }
            }
            convertToBitmap()
        }

        binding.segmentFrame.setOnPositionChangedListener { position ->
            Logger.e("Value : $position")
            // Position 0 shows the watermarked frame view and position 1 shows the original.
            // INVISIBLE keeps the hidden view's size in the layout, so the card does not resize
            // when switching.
            when (position) {
                0 -> {
                    AppAnalytics.segmentFrameClick("Frame")
                    if (activity != null) {
                        activity?.runOnUiThread {
                            binding.imgFrame.visibility = View.VISIBLE
                            binding.imgOrigin.visibility = View.INVISIBLE
                        }
                    }
                }

                1 -> {
                    AppAnalytics.segmentFrameClick("Original")
                    if (activity != null) {
                        activity?.runOnUiThread {
                            binding.imgFrame.visibility = View.INVISIBLE
                            binding.imgOrigin.visibility = View.VISIBLE
                        }
                    }
                }

                else -> {}
            }
            // convertToBitmap reads the segment position itself, so calling it after the
            // visibility swap renders the view that was just chosen.
            convertToBitmap()
        }

        return binding.root
    }

    /**
     * Sends the given image Uri, together with a store link as text, through the system chooser.
     * Before launching, it grants read and write access on the Uri to every package that resolves
     * the chooser intent. Any failure is only logged.
     */
    private fun shareMore(bmpUri: Uri) {
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=com.example.sampleapp"
            )
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            shareIntent.data = bmpUri
            shareIntent.type = "image/*"

            // A null title lets the platform use its default chooser heading.
            val chooserIntent = Intent.createChooser(shareIntent, null)
            val resInfoList = requireActivity().packageManager.queryIntentActivities(
                chooserIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                requireActivity().grantUriPermission(
                    packageName,
                    bmpUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            // Adds the persistable-grant flag to the chooser intent itself, on top of the
            // per-package grants made in the loop above.
            chooserIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            startActivity(chooserIntent)
        } catch (e: Exception) {
            e.localizedMessage?.let { Log.e("Share more", it) }
        }
    }

    /**
     * Does nothing unless bitmapSharing exists. It picks the first image/jpeg ACTION_SEND handler
     * whose package name or class name contains "face" (case-insensitive), pins the intent to that
     * package and opens a chooser. If no handler matches, a toast is shown instead. If no handler
     * exists at all, nothing happens. Exceptions are reported in a toast.
     */
    private fun shareFacebook(bmpUri: Uri) {
        try {
            if (bitmapSharing != null) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/jpeg"
                var installed = false
                val packageManager = requireActivity().packageManager
                val resolvedInfoActivities = packageManager.queryIntentActivities(intent, 0)

                if (resolvedInfoActivities.isNotEmpty()) {
                    for (resolvedInfo in resolvedInfoActivities) {
                        // The check is a substring test, so any package or activity with "face"
                        // anywhere in its name qualifies. The loop stops at the first match.
                        if (resolvedInfo.activityInfo.packageName.lowercase()
                                .contains("face") || resolvedInfo.activityInfo.name.lowercase()
                                .contains("face")
                        ) {
                            intent.putExtra(Intent.EXTRA_TEXT, "Elevator Express")
                            intent.putExtra(Intent.EXTRA_STREAM, bmpUri)
                            intent.setPackage(resolvedInfo.activityInfo.packageName)
                            installed = true
                            break
                        }
                    }
                    if (!installed) {
                        Toast.makeText(
                            requireContext(),
                            "Please install the Facebook app on your device.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        startActivity(Intent.createChooser(intent, "Select"))
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e("Error : " + e.localizedMessage)
            Toast.makeText(requireContext(), "Error : " + e.localizedMessage, Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Sends the Uri straight to the Instagram package when getPackageInfo finds it, and otherwise
     * shows an install toast. The MediaStore query in between only logs the first row's title and
     * date.
     */
    private fun shareImageToInstagram(bmpUri: Uri) {
        val packageManager = requireActivity().packageManager
        val packageName = "com.instagram.android"
        val isInstagramInstalled: Boolean = isPackageInstalled(packageName, packageManager)

        if (isInstagramInstalled) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            val contentResolver: ContentResolver = requireActivity().contentResolver
            val projection = arrayOf(
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.TITLE,
                MediaStore.Images.ImageColumns.DATE_TAKEN
            )

            // projection[1] is TITLE, so rows come back in descending title order.
            val sortOrder = projection[1] + " DESC"
            val cursor: Cursor? = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, sortOrder
            )

            if (cursor != null && cursor.moveToFirst()) {
                Log.i(
                    "Test",
                    "last picture (${cursor.getString(1)}) taken on: ${Date(cursor.getLong(2))}"
                )
            }

            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
            shareIntent.setPackage("com.instagram.android")
            // The cursor is closed before the activity starts; a null cursor is skipped by the
            // safe call.
            cursor?.close()
            startActivity(shareIntent)
        } else {
            Toast.makeText(
                requireContext(),
                "Please install the Instagram app on your device.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Reports whether the package is installed by whether getPackageInfo succeeds. Only
     * NameNotFoundException is caught and mapped to false.
     */
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizing runs first because it also starts the image-loading chain. The switch and badge
        // are then set from the current purchase state.
        setUpContentView()
        setUpSwitchHighResolution()
        binding.imgIAP.visibility = if (!AppPreferences.isPurchased) View.VISIBLE else View.GONE
    }

    private fun setUpSwitchHighResolution() {
        // The switch's checked state simply mirrors the purchase flag: on when purchased, off
        // otherwise.
        binding.btnSwitchHighResolution.setChecked(AppPreferences.isPurchased)
    }

    /**
     * Called from the broadcast receiver. It repeats the badge and switch setup from
     * onViewCreated, so both reflect a purchase made while the dialog is open.
     */
    fun reloadIAP() {
        binding.imgIAP.visibility = if (!AppPreferences.isPurchased) View.VISIBLE else View.GONE
        setUpSwitchHighResolution()
    }

    /**
     * Overwrites the single file cacheDir/images/image.png on every call. mkdirs creates the
     * folder on first use and does no harm when it already exists. PNG is lossless, so the quality
     * value of 100 has no effect on the output.
     */
    private fun saveBitmapToCache() {
        try {
            val imageFolder = File(context!!.cacheDir, "images")
            imageFolder.mkdirs()
            val imageFile = File(imageFolder, "image.png")
            val outputStream = FileOutputStream(imageFile)
            bitmapSharing?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    private fun setUpContentView() {
        // The content area gets 80% of the screen height; for example, a 2400 px tall screen gives
        // 1920 px.
        val height = (requireActivity().screenSize().heightPixels * 0.8).toInt()
        val newParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            height
        )
        binding.contentView.layoutParams = newParams
        // Posting defers the work until after the new layout params are applied, so
        // contentView.width holds its measured value rather than 0.
        binding.rootShareView.post {
            val previewViewWidth = binding.contentView.width
            // The card's width is a fraction of the content width, and dimensionRatio derives its
            // height from that. With a 1000 px content width: "1:1" gives 850×850, "2:3" gives
            // 550×825 and "3:2" gives 900×600. Any other ratio leaves the card's params unchanged.
            when (art.ratio) {
                "1:1" -> {
                    Logger.e("Square")
                    val l = binding.cardView.layoutParams as ConstraintLayout.LayoutParams
                    l.dimensionRatio = "1:1"
                    binding.cardView.layoutParams = l
                    l.width = (previewViewWidth * 0.85).toInt()
                    Logger.e("Width Image: " + l.width)
                    binding.cardView.layoutParams = l
                }

                "2:3" -> {
                    Logger.e("Portrait")
                    val l = binding.cardView.layoutParams as ConstraintLayout.LayoutParams
                    l.dimensionRatio = "2:3"
                    binding.cardView.layoutParams = l
                    l.width = (previewViewWidth * 0.55).toInt()
                    binding.cardView.layoutParams = l
                }

                "3:2" -> {
                    Logger.e("Landscape")
                    val l = binding.cardView.layoutParams as ConstraintLayout.LayoutParams
                    l.dimensionRatio = "3:2"
                    binding.cardView.layoutParams = l
                    l.width = (previewViewWidth * 0.9).toInt()
                    binding.cardView.layoutParams = l
                }

                else -> {}
            }
            // Image loading starts only after the card has its final shape, so the loaded images
            // and the later bitmap match the intended aspect.
            loadOriginImage()
        }
    }

    /**
     * Loads the same art.image into the frame view. On success it waits 100 ms, computes a
     * density-based text size, then stamps "ArtJourney" near the lower right of imgFrame, hides
     * the loading animation and renders the shareable bitmap.
     */
    internal fun loadFrameImage() {
        binding.rootShareView.post {
            Glide.with(this@ShareDialogFragment).load(art.image)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Toast.makeText(
                            requireContext(),
                            "Load image failed ! Please check your network connection: ensure that your device has a stable internet connection and is not disconnected.",
                            Toast.LENGTH_LONG
                        ).show()
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target after the toast.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Logger.e("Load frame image success !")
                        val wm =
                            context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val metrics = DisplayMetrics()
                        wm.defaultDisplay.getMetrics(metrics)
                        // densityDpi is the screen's dots-per-inch bucket value, for example 480
                        // on an xxhdpi device.
                        val deviceDensity = metrics.densityDpi
                        Logger.e("Device density : $deviceDensity")
                        val originWidth = 450
                        Handler(Looper.getMainLooper()).postDelayed({
                            val positionX = 0.78
                            val positionY = 0.9

                            // Watermark text size shrinks as the screen density grows
                            val textSize = when {
                                deviceDensity >= DisplayMetrics.DENSITY_XXXHIGH -> {
                                    Logger.e("DENSITY_XXXHIGH : $deviceDensity")
                                    (originWidth * 12.0) / deviceDensity
                                }

                                deviceDensity in 480..640 -> {
                                    Logger.e("DENSITY_XXHIGH : $deviceDensity")
                                    (originWidth * 12.0) / deviceDensity
                                }

                                deviceDensity in 320..480 -> {
                                    Logger.e("DENSITY_XHIGH : $deviceDensity")
                                    (originWidth * 12.0) / deviceDensity
                                }

                                deviceDensity in 200..320 -> {
                                    Logger.e("DENSITY_HIGH : $deviceDensity")
                                    (originWidth * 12.0) / deviceDensity
                                }

                                deviceDensity in 140..200 -> {
                                    Logger.e("DENSITY_MEDIUM : $deviceDensity")
                                    (originWidth * 12.0) / deviceDensity
                                }

                                else -> {
                                    Logger.e("DENSITY_LOW : $deviceDensity")
                                    (originWidth * 12.0) / deviceDensity
                                }
                            }
                            Logger.e("New Text Size : $textSize")

                            // Posting onto the image container lets the watermark be built after
                            // the view has laid out with the freshly loaded drawable.
                            binding.contentImageView.post {
                                val watermarkText =
                                    WatermarkText("ArtJourney")
                                        .setPositionX(positionX).setPositionY(positionY)
                                        .setTextColor(Color.WHITE)
                                        .setTextShadow(0.1f, 1f, 1f, Color.BLACK)
                                        .setTextAlpha(200).setTextFont(R.font.inter_medium)
                                        .setRotation(0.0).setTextSize(textSize)

                                val wmBuilder =
                                    WatermarkBuilder.create(requireContext(), binding.imgFrame)
                                        .setTileMode(false).loadWatermarkText(watermarkText)
                                val watermark = wmBuilder.getWatermark()
                                // The watermarked result replaces the Glide drawable in imgFrame,
                                // so the frame preview now includes the text.
                                watermark.setToImageView(binding.imgFrame)
                                binding.viewLottie.cancelAnimation()
                                binding.viewLottie.visibility = View.INVISIBLE

                                // Rendering happens only after the watermark is applied, so a
                                // frame-mode bitmap contains the text.
                                convertToBitmap()
                            }
                        }, 100)
                        // Returning false lets Glide still set the loaded drawable into imgFrame;
                        // the delayed block then overwrites it with the watermarked version.
                        return false
                    }
                })
                .into(binding.imgFrame)
        }

    }

    /**
     * Loads art.image into the original view. Only on success does it start the frame load, so a
     * failure here means no watermark is drawn, the loading animation keeps running and no bitmap
     * is rendered by this chain.
     */
    private fun loadOriginImage() {
        binding.rootShareView.post {
            Glide.with(this@ShareDialogFragment).load(art.image)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Toast.makeText(
                            requireContext(),
                            "Load image failed ! Please check your network connection: ensure that your device has a stable internet connection and is not disconnected.",
                            Toast.LENGTH_LONG
                        ).show()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Logger.e("Load origin image success !")
                        // The frame load is chained here so the two requests for the same image
                        // run one after the other.
                        loadFrameImage()
                        return false
                    }
                })
                .into(binding.imgOrigin)
        }
    }

    /**
     * Waits for the card to be laid out, because drawToBitmap throws on a view that has not been
     * laid out. doOnLayout runs at once if layout is already done. Position 0 renders imgFrame and
     * any other position renders imgOrigin. With the switch off, the result is scaled to 70%
     * without filtering, so 1000×1500 becomes 700×1050. With it on, the full-size bitmap is kept.
     * Every render is also written to the cache file.
     */
    internal fun convertToBitmap() {
        binding.cardView.doOnLayout {
            if (binding.segmentFrame.getPosition() == 0) {
                val bitmap = binding.imgFrame.drawToBitmap()
                if (!binding.btnSwitchHighResolution.isChecked()) {
                    bitmapSharing = Bitmap.createScaledBitmap(
                        bitmap,
                        (bitmap.width * 0.7).toInt(),
                        (bitmap.height * 0.7).toInt(),
                        false
                    )
                } else {
                    bitmapSharing = bitmap
                }
            } else {
                val bitmap = binding.imgOrigin.drawToBitmap()
                if (!binding.btnSwitchHighResolution.isChecked()) {
                    bitmapSharing = Bitmap.createScaledBitmap(
                        bitmap,
                        (bitmap.width * 0.7).toInt(),
                        (bitmap.height * 0.7).toInt(),
                        false
                    )
                } else {
                    bitmapSharing = bitmap
                }
            }
            // Saving after each render keeps the cached PNG in step with the current frame choice
            // and resolution.
            if (bitmapSharing != null) {
                saveBitmapToCache()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            _art: Art,
            activity: Activity
        ): ShareDialogFragment {
            val fragment =
                ShareDialogFragment()
            fragment.art = _art
            fragment.activity = activity
            return fragment
        }
    }

    /**
     * Opens the purchase screen, then applies Animatoo's zoom transition using the fragment's
     * context.
     */
    private fun showIap() {
        startActivity(Intent(requireContext(), SubActivity()::class.java))
        Animatoo.animateZoom(requireContext())
    }
}

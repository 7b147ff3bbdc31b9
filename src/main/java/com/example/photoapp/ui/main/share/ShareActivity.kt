/*
 * Shows a generated image in the review card that matches its aspect ratio, and shares a PNG copy
 * of it through the system chooser. onCreate reads the launch extras and calls setUpView, which
 * picks and sizes the card and loads the file with Glide, then runs handleBitmap. handleBitmap
 * decodes the file, optionally watermarks or reduces it, stores the result in bitmapSharing and
 * writes it to cache/images/image.png. getSharingUri turns that same path into a FileProvider URI
 * for sharing. A "reloadIAP" local broadcast reruns setUpIAP and handleBitmap, so the cached file
 * follows the purchase state.
 */
package com.example.photoapp.ui.main.share

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.example.photoapp.R
import com.example.photoapp.databinding.ActivityShareBinding
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.model.ImageGenerated
import com.example.photoapp.utils.DispatchGroup
import app.imagegen.BaseActivity
import com.example.photoapp.utils.imageviewer.ImageViewer
import com.example.photoapp.utils.singleClick
import com.orhanobut.logger.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ShareActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate, before any other access; public because the review-card
     * layout listeners read it.
     */
    lateinit var binding: ActivityShareBinding
    /**
     * Replaced by the "imageGenerated" extra; its ratio picks the card in setUpView and the
     * transition view in getTransitionTarget.
     */
    private var imageGenerated: ImageGenerated = ImageGenerated()
    /**
     * Path of the source image file; it stays null when the activity starts without extras, and
     * handleBitmap then does nothing.
     */
    private var fileOrigin: String? = null
    /**
     * Kept so the viewer's own page-change listener can update its transition image.
     */
    private var viewer: ImageViewer<ImageGenerated>? = null
    /**
     * True from openViewer until the viewer is dismissed; while true, a new viewer opens without
     * its show animation.
     */
    private var isDialogShown = false

    private var currentPosition = 0
    /**
     * The bitmap most recently chosen for sharing; saveBitmapToCache writes exactly this one.
     */
    private var bitmapSharing: Bitmap? = null
    /**
     * The copy at 90% of each dimension, used when watermarking or when high resolution is
     * switched off.
     */
    private var resizedBitmap: Bitmap? = null

    private val broadCastReceiverIAP: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // setUpIAP runs first because it sets the high-resolution switch, and handleBitmap
            // reads that switch to choose the output.
            setUpIAP()
            handleBitmap()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityShareBinding.inflate(layoutInflater)
        val filter = IntentFilter("reloadIAP")
        // Registered here and unregistered in onDestroy; the two must stay paired or the receiver
        // leaks or the unregister throws. The paywall sends "reloadIAP" as a local broadcast.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadCastReceiverIAP, filter)

        // When extras exist, both "imageGenerated" and "fileSharing" are needed: the cast and the
        // !! throw if either is missing.
        if (intent.extras != null) {
            this.imageGenerated = intent.getSerializableExtra("imageGenerated") as ImageGenerated
            this.fileOrigin = intent.getStringExtra("fileSharing")!!
            setUpView()
        }

        // Close reports RESULT_CANCELED while Back reports RESULT_OK; both finish with the same
        // slide-right animation.
        binding.btnClose.singleClick {
            setResult(RESULT_CANCELED)
            finish()
            Animatoo.animateSlideRight(this)
        }

        binding.btnBack.singleClick {
            setResult(RESULT_OK)
            finish()
            Animatoo.animateSlideRight(this)
        }

        this.binding.btnReviewDetailImage.singleClick {
            openViewer(0)
        }

        // Shares whatever handleBitmap last wrote to the cache file; nothing is regenerated here.
        this.binding.btnShare.singleClick {
            val fileUri = getSharingUri()
            shareMore(fileUri)
        }

        this.binding.btnRemoveWaterMark.singleClick {
            showIap()
        }

        // Without a purchase this opens the paywall; otherwise handleBitmap rebuilds the cached
        // file from the switch's new checked state.
        this.binding.btnSwitchHighResolution.singleClick {
            if (!AppPreferences.isPurchased) {
                showIap()
            }
            else {
                handleBitmap()
            }
        }

        setContentView(binding.root)
    }

    /**
     * Builds a URI for the path that saveBitmapToCache writes; the authority must match a
     * FileProvider declared by the app.
     */
    private fun getSharingUri(): Uri {

        val folder = File(cacheDir, "images")
        val newFile = File(folder, "image.png")
        val contentUri = FileProvider.getUriForFile(
            this,
            "newway.ai.art.image.picture.photo.generator.avatar.maker.provider",
            newFile
        )
        Logger.e("Content Uri : $contentUri")
        return contentUri
    }

    /**
     * The viewer gets a one-item list, so the only reachable position is 0, which animates from
     * the on-screen card image.
     */
    private fun openViewer(startPosition: Int) {
        viewer = ImageViewer.Builder(
            this,
            listOf(imageGenerated),
            this::loadPosterImage
        )
            .withTransitionFrom(getTransitionTarget(startPosition))
            .withStartPosition(startPosition)
            .withImageChangeListener { currentPosition ->
                this.currentPosition = currentPosition
                viewer?.updateTransitionImage(getTransitionTarget(currentPosition))
            }
            .withDismissListener { isDialogShown = false }
            .show(shouldAnimateImageViewer = !isDialogShown)
        currentPosition = startPosition
        isDialogShown = true
    }

    /**
     * A null item or path falls back to an empty string before loading.
     */
    private fun loadPosterImage(imageView: ImageView, item: ImageGenerated?) {
        loadImage(imageView, item?.path ?: "")
    }

    private fun loadImage(imageView: ImageView, url: String): ViewTarget<ImageView, Drawable?> {

        val requestOptions = RequestOptions.centerCropTransform()

        return Glide.with(imageView.context)
            .load(url)
            .into(imageView)
    }

    /**
     * Position 0 maps to the card image for the ratio; any ratio other than "1:1" or "2:3" maps to
     * the landscape image, for example "3:2" gives imgLandscape. Other positions give null.
     */
    private fun getTransitionTarget(position: Int): ImageView? {
        val currentView = if (position == 0) {

            when (imageGenerated.ratio) {
                "1:1" -> binding.reviewImage11.imgSquare
                "2:3" -> binding.reviewImage23.imgPortrait
                else -> binding.reviewImage32.imgLandscape
            }
        } else {
            null
        }
        return currentView
    }

    private fun setUpView() {

        setUpIAP()
        // The share buttons inside the cards are hidden; sharing goes through the activity's own
        // btnShare.
        binding.reviewImage11.btnShare.visibility = View.INVISIBLE
        binding.reviewImage23.btnShare.visibility = View.INVISIBLE
        binding.reviewImage32.btnShare.visibility = View.INVISIBLE

        val mSelf = this
        // Posted to the root view so the branches below run after the view has been attached, not
        // during onCreate.
        binding.rootView.post {

            val dispatchGroup = DispatchGroup()
            dispatchGroup.enter()

            // A ratio outside the three cases leaves every card's visibility as it is and loads no
            // image.
            when (imageGenerated.ratio) {
                "1:1" -> {
                    binding.reviewImage11.rootSquareView.visibility = View.VISIBLE
                    binding.reviewImage23.rootPortraitView.visibility = View.INVISIBLE
                    binding.reviewImage32.rootLandscapeView.visibility = View.INVISIBLE

                    // Posted again so the square root view is measured after it becomes visible,
                    // letting the reads below see real sizes.
                    binding.reviewImage11.rootSquareView.post {
                        Logger.e("Root Square View Width : " + binding.reviewImage11.rootSquareView.width)
                        Logger.e("Root Square View Height : "+ binding.reviewImage11.rootSquareView.height)
                        val mParam= binding.reviewImage11.squareView.layoutParams as ConstraintLayout.LayoutParams
                        // deviceWidth holds the root's height. When the root is at least as tall
                        // as wide, the square takes 95% of the parent width by constraint percent.
                        val deviceWidth = binding.reviewImage11.rootSquareView.height
                        if (deviceWidth >= binding.reviewImage11.rootSquareView.width) {
                            mParam.matchConstraintPercentWidth = 0.95f
                            binding.reviewImage11.squareView.layoutParams = mParam
                        }
                        else {
                            // Wider than tall: size the square from the available height
                            val initSubWidth = binding.reviewImage11.rootSquareView.height.toFloat()
                            val paddingBottom = binding.reviewImage11.rootSquareView.paddingBottom.toFloat()
                            val paddingTop = binding.reviewImage11.rootSquareView.paddingTop.toFloat()
                            val ratioPercent = 0.95f
                            Logger.e("Ratio : $ratioPercent")
                            Logger.e("Padding Bottom : $paddingBottom")
                            Logger.e("Padding Top : $paddingTop")
                            // Only the bottom padding is subtracted. For example, a height of 1000
                            // and paddingBottom of 20 give 1000 × 0.95 − 20 = 930 px per side.
                            val newSubWidth = initSubWidth * ratioPercent - paddingBottom
                            Logger.e("New Sub Width : $newSubWidth")
                            Logger.e("New Sub Height : $newSubWidth")

                            // Width and height get the same truncated value, so the view stays
                            // square: 930.7 becomes 930 for both.
                            mParam.width = newSubWidth.toInt()
                            mParam.height = newSubWidth.toInt()
                            binding.reviewImage11.squareView.layoutParams = mParam
                        }

                        // The image loads inside the nested post, so it goes into the view after
                        // its size has been changed.
                        Glide.with(mSelf).load(fileOrigin).into(binding.reviewImage11.imgSquare)
                    }
                }
                "2:3" -> {
                    binding.reviewImage11.rootSquareView.visibility = View.INVISIBLE
                    binding.reviewImage23.rootPortraitView.visibility = View.VISIBLE
                    binding.reviewImage32.rootLandscapeView.visibility = View.INVISIBLE
                    Glide.with(mSelf).load(fileOrigin).into(binding.reviewImage23.imgPortrait)
                }
                "3:2" -> {
                    binding.reviewImage11.rootSquareView.visibility = View.INVISIBLE
                    binding.reviewImage23.rootPortraitView.visibility = View.INVISIBLE
                    binding.reviewImage32.rootLandscapeView.visibility = View.VISIBLE
                    Glide.with(mSelf).load(fileOrigin).into(binding.reviewImage32.imgLandscape)
                }
            }

            // handleBitmap decodes fileOrigin itself, so the bitmap it builds does not depend on
            // the Glide loads into the cards above.
            dispatchGroup.leave()

            dispatchGroup.notify {
                handleBitmap()
            }
        }

    }

    /**
     * Sends the image URI together with a store-link text through a chooser; any exception shows
     * its message in a toast.
     */
    private fun shareMore(bmpUri: Uri) {
        try {
            val share = Intent()
            share.setAction(Intent.ACTION_SEND)
            share.putExtra(Intent.EXTRA_STREAM, bmpUri)
            share.putExtra(
                Intent.EXTRA_TEXT, "https://play.google.com/store/apps" + "/details?id=" +
                        "newway.ai.art.image.picture.photo.generator.avatar.maker"
            )
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            share.data = bmpUri
            share.type = "image/*"

            val intent = Intent.createChooser(share, null)

            // Read and write access to the URI is granted to every package that resolves the
            // chooser intent, in addition to the flags on the share intent.
            val resInfoList = this.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            for (resolveInfo in resInfoList) {
                this.grantUriPermission(
                    resolveInfo.activityInfo.packageName,
                    bmpUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The switch's checked state mirrors the purchase flag, and all four watermark controls are
     * shown or hidden to match.
     */
    private  fun setUpIAP() {
        binding.btnSwitchHighResolution.isChecked = AppPreferences.isPurchased

        if (AppPreferences.isPurchased) {
            binding.btnRemoveWaterMark.visibility = View.INVISIBLE
            binding.reviewImage11.btnWaterMark.visibility = View.INVISIBLE
            binding.reviewImage23.btnWaterMark.visibility = View.INVISIBLE
            binding.reviewImage32.btnWaterMark.visibility = View.INVISIBLE
        }
        else {
            binding.btnRemoveWaterMark.visibility = View.VISIBLE
            binding.reviewImage11.btnWaterMark.visibility = View.VISIBLE
            binding.reviewImage23.btnWaterMark.visibility = View.VISIBLE
            binding.reviewImage32.btnWaterMark.visibility = View.VISIBLE
        }
    }

    /**
     * Produces one of three outputs. Without a purchase it uses the watermarked 90% copy. With a
     * purchase and the switch on, it uses the full decoded image. With a purchase and the switch
     * off, it uses the 90% copy. For example, a 2000×3000 source gives 1800×2700.
     */
    fun handleBitmap() {
        if (fileOrigin != null) {
            val bitmap = BitmapFactory.decodeFile(fileOrigin)

            val pin = BitmapFactory.decodeResource(resources, R.drawable.ic_water_mark)

            // The last argument turns filtering off, so scaling samples pixels without smoothing.
            resizedBitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * 0.9).toInt(), (bitmap.height * 0.9).toInt(), false)

            // Without purchase the shared image is the reduced copy with the watermark drawn on it
            if (!AppPreferences.isPurchased) {
                val bitmap = resizedBitmap
                if (bitmap != null) {
                    val mergeBitmap = mergeToPin(bitmap, pin)
                    if (mergeBitmap != null) {
                        Logger.e("Merged Bitmap")
                        bitmapSharing = mergeBitmap
                        saveBitmapToCache()
                    }
                }
            }
            else {
                if (this.binding.btnSwitchHighResolution.isChecked) {
                    bitmapSharing = bitmap
                    saveBitmapToCache()
                }
                else {
                    bitmapSharing = resizedBitmap
                    saveBitmapToCache()
                }
            }
        }
    }

    // Draws the watermark in the bottom-left corner, inset by 11 px
    private fun mergeToPin(bitmapImage: Bitmap, front: Bitmap): Bitmap? {
        // The source config is reused, with ARGB_8888 when that config is null. The image is drawn
        // first so the watermark lands on top of it.
        val bitmap = Bitmap.createBitmap(bitmapImage.width, bitmapImage.height, bitmapImage.config ?: Bitmap.Config.ARGB_8888)
        val canvasResultBuy = Canvas(bitmap)
        // For example, an image 2700 px tall with a 100 px watermark puts the watermark's top at
        // 2700 − 100 − 11 = 2589.
        val newTop1 = bitmapImage.height - front.height - 11
        canvasResultBuy.drawBitmap(bitmapImage, 0f, 0f, null)
        canvasResultBuy.drawBitmap(front, 11f, newTop1.toFloat(), null)
        return bitmap
    }

    /**
     * Overwrites the same cache file on every call, so the file always holds the most recent
     * bitmapSharing; errors are only printed.
     */
    private fun saveBitmapToCache() {
        try {
            val folder = File(cacheDir, "images")
            // Creates the images folder on first use; FileOutputStream then truncates any existing
            // image.png.
            folder.mkdirs()
            val newFile = File(folder, "image.png")
            val stream = FileOutputStream(newFile)
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmapSharing?.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the receiver stops getting "reloadIAP" once
        // the activity is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReceiverIAP)
    }
}

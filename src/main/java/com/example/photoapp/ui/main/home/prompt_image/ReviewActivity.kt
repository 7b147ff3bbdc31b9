/*
 * Shows the images generated from a prompt and lets the user pick one from a horizontal list. From
 * there the user can re-create, edit, view, save or share it. onCreate reads the art data, styles
 * and an optional pritaTix Uri from the intent, then builds the list adapter in setUpView and
 * fills it in bindData. bindData ends in selectItemImage, which sets imageSelected, the style
 * index, the prompt text and which of three ratio layouts shows the picture. Editing, re-creating
 * and creating each hand imageSelected.copyImage() and currentStyleIndex to an EditPromptFragment,
 * but with different listeners. Saving runs off the main thread: it fetches the bitmap, stamps the
 * logo when AppPreferences.isPurchased is false, and writes the result to DCIM.
 */
package com.example.photoapp.ui.main.home.prompt_image

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.example.photoapp.R
import com.example.photoapp.databinding.ActivityReviewBinding
import com.example.photoapp.manager.AppAnalytics
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.DBManager
import com.example.photoapp.model.DataArt
import com.example.photoapp.model.ImageGenerated
import com.example.photoapp.model.Style
import com.example.photoapp.ui.main.home.adapter.AdapterImageInterfaceClicked
import com.example.photoapp.ui.main.home.adapter.AdapterItemGenerated
import com.example.photoapp.ui.main.home.prompt_image.discardImageGenerated.ConfirmDiscardImageGeneratedInterface
import com.example.photoapp.ui.main.home.prompt_image.discardImageGenerated.ConfirmRemoveImageGeneratedDialog
import com.example.photoapp.ui.main.home.prompt_image.editPrompt.EditPromptFragment
import com.example.photoapp.ui.main.share.ShareActivity
import app.imagegen.BaseActivity
import com.example.photoapp.utils.base.LoadingDialog
import com.example.photoapp.utils.colorsGradient
import com.example.photoapp.utils.imageviewer.ImageViewer
import com.example.photoapp.utils.singleClick
import com.example.photoapp.utils.toBitmap
import com.orhanobut.logger.Logger

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import app.threading.doAsync
import app.threading.uiThread

class ReviewActivity : BaseActivity() {
    private lateinit var binding: ActivityReviewBinding
    /**
     * Created in onCreate. bindData loads the image list through it, so bindData does nothing
     * while this is still null.
     */
    var dbManager: DBManager? = null
    /**
     * Replaced in onCreate by the "dataArt" extra. selectItemImage reads its art to choose between
     * the sensitive-word notice and the style label.
     */
    var dataArt: DataArt = DataArt()
    /**
     * The image on screen. In this activity only selectItemImage assigns it. It is passed through
     * copyImage before going to EditPromptFragment, and used as-is for saving, sharing and the
     * viewer.
     */
    var imageSelected: ImageGenerated = ImageGenerated()
    /**
     * Position in images of the highlighted item. selectItemImage reads it to unselect the
     * previous item, so it must stay within the bounds of images.
     */
    var currentImageIndex: Int = 0
    private var adapterImage: AdapterItemGenerated? = null
    private var rootWidth: Int = 0

    private var confirmDialog: ConfirmRemoveImageGeneratedDialog? = null

    /**
     * Position in styles whose model equals imageSelected.style, or 0 when none matches. It is
     * forwarded to every EditPromptFragment.
     */
    private var currentStyleIndex: Int = 0
    private var styles: ArrayList<Style> = arrayListOf()
    /**
     * Generated images from DBManager, with an isDefault entry kept at index 0 by bindData. The
     * adapter receives this same list object.
     */
    private var images: ArrayList<ImageGenerated> = arrayListOf()

    /**
     * viewer, currentPosition and isDialogShown together track the full-screen viewer. openViewer
     * sets all three, its image change listener updates the position, and its dismiss listener
     * clears the flag.
     */
    private var viewer: ImageViewer<ImageGenerated>? = null

    private var currentPosition: Int = 0

    private var isDialogShown: Boolean = false

    private lateinit var viewModel: ReviewPromptViewModel

    /**
     * Receives the ShareActivity result. A result code of 0, which is RESULT_CANCELED, makes this
     * screen finish with RESULT_CANCELED too, passing the cancel on to its own caller. Any other
     * code keeps this screen open.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            result?.let {
                if (it.resultCode == 0) {
                    Logger.e("Result Code : ${it.resultCode}")
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }

    private var savingQualityDialog: DialogChooseImageQuality? = null

    /**
     * Optional Uri taken from the intent extra of the same name. It is null when the extra is
     * absent or empty, and is passed unchanged to every EditPromptFragment.
     */
    private var pritaTix: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        Logger.e("On Create")
        binding = ActivityReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Obtained before the data is bound, because selectItemImage calls updateCreatedImageInfo
        // on it.
        viewModel = ViewModelProvider(this)[ReviewPromptViewModel::class.java]
        initAds()


        dbManager = DBManager()

        rootWidth = resources.displayMetrics.widthPixels

        // A horizontal gradient built from colorsGradient, drawn as a rectangle behind the prompt
        // area.
        val gradientBackground =
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf().colorsGradient()
            )
        gradientBackground.shape = GradientDrawable.RECTANGLE
        binding.promptViewBG.background = gradientBackground

        setUpActionView()


        // Without extras nothing is bound and the list stays empty. Both "dataArt" and "styles"
        // must be present, because the !! makes onCreate throw otherwise.
        intent.extras?.let {
            dataArt = it.getParcelable("dataArt")!!
            styles = it.getParcelableArrayList("styles")!!

            Logger.e("Image Mixer : ${it.getString("pritaTix")}")
            // A null or empty "pritaTix" string both mean no mixer image. Only a non-empty
            // string is parsed into a Uri.
            pritaTix = if (it.getString("pritaTix") != null && it.getString("pritaTix") != "") {
                Logger.e("Uri is exist")
                Uri.parse(it.getString("pritaTix"))
            } else {
                Logger.e("Uri not exist")
                null
            }
            // setUpView must run before bindData, since bindData does nothing while adapterImage
            // is still null.
            setUpView()
            bindData(false, null)
        }
    }

    private fun setUpActionView() {
        Logger.e("SetUpActionView")

        // Back asks for confirmation first. Only onDiscard closes the screen, with a fade
        // animation.
        binding.btnBack.singleClick {
            confirmDialog = ConfirmRemoveImageGeneratedDialog.newInstance(
                object : ConfirmDiscardImageGeneratedInterface {
                    override fun onDiscard() {
                        finish()
                        Animatoo.animateFade(this@ReviewActivity)
                    }
                }
            )

            confirmDialog?.showDialog(supportFragmentManager)
        }

        // Opens the prompt editor with onOptimize false and ReviewEditPromptListener. The edit
        // button below differs only in onOptimize true, its analytics event and
        // ActionViewEditPromptListener.
        binding.btnRecreate.singleClick {
            val editPromptFragment = EditPromptFragment()
            editPromptFragment.stylesCopy = stylesDefaults()
            editPromptFragment.mActivity = this@ReviewActivity
            editPromptFragment.prompt = binding.txtPrompt.text.toString()
            editPromptFragment.imageSelected = imageSelected.copyImage()
            editPromptFragment.onOptimize = false
            editPromptFragment.currentStyleIndex = currentStyleIndex
            editPromptFragment.pritaTix = pritaTix

            editPromptFragment.mListener =
                ReviewEditPromptListener(this)

            editPromptFragment.showLoading(supportFragmentManager)
        }

        // Each ratio layout has its own share button, and all three call share() for
        // imageSelected.
        binding.reviewImage23.btnShare.singleClick {
            share()
        }
        binding.reviewImage32.btnShare.singleClick {
            share()
        }
        binding.reviewImage11.btnShare.singleClick {
            share()
        }

        // The viewer always opens at position 0, because openViewer gives it a one-item list.
        binding.btnReviewDetailImage.singleClick {
            AppAnalytics.seeDetailImage()
            openViewer(0)
        }

        binding.btnEdit.singleClick {
            AppAnalytics.clickEditTextFromPreview()
            val editPromptFragment = EditPromptFragment()
            editPromptFragment.stylesCopy = stylesDefaults()
            editPromptFragment.mActivity = this@ReviewActivity
            editPromptFragment.prompt = binding.txtPrompt.text.toString()
            editPromptFragment.imageSelected = imageSelected.copyImage()
            editPromptFragment.onOptimize = true
            editPromptFragment.currentStyleIndex = currentStyleIndex
            editPromptFragment.pritaTix = pritaTix
            editPromptFragment.mListener =
                ActionViewEditPromptListener(this)
            editPromptFragment.showLoading(supportFragmentManager)
        }
    }

    /**
     * Clears isSelected on every style and returns the same list object rather than a copy. The
     * editor's stylesCopy therefore shares Style instances with this activity.
     */
    private fun stylesDefaults(): ArrayList<Style> {
        styles.forEach {
            it.isSelected = false
        }
        return styles
    }

    /**
     * Users who have not purchased choose a quality first. High resolution leads to showIap, while
     * normal asks for permissions and continues through ReviewShareNormalListener.
     */
    private fun share() {
        AppAnalytics.shareImageFromPreview()

        if (!AppPreferences.isPurchased) {
            savingQualityDialog = DialogChooseImageQuality.newInstance(
                object : ChooseImageQualityListener {
                    override fun highResolution() {
                        showIap()
                    }

                    override fun normal() {
                        AppAnalytics.saveImageFromPreview()
                        requestPermissionsApp(ReviewShareNormalListener(this@ReviewActivity))
                    }
                }
            )

            savingQualityDialog?.showLoading(supportFragmentManager)

        } else {
            // Purchased users skip the quality dialog and save imageSelected.image once
            // permissions are granted. In that case saveImage adds no logo.
            requestPermissionsApp {
                saveImage(imageSelected.image)
            }
        }
    }

    /**
     * Opens ShareActivity with the selected image and the saved file path. The launcher's callback
     * handles a cancelled result.
     */
    fun goToShare(_path: String) {
        val intent = Intent(this@ReviewActivity, ShareActivity::class.java)
        intent.putExtra("imageGenerated", imageSelected)
        intent.putExtra("fileSharing", _path)
        activityResultLauncher.launch(intent)
        Animatoo.animateSlideLeft(this@ReviewActivity)
    }

    /**
     * Moves the highlight to index and makes that image current, then refreshes the style index,
     * the prompt, the style label, the view model and the image layout. Both index and
     * currentImageIndex must be valid positions in images.
     */
    private fun selectItemImage(index: Int) {
        if (currentImageIndex != index) {

            images[currentImageIndex].isSelected = false
            adapterImage?.notifyItemChanged(currentImageIndex, Unit)
            currentImageIndex = index
            images[currentImageIndex].isSelected = true
            adapterImage?.notifyItemChanged(currentImageIndex, Unit)

            imageSelected = images[currentImageIndex]
        } else {
            currentImageIndex = index

            if (!images[currentImageIndex].isSelected) {
                images[currentImageIndex].isSelected = true
                imageSelected = images[currentImageIndex]
            }

            adapterImage?.notifyItemChanged(currentImageIndex, Unit)
        }

        // With style models [a, b, c] and imageSelected.style equal to c, the index is 2; an
        // unknown style falls back to 0. When styles is empty, currentStyleIndex keeps its
        // previous value.
        if (styles.isNotEmpty()) {
            val style = imageSelected.style
            val index = if (styles.any { it.model == style }) {
                val i = styles.indexOfFirst { it.model == style }
                Logger.e("Index Found : $i")
                Logger.e("Style Name : ${styles[i].name}")
                i
            } else {
                0
            }
            currentStyleIndex = index
        }

        binding.txtPrompt.setText(imageSelected.prompt)

        // When dataArt.art is null, neither text is set and txtStyle keeps whatever it showed
        // before.
        if (dataArt.art != null) {
            if (dataArt.art?.haveBannedWord == 1) {
                binding.txtStyle.text =
                    "We detected sensitive words. The results will have those words removed."
            } else {
                binding.txtStyle.text = "Style: ${imageSelected.styleName}"
            }
        } else {
            Logger.e("Art bị null")
        }



        // The update is run through uiThread inside doAsync rather than called directly. It passes
        // the selected image's id as seedId.
        doAsync {
            uiThread {
                viewModel.updateCreatedImageInfo(seedId = imageSelected.id)
            }
        }

        // Posted so view sizes are known. Each of "3:2", "2:3" and "1:1" shows one layout and
        // hides the other two. Any other ratio string leaves visibility and images as they were.
        binding.rootView.post {
            when (imageSelected.ratio) {
                "3:2" -> {
                    binding.reviewImage11.rootSquareView.visibility = View.INVISIBLE
                    binding.reviewImage23.rootPortraitView.visibility = View.INVISIBLE
                    binding.reviewImage32.rootLandscapeView.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(imageSelected.path)
                        .into(binding.reviewImage32.imgLandscape)
                }

                "2:3" -> {
                    binding.reviewImage11.rootSquareView.visibility = View.INVISIBLE
                    binding.reviewImage23.rootPortraitView.visibility = View.VISIBLE
                    binding.reviewImage32.rootLandscapeView.visibility = View.INVISIBLE
                    Glide.with(this)
                        .load(imageSelected.path)
                        .into(binding.reviewImage23.imgPortrait)
                }

                "1:1" -> {
                    binding.reviewImage11.rootSquareView.visibility = View.VISIBLE
                    binding.reviewImage23.rootPortraitView.visibility = View.INVISIBLE
                    binding.reviewImage32.rootLandscapeView.visibility = View.INVISIBLE

                    // A second post waits for rootSquareView to have its own size before the
                    // square child is sized.
                    binding.reviewImage11.rootSquareView.post {
                        Logger.e("Root Square View Width : ${binding.reviewImage11.rootSquareView.width}")
                        Logger.e("Root Square View Height : ${binding.reviewImage11.rootSquareView.height}")

                        val childView = binding.reviewImage11.squareView
                        val layoutParams =
                            childView.layoutParams as ConstraintLayout.LayoutParams
                        val rootWidth = binding.reviewImage11.rootSquareView.width
                        val rootHeight = binding.reviewImage11.rootSquareView.height

                        // In a tall or square area the child's width is set to 95% of the
                        // constraint width. A wider-than-tall area sizes it from the height
                        // instead.
                        if (rootHeight >= rootWidth) {
                            layoutParams.matchConstraintPercentWidth = 0.95F
                            childView.layoutParams = layoutParams
                        } else {
                            // Fit the square to 95% of the available height
                            val paddingBottom =
                                binding.reviewImage11.rootSquareView.paddingBottom * 1F
                            val paddingTop = binding.reviewImage11.rootSquareView.paddingTop * 1F
                            Logger.e("Ratio : 0.95")
                            Logger.e("Padding Bottom : $paddingBottom")
                            Logger.e("Padding Top : $paddingTop")

                            // For example, a height of 800 with paddingBottom 40 gives a 720 x 720
                            // square. paddingTop is only logged.
                            val sub = (0.95F * rootHeight) - paddingBottom
                            Logger.e("New Sub Width : $sub")
                            Logger.e("New Sub Height : $sub")
                            layoutParams.height = sub.toInt()
                            layoutParams.width = sub.toInt()
                            childView.layoutParams = layoutParams
                        }


                        Glide.with(this)
                            .load(imageSelected.path)
                            .into(binding.reviewImage11.imgSquare)
                    }
                }
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reopens the viewer at currentPosition only when isDialogShown is true at this point.
        if (isDialogShown) {
            openViewer(currentPosition)
        }
    }

    /**
     * Hides the watermark button on all three layouts and creates the list adapter. Tapping an
     * item selects it, and the create entry opens the editor with CreateImageEditPromptListener.
     */
    fun setUpView() {
        binding.reviewImage11.btnWaterMark.visibility = View.INVISIBLE

        binding.reviewImage23.btnWaterMark.visibility = View.INVISIBLE

        binding.reviewImage32.btnWaterMark.visibility = View.INVISIBLE

        adapterImage = AdapterItemGenerated(this, this, listener = object :
            AdapterImageInterfaceClicked {
            override fun onClickItem(index: Int) {
                Logger.e("Image ID : ${images[index].id}")
                Logger.e("Image Prompt : ${images[index].prompt}")
                Logger.e("Image Style Name : ${images[index].styleName}")
                Logger.e("Image Style : ${images[index].style}")
                Logger.e("Image SEED_ID : ${images[index].seedId}")
                Logger.e("Image Ratio : ${images[index].ratio}")

                selectItemImage(index)
            }

            override fun onCreateImage() {
                val editPromptFragment = EditPromptFragment()
                editPromptFragment.stylesCopy = stylesDefaults()
                editPromptFragment.mActivity = this@ReviewActivity
                editPromptFragment.prompt = binding.txtPrompt.text.toString()
                editPromptFragment.imageSelected = imageSelected.copyImage()
                editPromptFragment.onOptimize = false
                editPromptFragment.currentStyleIndex = currentStyleIndex
                editPromptFragment.pritaTix = pritaTix
                editPromptFragment.mListener =
                    CreateImageEditPromptListener(this@ReviewActivity)
                editPromptFragment.showLoading(supportFragmentManager)
            }

        })
    }

    /**
     * Reloads the list from DBManager and selects an item. _isOptimized together with idOptimized
     * decides which item is selected after the reload.
     */
    fun bindData(_isOptimized: Boolean, idOptimized: Long?) {

        adapterImage?.let { imageAdapter ->
            imageAdapter.getImages()?.clear()


            // If getImageGenerated returns null, the adapter's list stays cleared and nothing is
            // selected.
            dbManager?.getImageGenerated()?.let { _images ->
                images = _images
                // The isDefault placeholder is inserted at index 0 only when none exists, so
                // reloading never adds a second one.
                if (!images.any { it.isDefault }) {
                    images.add(0, ImageGenerated(isDefault = true))
                }

                imageAdapter.setContentView(images)
                binding.listGeneratedImage.apply {
                    layoutManager =
                        LinearLayoutManager(
                            context,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    adapter = adapterImage
                }



                // An optimized reload selects the image whose id equals idOptimized, or index 0 if
                // none does, and selects nothing when idOptimized is null. Otherwise the last
                // image is selected, for example index 4 for the default entry plus four generated
                // images.
                if (_isOptimized) {
                    if (idOptimized != null) {
                        val i = if (images.any { it.id == idOptimized }) {
                            images.indexOfFirst { it.id == idOptimized }
                        } else {
                            0
                        }
                        selectItemImage(i)
                    }
                } else {
                    selectItemImage(images.size - 1)
                }

            }
        }
    }

    /**
     * Smooth-scrolls the horizontal list so the item at indexToScroll comes into view, using
     * ImageSmoothScroller.
     */
    fun scrollToImage(indexToScroll: Int) {
        val smoothScroller = ImageSmoothScroller(this)
        smoothScroller.targetPosition = indexToScroll
        binding.listGeneratedImage.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Shows a "Saving..." dialog and builds the bitmap on a background thread. It then writes the
     * bitmap, hides the dialog and shows a success toast on the main thread.
     */
    fun saveImage(url: String) {
        Logger.e("Url : $url")
        Logger.e("IsAllowHighResolution : ${AppPreferences.isPurchased}")
        val loadingDialog = LoadingDialog.newInstance("Saving...").apply {
            showLoading(supportFragmentManager)
        }

        // These locals are assigned on the background thread and read only inside uiThread, which
        // runs after they are set.
        lateinit var finalBitmap: Bitmap
        lateinit var bitmap: Bitmap
        lateinit var icon: Bitmap

        doAsync {

            bitmap = url.toBitmap(this@ReviewActivity)
            icon =
                BitmapFactory.decodeResource(
                    this@ReviewActivity.resources,
                    R.drawable.ic_logo_transparent
                )
            Logger.e("Icon width px : ${icon.width}")
            Logger.e("Icon Height px : ${icon.height}")

            // Both caps come from the bitmap's width. A 1000 px wide image limits the logo to 350
            // x 350, while a logo already smaller keeps its own size.
            val iconScaledWidth = (bitmap.width * 0.35).toInt()
            val iconScaledHeight = (bitmap.width * 0.35).toInt()

            val iconWidth = if (icon.width > iconScaledWidth) {
                iconScaledWidth
            } else {
                icon.width
            }
            val iconHeight = if (icon.height > iconScaledHeight) {
                iconScaledHeight
            } else {
                icon.height
            }

            // Purchased users get the image unchanged. Others get the resized logo composited by
            // mergeToPin.
            finalBitmap = if (AppPreferences.isPurchased) {
                bitmap
            } else {
                icon = getResizedBitmap(icon, iconWidth, iconHeight)
                mergeToPin(bitmap, icon)
            }

            uiThread {
                saveImageToStorage(finalBitmap)
                loadingDialog.hide()
                Toasty.success(this@ReviewActivity, "Save image successfully").show()
            }
        }
    }

    /**
     * Returns a new bitmap the size of bitmapImage with front drawn 11 px from its left and bottom
     * edges. For a 1024 px tall image and a 358 px tall logo, the logo's top lands at 1024 - 358 -
     * 11 = 655. A source bitmap without a config is drawn into an ARGB_8888 result.
     */
    fun mergeToPin(bitmapImage: Bitmap, front: Bitmap): Bitmap {
        val imgHeight = bitmapImage.height
        val imgWidth = bitmapImage.width
        val imgHeightFrame = front.height

        val result = Bitmap.createBitmap(imgWidth, imgHeight, bitmapImage.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val marginBottom = ((imgHeight * 1F) - imgHeightFrame) - 11
        canvas.drawBitmap(bitmapImage, 0f, 0f, null)
        canvas.drawBitmap(front, ((11 * 1F)), marginBottom, null)
        return result
    }

    fun saveImageToStorage(bitmap: Bitmap) {
        // The name is the current time in milliseconds, so each save gets its own name.
        val filename = "${System.currentTimeMillis()}.png"

        var fos: OutputStream? = null

        // From Android 10 the file is inserted through MediaStore under DCIM. If insert returns
        // null, no stream is opened and nothing is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                }

                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageUri?.let { resolver.openOutputStream(it) }
                fos?.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                    it.close()
                }
            }
        } else {
            // Older versions write straight into the public DCIM directory, creating it when
            // missing. They then ask the media scanner to index the file so the gallery lists it.
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                ).toString()

            val dir = File(imagesDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val image = File(imagesDir, filename)
            image.setLastModified(System.currentTimeMillis())
            if (!image.exists()) {
                fos = FileOutputStream(image)
                fos?.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                    it.close()
                    Log.e("fileImage", image.path)
                    MediaScannerConnection.scanFile(
                        this,
                        arrayOf(
                            image.path.toString()
                        ),
                        null,
                        null
                    )
                }
            } else {
                Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Opens the full-screen viewer on a one-item list holding imageSelected, animating from the
     * ImageView currently showing it. The flag passed to show is read before isDialogShown is set
     * to true below.
     */
    private fun openViewer(startPosition: Int) {
        viewer = ImageViewer.Builder(this, listOf(imageSelected), this::loadPosterImage)
            .withTransitionFrom(getTransitionTarget(startPosition))
            .withStartPosition(startPosition)
            .withImageChangeListener { position ->
                this@ReviewActivity.currentPosition = position
                viewer?.updateTransitionImage(getTransitionTarget(position))
            }
            .withDismissListener {
                isDialogShown = false
            }
            .show(!isDialogShown)
        // Set after show, so onRestoreInstanceState can tell that the viewer is open and at which
        // position.
        currentPosition = startPosition
        isDialogShown = true
    }

    /**
     * Image loader passed to ImageViewer. A null image loads an empty path.
     */
    private fun loadPosterImage(imageView: ImageView, image: ImageGenerated?) {
        loadImage(imageView, image?.path ?: "")
    }

    /**
     * Loads url into imageView through Glide tied to this activity and returns Glide's target.
     */
    private fun loadImage(imageView: ImageView, url: String): ViewTarget<ImageView, Drawable> {
        return Glide.with(this)
            .apply { RequestOptions.centerCropTransform() }
            .load(url)
            .into(imageView)
    }

    /**
     * Position 0 maps to the ImageView of the current ratio layout: "1:1" gives the square view,
     * "2:3" the portrait view, and any other ratio the landscape view. Every other position
     * returns null.
     */
    private fun getTransitionTarget(position: Int): ImageView? {

        return when (position) {
            0 -> {
                if (imageSelected.ratio == "1:1") {
                    binding.reviewImage11.imgSquare
                } else if (imageSelected.ratio == "2:3") {
                    binding.reviewImage23.imgPortrait
                } else {
                    binding.reviewImage32.imgLandscape
                }
            }

            else -> null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        // System back is ignored on this screen
    }
}

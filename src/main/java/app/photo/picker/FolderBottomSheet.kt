/*
 * Shows a bottom sheet that lists device media in a staggered grid, with a sliding folder panel
 * that narrows the list to one bucket. Data comes from SelectImageViewModel: onViewCreated starts
 * the first load across all buckets, and PhotoListCallback and LoadMediaCallback receive its
 * LiveData updates. Choosing a folder empties the current images and drops their adapter, then
 * reloads with that folder's bucket id. Choosing a photo stores it as the only selected Uri in
 * ImageCache, passes it to the PickerListener and dismisses the sheet. ImageCache.isImage, set by
 * the Factory, decides whether primaryUris or secondaryUris holds that selection.
 */
package app.photo.picker

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.FolderAdapter
import app.adapter.ImageAdapter
import app.adapter.ImageSelectListener
import app.binding.GalleryBinding
import app.cache.ImageCache
import app.config.SpanConfig
import app.imagegen.BaseActivity
import logging.Logger
import app.model.Photo
import app.model.PhotoDirectory
import app.prompt.BottomSheetShowListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.example.photoapp.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

/**
 * FolderBottomSheet
 *  -> Used For Show List Bucket
 *
 */
class FolderBottomSheet() : BottomSheetDialogFragment(), ImageSelectListener, FolderAdapter.OnFolderClickListener {
    /**
     * Tag under which the close handler looks this sheet up in parentFragmentManager.
     */
    private val TAG: String = "FolderBottomSheet"
    var viewModel: SelectImageViewModel? = null
    lateinit var binding: GalleryBinding
    var images: List<Photo>? = null
    var directories: List<PhotoDirectory>? = null
    var listener: PickerListener? = null
    var imageAdapter: ImageAdapter? = null
    var folderAdapter: FolderAdapter? = null
    var glideManager: RequestManager? = null
    /**
     * True while the folder panel is shown. rotateArrow reads it before each toggle flips it.
     */
    var isExpanded = false
    /**
     * Set while adapterCubit runs, so a second selection arriving meanwhile returns at once.
     */
    var isBusy = false
    var hostActivity: Activity? = null
    /**
     * Main-dispatcher scope that ClickHandler launches ClickBlock on.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Passed to getTotalContent with maxCount on the first load and on every folder load.
     */
    val initialCount = 5
    val maxCount = Int.MAX_VALUE

    object Factory{
        fun newInstance(activity: BaseActivity?, listener: PickerListener, isImage: Boolean): FolderBottomSheet{
            // The global flag is set before the sheet exists, so each later selection read uses
            // primaryUris when true and secondaryUris when false.
            ImageCache.isImage = isImage
            return FolderBottomSheet().also { f ->
                f.hostActivity = activity
                f.listener = listener
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host context implements PickerListener, it replaces the listener given to the
        // Factory. Otherwise the cast fails and the Factory's listener is kept.
        try {
            listener = context as PickerListener
        } catch (castException: ClassCastException) { /** The activity does not implement the listener. */
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Logger.log( "onCancel")
        // Lets the listener react when the user cancels rather than picks.
        listener?.onDismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        glideManager = Glide.with(this)
        // The ViewModel is scoped to this fragment, so the observers in onViewCreated and both
        // data loads share one instance.
        viewModel = ViewModelProvider(this).get(SelectImageViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set the dim amount for the background
        dialog.window?.setDimAmount(0.6f)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_select_image,
            container, false
        )
        binding = GalleryBinding.bind(view)
        ViewUtils.setSafeOnClickListener(binding.btnClose) {
            dismiss()
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded && parentFragmentManager.findFragmentByTag(TAG) == null) {
                    parentFragmentManager.findFragmentByTag(TAG) as? FolderBottomSheet
                }
            }, 100)
        }
        ViewUtils.setSafeOnClickListener(binding.btnChangeListPhoto) {
            // Collapsing slides the panel down by its own height. fillAfter holds it at the end
            // position, because visibility is left unchanged.
            if (isExpanded) {
                val folderView = binding.contentFolderView
                val animation = TranslateAnimation(0f, 0f, 0f, folderView.height.toFloat())
                animation.duration = 300
                animation.fillAfter = true
                folderView.startAnimation(animation)
            } else {
                // Expanding makes the panel visible first, then slides it up from its height back
                // to 0.
                val folderView = binding.contentFolderView
                folderView.visibility = View.VISIBLE
                val animation = TranslateAnimation(0f, 0f, folderView.height.toFloat(), 0f)
                animation.duration = 300
                animation.fillAfter = true
                folderView.startAnimation(animation)
            }
            // rotateArrow reads the old isExpanded, so it must run before the flip below.
            rotateArrow(binding.arrow)
            isExpanded = !isExpanded
            if (isExpanded) {
                // Folders are requested 500 ms later, after the 300 ms slide has ended. Collapsing
                // instead empties any loaded folder list.
                Handler(Looper.getMainLooper()).postDelayed({ viewModel?.loadFolders() }, 500)
            } else if (directories != null) {
                clearDirectories()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tablet check needs hostActivity. When it is null, the phone span is used.
        val span = if (hostActivity?.let { ViewUtils.isTablet(it) } == true) {
            Logger.log("Tablet")
            // With no cached entry, tablets get 4 columns and phones get 3.
            ImageCache.spanCounts[SpanConfig.DETAIL_SPAN_TABLET] ?: 4
        } else {
            Logger.log("Phone")
            ImageCache.spanCounts[SpanConfig.DETAIL_SPAN_PHONE] ?: 3
        }
        binding.listImage.setLayoutManager(
            StaggeredGridLayoutManager(
                span,
                StaggeredGridLayoutManager.VERTICAL
            ).also {
                // Lets the staggered grid move items between columns to fill gaps left by uneven
                // heights.
                it.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            })
        binding.listImage.setItemAnimator(DefaultItemAnimator())
        binding.listImage.addOnScrollListener(LoadMoreScrollListener(this))

        // Both observers are tied to this fragment's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel?.mediaLiveData?.observe(this, PhotoListCallback(this@FolderBottomSheet))
        viewModel?.loadingLiveData?.observe(this, LoadMediaCallback(this@FolderBottomSheet))
        viewModel?.let { model ->
            model.launchDataLoad {
                // A null bucket id requests media from all buckets.
                model.getTotalContent(null, 1, initialCount, maxCount)
            }
        }
    }

    override fun onFolderClicked(photoDirectory: PhotoDirectory) {
        Logger.log( "onFolderClicked")
        Logger.log( "Bucket Id : ${photoDirectory.bucketId}")

        if (isExpanded) {
            val folderView = binding.contentFolderView
            val animation = TranslateAnimation(0f, 0f, 0f, folderView.height.toFloat())
            animation.duration = 300
            animation.fillAfter = true
            folderView.startAnimation(animation)
        } else {
            val folderView = binding.contentFolderView
            folderView.visibility = View.VISIBLE
            val animation = TranslateAnimation(0f, 0f, folderView.height.toFloat(), 0f)
            animation.duration = 300
            animation.fillAfter = true
            folderView.startAnimation(animation)
        }
        rotateArrow(binding.arrow)
        isExpanded = !isExpanded
        // Choosing a folder toggles the panel like the header button, but it never reloads folders
        // and always empties the folder list.
        if (directories != null) clearDirectories()
        if (images != null) {
            // The old images are replaced by an empty list and imageAdapter is dropped, so the
            // grid shows nothing until the new bucket's results arrive.
            val list = emptyList<Photo>()
            images = list
            imageAdapter?.loadingMore = false
            imageAdapter?.setItems(list, if (ImageCache.isImage) ImageCache.primaryUris else ImageCache.secondaryUris)
            imageAdapter?.notifyDataSetChanged()
            imageAdapter = null
        }
        viewModel?.let { model ->
            model.launchDataLoad {
                // Same arguments as the first load, with this folder's bucket id in place of null.
                model.getTotalContent(photoDirectory.bucketId, 1, initialCount, maxCount)
            }
        }
    }

    /**
     * After emptying it, folderAdapter is set to null, so later calls here do nothing until it is
     * assigned again.
     */
    private fun clearDirectories() {
        val list = emptyList<PhotoDirectory>()
        directories = list
        folderAdapter?.updateItems(list)
        folderAdapter?.notifyDataSetChanged()
        folderAdapter = null
    }

    private fun rotateArrow(view: ImageView) {
        // Collapsed (false) rotates 0 to 180 degrees; expanded (true) rotates 180 to 360, which
        // returns the arrow to its starting look.
        val fromDegrees = if (!isExpanded) 0f else 180f
        val toDegrees = if (!isExpanded) 180f else 360f
        ObjectAnimator.ofFloat(view, View.ROTATION, fromDegrees, toDegrees)
            .apply {
                duration = 300
                interpolator = LinearInterpolator()
            }.start()
    }


    override fun onPathSelected(pathSelect: Uri) {
        if (ImageCache.isImage){
            // Clearing before adding keeps exactly one selected Uri in the active list.
            ImageCache.primaryUris.clear()
            ImageCache.primaryUris.add(pathSelect)
        }
        else {
            ImageCache.secondaryUris.clear()
            ImageCache.secondaryUris.add(pathSelect)
        }

        // Gives the adapter the current images together with the updated selection list.
        images?.let {images -> imageAdapter?.setItems(images, if (ImageCache.isImage) ImageCache.primaryUris else ImageCache.secondaryUris) }
        // Starts on a background dispatcher; adapterCubit switches to Main for the listener call
        // and dismiss.
        lifecycleScope.launch(Dispatchers.Default){ adapterCubit(pathSelect) }
    }

    private suspend fun adapterCubit(pathSelect: Uri) {
        // Calls that arrive while a previous one is still running are dropped.
        if (isBusy) return
        isBusy = true
        withContext(Dispatchers.Main) {
            listener?.onPathSelected(pathSelect)
            dismiss()
        }
        isBusy = false
    }

    fun pauseGlideIfAlive() {
        val act = activity
        // Calls l() unless the activity is destroyed or finishing. A null activity is treated like
        // a live one.
        if (act == null || (!act.isDestroyed && !act.isFinishing)) {
            glideManager?.l()
        }
    }

}

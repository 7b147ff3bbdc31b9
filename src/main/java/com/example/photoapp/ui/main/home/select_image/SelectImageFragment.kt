/*
 * Shows a bottom sheet, as tall as the screen, for picking one image: a staggered grid of media
 * from SelectImageViewModel, plus a folder list that slides up over the grid. Results come back
 * through LiveData observers into updatePhotoList and updateFolderList. Each of these builds its
 * adapter on first use and then reuses it until a folder change or a panel close discards it. A
 * tap on an image writes its URI into one of PickerManager's selection lists, chosen by the mixer
 * flag, and redraws the grid. The sheet then closes and the choice goes to mListener. newInstance
 * must set that flag before the sheet is shown, and onCreate must create Glide and the ViewModel
 * before onViewCreated queries media.
 */
package com.example.photoapp.ui.main.home.select_image

import android.animation.ObjectAnimator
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
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.example.photoapp.databinding.FragmentSelectImageBinding
import com.example.photoapp.ui.main.home.select_image.adapter.FileAdapterListener
import com.example.photoapp.ui.main.home.select_image.adapter.FolderGridAdapter
import com.example.photoapp.ui.main.home.select_image.adapter.PhotoGridAdapter
import com.example.photoapp.utils.DispatchGroup
import com.example.photoapp.utils.LinearLayoutManagerWrapper
import com.example.photoapp.utils.filepicker.FilePickerConst
import com.example.photoapp.utils.filepicker.manager.PickerManager
import com.example.photoapp.utils.filepicker.models.Media
import com.example.photoapp.utils.filepicker.models.PhotoDirectory
import com.example.photoapp.utils.filepicker.utils.AndroidLifecycleUtils
import com.example.photoapp.utils.singleClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.logger.Logger
import java.io.IOException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectImageFragment : BottomSheetDialogFragment(), FileAdapterListener,
    FolderGridAdapter.FolderGridAdapterListener {

    /**
     * Runs on the main dispatcher but is never cancelled with the fragment's lifecycle; only the
     * camera callback uses it.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)

    /**
     * True while the folder panel is up. rotateImage reads it before the toggle flips it, so it
     * still holds the old state during the animation.
     */
    var isShowFolderView = false
    private lateinit var binding: FragmentSelectImageBinding
    private var mGlideRequestManager: RequestManager? = null
    private var photoGridAdapter: PhotoGridAdapter? = null
    private lateinit var viewModel: SelectImageViewModel

    var folderAdapter: FolderGridAdapter? = null
    /**
     * Set to an empty list whenever the panel closes or a folder is picked, so the next opening
     * always receives a fresh folder list.
     */
    var dirs: List<PhotoDirectory>? = null
    /**
     * The list the grid currently shows; handleSelect passes it back to the adapter to redraw the
     * selection marks.
     */
    private var medias: List<Media>? = null
    /**
     * Guards the one-time setup in setUpFolderView, so reopening the panel adds no second scroll
     * listener or observer.
     */
    private var isSetUpFolderData = false

    var mListener: PhotoPickerDialogInterface? = null

    /**
     * Passed unchanged to every getMedia and getPhotoDirs call; videoFileSize below goes the same
     * way.
     */
    private var imageFileSize = 5

    private var videoFileSize = Int.MAX_VALUE

    companion object {
        /**
         * Pixels of vertical movement in one onScrolled callback above which Glide loading pauses.
         */
        private const val SCROLL_THRESHOLD = 30
        fun newInstance(
            listener: PhotoPickerDialogInterface,
            _isSelectMixerImage: Boolean
        ): SelectImageFragment {
            // The mixer flag lives in the shared PickerManager, not the fragment, so it holds for
            // every reader until the next newInstance call; handleSelect uses it to pick the
            // target list.
            PickerManager.setSelectingMixer(_isSelectMixerImage)
            val fragment = SelectImageFragment()
            fragment.mListener = listener
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        bottomSheetDialog.window?.setDimAmount(0.6f);
        // Resizing waits for the show listener because binding is only inflated in onCreateView,
        // which runs after onCreateDialog. On a 2400 px tall screen, contentView becomes 2400 px
        // high.
        bottomSheetDialog.setOnShowListener {
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            // Clearing the sheet container's background lets the content layout's own shape show
            // through.
            bottomSheetInternal.setBackgroundResource(android.R.color.transparent)

            val screenHeight = resources.displayMetrics.heightPixels

            binding.contentView.layoutParams.height = screenHeight;
            binding.contentView.requestLayout()
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectImageBinding.inflate(inflater, container, false)

        // Dismissing does not run onCancel, so onDismiss is posted by hand, 100 ms after the
        // dismiss call.
        binding.btnClose.singleClick {
            dismiss()
            Handler(Looper.getMainLooper()).postDelayed({
                mListener?.onDismiss()
            }, 100)
        }

        binding.btnChangeListPhoto.singleClick {
            // The panel slides, the arrow turns and the flag flips inside the group. notify then
            // acts on the new flag value.
            DispatchGroup().apply {
                enter()
                if (isShowFolderView) {
                    binding.contentFolderView.slideDown()
                } else {
                    binding.contentFolderView.slideUp()
                }
                binding.arrow.rotateImage()
                isShowFolderView = !isShowFolderView
                leave()
            }
            .notify {
                if (isShowFolderView) {
                    // Waits 500 ms, longer than the 300 ms slide, before loading folders; a sheet
                    // closed meanwhile has no view to load them into.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (view != null) setUpFolderView()
                    }, 500)
                } else {
                    // Closing empties the adapter and drops it, so the next opening builds a new
                    // one through updateFolderList.
                    dirs?.let { _dirs ->
                        dirs = emptyList()
                        folderAdapter?.setData(dirs!!)
                        folderAdapter?.notifyDataSetChanged()
                        folderAdapter = null
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Turns by 180 degrees from the current state. With the panel hidden it goes from 0 to 180;
     * with the panel shown it goes from 180 to 360, which looks the same as 0.
     */
    private fun View.rotateImage() {
        val currentRotation = if (isShowFolderView) 180f else 0f
        val targetRotation = currentRotation + 180f

        val rotationAnimation = ObjectAnimator.ofFloat(this, View.ROTATION, currentRotation, targetRotation)
        rotationAnimation.duration = 300
        rotationAnimation.interpolator = LinearInterpolator()
        rotationAnimation.start()
    }

    private fun View.slideUp() {
        visibility = View.VISIBLE
        // Starts one view-height below its place and moves up to it. A 600 px panel enters from
        // 600 px down over 300 ms.
        val animation = TranslateAnimation(0F, 0F, this.height.toFloat(), 0F).apply {
            duration = 300
            fillAfter = true
        }
        startAnimation(animation)
    }

    private fun View.slideDown() {
        // Visibility is left VISIBLE here; fillAfter keeps the panel shifted one height down, so
        // it stays out of sight after the animation ends.
        val animation = TranslateAnimation(0F, 0F, 0F, this.height.toFloat()).apply {
            duration = 300
            fillAfter = true
        }
        startAnimation(animation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Glide manager is bound to this fragment's lifecycle, and the scroll listeners pause
        // and resume its requests.
        mGlideRequestManager = Glide.with(this);
        // The ViewModel is scoped to this fragment, so each new sheet starts with a fresh one.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[SelectImageViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpPhotoView()
    }

    /**
     * A back press or a touch outside cancels the sheet, and this reports it to the same onDismiss
     * as the close button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Logger.e("onCancel")
        mListener?.onDismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host context implements the interface, it replaces the listener set in
            // newInstance. If not, the cast throws and the earlier listener stays.
            mListener = context as PhotoPickerDialogInterface
        } catch (e: ClassCastException) {
        }
    }

    private fun setUpPhotoView() {

        // Uses PickerManager's detail span count, or 3 columns when none is stored.
        val spanCount = PickerManager.spanTypes[FilePickerConst.SPAN_TYPE.DETAIL_SPAN] ?: 3

        val layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL).apply {
            // Lets items move between columns to close gaps that appear when rows are re-laid out.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }

        binding.listImage.apply {
            this.layoutManager = layoutManager
            itemAnimator = DefaultItemAnimator()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A fast scroll of dy = 45 pauses image loading. A slow one of dy = 10, or any
                    // scroll that stops at idle, tries to resume it.
                    if (abs(dy) > SCROLL_THRESHOLD) {
                        //dragging
                        mGlideRequestManager?.pauseRequests()
                    } else {
                        resumeRequestsIfNotDestroyed()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        resumeRequestsIfNotDestroyed();
                    }
                }
            })
        }

        viewModel.lvMediaData.observe(viewLifecycleOwner) { data ->
            Logger.e("Photos Size : " + data.size)
            medias = data
            updatePhotoList(data)
        }

        viewModel.lvDataChanged.observe(viewLifecycleOwner) {
            // Reloads all media with no bucket id, the same query as the first load below.
            viewModel.getMedia(mediaType = 1, imageFileSize = imageFileSize, videoFileSize = videoFileSize)
        }

        viewModel.getMedia(
            mediaType = 1,
            imageFileSize = imageFileSize,
            videoFileSize = videoFileSize
        )

    }

    /**
     * The first call wires up the list, its scroll listener and both observers. Every call,
     * including later ones, starts a new folder query.
     */
    fun setUpFolderView() {
        if (!isSetUpFolderData) {
            isSetUpFolderData = true
            binding.listFolder.apply {
                layoutManager = LinearLayoutManagerWrapper(
                    this@SelectImageFragment.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                itemAnimator = DefaultItemAnimator()
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (abs(dy) > SCROLL_THRESHOLD) {
                            //dragging
                            mGlideRequestManager?.pauseRequests()
                        } else {
                            resumeRequestsIfNotDestroyed()
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            resumeRequestsIfNotDestroyed();
                        }
                    }
                })
            }

            viewModel.lvPhotoDirsData.observe(viewLifecycleOwner) { data ->
                Logger.e("Folder Size : " + data.size)
                updateFolderList(data)
            }

            viewModel.lvDataChanged.observe(viewLifecycleOwner) {
                viewModel.getPhotoDirs(
                    mediaType = 1,
                    imageFileSize = imageFileSize,
                    videoFileSize = videoFileSize
                )
            }
        }

        viewModel.getPhotoDirs(
            mediaType = 1,
            imageFileSize = imageFileSize,
            videoFileSize = videoFileSize
        )
    }

    /**
     * update adapter with new photo list
     *
     * @param medias new photo list
     */
    private fun updatePhotoList(medias: List<Media>) {
        // Results can arrive after the view is gone, and binding then points at a dead layout.
        if (view == null) return
        context?.let { _context ->
            if (photoGridAdapter != null) {
                // Reusing the adapter keeps its scroll position while passing the current
                // selection from PickerManager.
                photoGridAdapter!!.setData(medias, PickerManager.selectPhotos())
            } else {
                // The adapter exists only if mGlideRequestManager is set, which onCreate does
                // before any observer can fire.
                photoGridAdapter = mGlideRequestManager?.let {
                    PhotoGridAdapter(
                        _context,
                        it,
                        medias,
                        PickerManager.selectPhotos(),
                        true,
                        this
                    )
                }
                binding.listImage.adapter = photoGridAdapter
                // The camera listener closes the sheet first, then tells the listener to open the
                // camera, all on the main thread.
                photoGridAdapter?.setCameraListener {
                    try {
                        uiScope.launch {
                            dismiss()
                            mListener?.onCameraSelected()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * update adapter with new folder list
     *
     * @param _dirs new folder list
     */
    private fun updateFolderList(_dirs: List<PhotoDirectory>) {
        // The list is stored before the view check, so a result that arrives late is still kept in
        // dirs.
        dirs = _dirs
        if (view == null) return
        context?.let { _context ->
            if (folderAdapter == null) {
                folderAdapter = mGlideRequestManager?.let {
                    FolderGridAdapter(
                        _context,
                        it,
                        _dirs,
                        false
                    )
                }
                binding.listFolder.adapter = folderAdapter
                folderAdapter?.setFolderGridAdapterListener(this)
            } else {
                // Same-size or changed lists both redraw in full, because notifyDataSetChanged
                // reports no finer changes.
                folderAdapter!!.setData(_dirs)
                folderAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Keeps a single selection: the chosen list is cleared before the new URI is added, so it
     * holds exactly one entry.
     */
    private fun handleSelect(pathSelect: Uri) {
        if (PickerManager.isSelectingMixer()) {
            PickerManager.selectedMixerImage.clear()
            PickerManager.selectedMixerImage.add(pathSelect)
        } else {
            PickerManager.selectedGenerateImage.clear()
            PickerManager.selectedGenerateImage.add(pathSelect)
        }

        // Passing the same media back redraws only the selection marks, which now point to the new
        // URI.
        medias?.let { photoGridAdapter?.setData(it, PickerManager.selectPhotos()) }
    }

    /**
     * if glide request is paused, resume it
     * if glide request is already destroyed, do nothing
     */
    private fun resumeRequestsIfNotDestroyed() {
        // Returns early when AndroidLifecycleUtils.canLoadImage reports false for this fragment.
        if (!AndroidLifecycleUtils.canLoadImage(this@SelectImageFragment)) {
            return
        }
        mGlideRequestManager?.resumeRequests()
    }

    override fun onItemSelected(indexSelect: Int, pathSelect: Uri) {
        handleSelect(pathSelect)

        // The coroutine on Default only posts to the main looper. The sheet closes and
        // onImageSelected() runs on the main thread 500 ms later, even once the app is in the
        // background.
        lifecycleScope.launch(Dispatchers.Default) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) dismissAllowingStateLoss()
                mListener?.onImageSelected(pathSelect)
            }, 500)
        }
    }

    /**
     * Toggles the panel the same way the arrow button does, then discards both adapters and loads
     * media only for the clicked bucket id.
     */
    override fun onFolderClicked(photoDirectory: PhotoDirectory) {
        Logger.e("onFolderClicked")
        Logger.e("Bucket Id : " + photoDirectory.bucketId)
        DispatchGroup().apply {
            enter()
            if (isShowFolderView) {
                binding.contentFolderView.slideDown()
            } else {
                binding.contentFolderView.slideUp()
            }
            binding.arrow.rotateImage()
            isShowFolderView = !isShowFolderView
            leave()
        }
            .notify {
                dirs?.let { _dirs ->
                    dirs = emptyList()
                    // Clearing the folder adapter before dropping it blanks the panel; the next
                    // opening rebuilds it.
                    folderAdapter?.setData(dirs!!)
                    folderAdapter?.notifyDataSetChanged()
                    folderAdapter = null
                }
                medias?.let {
                    // Nulling photoGridAdapter makes updatePhotoList create and attach a new
                    // adapter when the bucket's media arrive.
                    medias = emptyList()
                    photoGridAdapter?.setShowCamera(false);
                    photoGridAdapter?.setData(medias!!, PickerManager.selectPhotos())
                    photoGridAdapter?.notifyDataSetChanged()
                    photoGridAdapter = null
                }

                viewModel.getMedia(
                    photoDirectory.bucketId,
                    1,
                    imageFileSize,
                    videoFileSize
                )
            }
    }
}

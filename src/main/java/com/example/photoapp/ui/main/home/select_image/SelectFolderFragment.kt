/*
 * Lists the device's photo folders in a vertical RecyclerView and loads their thumbnails through a
 * Glide RequestManager tied to this fragment. onCreate must run first to create the request
 * manager and the fragment-scoped SelectImageViewModel. bind then wires up the list, observes the
 * view model's directory list and its change signal, and requests the folders. Each delivered list
 * goes to updateFolderList, which builds the adapter once and afterwards only swaps its data.
 * Glide loading pauses during fast scrolls and resumes when scrolling slows or stops.
 */
package com.example.photoapp.ui.main.home.select_image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.example.photoapp.databinding.FragmentSelectFolderBinding
import com.example.photoapp.ui.main.home.select_image.adapter.FolderGridAdapter
import com.example.photoapp.utils.LinearLayoutManagerWrapper
import app.imagegen.BaseFragment
import com.example.photoapp.utils.filepicker.models.PhotoDirectory
import com.example.photoapp.utils.filepicker.utils.AndroidLifecycleUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SelectFolderFragment : BaseFragment(), FolderGridAdapter.FolderGridAdapterListener {

    companion object{
        /**
         * Pixels of vertical movement per scroll callback above which image loading pauses; for
         * example, a dy of 45 pauses loading and a dy of 12 resumes it.
         */
        private const val SCROLL_THRESHOLD = 30
    }

    private lateinit var binding : FragmentSelectFolderBinding
    private lateinit var viewModel : SelectImageViewModel
    private var folderAdapter : FolderGridAdapter? = null
    private var mGlideRequestManager: RequestManager? = null
    private val uiScope = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mGlideRequestManager = Glide.with(this)
        // The view model is keyed to this fragment, not the activity, so it lives only as long as
        // this fragment instance.
        viewModel = ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(requireActivity().application))[SelectImageViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectFolderBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun bind() {
        super.bind()
        setUpFolderView()
    }

    /**
     * Holds the latest directory list delivered by the view model.
     */
    private var dirs: List<PhotoDirectory> = emptyList()
    /**
     * These filter values are passed unchanged to every getPhotoDirs call, so the first load and
     * every reload use the same settings.
     */
    private var imageFileSize = 5
    private var videoFileSize = Integer.MAX_VALUE

    private fun setUpFolderView() {
        binding.listFolder.layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false)
        binding.listFolder.itemAnimator = DefaultItemAnimator()
        binding.listFolder.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (Math.abs(dy) > SCROLL_THRESHOLD) {
                    mGlideRequestManager?.pauseRequests()
                } else {
                    resumeRequestsIfNotDestroyed()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    resumeRequestsIfNotDestroyed()
                }
            }
        })

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so a stale
        // binding is never touched.
        viewModel.lvPhotoDirsData.observe(viewLifecycleOwner){


                Logger.e("Directory : ${it.size}")
                dirs = it
                updateFolderList(it)


        }

        // Any change signal triggers a full reload with the same arguments, and its result arrives
        // through the observer above.
        viewModel.lvDataChanged.observe(viewLifecycleOwner){
            viewModel.getPhotoDirs(mediaType = 1, imageFileSize = imageFileSize, videoFileSize = videoFileSize)
        }

        viewModel.getPhotoDirs(mediaType = 1, imageFileSize = imageFileSize, videoFileSize = videoFileSize)


    }

    private fun updateFolderList(dirs: List<PhotoDirectory>) {
        // Skips the update when the fragment has no view or no context, since the binding and the
        // adapter need both.
        if (view != null && context != null) {
            if (folderAdapter == null) {
                // If the Glide manager is null, the adapter stays null and the next delivered list
                // tries to create it again.
                folderAdapter = mGlideRequestManager?.let {
                    FolderGridAdapter(context!!,
                        it, dirs, false)
                }
                binding.listFolder.adapter  = folderAdapter
                folderAdapter?.setFolderGridAdapterListener(this)
            } else {
                folderAdapter?.setData(dirs)
                // After the view is recreated, the new RecyclerView has no adapter, so the
                // existing adapter is attached again before the refresh.
                if (binding.listFolder.adapter !== folderAdapter) binding.listFolder.adapter = folderAdapter
                folderAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun resumeRequestsIfNotDestroyed() {
        // Leaves requests paused whenever AndroidLifecycleUtils.canLoadImage reports false for
        // this fragment.
        if (!AndroidLifecycleUtils.canLoadImage(this)) {
            return
        }
        mGlideRequestManager?.resumeRequests()
    }

    override fun onFolderClicked(photoDirectory: PhotoDirectory) {
        Logger.e("Folder Clicked")
    }

}

/*
 * Runs the blog screen, which has an editor's-choice row and a list of popular posts fed by
 * BlogViewModel. onCreate observes two LiveData streams, the whole Blog and later pages of popular
 * posts, and then starts the first load. onCreateView builds the LoadingScreenBinding by hand, and
 * resetWindowLayout creates both adapters through setup actions handed to runIfAttached. The
 * popular posts live in the popularBlogs field, and refreshNativeAds pushes that field to the
 * popular adapter. refreshNativeAds also attaches a native ad from the host's ads manager unless
 * AppPreferences reports a purchase.
 */
package app.blog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.model.Blog
import com.example.photoapp.model.EditorChoice
import blog.BlogScrollListener
import blog.EditorChoiceAdapter
import blog.NativeAdsAdapter as PopularBlogAdapter
import app.binding.ListRowBinding
import app.binding.LoadingScreenBinding
import app.binding.RecyclerTextBinding
import app.imagegen.BaseActivity
import app.imagegen.BaseFragment
import logging.Logger
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

class BlogFragment : BaseFragment() {

    /**
     * Obtained in onCreate through ViewModelProvider, which gives back the same instance for this
     * fragment across configuration changes.
     */
    var viewModel: BlogViewModel? = null
    /**
     * The last Blog delivered, stored only after its lists have been applied to the adapters.
     */
    var blog: Blog? = null
    /**
     * Both adapters stay null until the setup actions in resetWindowLayout run with a BaseActivity
     * host, so every use of them is null-checked.
     */
    var editorChoiceAdapter: EditorChoiceAdapter? = null
    var popularBlogAdapter: PopularBlogAdapter? = null

    var editorChoices = arrayListOf<EditorChoice>()
    /**
     * Replaced by each full Blog and grown in place by each later page; this is the list handed to
     * the popular adapter.
     */
    var popularBlogs = arrayListOf<EditorChoice>()
    var adsLoaded = false

    /**
     * Set in onCreateView and null before that, so all view access goes through safe calls.
     */
    var binding: LoadingScreenBinding? = null

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires.
     * OpenBlogAction launches through it, and the result callback does nothing.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onViewReady() {
    }

    override fun resetWindowLayout() {
        super.resetWindowLayout()

        // Both actions are passed to BaseFragment.runIfAttached, and each one also checks that the
        // host is a BaseActivity before it builds its adapter.
        runIfAttached(actionDelegate = EditorChoiceSetupAction(this))
        runIfAttached(actionDelegate = PopularBlogSetupAction(this))
        // With nested scrolling off, the popular list does not scroll on its own; the outer
        // NestedScrollView moves the whole page.
        binding?.listBinding?.recyclerView?.let { ViewCompat.setNestedScrollingEnabled(it, false) }

        binding?.scrollContainer?.setOnScrollChangeListener(BlogScrollListener(this))
    }

    /**
     * Reads the purchase flag again on every call, so calling it after a purchase or a new page
     * brings the popular list up to date.
     */
    fun refreshNativeAds() {
        when (AppPreferences.isPurchased()) {
            true -> {
                // Hide Native Ads
                Logger.log("native ads refresh - Hide Native Ads")
                // Purchased: the posts get a plain refresh and no native ad is requested.
                popularBlogAdapter?.let {
                    it.items = popularBlogs
                    it.notifyDataSetChanged()
                }
            }

            false -> {
                // Load Native Ads
                Logger.log("native ads refresh - Gọi Native Ads")

                (activity as? BaseActivity)?.let {
                    // If the host has no ads manager, nothing changes and the list keeps what it
                    // last showed.
                    it.adsManager?.let { adsManager ->
                        adsManager.showNative(requireActivity()) { nativeAd ->
                            (activity as? BaseActivity)?.runOnUiThread {
                                // An answer that comes before the adapter exists (no ad, at once)
                                // is dropped; the adapter's setup shows the posts.
                                popularBlogAdapter?.items = popularBlogs
                                popularBlogAdapter?.nativeAd = nativeAd
                                popularBlogAdapter?.insertNativeAds()
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because the view model survives recreation, an existing LiveData is reused and only
        // created when absent.
        viewModel = ViewModelProvider(this).get(BlogViewModel::class.java)
        viewModel?.let {
            if (it.getBlogLiveData() == null) {
                it.setBlogLiveData(MutableLiveData())
            }
            it.getBlogLiveData()?.let { liveData ->
                liveData!!.observe(this, FunctionObserver {
                    it?.let { data ->
                        val data1: Blog = data as Blog
                        // Both lists are replaced rather than merged, so a fresh Blog discards any
                        // pages that were appended earlier.
                        editorChoices = data1.editor_choices
                        popularBlogs = data1.popular_blogs.items
                        editorChoiceAdapter?.let { adapter ->
                            adapter.choices = editorChoices
                            adapter.notifyDataSetChanged()
                        }
                        popularBlogAdapter?.let { adapter ->
                            adapter.items = popularBlogs
                            // Once an ad is attached, the new items go through insertNativeAds
                            // instead of a plain refresh, so the held ad is used with them.
                            if (adapter.nativeAd == null) {
                                adapter.notifyDataSetChanged()
                            } else {
                                adapter.insertNativeAds()
                            }
                        }
                        blog = data1
                        // Runs on every Blog delivery, not only the first: the loading animation
                        // is stopped and removed, and the sections' headers and texts are shown.
                        binding?.loadingAnimation?.pauseAnimation()
                        binding?.loadingAnimation?.visibility = View.GONE
                        binding?.contentBinding?.headerLayout?.visibility = View.VISIBLE
                        binding?.contentBinding?.emptyText?.visibility = View.VISIBLE
                        binding?.listBinding?.emptyText?.visibility = View.VISIBLE
                        binding?.listBinding?.headerLayout?.visibility = View.VISIBLE
                    }
                })
            }
            it.let { viewModel ->
                if (viewModel.getPopularBlogsLiveData() == null) {
                    viewModel.setPopularBlogsLiveData(MutableLiveData())
                }
                it.getPopularBlogsLiveData()?.let { liveData ->
                    liveData.observe(this, FunctionObserver {
                        // Only the ArrayList part of this cast is checked at run time; the element
                        // type is not.
                        val items = it as ArrayList<EditorChoice>?
                        // A failed page comes as null and adds nothing.
                        items?.let { popularBlogs.addAll(it) }
                        // The page has arrived or failed: the load-more spinner goes away.
                        binding?.progressBar?.visibility = View.GONE
                        // With no activity, as when the fragment is detached, the refresh is
                        // skipped and the appended page appears at the next refresh.
                        activity?.runOnUiThread { refreshNativeAds() }
                    })
                }
            }
        }
        // The first page of posts; later pages come as the list is scrolled to its end.
        viewModel?.loadBlog()
        // Requests an ad early, possibly before either adapter exists; onResume requests again.
        refreshNativeAds()
    }

    override fun onResume() {
        super.onResume()

        // Each resume repeats the purchase check, so a purchase made on another screen is picked
        // up on return.
        refreshNativeAds()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val rootView = inflater.inflate(R.layout.fragment_blog, container, false)
        // Each lookup fails at once with a NullPointerException naming the missing id, so a layout
        // without the view stops here rather than later.
        val view: View = ViewBindings.findChildViewById(rootView, R.id.headerView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.headerView
                    )
                )
            )
        val view2: View = ViewBindings.findChildViewById(rootView, R.id.layout_editor_choice)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.layout_editor_choice
                    )
                )
            )
        // The editor's-choice children are looked up inside view2 only.
        val z: RelativeLayout = ViewBindings.findChildViewById(view2, R.id.layout_viewpager)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view2.resources.getResourceName(
                        R.id.layout_viewpager
                    )
                )
            )
        val recyclerView: RecyclerView = ViewBindings.findChildViewById(view2, R.id.rc_editor_choice)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view2.resources.getResourceName(
                        R.id.rc_editor_choice
                    )
                )
            )
        val textView: TextView = ViewBindings.findChildViewById(view2, R.id.tv_editor_choice)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view2.resources.getResourceName(
                        R.id.tv_editor_choice
                    )
                )
            )
        val contentBinding = RecyclerTextBinding(
            view2 as ConstraintLayout,
            z,
            recyclerView,
            textView
        )
        val view3: View = ViewBindings.findChildViewById(rootView, R.id.layout_popular_blog)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.layout_popular_blog
                    )
                )
            )
        val z2: RelativeLayout =
            ViewBindings.findChildViewById(view3, R.id.layout_rc_popular_blog) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view3.resources.getResourceName(R.id.layout_rc_popular_blog)
                )
            )
        val recyclerView2: RecyclerView =
            ViewBindings.findChildViewById(view3, R.id.rc_popular_blog) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view3.resources.getResourceName(
                        R.id.rc_popular_blog
                    )
                )
            )
        // This is the same id as the editor's-choice title, but the search runs under view3, so it
        // returns the popular section's own title.
        val textView2: TextView = ViewBindings.findChildViewById(view3, R.id.tv_editor_choice)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view3.resources.getResourceName(
                        R.id.tv_editor_choice
                    )
                )
            )
        val listBinding = ListRowBinding(
            view3 as ConstraintLayout,
            z2,
            recyclerView2,
            textView2
        )
        val textView3: TextView = ViewBindings.findChildViewById(rootView, R.id.lbTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.lbTitle
                    )
                )
            )
        val loadMore: ProgressBar = ViewBindings.findChildViewById(rootView, R.id.load_more_view_blog)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.load_more_view_blog
                    )
                )
            )
        val loadingAnimation: LottieAnimationView = ViewBindings.findChildViewById(rootView, R.id.loading)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.loading
                    )
                )
            )
        val scrollContainer: NestedScrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.scrollView
                    )
                )
            )
        // The cast throws if the layout root is not a ConstraintLayout; binding is the only way
        // the other methods reach these views.
        binding = LoadingScreenBinding(
            rootView as ConstraintLayout,
            contentBinding,
            listBinding,
            loadMore,
            loadingAnimation,
            scrollContainer
        )
        return rootView
    }
}

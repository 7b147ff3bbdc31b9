package app.blog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.photoapp.manager.network.PhotoNetwork
import com.example.photoapp.model.Blog
import com.example.photoapp.model.BlogDetail
import com.example.photoapp.model.EditorChoice

/**
 * The blog's data: the first page (editor's choices and popular posts), the next pages of popular
 * posts, and one post's detail.
 */
class BlogViewModel : ViewModel() {
    /**
     * Null until a screen hands in its LiveData through the setters.
     */
    var blog: MutableLiveData<Blog>? = null
    var popularBlogs: MutableLiveData<ArrayList<EditorChoice>>? = null
    var blogDetail: MutableLiveData<BlogDetail>? = null

    /** The last page of popular posts asked for. */
    var currentPage = 1

    private val network = PhotoNetwork()

    fun getBlogLiveData() = blog

    fun setBlogLiveData(liveData: MutableLiveData<Blog>) {
        blog = liveData
    }

    fun getPopularBlogsLiveData() = popularBlogs

    fun setPopularBlogsLiveData(liveData: MutableLiveData<ArrayList<EditorChoice>>) {
        popularBlogs = liveData
    }

    fun loadBlog() {
        // Always asks for page 1, whatever currentPage holds; later pages go through
        // loadMorePopular.
        network.getBlogs(1).enqueue(BlogCallback(this))
    }

    fun loadMorePopular() {
        // Asks for currentPage as it stands, so the caller raises it first.
        network.getBlogs(currentPage).enqueue(PopularBlogsCallback(this))
    }

    fun loadBlogDetail(id: Int) {
        // Created on first use only, so every later detail load posts into the same LiveData.
        if (blogDetail == null) blogDetail = MutableLiveData()
        network.getBlogDetail(id).enqueue(BlogDetailCallback(this))
    }
}

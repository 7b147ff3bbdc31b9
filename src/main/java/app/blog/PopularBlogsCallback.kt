/*
 * Publishes the items of a Blog response's popular_blogs section to viewModel.popularBlogs.
 */
package app.blog

import com.example.photoapp.model.Blog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PopularBlogsCallback(val viewModel: BlogViewModel) : Callback<Blog> {

    override fun onFailure(call: Call<Blog>, t: Throwable) {
        viewModel.popularBlogs?.value = null
    }

    override fun onResponse(call: Call<Blog>, response: Response<Blog>) {
        val data = response.body()
        val popularBlogs = data?.popular_blogs
        // An empty list leaves the current value untouched
        if (popularBlogs?.items?.size == 0) {
            return
        }
        // A failed status, missing body or missing items gives a null size, which is not 0, so the
        // value is set to null here.
        viewModel.popularBlogs?.value = popularBlogs?.items
    }
}

/*
 * Retrofit callback that publishes a Blog fetch to viewModel.blog: the body on status 200, null on
 * any other status or on failure.
 */
package app.blog

import com.example.photoapp.model.Blog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BlogCallback(val viewModel: BlogViewModel) : Callback<Blog> {

    override fun onFailure(call: Call<Blog>, t: Throwable) {
        viewModel.blog?.value = null
    }

    override fun onResponse(call: Call<Blog>, response: Response<Blog>) {
        // Exactly 200 only, so 201 or 204 also clear the value.
        if (response.code() == 200) {
            val data = response.body()
            viewModel.blog?.value = data
        } else {
            viewModel.blog?.value = null
        }
    }
}

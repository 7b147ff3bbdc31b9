/*
 * Retrofit callback that publishes a BlogDetail fetch to viewModel.blogDetail, the same way
 * BlogCallback handles blog: body on 200, otherwise null.
 */
package app.blog

import com.example.photoapp.model.BlogDetail
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BlogDetailCallback(val viewModel: BlogViewModel) : Callback<BlogDetail> {

    override fun onFailure(call: Call<BlogDetail>, t: Throwable) {
        viewModel.blogDetail?.value = null
    }

    override fun onResponse(call: Call<BlogDetail>, response: Response<BlogDetail>) {
        if (response.code() == 200) {
            val data = response.body()
            // A 200 with no body also stores null, because body() is null then.
            viewModel.blogDetail?.value = data
        } else {
            viewModel.blogDetail?.value = null
        }
    }
}

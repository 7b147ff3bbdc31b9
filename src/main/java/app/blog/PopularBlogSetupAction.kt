/*
 * Builds the popular-posts list when resetWindowLayout passes it to runIfAttached. It creates a
 * new adapter with the fragment's context and a click listener and installs it with a vertical
 * layout manager.
 */
package app.blog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import blog.NativeAdsAdapter as PopularBlogAdapter
import app.imagegen.BaseActivity

class PopularBlogSetupAction(val fragment: BlogFragment) : (Context) -> Unit {
    override fun invoke(attachedContext: Context) {
        fragment?.let {
            it.context?.let { context ->
                it.activity?.let { activity ->
                    if (activity is BaseActivity) {
                        it.popularBlogAdapter = PopularBlogAdapter()
                        it.popularBlogAdapter?.context = context
                        it.popularBlogAdapter?.listener = PopularBlogListener(it)
                        it.binding?.listBinding?.recyclerView?.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        it.binding?.listBinding?.recyclerView?.adapter = it.popularBlogAdapter
                    }
                }
            }
        }
    }
}

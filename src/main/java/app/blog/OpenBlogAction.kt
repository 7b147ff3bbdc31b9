/*
 * Opens BlogDetailActivity for a chosen post through the fragment's result launcher, passing the
 * post's id under the "blog" extra. It then plays a slide-left transition, and does nothing if the
 * fragment has no context.
 */
package app.blog

import android.content.Context
import android.content.Intent
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.photoapp.model.EditorChoice
import com.example.photoapp.ui.main.blog.blog_detail.BlogDetailActivity

class OpenBlogAction(val fragment: BlogFragment, val choice: EditorChoice) : (Context) -> Unit {
    override fun invoke(attachedContext: Context) {
        fragment?.let {
            it.context?.let { context ->
                val intent = Intent(context, BlogDetailActivity::class.java)
                intent.putExtra("blog", choice.id)
                it.launcher.launch(intent)
                Animatoo.animateSlideLeft(context)
            }
        }
    }

}

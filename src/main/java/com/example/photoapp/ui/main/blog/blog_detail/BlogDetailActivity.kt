/*
 * Loads one post through BlogViewModel and fills the screen when the observed detail arrives.
 * Leaving by the back button or by finish slides the screen out to the right.
 */
package com.example.photoapp.ui.main.blog.blog_detail

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.blog.BlogViewModel
import app.imagegen.BaseActivity
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.bumptech.glide.Glide
import com.example.photoapp.databinding.ActivityBlogDetailBinding
import com.example.photoapp.utils.setDebouncedClickListener
import io.noties.markwon.Markwon
import newway.ai.art.image.picture.photo.generator.avatar.maker.R

/** One blog post, by the id in the extra "blog": its picture, title, author and markdown body. */
class BlogDetailActivity : BaseActivity() {
    lateinit var binding: ActivityBlogDetailBinding
    lateinit var viewModel: BlogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlogDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setDebouncedClickListener { finish() }
        viewModel = ViewModelProvider(this)[BlogViewModel::class.java]
        // A missing extra reads 0, and that id is requested as it is.
        viewModel.loadBlogDetail(intent.getIntExtra("blog", 0))
        // The ?. skips observing when blogDetail is null, leaving the screen empty. A null detail
        // shows a toast and leaves the views as they were.
        viewModel.blogDetail?.observe(this) { detail ->
            if (detail == null) {
                Toast.makeText(this, "Load blog failed", Toast.LENGTH_SHORT).show()
                return@observe
            }
            binding.txtTitle.text = detail.title
            binding.txtAuthor.text = detail.author
            Glide.with(this).load(detail.image).placeholder(R.drawable.ic_place_holder_block).into(binding.imgBlog)
            // A null body renders as empty text.
            Markwon.create(this).setMarkdown(binding.txtContent, detail.content ?: "")
        }
    }

    override fun finish() {
        // The transition is set after finish so it applies to this activity's exit, on the
        // back-button path as well.
        super.finish()
        Animatoo.animateSlideRight(this)
    }
}

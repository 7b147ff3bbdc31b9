/*
 * Loads images for ImageTask requests on an executor and keeps one Future per pending task, so a
 * task is not submitted twice while queued. The executor, caches, result store and placeholder
 * source all come from the builder. Cancelling interrupts the running load and drops any
 * main-thread callbacks posted with the task as their token.
 */
package app.image.loading

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import androidx.core.content.res.ResourcesCompat

import com.example.photoapp.ui.main.blog.blog_detail.BlogDetailActivity

import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

import newway.ai.art.image.picture.photo.generator.avatar.maker.R
import placeholder.BlogPlaceholderSource

class ImageTaskLoader(builder: ImageLoader.Builder) : ImageLoader() {
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    val pendingTasks: HashMap<ImageTask, Future<*>> = HashMap(2)
    val executor: ExecutorService
    val bitmapCache: HashMap<*, *>
    val drawableCache: HashMap<*, *>
    val resultStore: ResultStore
    val placeholderSource: ImageLoader.PlaceholderSource?

    init {
        this.executor = builder.executor
        this.bitmapCache = builder.bitmapCache
        this.drawableCache = builder.drawableCache
        this.resultStore = builder.resultStore
        this.placeholderSource = builder.placeholderSource
    }

    override fun cancel(task: ImageTask) {
        val pendingTask = pendingTasks.remove(task)
        pendingTask?.cancel(true)
        // Removes every main-thread message and runnable posted with this task as its token, so a
        // result already queued for delivery is dropped too.
        mainHandler.removeCallbacksAndMessages(task)
    }

    override fun load(task: ImageTask) {
        // A task that is already queued is not submitted twice
        if (pendingTasks[task] != null) {
            return
        }

        val cacheKey = task.source
        val loadTask = ImageLoadTask(this, cacheKey, task)
        // The Future is stored under the task so that cancel can interrupt the load with
        // cancel(true).
        pendingTasks[task] = executor.submit(loadTask)
    }

    override fun placeholder(): Drawable? {
        // Returns a drawable only when a placeholder source is set. The casts require that source
        // to be a BlogPlaceholderSource whose activity is a BlogDetailActivity, and anything else
        // throws a ClassCastException.
        return if (placeholderSource != null) ResourcesCompat.getDrawable(
            ((placeholderSource as BlogPlaceholderSource).activity as BlogDetailActivity).resources,
            R.drawable.ic_place_holder_block, null
        ) else null
    }

}

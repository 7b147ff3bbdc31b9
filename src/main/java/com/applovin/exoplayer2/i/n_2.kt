package com.applovin.exoplayer2.i

import android.graphics.Canvas
import android.os.Handler
import android.os.Looper

import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView

import app.blog.BlogFragment

import com.applovin.exoplayer2.c.i_2
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import logging.Logger

import java.io.File

/**
 * Only then() reads kind: 4 treats target as a TaskCompletionSource, any other value as a Task.
 * The other overrides cast target to their own type and ignore kind.
 */
class n_2(
	val target: Any,
	val kind: Int
) : i_2.a_2,
	NestedScrollView.OnScrollChangeListener,
	FileDownloadTask.Callback,
	CanvasCompat.CanvasOperation,
	Continuation<Any?, Any?> {

	override fun releaseOutputBuffer(outputBuffer: i_2) {
		c_2.a(target as c_2, outputBuffer as k_2)
	}

	@Suppress("UNCHECKED_CAST")
	override fun onComplete(file: File) {
		ModelManager.TaskHandler.Companion.a(target as List<ModelManager.TaskHandler>, file)
	}

	override fun onScrollChange(
		view: NestedScrollView,
		scrollX: Int,
		scrollY: Int,
		oldScrollX: Int,
		oldScrollY: Int
	) {
		val fragment = target as BlogFragment
		// Loads the next page once the list is scrolled down to its end.
		if (scrollY > oldScrollY) {
			// canScrollVertically(1) returns false once no content is left below, meaning the end
			// of the list is reached.
			if (fragment.binding?.scrollContainer?.canScrollVertically(1) == false) {
				val blog = fragment.blog
				if (blog != null) {
					val totalPage =
						blog.popular_blogs.pagination.total_pages
					fragment.viewModel?.let { viewModel ->
						Logger.log("Total Page : $totalPage")
						Logger.log("Current Page : ${viewModel.currentPage}")
						// The counter stops at totalPage; once reached, the spinner is hidden and
						// no load is posted. With totalPage 0, nothing ever loads.
						if (viewModel.currentPage < totalPage) {
							viewModel.currentPage += 1
							fragment.binding?.progressBar?.isVisible = true
							// Posted to the main looper 200 ms later, after the spinner has been
							// made visible.
							Handler(Looper.getMainLooper()).postDelayed(
								androidx.room.g_2(viewModel, 2), 200
							)
						} else {
							fragment.binding?.progressBar?.isVisible = false
						}
					}
				}
			}
		}
	}

	override fun run(canvas: Canvas) {
		MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
	}

	@Suppress("UNCHECKED_CAST")
	override fun then(task: Task<Any?>): Any? {
		return when (kind) {
			4 -> {
				Utils.a(target as TaskCompletionSource<Any?>, task)
			}

			else -> {
				FirebaseRemoteConfig.h(target as Task<Any?>, task)
			}
		}
	}

}

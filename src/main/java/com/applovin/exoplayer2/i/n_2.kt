/*
 * Routes four callback interfaces to static helpers, each getting the stored target cast to its
 * expected type plus the callback argument, so the target must fit whichever callback is
 * registered or the cast throws. Only then reads kind.
 */
package com.applovin.exoplayer2.i

import android.graphics.Canvas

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

import java.io.File

class n_2(
	val target: Any,
	val kind: Int
) : i_2.a_2,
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

	override fun run(canvas: Canvas) {
		MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
	}

	@Suppress("UNCHECKED_CAST")
	override fun then(task: Task<Any?>): Any? {
		// Kind 4 passes target as a completion source to Utils.a; any other value, such as 0,
		// passes it as a task to FirebaseRemoteConfig.h.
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

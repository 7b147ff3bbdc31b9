/*
 * Runs one of several deferred actions picked by actionId, with first and second holding that
 * action's two inputs. Each branch casts them to the types it needs, so the caller must pair
 * actionId with matching objects. Most branches forward both to a static helper; action 2 updates
 * the preview screen and action 1 schedules work on a dialog.
 */
package com.applovin.exoplayer2.m

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import app.imagegen.LoadingDialog

import com.example.photoapp.model.ImageGenerated
import com.example.photoapp.ui.main.common.preview_image.PreviewImageActivity
import com.example.photoapp.utils.ArtGenerator
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.login.LoginLogger
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ktx.`DatabaseKt$snapshots$1$listener$1`
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.util.Timer

import listeners.ChildEventListenerOwner
import logging.Logger

import java.io.File

class u_2(val actionId: Int, val first: Any?, val second: Any?)
	: Runnable {

	@Suppress("UNCHECKED_CAST")
	override fun run() {
		// Branches are matched by value, not by listed order; any id outside 0 to 5 falls to the
		// CPU gauge branch.
		when (actionId) {

			2 -> {
				// The model's ratio picks the frame; a ratio outside the three listed changes
				// nothing.
				val model = first as ImageGenerated
				val activity = second as PreviewImageActivity
				// Shows the preview frame that matches the image ratio.
				when (model.ratio) {
					"1:1" -> {
						// The square case posts a runnable to the square container instead of
						// switching frames here.
						activity.binding.layoutSquare.container.post(androidx.lifecycle.c(3, activity, model))
					}

					"2:3" -> {
						Logger.log("File Name : ${model.name}")
						activity.binding.layoutSquare.container.visibility = View.INVISIBLE
						activity.binding.layoutPortrait.container.visibility = View.VISIBLE
						activity.binding.layoutLandscape.container.visibility = View.INVISIBLE
						// An empty name skips the download, leaving only the frame switched.
						if (model.name != "") {
							val file = File(ArtGenerator.imagePath(activity, model.name))
							activity.downloadImage(model.ratio, file.path)
						}
					}

					"3:2" -> {
						activity.binding.layoutSquare.container.visibility = View.INVISIBLE
						activity.binding.layoutPortrait.container.visibility = View.INVISIBLE
						activity.binding.layoutLandscape.container.visibility = View.VISIBLE
						if (model.name != "") {
							val file = File(ArtGenerator.imagePath(activity, model.name))
							activity.downloadImage(model.ratio, file.path)
						}
					}
				}
			}

			0 -> {
				n_2.a_2.a(
					first as n_2.a_2,
					second as Exception
				)
			}

			1 -> {
				val dialog = first as LoadingDialog
				val callback: () -> Unit =
					second as () -> Unit
				// launchWhenResumed holds the job until the dialog's lifecycle reaches RESUMED,
				// and it is cancelled if the lifecycle is destroyed first.
				dialog.lifecycleScope.launchWhenResumed(app.imagegen.SaveSuccessJob(callback))
			}

			3 -> {
				MetadataViewObserver.a(
					first as View,
					second as MetadataViewObserver
				)
			}

			4 -> {
				LoginLogger.a(
					first as LoginLogger,
					second as Bundle
				)
			}

			5 -> {
				`DatabaseKt$snapshots$1$listener$1`.a(
					first as ChildEventListenerOwner,
					second as DataSnapshot
				)
			}

			else -> {
				CpuGaugeCollector.b(
					first as CpuGaugeCollector,
					second as Timer
				)
			}
		}
	}
}

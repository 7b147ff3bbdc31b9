/*
 * Adapts one stored target to three callback interfaces, with mode choosing how activity results
 * are handled. Each callback casts target to the type it needs, so the target must match the
 * callback actually used: an l_2 for extractor creation, a FirebaseMessaging for new tokens, and a
 * type that depends on mode for results.
 */
package com.applovin.exoplayer2.h

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.applovin.exoplayer2.e.l_2
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity
import com.facebook.login.LoginFragment
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.FirebaseMessaging

import logging.Logger

class k0_2(val target: Any, val mode: Int) : s_2.a_2,
	ActivityResultCallback<Any?>,
	FirebaseInstanceIdInternal.NewTokenListener {
	override fun createProgressiveMediaExtractor() =
		u_2.a_2.b(target as l_2)

	@Suppress("UNCHECKED_CAST")
	override fun onActivityResult(result: Any?) {
		// Mode 1 expects an PritaTixActivity target; every other mode expects a function that
		// accepts an ActivityResult.
		when (mode) {
			1 -> {
				val push = target as PritaTixActivity
				// A null result is skipped without logging.
				val it = result as ActivityResult?
				if (it != null) {
					Logger.log("Result Code : ${it.resultCode}")
					// A cancelled result closes the screen.
					if (it.resultCode == Activity.RESULT_CANCELED) {
						push.finish()
						Animatoo.animateSlideRight(push)
					}
				}
			}

			else -> {
				// A non-null result is required here; a null result throws at the cast, unlike
				// mode 1.
				LoginFragment.f(target as (ActivityResult) -> Unit, result as ActivityResult)
			}
		}
	}

	override fun onNewToken(s: String?) {
		FirebaseMessaging.f(target as FirebaseMessaging, s)
	}
}

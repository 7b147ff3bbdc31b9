/*
 * Gathers unrelated callbacks into one class with no fields: restoring a g_2 from a Bundle, taking
 * activity results, dropping task failures and turning an App Check token response into a task,
 * plus a static mode-name lookup.
 */
package com.applovin.exoplayer2.b

import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.applovin.exoplayer2.g_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.internal.AppCheckTokenResponse

class z_2 : g_2.a_2,
	ActivityResultCallback<Any?>,
	OnFailureListener,
	SuccessContinuation<Any?, Any?> {
	/**
	 * Delegates the whole rebuild to d_2.b.
	 */
	override fun fromBundle(bundle: Bundle): g_2 {
        return d_2.b(bundle)
    }

	override fun onActivityResult(result: Any?) {
        // The result is only type-checked; nothing else is done with it.
        val activityResult = result as ActivityResult
    }

	override fun onFailure(exception: Exception) {
		// Failures are ignored.
	}

	companion object {
		/**
		 * Maps codes 1 to 5 to names; any other code, such as 0, gives the text "null", not a null
		 * reference.
		 */
		@JvmStatic
		fun toModeName(i: Int): String {
            return when (i) {
                1 -> "UNSPECIFIED"
				2 -> "STANDARD"
				3 -> "C_SHARP_LEGACY"
				4 -> "JAVA_LEGACY"
				5 -> "PYTHON_LEGACY"
                else -> "null"
            }
        }
    }

	/**
	 * Input that is not an AppCheckTokenResponse fails at the cast with ClassCastException.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun then(task: Any?): Task<Any?> =
        DebugAppCheckProvider.c(task as AppCheckTokenResponse) as Task<Any?>
}

/*
 * Retrofit callback that delivers a TextGenerated result to holder.textLiveData and stops a
 * performance trace on a 200 response.
 */
package app.prompt.picker

import com.example.photoapp.model.TextGenerated
import com.google.firebase.perf.metrics.Trace
import logging.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TextGeneratedCallback(
    val trace: Trace,
    val holder: TextGenerationHolder,
) : Callback<TextGenerated> {

    override fun onFailure(call: Call<TextGenerated>, t: Throwable) {
        Logger.log("Failed : ${t.localizedMessage}")
        // Cancelled calls leave textLiveData untouched.
        if (call.isCanceled) {
            Logger.log("request is cancelled")
            return
        }
        holder.textLiveData?.value = null
    }

    override fun onResponse(
        call: Call<TextGenerated>,
        response: Response<TextGenerated>,
    ) {
        if (response.code() == 200) {
            // Only a 200 stops the trace; failures and other codes leave it running.
            trace.stop()
            // An empty 200 body returns without touching textLiveData.
            val data = response.body() ?: return
            holder.textLiveData?.value = data
        } else {
            holder.textLiveData?.value = null
        }
    }

}

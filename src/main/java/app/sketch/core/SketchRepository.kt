/*
 * Sends sketch-to-image generation and art fetch requests through PhotoNetwork and publishes each
 * result to artLiveData. generateSketch wraps the text fields and the image as multipart parts,
 * signs a query string built from the same fields with hmacSha256Hex, and enqueues the call.
 * fetchArt enqueues a fetch by id. Both store the latest call in currentCall and follow the same
 * callback rules: a 200 with a body posts that body, any other code or a non-cancelled failure
 * posts null, and a cancelled call posts nothing.
 */
package app.sketch.core

import androidx.lifecycle.MutableLiveData
import app.imagegen.GenerationHelper
import com.example.photoapp.manager.network.PhotoNetwork
import com.example.photoapp.model.DataArt
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import java.io.File
import logging.Logger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SketchRepository : GenerationHelper() {
    /**
     * This stays null until a caller sets it, and every post uses ?., so while it is null results
     * are dropped.
     */
    var artLiveData: MutableLiveData<DataArt>? = null
    val network = PhotoNetwork()
    /**
     * Only the most recent request is held here, and starting another one replaces the reference
     * to the previous call.
     */
    var currentCall: Call<DataArt>? = null

    fun generateSketch(
        prompt: String,
        ratio: String,
        model: String,
        seed: String?,
        imageFile: File?,
        seed2: String?,
        seed3: String?,
        seed4: String?
    ) {

        Logger.log("Prompt : $prompt")
        Logger.log("Ratio : $ratio")
        Logger.log("Model : $model")
        Logger.log("SeedID : $seed")

        val promptHSB = prompt.toRequestBody("text/plain".toMediaTypeOrNull())
        val ratioHSB = ratio.toRequestBody("text/plain".toMediaTypeOrNull())
        val modelHSB = model.toRequestBody("text/plain".toMediaTypeOrNull())
        // Optional seeds stay null when absent and are passed as null parts to createSketch.
        val seedHSB = seed?.toRequestBody("text/plain".toMediaTypeOrNull())
        val seed2HSB = seed2?.toRequestBody("text/plain".toMediaTypeOrNull())
        val seed3HSB = seed3?.toRequestBody("text/plain".toMediaTypeOrNull())
        val seed4HSB = seed4?.toRequestBody("text/plain".toMediaTypeOrNull())

        // imageFile must be non-null, or this line throws before any request is made.
        val requestFile = imageFile!!.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipart =
            MultipartBody.Part.createFormData("original_image", imageFile.name, requestFile)

        val trace = Firebase.performance.newTrace("api/sketch")
        trace.start()

        // The signature s, passed as the first argument to createSketch, is derived from the same
        // prompt, ratio, model and seed values that are sent as parts.
        val l = buildQueryString(prompt, ratio, model, seed, seed2, seed3, seed4)
        Logger.log("---- String BAM : $l")
        val s = hmacSha256Hex(l)

        currentCall = network.createSketch(
            s,
            promptHSB,
            ratioHSB,
            modelHSB,
            seedHSB,
            multipart,
            seed2HSB,
            seed3HSB,
            seed4HSB
        )
        currentCall?.enqueue(object : Callback<DataArt> {
            override fun onFailure(call: Call<DataArt>, t: Throwable) {
                Logger.log("onFailure : ${t.localizedMessage}")
                if (call.isCanceled) Logger.log("request is cancelled")
                else artLiveData?.value = null
            }

            override fun onResponse(call: Call<DataArt>, response: Response<DataArt>) {
                // A 200 with an empty body leaves artLiveData unchanged, and the trace is stopped
                // only on this 200 path.
                if (response.code() == 200) {
                    trace.stop()
                    response.body()?.let {
                        artLiveData?.value = it
                    }
                } else artLiveData?.value = null
            }

        })
    }

    fun fetchArt(id: Int) {
        val trace = Firebase.performance.newTrace("api/art/$id/fetch")
        trace.start()
        currentCall = network.fetchArt(id)
        currentCall?.enqueue(object : Callback<DataArt> {
            // As in generateSketch, a cancelled call does not set artLiveData to null.
            override fun onFailure(call: Call<DataArt>, t: Throwable) {
                Logger.log("onFailure : ${t.localizedMessage}")
                if (call.isCanceled) Logger.log("request is cancelled")
                else artLiveData?.value = null
            }

            override fun onResponse(call: Call<DataArt>, response: Response<DataArt>) {
                if (response.code() == 200) {
                    trace.stop()
                    response.body()?.let {
                        artLiveData?.value = it
                    }
                } else artLiveData?.value = null
            }
        })
    }
}

/*
 * Runs text-to-image generation and the popular-prompts feed: it builds multipart request bodies,
 * starts a Firebase Performance trace for each request, enqueues Retrofit calls through
 * PhotoNetwork, and hands the results to callback classes. The nested art callbacks write into
 * artLiveData, and PopularArtsCallback writes into popularArtsLiveData. Both LiveData fields start
 * null and are created lazily by their getters, so a getter must be called before a request
 * finishes, or the callbacks' null-safe writes drop the result. artCall holds whichever create or
 * fetch call was started last, and only that call can be cancelled.
 */
package app.texttoimage

import app.advancedsettings.AppState
import androidx.lifecycle.MutableLiveData
import app.imagegen.GenerationHelper
import com.example.photoapp.manager.network.PhotoNetwork
import com.example.photoapp.model.Data
import com.example.photoapp.model.DataArt
import com.example.photoapp.model.Prompt
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import logging.Logger

class ArtViewModel : GenerationHelper() {

    /**
     * Null until getArtLiveData creates it; the art callbacks post a body here on success and null
     * on failure.
     */
    @JvmField
    var artLiveData: MutableLiveData<DataArt>? = null
    @JvmField
    var popularArtsLiveData : MutableLiveData<ArrayList<Prompt>>? = null

    /**
     * Overwritten by every fetchArt and createArt, so when both have run, cancelRequest reaches
     * only the later call.
     */
    var artCall : Call<DataArt>? = null
    var popularCall : Call<Data>? = null

    /**
     * Sent by fetchPopularArts; nothing in this class advances it, so repeated calls ask for the
     * same page until a caller changes it.
     */
    var page = 1

    val photoNetwork = PhotoNetwork()

    /**
     * A cancelled call reaches onFailure with call.isCanceled true, which both art callbacks treat
     * as a no-op; popularCall is not cancelled here.
     */
    fun cancelRequest() {
        artCall?.let {
            Logger.log("Requesting")
            it.cancel()
        }
    }

    /**
     * The trace name carries the task id, e.g. task 42 gives api/art/42/fetch.
     */
    fun fetchArt(taskId: Int) {
        val trace: Trace = Firebase.performance.newTrace("api/art/$taskId/fetch")
        trace.start()
        artCall = photoNetwork.fetchArt(taskId)
        artCall?.enqueue(FetchArtCallback(trace, this))
    }

    fun createArt(prompt: String, ratio: String, model: String, seedId: String?, original_image: File?, steps: String?, cfgScale: String?, negativePrompt: String?) {

        Logger.log("Prompt : $prompt")
        Logger.log("Ratio : $ratio")
        Logger.log("Model : $model")
        Logger.log("SeedID : $seedId")

        // Each text value becomes a text/plain part; the nullable ones stay null rather than
        // becoming empty parts and reach photoNetwork.createArt as null.
        val promptBody = prompt.toRequestBody("text/plain".toMediaTypeOrNull())
        val ratioBody = ratio.toRequestBody("text/plain".toMediaTypeOrNull())
        val modelBody = model.toRequestBody("text/plain".toMediaTypeOrNull())
        val seedIdBody = seedId?.toRequestBody("text/plain".toMediaTypeOrNull())
        val stepsBody = steps?.toRequestBody("text/plain".toMediaTypeOrNull())
        val scaleBody = cfgScale?.toRequestBody("text/plain".toMediaTypeOrNull())
        val negativeBody = negativePrompt?.toRequestBody("text/plain".toMediaTypeOrNull())
        // When an image is given it goes in form field original_image, using the file's own name
        // as the filename.
        val original_image_part = original_image?.let {
            val original_image_body = original_image.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("original_image", original_image.getName(), original_image_body)
        }
        val trace: Trace = Firebase.performance.newTrace("api/v5/art")
        trace.start()
        // Built from the same text values as the parts, without the image; the hmacSha256Hex
        // result of this string is the first argument to photoNetwork.createArt.
        val bam = buildQueryString(prompt, ratio, model, seedId, steps, cfgScale, negativePrompt)
        Logger.log("---- String BAM : $bam")
        // Sign the request parameters
        val secretHashKey = hmacSha256Hex(bam)
        Logger.log("---- Secret : $secretHashKey")
        artCall = photoNetwork.createArt(secretHashKey, promptBody, ratioBody, modelBody, seedIdBody, original_image_part, stepsBody, scaleBody, negativeBody)
        artCall?.enqueue(CreateArtCallback(trace, this))
    }

    /** Creates with the advanced settings that are pinned (AppState) and the negative prompt. */
    fun createArtWithSettings(prompt: String, ratio: String, model: String, original_image: File?) = createArt(
        prompt, ratio, model,
        if (AppState.pinOptimize) (if (AppState.useSystemSeed) AppState.systemSeedId else AppState.userSeedId) else null,
        original_image,
        if (AppState.pinStep) AppState.opacityValue.toString() else null,
        if (AppState.pinScale) AppState.sizeValue.toString() else null,
        AppState.promptText
    )

    /** Asks for the current page of popular prompts; they arrive in popularArtsLiveData. */
    fun fetchPopularArts() {
        val trace: Trace = Firebase.performance.newTrace("api/v3/home")
        trace.start()
        popularCall = photoNetwork.getAllData(page)
        popularCall?.enqueue(PopularArtsCallback(trace, this))
    }

    /**
     * Creates the LiveData on the first call and returns the same instance afterwards, so after
     * one call the result is never null.
     */
    fun getPopularArtsLiveData(): MutableLiveData<ArrayList<Prompt>>? {
        if (popularArtsLiveData == null) {
            popularArtsLiveData = MutableLiveData()
        }
        return popularArtsLiveData
    }

    fun getArtLiveData(): MutableLiveData<DataArt>? {
        if (artLiveData == null) {
            artLiveData = MutableLiveData()
        }
        return artLiveData
    }

    /**
     * On a 200 response it stops the trace and posts a non-null body; a 200 with a null body
     * leaves the current value as is, and any other status posts null. Failures and non-200
     * responses leave the trace running. Setting value directly relies on Retrofit delivering
     * callbacks on Android's main thread.
     */
    class CreateArtCallback(private val trace: Trace, private val viewModel: ArtViewModel) : Callback<DataArt> {
        override fun onFailure(call: Call<DataArt>, t: Throwable) {
            Logger.log("onFailure : ${t.localizedMessage}")
            if (call.isCanceled) {
                Logger.log("request is cancelled")
            } else {
                viewModel.artLiveData?.value = null
            }
        }

        override fun onResponse(call: Call<DataArt>, response: Response<DataArt>) {
            if (response.code() == 200) {
                trace.stop()
                val dataArt = response.body()
                dataArt?.let {
                    viewModel.artLiveData?.value = it
                }
            } else {
                viewModel.artLiveData?.value = null
            }
        }
    }

    /**
     * Handles responses exactly as CreateArtCallback does, for the call that reads an existing
     * task by id.
     */
    class FetchArtCallback(private val trace: Trace, private val viewModel: ArtViewModel) : Callback<DataArt> {
        /** As in the create callback, a cancelled fetch leaves the LiveData unchanged. */
        override fun onFailure(call: Call<DataArt>, t: Throwable) {
            Logger.log("onFailure : ${t.localizedMessage}")
            if (call.isCanceled) {
                Logger.log("request is cancelled")
            } else {
                viewModel.artLiveData?.value = null
            }
        }

        override fun onResponse(call: Call<DataArt>, response: Response<DataArt>) {
            if (response.code() == 200) {
                trace.stop()
                val dataArt = response.body()
                dataArt?.let {
                    viewModel.artLiveData?.value = it
                }
            } else {
                viewModel.artLiveData?.value = null
            }
        }
    }
}

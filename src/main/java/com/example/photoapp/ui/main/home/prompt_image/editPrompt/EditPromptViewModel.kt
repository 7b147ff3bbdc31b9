/*
 * Asks the photo API for an art item, either by fetching one by id or by creating one from a
 * prompt, ratio, model, optional seed and optional image, and publishes the parsed body through a
 * single LiveData. Callers must call getArt first, because both request methods post only into an
 * existing dataArt and otherwise drop the result. Each request is enqueued asynchronously, timed
 * with a Firebase Performance trace, and kept in callDataArt so cancelRequest can stop the latest
 * one.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

import androidx.lifecycle.MutableLiveData
import com.example.photoapp.model.DataArt
import com.example.photoapp.manager.network.PhotoNetwork
import com.example.photoapp.utils.base.BaseViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import com.orhanobut.logger.Logger
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditPromptViewModel : BaseViewModel() {

    /**
     * Stays null until getArt runs; the callbacks use safe calls, so any result that arrives
     * before then is lost.
     */
    var dataArt: MutableLiveData<DataArt>? = null

    /**
     * Holds only the most recent request: each new fetch or create replaces it, so an earlier call
     * can no longer be cancelled here.
     */
    private var callDataArt: Call<DataArt>? = null

    /**
     * Creates the LiveData once and returns that same instance on every later call, so observers
     * registered early keep receiving later results.
     */
    fun getArt(): MutableLiveData<DataArt> {
        if (dataArt == null) {
            dataArt = MutableLiveData()
        }
        return dataArt!!
    }

    /**
     * A cancelled Retrofit call reports onFailure with isCanceled true, and both callbacks then
     * post nothing.
     */
    fun cancelRequest() {
        if (callDataArt != null) {
            Logger.e("Requesting")
            callDataArt!!.cancel()
        }
    }

    fun fetchArt(idArt: Int) {
        // The trace name contains the id, so id 42 gives "api/art/42/fetch".
        val myTrace: Trace = Firebase.performance.newTrace("api/art/$idArt/fetch")
        myTrace.start()

        callDataArt = photoApi.fetchArt(idArt)

        if (callDataArt != null) {
            callDataArt!!.enqueue(object : Callback<DataArt> {
                override fun onResponse(call: Call<DataArt>, response: Response<DataArt>) {

                    myTrace.stop()
                    // Retrofit gives a null body for error statuses, and here that leaves the
                    // LiveData unchanged.
                    val dat = response.body()
                    if (dat != null) {
                        dataArt?.setValue(dat)
                    }
                }

                override fun onFailure(call: Call<DataArt>, t: Throwable) {
                    // Observers receive null on network failure and must treat it as "no art"; a
                    // cancelled call posts nothing.
                    if (!call.isCanceled) dataArt?.setValue(null)
                }

            })
        }
    }

    fun createArt(
        prompt: String,
        ratio: String,
        model: String,
        seedID: String?,
        file: File?
    ) {
        Logger.e("Prompt : $prompt")
        Logger.e("Ratio : $ratio")
        Logger.e("Model : $model")
        Logger.e("SeedID : $seedID")

        // Each text field is sent as its own plain-text part.
        val prompt1: RequestBody = prompt.toRequestBody("text/plain".toMediaTypeOrNull())
        val ratio1: RequestBody = ratio.toRequestBody("text/plain".toMediaTypeOrNull())
        val model1: RequestBody = model.toRequestBody("text/plain".toMediaTypeOrNull())

        var body: MultipartBody.Part? = null

        // A null seed stays null instead of becoming an empty part.
        val seedId1: RequestBody? =
            if (seedID != null) seedID.toRequestBody("text/plain".toMediaTypeOrNull()) else null

        // The image is sent under the form field "original_image" with its own file name; without
        // a file the part stays null.
        if (file != null) {
            val reqFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            body = MultipartBody.Part.createFormData(
                "original_image",
                file.name,
                reqFile
            )
        }

        val myTrace: Trace = Firebase.performance.newTrace("api/v3/art")
        myTrace.start()

        callDataArt = photoApi.createArt(
            prompt1,
            ratio1,
            model1,
            seedId1,
            body
        )

        if (callDataArt != null) {
            callDataArt!!.enqueue(object : Callback<DataArt> {
                override fun onResponse(call: Call<DataArt>, response: Response<DataArt>) {

                    myTrace.stop()
                    // Unlike fetchArt, an empty body is posted as null, so observers still learn
                    // that the request ended.
                    val dat = response.body()
                    if (dat != null) {
                        dataArt?.setValue(dat)
                    } else {
                        dataArt?.setValue(null)
                    }
                }

                override fun onFailure(call: Call<DataArt>, t: Throwable) {
                    if (!call.isCanceled) dataArt?.setValue(null)
                }

            })
        }
    }

    /**
     * This is initialized during construction, before any of the methods above can run, even
     * though it is declared last.
     */
    private val photoApi = PhotoNetwork.invoke()

}

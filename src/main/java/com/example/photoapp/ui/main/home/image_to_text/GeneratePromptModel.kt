/*
 * Uploads an image file as a multipart request to the photo network service and publishes the
 * returned text to LiveData observers. uploadFile builds the image part and three fixed text
 * parts, starts a Firebase performance trace, then queues the call so it runs without blocking. It
 * keeps the Call so that cancelRequest can abort it. The callback stops the trace on any HTTP
 * response and posts the body only when it is non-null. A transport failure posts null instead.
 */
package com.example.photoapp.ui.main.home.image_to_text

import androidx.lifecycle.MutableLiveData
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.model.TextGenerated
import com.example.photoapp.manager.network.PhotoNetwork
import com.example.photoapp.utils.base.BaseViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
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

class GeneratePromptModel : BaseViewModel() {
    private val photoApi: PhotoNetwork
    /**
     * Created on first read, so observers and the callback share one instance; the getter never
     * returns null even though the type allows it.
     */
    var textGenerated: MutableLiveData<TextGenerated>? = null
        get() {
            if (field == null) {
                field = MutableLiveData<TextGenerated>()
            }

            return field
        }
        private set
    /**
     * Holds only the latest call, so a second uploadFile replaces it and cancelRequest then
     * reaches only the newer request.
     */
    private var callDataText: Call<TextGenerated>? = null

    fun cancelRequest() {
        callDataText?.apply {
            Logger.e("Requesting")
            cancel()
        }
    }

    fun uploadFile(fileUpload: File) {
        val requestFile: RequestBody =
            fileUpload.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("image", fileUpload.name, requestFile)

        val qualityType = "best"
        val functionType = "rename_with_prompt"
        val numOfTokens = "128"

        val qualityTypeRQ: RequestBody = qualityType.toRequestBody("text/plain".toMediaTypeOrNull())
        val functionTypeRQ: RequestBody = functionType.toRequestBody("text/plain".toMediaTypeOrNull())
        val numOfTokensRQ: RequestBody = numOfTokens.toRequestBody("text/plain".toMediaTypeOrNull())

        val domain = AdsRemoteConfig.domainGene

        // The trace runs from just before enqueue until an HTTP response arrives, including
        // responses with an error status.
        val myTrace = Firebase.performance.newTrace("/generate-prompts")
        myTrace.start()
        callDataText = photoApi.imageToText(domain, body, qualityTypeRQ, functionTypeRQ, numOfTokensRQ)

        callDataText?.enqueue(object : Callback<TextGenerated> {
            override fun onResponse(call: Call<TextGenerated>, response: Response<TextGenerated>) {
                myTrace.stop()
                val generated = response.body()
                // An error response with no body leaves the current value unchanged, while
                // onFailure posts null.
                if (generated != null) {
                    textGenerated?.value = generated
                }
            }
            override fun onFailure(call: Call<TextGenerated>, t: Throwable) {
                Logger.e("Failed : " + t.localizedMessage)
                // Retrofit also reports a cancelled call here, so cancelRequest makes observers
                // receive null.
                textGenerated?.value = null
            }
        })
    }

    init {
        photoApi = PhotoNetwork()
    }

}

/*
 * Builds and sends the art-creation and art-fetch requests and a paged prompt-list request,
 * publishing results through LiveData. createArt and fetchArt share one stored call and one
 * LiveData, so whichever ran last is the one cancelRequest stops, and both write the same observed
 * value. Both LiveData holders are created lazily by art and getDataLoadMore (or supplied through
 * setPrompts); until that happens the callbacks' safe calls drop results. A Firebase Performance
 * trace is started before each request and stopped when a response arrives.
 */
package com.example.photoapp.ui.main.home

import androidx.lifecycle.MutableLiveData
import com.example.photoapp.model.Data
import com.example.photoapp.model.DataArt
import com.example.photoapp.model.Prompt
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

class HomeViewModel : BaseViewModel() {
    private val photoApi = PhotoNetwork.invoke()

    private var callData: Call<Data>? = null
    private var prompts: MutableLiveData<ArrayList<Prompt>>? = null
    private var page = 1

    /**
     * Holds the most recent createArt or fetchArt call; each new request overwrites it, so only
     * that one can be cancelled.
     */
    private var callDataArt: Call<DataArt>? = null
    private var dataArt: MutableLiveData<DataArt>? = null

    /**
     * Creates the LiveData on first read; read it before calling createArt or fetchArt, otherwise
     * dataArt is still null and their results go nowhere.
     */
    val art: MutableLiveData<DataArt>
        get() {
            if (dataArt == null) {
                dataArt = MutableLiveData()
            }
            return dataArt as MutableLiveData<DataArt>
        }


    /**
     * Sends prompt, ratio and model as text/plain parts; seedID and file are optional and are
     * passed as null when absent. Observers receive the new art on success, and null on an error
     * status or on a failure that is not a cancel.
     */
    fun createArt(prompt: String, ratio: String, model: String, seedID: String?, file: File?) {
        Logger.e("Prompt : $prompt")
        Logger.e("Ratio : $ratio")
        Logger.e("Model : $model")
        Logger.e("SeedID : $seedID")

        val pPrompt: RequestBody = prompt.toRequestBody("text/plain".toMediaTypeOrNull())
        val pRatio: RequestBody = ratio.toRequestBody("text/plain".toMediaTypeOrNull())
        val pModel: RequestBody = model.toRequestBody("text/plain".toMediaTypeOrNull())
        val pSeed: RequestBody? =
            if (seedID == null) {
                null
            } else {
                seedID.toRequestBody("text/plain".toMediaTypeOrNull())
            }
        var fileImage: MultipartBody.Part? = null

        // The image goes out as the "original_image" form part under the file's own name; with no
        // file, no image part is built.
        if (file != null) {
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            fileImage = MultipartBody.Part.createFormData("original_image", file.name, requestFile)
        }
        val createArtTrace = Firebase.performance.newTrace("api/v3/art")
        createArtTrace.start()
        callDataArt = photoApi.createArt(pPrompt, pRatio, pModel, pSeed, fileImage)
        if (callDataArt != null) {
            callDataArt?.enqueue(object : Callback<DataArt> {
                override fun onResponse(call: Call<DataArt>, response: Response<DataArt>) {
                    createArtTrace.stop()
                    val data = response.body()
                    if (data != null) {
                        // An empty body on a successful response leaves the previous value in
                        // place; an unsuccessful status pushes null, as onFailure does.
                        dataArt?.value = data
                    } else if (!response.isSuccessful) {
                        dataArt?.value = null
                    }
                }

                override fun onFailure(call: Call<DataArt>, t: Throwable) {
                    Logger.e("onFailure : ${t.localizedMessage}")
                    // Cancelling also lands here; it posts nothing, so observers do not take a
                    // user cancel as an error.
                    if (call.isCanceled) {
                        Logger.e("request is cancelled")
                    } else {
                        dataArt?.value = null
                    }
                }
            })
        }
    }

    /**
     * Cancels whichever call was stored last; its callback then takes the cancelled branch and
     * posts nothing.
     */
    fun cancelRequest() {
        if (callDataArt != null) {
            Logger.e("Requesting")
            callDataArt?.cancel()
        }
    }

    fun fetchArt(idArt: Int) {
        val fetchAtr = Firebase.performance.newTrace("api/art/${idArt}/fetch")
        fetchAtr.start()
        callDataArt = photoApi.fetchArt(idArt)
        if (callDataArt != null) {
            callDataArt?.enqueue(object : Callback<DataArt> {
                override fun onResponse(call: Call<DataArt>, response: Response<DataArt>) {
                    fetchAtr.stop()
                    val data = response.body()
                    // Unlike createArt, a null body here posts nothing, whatever the status code.
                    if (data != null) {
                        dataArt?.value = data
                    }
                }

                override fun onFailure(call: Call<DataArt>, t: Throwable) {
                    Logger.e("onFailure : ${t.localizedMessage}")
                    if (call.isCanceled) Logger.e("request is cancelled") else dataArt?.value = null
                }
            })
        }
    }


    fun getPage(): Int {
        return this.page
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun getPrompts(): MutableLiveData<ArrayList<Prompt>>? {
        return this.prompts
    }

    fun setPrompts(prompts: MutableLiveData<ArrayList<Prompt>>?) {
        this.prompts = prompts
    }

    fun getCallData(): Call<Data>? {
        return this.callData
    }

    fun setCallData(callData: Call<Data>?) {
        this.callData = callData
    }

    /**
     * Lazily creates the prompt LiveData that loadMorePrompt fills; call it before loadMorePrompt
     * so results have somewhere to go.
     */
    fun getDataLoadMore(): MutableLiveData<ArrayList<Prompt>> {
        if (prompts == null) {
            prompts = MutableLiveData<ArrayList<Prompt>>()
        }
        return prompts as MutableLiveData<ArrayList<Prompt>>
    }

    /**
     * For example, page 2 of totalPage 3 gives true, and page 3 of 3 gives false.
     */
    fun isAvailableLoadMore(totalPage: Int): Boolean {
        return page < totalPage
    }

    /**
     * Requests the current page; the page number is not advanced here, so the caller moves it
     * through setPage.
     */
    fun loadMorePrompt() {
        val getAllData = Firebase.performance.newTrace("api/v3/home")
        getAllData.start()
        callData = photoApi.getAllData(page)
        val callData = photoApi.getAllData(page)
        callData.enqueue(object : Callback<Data> {
            override fun onResponse(call: Call<Data>, response: Response<Data>) {
                getAllData.stop()
                val data = response.body()
                if (data != null) {
                    val popularArts = data.popular_arts
                    if (popularArts != null) {
                        // An empty item list is ignored, so observers keep the last non-empty page
                        // rather than being cleared.
                        if (popularArts.items.size != 0) {
                            getPrompts()?.setValue(popularArts.items)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<Data>, t: Throwable) {
                // On failure the LiveData reference is kept, so later results still reach its
                // observers.
                Logger.e("onFailure : ${t.localizedMessage}")
            }
        })
    }

}

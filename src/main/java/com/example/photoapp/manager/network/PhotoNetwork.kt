/*
 * Declares the backend's HTTP calls for Retrofit and builds the client that runs them. The invoke
 * operator reads baseUrl, so baseUrl must be set before the first PhotoNetwork() call, and each
 * call builds a new OkHttp client and Retrofit instance. Gson maps JSON keys to field names as
 * written, which is why the models use snake_case fields such as popular_arts. Relative paths
 * resolve against baseUrl, while imageToText takes a full address instead.
 */
package com.example.photoapp.manager.network

import android.os.Handler
import android.os.Looper
import app.gson.GsonConverterFactory
import com.example.photoapp.model.Blog
import com.example.photoapp.model.BlogDetail
import com.example.photoapp.model.Data
import com.example.photoapp.model.DataArt
import com.example.photoapp.model.TextGenerated
import com.google.gson.Gson
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

/**
 * The app's backend. Signed calls carry the HMAC of their query string (GenerationHelper) in the
 * "secret" header. Answers come back on the main thread.
 */
interface PhotoNetwork {
    @GET("api/v3/home")
    fun getAllData(@Query("page") page: Int): Call<Data>

    @Multipart
    @POST("api/v5/art")
    fun createArt(
        @Header("secret") secret: String,
        @Part("prompt") prompt: RequestBody,
        @Part("ratio") ratio: RequestBody,
        @Part("style") style: RequestBody,
        @Part("seed_id") seedId: RequestBody?,
        @Part originalImage: MultipartBody.Part?,
        @Part("steps") steps: RequestBody?,
        @Part("cfg_scale") cfgScale: RequestBody?,
        @Part("negative_prompt") negativePrompt: RequestBody?
    ): Call<DataArt>

    /**
     * Shares its name with the v5 call but posts to api/v3/art, with no secret header and no
     * steps, cfg_scale or negative_prompt parts. The argument list picks the overload. The Kotlin
     * parameter model is sent as the style part.
     */
    @Multipart
    @POST("api/v3/art")
    fun createArt(
        @Part("prompt") prompt: RequestBody,
        @Part("ratio") ratio: RequestBody,
        @Part("style") model: RequestBody,
        @Part("seed_id") seedId: RequestBody?,
        @Part originalImage: MultipartBody.Part?
    ): Call<DataArt>

    /**
     * Unlike createArt, originalImage is non-null here, so every sketch request carries an image
     * part.
     */
    @Multipart
    @POST("api/sketch")
    fun createSketch(
        @Header("secret") secret: String,
        @Part("prompt") prompt: RequestBody,
        @Part("ratio") ratio: RequestBody,
        @Part("style") style: RequestBody,
        @Part("seed_id") seedId: RequestBody?,
        @Part originalImage: MultipartBody.Part,
        @Part("steps") steps: RequestBody?,
        @Part("cfg_scale") cfgScale: RequestBody?,
        @Part("negative_prompt") negativePrompt: RequestBody?
    ): Call<DataArt>

    @GET("api/art/{id}/fetch")
    fun fetchArt(@Path("id") id: Int): Call<DataArt>

    /** url is the whole address, from remote config's url_gen. */
    @Multipart
    @POST
    fun imageToText(
        @Url url: String,
        @Part image: MultipartBody.Part,
        @Part("quality_type") qualityType: RequestBody,
        @Part("function_type") functionType: RequestBody,
        @Part("num_of_tokens") numOfTokens: RequestBody
    ): Call<TextGenerated>

    /** Page 1 has the editor's choices; every page has its part of the popular posts. */
    @GET("api/blogs")
    fun getBlogs(@Query("page") page: Int): Call<Blog>

    @GET("api/blogs/{id}")
    fun getBlogDetail(@Path("id") id: Int): Call<BlogDetail>

    companion object {
        /** Set at start from the server_url resource. */
        var baseUrl = ""

        // Retrofit rejects an empty or malformed base URL, and one not ending in a slash, when
        // building. This must therefore run after baseUrl holds a full URL ending in /.
        operator fun invoke(): PhotoNetwork {
            // A connection may take up to 30 s, and a read may wait 60 s without data before the
            // call fails with a timeout.
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
            // The executor posts each callback to the main looper, so onResponse and onFailure of
            // enqueued calls may touch views. Calls run with execute() return directly and do not
            // use it.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
                .create(PhotoNetwork::class.java)
        }
    }
}

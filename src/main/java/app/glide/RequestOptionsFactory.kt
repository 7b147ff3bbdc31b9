package app.glide

import com.bumptech.glide.request.RequestOptions

/** The Glide options the mixer's photo preview loads with. */
object RequestOptionsFactory {
    /**
     * A new options object on each call, cropped to fill the target view.
     */
    fun defaultOptions(): RequestOptions = RequestOptions().centerCrop()
}

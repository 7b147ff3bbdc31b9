package com.example.photoapp.ui.main.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.photoapp.R
import com.orhanobut.logger.Logger

class ShowSelectedImage(
    private val data: Intent?,
    private val fragment: HomeFragment
) : (Context) -> Unit {
    override fun invoke(p1: Context) {
        // A null intent or null result URI leaves the view and pritaTix unchanged.
        if (data != null) {
            val resultUri: Uri? = data.data
            if (resultUri != null) {
                Logger.e("Result Image : $resultUri")
                // The let receiver is unused; the block only groups the updates.
                fragment.binding.imageRemixView.imgSelect.let {
                    fragment.binding.imageRemixView.btnClearImage.visibility =
                        View.VISIBLE

                    // Glide is bound to the passed context, so the load follows that context's
                    // lifecycle.
                    Glide.with(p1)
                        .load(resultUri)
                        .apply(
                            RequestOptions.centerCropTransform()
                                .placeholder(R.drawable.ic_placeholder_square)
                        )
                        .into(fragment.binding.imageRemixView.imgSelect)

                    // Stored only after a non-null URI, so pritaTix always refers to a displayed
                    // image.
                    fragment.pritaTix = resultUri

                }
            }}
    }
}

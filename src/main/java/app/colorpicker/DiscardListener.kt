package app.colorpicker

import com.example.photoapp.ui.main.home.prompt_image.discardImageGenerated.ConfirmDiscardImageGeneratedInterface

/** The discard confirmation's callback under the name the sketch dialog uses. */
typealias DiscardListener = ConfirmDiscardImageGeneratedInterface

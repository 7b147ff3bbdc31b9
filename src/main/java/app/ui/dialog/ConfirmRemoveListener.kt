package app.ui.dialog

import com.example.photoapp.ui.main.home.prompt_image.discardImageGenerated.ConfirmDiscardImageGeneratedInterface

/** The discard confirmation's callback under the name this dialog package uses. */
typealias ConfirmRemoveListener = ConfirmDiscardImageGeneratedInterface

package com.example.photoapp.ui.main.home.prompt_image

/**
 * Callback that opens sharing on the activity with an empty file path.
 */
internal class GoToShareAction(private val activity: ReviewActivity) : () -> Unit {
    override fun invoke() {
        activity.goToShare("")
    }
}

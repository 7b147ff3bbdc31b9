package com.example.photoapp.ui.main.home.prompt_image

/**
 * Callback that opens sharing on the activity with no file path.
 */
internal class GoToShareAction(private val activity: ReviewActivity) : () -> Unit {
    override fun invoke() {
        activity.goToShare()
    }
}

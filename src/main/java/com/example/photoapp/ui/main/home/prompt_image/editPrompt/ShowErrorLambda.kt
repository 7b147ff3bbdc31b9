/*
 * Exposes the fragment's showError as a callable () -> Unit object.
 */
package com.example.photoapp.ui.main.home.prompt_image.editPrompt

class ShowErrorLambda(
    private val fragment: EditPromptFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.showError()
    }
}

/*
 * Callback a delete dialog calls after the database delete succeeds.
 */
package com.example.photoapp.ui.main.home.prompt_history

interface DeleteSuccess {
    fun deleteSuccess()
}

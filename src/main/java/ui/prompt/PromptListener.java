/*
 * Single-method callback that is handed a non-null Prompt.
 */
package ui.prompt;

import com.example.photoapp.model.Prompt;

import org.jetbrains.annotations.NotNull;

public interface PromptListener {
    void onPrompt(@NotNull Prompt prompt);
}

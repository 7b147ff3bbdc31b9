package app.editprompt

/** Whether the prompt box holds a prompt: the home screen's PromptState, under the tools' name. */
typealias BoxBackgroundMode = com.example.photoapp.ui.main.home.PromptState

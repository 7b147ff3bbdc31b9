/*
 * Parsed by Gson from the imageToText answer; prompt is null if the answer has no prompt key.
 */
package com.example.photoapp.model;

/** The answer to image-to-prompt. */
public class TextGenerated {
    private String prompt;

    public String getPrompt() { return prompt; }
    public void setPrompt(String prompt) { this.prompt = prompt; }
}

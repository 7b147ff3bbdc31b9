/*
 * Realm stores it rather than Gson. Unlike Prompt, it keeps only the id and the text, and its
 * boxed id may be null.
 */
package com.example.photoapp.model;

import io.realm.RealmObject;

/** A stored prompt of the history. */
public class PromptObject extends RealmObject {
    private Long id;
    private String prompt;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getPrompt() { return prompt; }
    public void setPrompt(String prompt) { this.prompt = prompt; }
}

package com.example.photoapp.model;

import java.util.ArrayList;

/** A page of the blog: the editor's choices and a page of popular posts. */
public class Blog {
    /**
     * A key absent from the JSON keeps the empty default, but an explicit null replaces it with
     * null.
     */
    private ArrayList<EditorChoice> editor_choices = new ArrayList<>();
    private PopularBlock popular_blogs = new PopularBlock();

    public ArrayList<EditorChoice> getEditor_choices() { return editor_choices; }
    public void setEditor_choices(ArrayList<EditorChoice> editor_choices) { this.editor_choices = editor_choices; }
    public PopularBlock getPopular_blogs() { return popular_blogs; }
    public void setPopular_blogs(PopularBlock popular_blogs) { this.popular_blogs = popular_blogs; }
}

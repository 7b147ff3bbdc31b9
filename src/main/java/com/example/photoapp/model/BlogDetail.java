/*
 * Filled by Gson from getBlogDetail. It has only getters, so its fields change only through
 * deserialization, and an absent id reads 0.
 */
package com.example.photoapp.model;

/** One blog post; its content is markdown. */
public class BlogDetail {
    private int id;
    private String title;
    private String image;
    private String content;
    private String author;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getContent() { return content; }
    public String getAuthor() { return author; }
}

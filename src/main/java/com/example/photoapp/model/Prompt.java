/*
 * Server prompts arrive inside DataPopulars. Every field is a reference type, so any key the
 * answer omits, id included, stays null.
 */
package com.example.photoapp.model;

/** A popular prompt from the server, or a row of the user's prompt history. */
public class Prompt extends ParcelSerial {
    /**
     * Built by ParcelSerial.creator, so a Prompt is read back from its serialized form.
     */
    public static final Creator<Prompt> CREATOR = creator(Prompt.class);
    private Long id;
    private String prompt;
    private String ratio;
    private String style;
    private String image;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getPrompt() { return prompt; }
    public void setPrompt(String prompt) { this.prompt = prompt; }
    public String getRatio() { return ratio; }
    public void setRatio(String ratio) { this.ratio = ratio; }
    public String getStyle() { return style; }
    public void setStyle(String style) { this.style = style; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
}

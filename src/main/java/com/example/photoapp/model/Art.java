/*
 * Gson fills an Art from the answers of createArt, createSketch and fetchArt, and ParcelSerial
 * lets it travel between screens. When the answer leaves them out, the boxed id and count_down
 * stay null, while the primitive status, seed_id and haveBannedWord read 0.
 */
package com.example.photoapp.model;

/** One generation: status 1 is ready (temp_image and image are its picture), 2 is still drawing for count_down seconds. */
public class Art extends ParcelSerial {
    /**
     * Android reads an Art back from a parcel through this static CREATOR; it decodes the
     * serialized form that ParcelSerial wrote.
     */
    public static final Creator<Art> CREATOR = creator(Art.class);
    private Integer id;
    private int status;
    /**
     * Held as a long, so a seed beyond int range keeps its full value.
     */
    private long seed_id;
    private Double count_down;
    private String temp_image;
    private String image;
    private String prompt;
    private String ratio;
    private String style;
    private String styleName;
    private String styleImage;
    private int haveBannedWord;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public long getSeed_id() { return seed_id; }
    public void setSeed_id(long seed_id) { this.seed_id = seed_id; }
    public Double getCount_down() { return count_down; }
    public void setCount_down(Double count_down) { this.count_down = count_down; }
    public String getTemp_image() { return temp_image; }
    public void setTemp_image(String temp_image) { this.temp_image = temp_image; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getPrompt() { return prompt; }
    public void setPrompt(String prompt) { this.prompt = prompt; }
    public String getRatio() { return ratio; }
    public void setRatio(String ratio) { this.ratio = ratio; }
    public String getStyle() { return style; }
    public void setStyle(String style) { this.style = style; }
    public String getStyleName() { return styleName; }
    public void setStyleName(String styleName) { this.styleName = styleName; }
    public String getStyleImage() { return styleImage; }
    public void setStyleImage(String styleImage) { this.styleImage = styleImage; }
    public int getHaveBannedWord() { return haveBannedWord; }
    public void setHaveBannedWord(int haveBannedWord) { this.haveBannedWord = haveBannedWord; }
}

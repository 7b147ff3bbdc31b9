/*
 * Parsed from getAllData and handed to MainActivity as a Serializable extra, then on to its home
 * and tools pages.
 */
package com.example.photoapp.model;

import java.io.Serializable;
import java.util.ArrayList;

/** The home data: the styles and a page of popular prompts. */
public class Data implements Serializable {
    private Integer code;
    /**
     * Starts as an empty list, so a Data() made locally, as MainActivity's fallback, has no
     * styles, and popular_arts is null.
     */
    private ArrayList<Style> styles = new ArrayList<>();
    private DataPopulars popular_arts;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public ArrayList<Style> getStyles() { return styles; }
    public void setStyles(ArrayList<Style> styles) { this.styles = styles; }
    public DataPopulars getPopular_arts() { return popular_arts; }
    public void setPopular_arts(DataPopulars popular_arts) { this.popular_arts = popular_arts; }
}

package com.example.photoapp.model;

/** The answer to create art and fetch art. */
public class DataArt extends ParcelSerial {
    public static final Creator<DataArt> CREATOR = creator(DataArt.class);
    /**
     * art is null when the answer has no "art" key.
     */
    private Art art;

    public Art getArt() { return art; }
    public void setArt(Art art) { this.art = art; }
}

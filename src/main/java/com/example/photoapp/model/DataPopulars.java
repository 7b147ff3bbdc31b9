/*
 * Holds one page of popular prompts and its pagination. items starts empty, and pagination stays
 * null until Gson fills it.
 */
package com.example.photoapp.model;

import java.util.ArrayList;

/** A page of popular prompts. */
public class DataPopulars extends ParcelSerial {
    public static final Creator<DataPopulars> CREATOR = creator(DataPopulars.class);
    private ArrayList<Prompt> items = new ArrayList<>();
    private Pagination pagination;

    public ArrayList<Prompt> getItems() { return items; }
    public void setItems(ArrayList<Prompt> items) { this.items = items; }
    public Pagination getPagination() { return pagination; }
    public void setPagination(Pagination pagination) { this.pagination = pagination; }
}

/*
 * Styles arrive in Data.styles and AdapterItemStyle shows them. A field absent from the answer
 * reads null, 0 or false.
 */
package com.example.photoapp.model;

/** A drawing style; is_vip 1 is for subscribers only. */
public class Style extends ParcelSerial {
    public static final Creator<Style> CREATOR = creator(Style.class);
    private String name;
    private String model;
    private String image;
    private int is_vip;
    /**
     * Screen state that AdapterItemStyle reads to show the tick and highlight. It is serialized
     * with the rest, so a style passed to another screen keeps its mark.
     */
    private boolean isSelected;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public int getIs_vip() { return is_vip; }
    public void setIs_vip(int is_vip) { this.is_vip = is_vip; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean selected) { isSelected = selected; }
}

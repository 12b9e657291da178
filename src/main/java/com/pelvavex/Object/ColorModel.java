/*
 * One swatch entry: a colour string and whether the gallery shows it as selected.
 */
package com.pelvavex.Object;

public class ColorModel {

    /**
     * A colour as "#RRGGBB".
     */
    public String color;
    public boolean isSelected;

    public ColorModel(String color, boolean isSelected) {
        this.color = color;
        this.isSelected = isSelected;
    }
}

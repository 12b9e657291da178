package com.pelvavex.Object;

public class FontModel {

    /**
     * Asset path of the font file.
     */
    public String font;
    public boolean isSelected;

    public FontModel(String font, boolean isSelected) {
        this.font = font;
        this.isSelected = isSelected;
    }
}

/*
 * Finds the bounding box of all pixels with nonzero alpha in one pass over a copied pixel array,
 * then cuts that box out as a new bitmap.
 */
package com.android.views;

import android.graphics.Bitmap;
import android.graphics.Color;

public class CropTransparent {

    /**
     * The bitmap cut to the box of its non-transparent pixels. A wholly transparent bitmap is
     * returned as it is.
     */
    public static Bitmap crop(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The start values are inverted so the first visible pixel sets all four edges. right
        // stays -1 when no pixel is visible.
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Color.alpha(pixels[y * width + x]) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return bitmap;
        }
        // The bounds are inclusive, hence + 1: edges 2 and 5 give a width of 4.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}

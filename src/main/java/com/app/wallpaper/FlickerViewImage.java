/*
 * Reads a list of image URLs and an index from the starting intent and has the shared image loader
 * display that one entry. A missing index selects the first entry.
 */
package com.app.wallpaper;

import android.os.Bundle;
import android.widget.ImageView;

import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

/**
 * Shows one wallpaper of the page FlickerGrid had on screen.
 */
public class FlickerViewImage extends LocalBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flicker_view_image);
        ArrayList<String> imgarray = getIntent().getStringArrayListExtra("imgarray");
        imageLoader.displayImage(imgarray.get(getIntent().getIntExtra("imgposition", 0)),
                (ImageView) findViewById(R.id.img_view));
    }
}

package com.app.wallpaper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.utils.Constant;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the pictures the app saved under Constant.RootDirPath, or a "no media" text.
 */
public class MyGalleryActivity extends LocalBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gallery);
        ArrayList<File> saved = new ArrayList<>();
        findPictures(new File(Constant.RootDirPath), saved);
        findViewById(R.id.txt_no_media).setVisibility(saved.isEmpty() ? View.VISIBLE : View.GONE);
        LinearLayout pictures = (LinearLayout) findViewById(R.id.ll_pictures);
        for (File file : saved) {
            ImageView picture = new ImageView(this);
            picture.setAdjustViewBounds(true);
            pictures.addView(picture);
            imageLoader.displayImage("file://" + file.getAbsolutePath(), picture);
        }
    }

    private void findPictures(File dir, ArrayList<File> saved) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing folder or one that cannot be read, so before anything
        // is saved the walk ends here and the empty text shows.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                findPictures(file, saved);
            } else if (file.getName().endsWith(".png")) {
                saved.add(file);
            }
        }
    }
}

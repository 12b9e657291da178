/*
 * Wires four buttons to other screens and collects the pictures they return into the shared
 * LocalBaseActivity.imageArray. The frame picker and the text editor answer through
 * onActivityResult. The sticker editor answers through an ACTION_DASH broadcast, received for as
 * long as the activity lives. Every returned picture goes through placePicture, while the chosen
 * frame goes only into img_frame. Because imageArray is static, a recreated dash shows its newest
 * picture again.
 */
package com.pelvavex.photosuit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.android.utils.Constant;
import com.app.wallpaper.FlickerGrid;

import java.util.ArrayList;

/**
 * Start screen: opens the frame picker, the text editor, the sticker editor and the wallpapers,
 * and shows what they hand back: the chosen frame behind the last placed picture.
 */
public class DashActivity extends LocalBaseActivity implements View.OnClickListener {

    /**
     * These request codes only tell the two result-returning screens apart in onActivityResult.
     */
    private static final int FRAME_REQUEST = 1;
    private static final int TEXT_REQUEST = 2;

    private ImageView img_frame, img_picture;
    private Button btn_sticker;

    // StickerEditActivity answers with a broadcast instead of a result.
    private final BroadcastReceiver stickerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            placePicture(intent.getStringExtra("sticker_path"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash);
        img_frame = (ImageView) findViewById(R.id.img_frame);
        img_picture = (ImageView) findViewById(R.id.img_picture);
        btn_sticker = (Button) findViewById(R.id.btn_sticker);
        findViewById(R.id.btn_frames).setOnClickListener(this);
        findViewById(R.id.btn_text).setOnClickListener(this);
        findViewById(R.id.btn_wallpapers).setOnClickListener(this);
        btn_sticker.setOnClickListener(this);
        // The sticker editor works on the last placed picture, so it waits for one.
        btn_sticker.setEnabled(!imageArray.isEmpty());
        // When the screen is created again, this restores the newest entry, which is the last one
        // in the list.
        if (!imageArray.isEmpty()) {
            showPicture(img_picture, imageArray.get(imageArray.size() - 1));
        }
        IntentFilter filter = new IntentFilter(Constant.ACTION_DASH);
        // From Tiramisu on, the exported flag can be given, and the receiver is registered as not
        // exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(stickerReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(stickerReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate. A receiver left registered would leak the
        // activity.
        unregisterReceiver(stickerReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_frames) {
            startActivityForResult(new Intent(this, FrameActivity.class), FRAME_REQUEST);
        } else if (v.getId() == R.id.btn_text) {
            startActivityForResult(new Intent(this, TextActivity.class), TEXT_REQUEST);
        } else if (v.getId() == R.id.btn_sticker) {
            Intent intent = new Intent(this, StickerEditActivity.class);
            // The button is enabled only once imageArray holds a picture, so the newest entry
            // exists here.
            intent.putExtra("sticker_path", imageArray.get(imageArray.size() - 1));
            startActivity(intent);
        } else if (v.getId() == R.id.btn_wallpapers) {
            startActivity(new Intent(this, FlickerGrid.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one that sent back no data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == FRAME_REQUEST) {
            ArrayList<String> frames = data.getStringArrayListExtra("Frame_Array");
            // The picker returns its whole list plus an index, and a missing index selects the
            // first frame.
            showPicture(img_frame, frames.get(data.getIntExtra("Frame_Position", 0)));
        } else if (requestCode == TEXT_REQUEST) {
            placePicture(data.getStringExtra("text_path"));
        }
    }

    private void placePicture(String path) {
        imageArray.add(path);
        btn_sticker.setEnabled(true);
        showPicture(img_picture, path);
    }

    private void showPicture(ImageView view, String path) {
        imageLoader.displayImage(path.startsWith("file://") ? path : "file://" + path, view);
    }
}

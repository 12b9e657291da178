package com.pelvavex.photosuit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.android.utils.Constant;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared set-up of the screen tests: the app folder in a temporary folder, real graphics, and a
 * loop that runs the main looper until background work has posted its answer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class TestSupport {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void pointAppFolderAtTemp() throws IOException {
        Constant.RootDirPath = temp.newFolder("PhotoSuit").getAbsolutePath() + "/";
        // No test reaches the real hosts; a test that needs one starts the stand-in of stubs/.
        Constant.FRAMES_PACK_URL = "http://127.0.0.1:1/snow_frame.zip";
        Constant.PHOTO_SERVICE_URL = "http://127.0.0.1:1/services/rest/";
        LocalBaseActivity.imageArray.clear();
    }

    @After
    public void stopImageLoader() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Runs the main looper half a second on, so that pending layout and drawing take place.
     */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    public static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /**
     * Writes a PNG of the given size: transparent, with a solid rectangle of the colour inside.
     */
    public static File writePicture(File file, int width, int height, int color, int left, int top, int right, int bottom)
            throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(left, top, right, bottom);
        canvas.drawColor(color);
        return writePng(file, bitmap);
    }

    public static File writePng(File file, Bitmap bitmap) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

/*
 * Launches whichever activity the launcher intent names, with both network constants pointed at
 * URLs from a StubHost built over two stubs/data folders. It lets the main looper run for a
 * second, renders the decor view into a PNG and prints every visible text view. The finally block
 * stops the host whether or not rendering succeeds.
 */
package com.pelvavex.photosuit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.utils.Constant;
import com.pelvavex.stub.StubHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: opens the app from its launcher entry under Robolectric, with the network settings
 * pointed at the stand-in host of stubs/, writes a picture of the screen to
 * target/screens/dash.png and prints the texts it shows.
 * Run it with: mvn test -Dtest=DashStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DashStart {

    @Test
    public void start() throws Exception {
        StubHost host = new StubHost(new File("stubs/data/frames"), new File("stubs/data/photos"));
        Constant.FRAMES_PACK_URL = host.framesPackUrl();
        // These constants are static, so the new URLs hold for all later code in the same run.
        Constant.PHOTO_SERVICE_URL = host.photoServiceUrl();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The screen is resolved by name from the manifest's launcher entry, so the test
            // follows whichever activity that entry names.
            Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
            // A second of main-looper time lets work posted during setup run before the screen is
            // drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            View decor = activity.getWindow().getDecorView();
            // Ends pending drawable transitions so the picture shows their final states.
            decor.jumpDrawablesToCurrentState();
            Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(picture));
            File out = new File("target/screens/dash.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screen " + activity.getClass().getSimpleName() + " written to " + out);
            printTexts(decor);
        } finally {
            host.stop();
        }
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // A disabled text view is marked (inactive), as the sticker button is before any
            // picture is placed.
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText()
                    + (view.isEnabled() ? "" : " (inactive)"));
        } else if (view instanceof ViewGroup) {
            // Recursing into every child prints nested layouts depth-first in child order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Starts the app as a launcher would: it asks the package manager for the launch intent, builds
 * whatever activity that intent names and runs pending work. It then prints the title, the status
 * and which panel shows, and renders the window to a PNG. The cast expects the launcher to be
 * MainActivity and fails otherwise.
 */
package com.net.app.supervpn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example (mvn -B test -Dtest=StartApp): plays the host. Robolectric creates the
 * manifest's Application; this starts the manifest's launcher activity, prints what the main screen
 * shows and saves it as target/screen-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolved by name, so the test follows the manifest instead of naming MainActivity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity main = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(main.getMainLooper()).idle();

        // When more than one panel is visible, connected wins over connecting, which wins over
        // disconnected.
        String panel = main.connectedPanel.getVisibility() == View.VISIBLE ? "connected"
                : main.connectingPanel.getVisibility() == View.VISIBLE ? "connecting" : "disconnected";
        System.out.println("Server: " + main.titleText.getText());
        System.out.println("Status: " + main.statusText.getText());
        System.out.println("Panel shown: " + panel);

        View decor = main.getWindow().getDecorView();
        // Measured and laid out by hand at 1080x1920, which is 360x640 dp at xxhdpi's density 3,
        // so the bitmap matches the configured screen.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screen-main.png");
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG ignores the quality value; compress returns false if writing fails.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        System.out.println("Screen saved: " + out.getPath());
    }
}

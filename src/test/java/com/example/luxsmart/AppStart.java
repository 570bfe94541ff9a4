package com.example.luxsmart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.example.luxsmart.GW_Class.GW_Global_Variable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.GW_Backend_StandIn;

/**
 * The start: runs the app in its host, Robolectric, as Android would. It launches the manifest's
 * launcher activity with the backend stand-in on 127.0.0.1, lets each screen run for 2.5 s of the
 * app's time, follows the screen it opens, and writes a PNG of every screen under target/screens/.
 * Run it with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        GW_Backend_StandIn server = new GW_Backend_StandIn().startServer();
        // The app must point at the server before the first activity is built, or its first
        // requests go elsewhere.
        GW_Global_Variable.GW_BackEnd_Server_IP = server.getBaseUrl();
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File folder = new File("target/screens");
        folder.mkdirs();
        // Follows each activity a screen starts, until one starts none. The screen number prefixes
        // the file names so they sort in launch order.
        for (int screen = 1; intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // 100 ms here and 2400 ms below make the 2.5 s per screen. The picture is taken after
            // the first 100 ms.
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
            File png = new File(folder, screen + "-" + activity.getClass().getSimpleName() + ".png");
            View decor = activity.getWindow().getDecorView();
            // Sized to the laid-out window. Native graphics mode is what makes draw produce real
            // pixels.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen " + screen + ": " + activity.getClass().getSimpleName() + " -> " + png.getAbsolutePath());
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(2400));
            // Null when the screen started no activity, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        server.stopServer();
    }
}

/*
 * Two start-up tests. The splash screen must show the app version and start the login screen only
 * after 2000 ms of main-looper time, then finish itself. The app's first log write must show the
 * toast reporting that the log file was created.
 */
package com.example.luxsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Start_Time.GW_Login_Activity;
import com.example.luxsmart.GW_Start_Time.GW_Splash_Screen_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class StartTest extends AppTestBase {

    @Test
    public void splashShowsVersionThenOpensLoginAfterTwoSeconds() {
        // setup() runs the splash activity through create, start and resume.
        ActivityController<GW_Splash_Screen_Activity> splash = Robolectric.buildActivity(GW_Splash_Screen_Activity.class).setup();
        TextView version = splash.get().findViewById(R.id.GW_ID_SplashScreen_Activity_TextView_version);
        assertEquals(GW_Global_Variable.GW_APP_Version, version.getText().toString());

        // Before any looper time passes nothing has been started, so the move to login is a
        // delayed post.
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());

        // Advances the paused main looper's clock by two seconds, which runs the delayed start.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(GW_Login_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void firstLogFromTheApplicationItselfCreatesTheLogFile() {
        GW_General_Class.GW_LOG(RuntimeEnvironment.getApplication(), "started");
        // The toast is posted, so the looper must run before it can be seen.
        idle();
        assertTrue(ShadowToast.showedToast("فایل لاگ اپلیکیشن ایجاد شد"));
    }
}

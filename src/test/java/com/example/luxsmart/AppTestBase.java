package com.example.luxsmart;

import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_HTTP_Class;
import com.example.luxsmart.GW_FragmentManager.GW_FragmentManager_Activity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.GW_Backend_StandIn;

/**
 * Shared set-up of the app's tests: the backend stand-in runs on 127.0.0.1 for each test and the
 * app is pointed at it; the app's static session state starts empty.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected GW_Backend_StandIn server;
    private static GW_Backend_StandIn running;              // the same, for the static helpers
    /** The main screen openMainScreen opened last, to pause and resume it. */
    protected ActivityController<GW_FragmentManager_Activity> mainScreen;

    @Before
    public void startBackend() throws Exception {
        server = running = new GW_Backend_StandIn().startServer();
        GW_Global_Variable.GW_BackEnd_Server_IP = server.getBaseUrl();
        // Static state otherwise carries over from an earlier test in the same run. Each test
        // starts signed out, with no request pending and no dialog or network busy flag.
        GW_Global_Variable.GW_Global_Token = "";
        GW_Global_Variable.GW_PhoneNumber_For_Login = "";
        GW_Global_Variable.GW_HTTP_Response = "";
        GW_Global_Variable.GW_Timer_Request = 0;
        GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Null;
        GW_General_Dialog.GW_AlertDialog_is_Busy = false;
        GW_General_Dialog.GW_ProgressDialog_is_Busy = false;
        GW_HTTP_Class.GW_Network_is_Busy = false;
    }

    @After
    public void stopBackend() {
        server.stopServer();
    }

    /** Signs the seeded account in at the stand-in, as the SMS screen does, and keeps its token. */
    protected void signIn() throws Exception {
        // Login makes the server issue a code. Token trades the mobile and that last code for the
        // token, found under "data".
        post("/api/Auth/Login", new JSONObject().put("mobile", GW_Backend_StandIn.SEED_MOBILE));
        JSONObject token = post("/api/Auth/Token", new JSONObject().put("mobile", GW_Backend_StandIn.SEED_MOBILE)
                .put("otp", server.getLastSmsCode(GW_Backend_StandIn.SEED_MOBILE)));
        GW_Global_Variable.GW_Global_Token = token.getString("data");
    }

    /** Signs in, opens the main screen and waits until the home page shows the server's rooms and no refresh is due. */
    protected GW_FragmentManager_Activity openMainScreen() throws Exception {
        signIn();
        mainScreen = Robolectric.buildActivity(GW_FragmentManager_Activity.class).setup();
        GW_FragmentManager_Activity activity = mainScreen.get();
        android.widget.LinearLayout items = activity.findViewById(R.id.GW_ID_HomeFragment_LinearLayout_ALLItem);
        // Waits both for rooms on the home page and for no request pending, so the first page
        // refresh has ended.
        waitUntil(() -> items.getChildCount() > 0 && GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status != GW_Global_Variable.GW_Waiting_For_Response);
        settle();
        return activity;
    }

    protected JSONObject post(String path, JSONObject body) throws IOException, InterruptedException, org.json.JSONException {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.getBaseUrl() + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        // A reply that is not a JSON object throws JSONException.
        return new JSONObject(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body());
    }

    /** Lets the main looper run in small steps of real time until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        // The deadline is in real time. Each pass moves the looper 10 ms and sleeps 10 ms, so
        // replies from other threads can arrive between passes.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Runs whatever became due on the last pass before returning.
        ShadowLooper.shadowMainLooper().idle();
    }

    /** Runs what is due on the main looper now. */
    protected static void idle() {
        ShadowLooper.shadowMainLooper().idle();
    }

    static Looper mainLooper() {
        return Looper.getMainLooper();
    }

    protected static boolean busy() {
        Dialog progress = GW_Global_Variable.GW_Global_ProgressDialog;
        return progress != null && progress.isShowing();
    }

    /** Waits until no request is running and no report is due, twice, so a refresh the server's push started also ends. */
    protected static void settle() {
        // Two passes: a server push during the first pass can start a refresh that only the second
        // pass waits out. The 60 ms sleep gives that push time to be posted.
        for (int i = 0; i < 2; i++) {
            waitUntil(() -> !busy() && running.getPendingReportCount() == 0);
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            idle();
        }
        // Covers a progress dialog that the last idle opened.
        waitUntil(() -> !busy());
    }

    /** The first shown TextView under the view with exactly this text, or null. */
    protected static TextView findText(View view, String text) {
        // Hidden views are skipped, so text left in a gone view does not count. The search is
        // depth-first and returns the first match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Appends every text under the view, one a line. */
    protected static void collectText(View view, StringBuilder out) {
        // Unlike findText, hidden views are included.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectText(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The drawable resource the image view shows. */
    protected static int resId(ImageView view) {
        return resId(view.getDrawable());
    }

    protected static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The user picks a room in a sheet's room spinner. */
    protected static void chooseRoom(Spinner rooms, String room) {
        for (int i = 0; i < rooms.getCount(); i++) {
            // Items are compared by equals, so the spinner's items must be the room names
            // themselves.
            if (room.equals(rooms.getItemAtPosition(i))) {
                rooms.setSelection(i);
                // Lets the selection callback the spinner posts run before returning.
                idle();
                return;
            }
        }
        throw new AssertionError("no room " + room);
    }
}

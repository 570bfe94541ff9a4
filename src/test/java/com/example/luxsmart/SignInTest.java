/*
 * Walks the sign-in screens under Robolectric against the test server: login by phone number,
 * registration, SMS code entry and resend, and the stored-token start with a fingerprint dialog.
 * Each test builds a screen, fills its EditTexts with type and clicks a button. It then waits on
 * the finishing flag, the next started Intent, a dialog's text, or the shared static request
 * status and token. The server's recorded SMS codes and its answers to direct posts check what the
 * screens sent. Fingerprint tests first sign in, store the issued token in the preferences the
 * login screen reads, and enrol one finger on the Robolectric fingerprint shadow.
 */
package com.example.luxsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_FragmentManager.GW_FragmentManager_Activity;
import com.example.luxsmart.GW_Start_Time.GW_Login_Activity;
import com.example.luxsmart.GW_Start_Time.GW_RegisterAccount_Activity;
import com.example.luxsmart.GW_Start_Time.GW_WaitForValidSMS_Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;

import stubs.GW_Backend_StandIn;

/** Sign-in jobs: login by phone, register, SMS code and resend, stored session with fingerprint. */
public class SignInTest extends AppTestBase {

    /**
     * This mobile number starts out registered on the server; logins for it succeed and have their
     * codes recorded.
     */
    private static final String SEED = GW_Backend_StandIn.SEED_MOBILE;

    @Test
    public void loginWithPersianDigitsSendsCodeAndOpensSmsScreen() {
        GW_Login_Activity login = Robolectric.buildActivity(GW_Login_Activity.class).setup().get();
        // 09120000000 typed with Persian digits
        type(login, R.id.GW_ID_Login_Activity_EditText_PhoneNumber, "۰۹۱۲۰۰۰۰۰۰۰");
        login.findViewById(R.id.GW_ID_Login_Activity_Button_Login).performClick();

        // The login screen finishes once the server has accepted the number. The Persian digits
        // must have become the ASCII number, which shows in the shared phone field and in the
        // server's recorded code.
        waitUntil(login::isFinishing);
        assertEquals(GW_WaitForValidSMS_Activity.class.getName(), nextActivity(login).getComponent().getClassName());
        assertEquals(SEED, GW_Global_Variable.GW_PhoneNumber_For_Login);
        assertNotNull(server.getLastSmsCode(SEED));
    }

    @Test
    public void loginRefusesWrongLengthWithoutCallAndShowsServerRefusal() {
        GW_Login_Activity login = Robolectric.buildActivity(GW_Login_Activity.class).setup().get();
        // Ten digits fail the length check before any request, so only a toast is shown and no
        // progress dialog opens.
        type(login, R.id.GW_ID_Login_Activity_EditText_PhoneNumber, "0912000000");
        login.findViewById(R.id.GW_ID_Login_Activity_Button_Login).performClick();
        idle();
        assertEquals("شماره تلفن باید 11 رقم باشد", ShadowToast.getTextOfLatestToast());
        assertNull("no request, so no progress dialog", ShadowDialog.getLatestDialog());

        // An unregistered number passes the check; the server's refusal is shown in the general
        // error dialog and the screen stays open.
        type(login, R.id.GW_ID_Login_Activity_EditText_PhoneNumber, "09129999999");
        login.findViewById(R.id.GW_ID_Login_Activity_Button_Login).performClick();
        waitUntil(() -> dialogText(R.id.GW_ID_Dialog_GeneralError_TextView_Text) != null);
        assertEquals("This mobile number is not registered.", dialogText(R.id.GW_ID_Dialog_GeneralError_TextView_Text));
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginWaitsTheWholeTimeoutForASlowServer() throws Exception {
        // A loopback socket on a free port that accepts but never answers; a backlog of 1 is
        // enough for the single call.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Pointing the shared server address at the silent socket makes the login request go
            // there.
            GW_Global_Variable.GW_BackEnd_Server_IP = "http://127.0.0.1:" + silent.getLocalPort();
            GW_Login_Activity login = Robolectric.buildActivity(GW_Login_Activity.class).setup().get();
            type(login, R.id.GW_ID_Login_Activity_EditText_PhoneNumber, SEED);
            login.findViewById(R.id.GW_ID_Login_Activity_Button_Login).performClick();
            // accept blocks until the request connects, so the five-second count starts only once
            // the call is in flight.
            Socket call = silent.accept();                          // the request arrived; no answer yet
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(5));
            // Five seconds into the 30 s timeout, no retry dialog may be shown yet and the screen
            // must still be busy.
            assertNull("no retry question 5 s into a 30 s timeout", dialogText(R.id.GW_ID_Dialog_GeneralInfo_TextView_Title));
            assertTrue(busy());
            // Closing the accepted socket ends the call without an answer, after which the shared
            // status must become the error value.
            call.close();
            waitUntil(() -> GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status == GW_Global_Variable.GW_Response_Is_Error);
        }
    }

    @Test
    public void registerFromLoginScreenKeepsAccountAndReturnsToLogin() throws Exception {
        GW_Login_Activity login = Robolectric.buildActivity(GW_Login_Activity.class).setup().get();
        login.findViewById(R.id.GW_ID_Login_Activity_TextView_Register).performClick();
        // The register screen is built from the Intent the login screen started, so it runs as
        // reached from login.
        GW_RegisterAccount_Activity register = Robolectric.buildActivity(GW_RegisterAccount_Activity.class, nextActivity(login)).setup().get();

        Spinner country = register.findViewById(R.id.GW_ID_RegisterAccount_Activity_Spinner_Country);
        // The country spinner starts on Iran; choosing position 3 must show a toast with that
        // country's name and its +90 calling code.
        assertEquals("ایران", country.getSelectedItem().toString());
        country.setSelection(3);
        idle();
        assertEquals("Selected: ترکیه code: +90", ShadowToast.getTextOfLatestToast());

        type(register, R.id.GW_ID_RegisterAccount_Activity_EditText_PhoneNumber, "09121234567");
        type(register, R.id.GW_ID_RegisterAccount_Activity_EditText_Email, "new@example.com");
        register.findViewById(R.id.GW_ID_RegisterAccount_Activity_CheckBox_AcceptRule).performClick();
        // With number, email and accepted rules, saving registers the account and shows the
        // warning dialog with the success text.
        register.findViewById(R.id.GW_ID_RegisterAccount_Activity_Button_Save).performClick();

        waitUntil(() -> dialogText(R.id.GW_ID_Dialog_warning_TextView_Text) != null);
        assertEquals("ثبت نام موفق بود", dialogText(R.id.GW_ID_Dialog_warning_TextView_Text));
        // Pressing OK in that dialog finishes the register screen, returning to login.
        ShadowDialog.getLatestDialog().findViewById(R.id.GW_ID_Dialog_warning_FrameLayoutButton_Ok).performClick();
        idle();
        assertTrue(register.isFinishing());
        // The stand-in kept the new account: it now accepts a login for it.
        assertTrue(post("/api/Auth/Login", new JSONObject().put("mobile", "09121234567")).getBoolean("success"));
    }

    @Test
    public void registerNeedsAcceptedRulesAndShowsServerRefusalAndRulesLinkOpensBrowser() {
        GW_RegisterAccount_Activity register = Robolectric.buildActivity(GW_RegisterAccount_Activity.class).setup().get();
        type(register, R.id.GW_ID_RegisterAccount_Activity_EditText_PhoneNumber, SEED);
        // Saving with the rules box unchecked is refused with a toast before any request.
        register.findViewById(R.id.GW_ID_RegisterAccount_Activity_Button_Save).performClick();
        idle();
        assertEquals("لطفا قوانین را تایید کنید", ShadowToast.getTextOfLatestToast());
        assertNull("no request, so no progress dialog", ShadowDialog.getLatestDialog());

        // Once the rules are accepted, the seeded number is sent and the server's
        // already-registered answer is shown.
        register.findViewById(R.id.GW_ID_RegisterAccount_Activity_CheckBox_AcceptRule).performClick();
        register.findViewById(R.id.GW_ID_RegisterAccount_Activity_Button_Save).performClick();
        waitUntil(() -> dialogText(R.id.GW_ID_Dialog_GeneralError_TextView_Text) != null);
        assertEquals("This mobile number is already registered.", dialogText(R.id.GW_ID_Dialog_GeneralError_TextView_Text));

        // The rules link starts an ACTION_VIEW Intent, so a browser would open the link's host.
        register.findViewById(R.id.GW_ID_RegisterAccount_Activity_TextView_Register).performClick();
        Intent browser = nextActivity(register);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("company.example", browser.getData().getHost());
    }

    @Test
    public void smsCodeKeepsTokenAndOpensMainScreen() throws Exception {
        // The screen is opened as after a login, so the server holds a code for the seeded number.
        GW_WaitForValidSMS_Activity sms = smsScreenAfterLogin();
        type(sms, R.id.GW_ID_WaitForValidSMS_Activity_EditText_OTP_Code, server.getLastSmsCode(SEED));
        sms.findViewById(R.id.GW_ID_WaitForValidSMS_Activity_Button_Valid).performClick();

        waitUntil(sms::isFinishing);
        assertEquals(GW_FragmentManager_Activity.class.getName(), nextActivity(sms).getComponent().getClassName());
        // A correct code sets the global token, and the same value is written to the
        // GW_Global_Token preferences that the login screen reads at start.
        String token = GW_Global_Variable.GW_Global_Token;
        assertFalse(token.isEmpty());
        assertEquals(token, sms.getSharedPreferences("GW_Global_Token", Context.MODE_PRIVATE).getString("GW_Global_Token", ""));
    }

    @Test
    public void smsScreenRefusesShortAndWrongCodes() throws Exception {
        GW_WaitForValidSMS_Activity sms = smsScreenAfterLogin();
        // Four digits fail the five-digit check before any request.
        type(sms, R.id.GW_ID_WaitForValidSMS_Activity_EditText_OTP_Code, "1234");
        sms.findViewById(R.id.GW_ID_WaitForValidSMS_Activity_Button_Valid).performClick();
        idle();
        assertEquals("کد باید 5 رقم باشد", ShadowToast.getTextOfLatestToast());

        // The wrong code is picked to differ from the real one: 22222 if the real code is 11111,
        // else 11111.
        String wrong = server.getLastSmsCode(SEED).equals("11111") ? "22222" : "11111";
        type(sms, R.id.GW_ID_WaitForValidSMS_Activity_EditText_OTP_Code, wrong);
        sms.findViewById(R.id.GW_ID_WaitForValidSMS_Activity_Button_Valid).performClick();
        waitUntil(() -> dialogText(R.id.GW_ID_Dialog_GeneralError_TextView_Text) != null);
        assertEquals("The code is not correct.", dialogText(R.id.GW_ID_Dialog_GeneralError_TextView_Text));
        assertFalse(sms.isFinishing());
        // A refused code leaves the global token empty.
        assertEquals("", GW_Global_Variable.GW_Global_Token);
    }

    @Test
    public void resendShowsAfterCountdownAndAsksForNewCode() {
        // The phone number is set directly and no login call is made, so the server has no code
        // for it until the resend.
        GW_Global_Variable.GW_PhoneNumber_For_Login = SEED;
        GW_WaitForValidSMS_Activity sms = Robolectric.buildActivity(GW_WaitForValidSMS_Activity.class).setup().get();
        View resend = sms.findViewById(R.id.GW_ID_WaitForValidSMS_Activity_Button_RetrySendSMS);
        View countdown = sms.findViewById(R.id.GW_ID_WaitForValidSMS_Activity_TextView_TimerForGetSMS);
        assertEquals(View.GONE, resend.getVisibility());

        // Running the main looper for 111 seconds carries the countdown past its end, after which
        // the resend button replaces the countdown text.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(111));
        assertEquals(View.VISIBLE, resend.getVisibility());
        assertEquals(View.GONE, countdown.getVisibility());
        assertNull(server.getLastSmsCode(SEED));

        // The resend is a new login call: the countdown shows again and the server now holds a
        // code.
        resend.performClick();
        waitUntil(() -> countdown.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, resend.getVisibility());
        assertNotNull("the resend made a new Login call", server.getLastSmsCode(SEED));
    }

    @Test
    public void storedTokenIsProbedThenRecognisedFingerOpensMainScreen() throws Exception {
        FingerprintManager fingerprints = storeTokenAndEnrolFinger();
        // signIn left a valid token; it is kept so it can be stored again after the stale-token
        // check.
        String stored = GW_Global_Variable.GW_Global_Token;
        // A stored token the server no longer knows (it restarted): no fingerprint, the login screen stays.
        storeToken("0123456789abcdef");
        // With a token stored that the server does not know, the login screen probes it at start.
        // The answer comes back with an OK status, yet no fingerprint dialog and no new screen may
        // follow.
        GW_Login_Activity stale = Robolectric.buildActivity(GW_Login_Activity.class).setup().get();
        waitUntil(() -> GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status == GW_Global_Variable.GW_Response_Is_OK);
        // The OK status is set when the answer arrives, before the screen handles it; 200 ms of
        // wall time gives that handling room to run.
        long answered = System.currentTimeMillis();
        waitUntil(() -> System.currentTimeMillis() - answered > 200);   // the answer is handled
        assertNull(dialogText(R.id.GW_ID_Dialog_FingerPrint_TextView_Title));
        assertNull(nextActivity(stale));
        assertFalse(stale.isFinishing());

        storeToken(stored);
        // The valid token is stored again and the global one cleared. The new login screen must
        // therefore read it from preferences, which the later check on the global token shows.
        GW_Global_Variable.GW_Global_Token = "";
        GW_Login_Activity login = Robolectric.buildActivity(GW_Login_Activity.class).setup().get();
        waitUntil(() -> dialogText(R.id.GW_ID_Dialog_FingerPrint_TextView_Title) != null);
        assertEquals(stored, GW_Global_Variable.GW_Global_Token);

        ((ShadowFingerprintManager) Shadow.extract(fingerprints)).authenticationSucceeds();
        // A recognised finger opens the main screen and finishes the login screen.
        idle();
        assertEquals(GW_FragmentManager_Activity.class.getName(), nextActivity(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void unknownFingerShowsMessageAndKeepsLoginScreen() throws Exception {
        FingerprintManager fingerprints = storeTokenAndEnrolFinger();
        GW_Login_Activity login = Robolectric.buildActivity(GW_Login_Activity.class).setup().get();
        // The dialog shows that a scan is running before the failure is reported.
        waitUntil(() -> dialogText(R.id.GW_ID_Dialog_FingerPrint_TextView_Title) != null);

        ((ShadowFingerprintManager) Shadow.extract(fingerprints)).authenticationFails();
        idle();
        // An unknown finger only shows the wrong-fingerprint toast; the screen neither moves on
        // nor finishes.
        assertEquals("اثر انگشت اشتباه", ShadowToast.getTextOfLatestToast());
        assertNull(nextActivity(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void fingerprintScanEndsWithTheScreenAndAPhoneWithoutSensorKeepsIt() throws Exception {
        FingerprintManager fingerprints = storeTokenAndEnrolFinger();
        ShadowFingerprintManager sensor = Shadow.extract(fingerprints);
        ActivityController<GW_Login_Activity> controller = Robolectric.buildActivity(GW_Login_Activity.class).setup();
        waitUntil(() -> dialogText(R.id.GW_ID_Dialog_FingerPrint_TextView_Title) != null);
        // A failed scan restarts after a short delay; destroying the screen right after must end
        // both the running scan and the pending restart.
        sensor.authenticationFails();                                // a wrong finger: the scan restarts shortly
        controller.pause().stop().destroy();
        // One second lets any pending restart run. With no scan left, the fingerprint shadow has
        // no callback and authenticationSucceeds throws IllegalStateException.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertThrows("no scan left running", IllegalStateException.class, sensor::authenticationSucceeds);
        assertNull(nextActivity(controller.get()));

        // An empty stored token means no probe and no automatic fingerprint dialog.
        storeToken("");
        GW_Login_Activity login = Robolectric.buildActivity(GW_Login_Activity.class).setup().get();
        ShadowContextImpl base = Shadow.extract(login.getBaseContext());
        // Removing the fingerprint system service from the screen's base context gives a phone
        // without a sensor. Tapping the fingerprint icon must still show the dialog without
        // finishing the screen.
        base.removeSystemService(Context.FINGERPRINT_SERVICE);      // no sensor, so no such service
        login.findViewById(R.id.GW_ID_Login_Activity_ImageView_FingerPrint).performClick();
        idle();
        assertNotNull(dialogText(R.id.GW_ID_Dialog_FingerPrint_TextView_Title));
        assertFalse(login.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Asks the stand-in for a code for the seeded mobile, as the Login button does, and opens the SMS screen. */
    private GW_WaitForValidSMS_Activity smsScreenAfterLogin() throws Exception {
        // Posting the login directly makes the server issue a code as the Login button would,
        // without going through the login screen.
        post("/api/Auth/Login", new JSONObject().put("mobile", SEED));
        GW_Global_Variable.GW_PhoneNumber_For_Login = SEED;
        return Robolectric.buildActivity(GW_WaitForValidSMS_Activity.class).setup().get();
    }

    /** Keeps a token the stand-in issued in the app's preferences and enrols one finger. */
    private FingerprintManager storeTokenAndEnrolFinger() throws Exception {
        // signIn sets the global token, which is written to preferences so the login screen finds
        // it at start.
        signIn();
        storeToken(GW_Global_Variable.GW_Global_Token);
        Application app = ApplicationProvider.getApplicationContext();
        // The fingerprint permission is granted, and hardware plus one enrolled finger are set on
        // the shadow, so the login screen can start a scan.
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        FingerprintManager fingerprints = app.getSystemService(FingerprintManager.class);
        ShadowFingerprintManager shadow = Shadow.extract(fingerprints);
        shadow.setIsHardwareDetected(true);
        shadow.setDefaultFingerprints(1);
        return fingerprints;
    }

    private static void storeToken(String token) {
        // commit writes synchronously, so the stored token is there before the next screen is
        // built.
        ApplicationProvider.getApplicationContext().getSharedPreferences("GW_Global_Token", Context.MODE_PRIVATE).edit()
                .putString("GW_Global_Token", token).commit();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Intent nextActivity(Activity activity) {
        // Pops the next Intent the activity started, or null if there is none; each call consumes
        // one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of a view in the dialog on top, if it is showing and has that view. */
    private static String dialogText(int id) {
        // Returns null when no dialog is on top, when it is no longer showing or when it lacks the
        // view, so waitUntil can poll it before the dialog exists.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView view = dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}

/*
 * Drives each add-device screen under Robolectric and checks which screen each one starts, which
 * globals it sets and what the device and backend servers end up holding. A fresh device server is
 * started before each test, and the static add-device, Wi-Fi and WebSocket fields are reset,
 * because those fields outlive a single test in the same JVM. Location and Wi-Fi permissions are
 * granted and location is switched on, which the first test shows step 1 needs before it moves on.
 * Backend tests sign in first, and rows are read only after the list is laid out.
 */
package com.example.luxsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.luxsmart.GW_AddComponents.GW_AddDevice_Step_1_Activity;
import com.example.luxsmart.GW_AddComponents.GW_AddDevice_Step_2_Activity;
import com.example.luxsmart.GW_AddComponents.GW_AddDevice_Step_3_Activity;
import com.example.luxsmart.GW_AddComponents.GW_AddDevice_Step_4_Activity;
import com.example.luxsmart.GW_AddComponents.GW_AddDevice_Step_5_Activity;
import com.example.luxsmart.GW_AddComponents.GW_AddDevice_Step_WifiScan_Activity;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_WebSocket;
import com.example.luxsmart.GW_Class.GW_WiFi;
import com.example.luxsmart.GW_FragmentManager.GW_FragmentManager_Activity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Arrays;

import stubs.GW_Device_StandIn;

/** Issue 8: adding a device, from the pre-checks to registering it, against both stand-ins. */
public class AddDeviceTest extends AppTestBase {

    /**
     * A new device server for each test; its URL becomes the address the app dials, so every step
     * that talks to the device reaches this one.
     */
    private GW_Device_StandIn device;

    @Before
    public void startDevice() throws Exception {
        device = new GW_Device_StandIn().startServer();
        // Set before any activity is built, since the app reads the device address from this
        // global.
        GW_Global_Variable.GW_Device_WebSocket_Address = device.getUrl();
        // Leftovers here, such as a joined network or a received message, could satisfy a later
        // wait early, so each one is cleared.
        GW_Global_Variable.GW_Network = null;
        GW_Global_Variable.GW_WiFi_Status = 0;
        GW_Global_Variable.GW_WiFi_Connection_Timer = 0;
        GW_Global_Variable.GW_FOR_ADD_DEVICE__Device_Unique_ID = "";
        GW_Global_Variable.GW_FOR_ADD_DEVICE__Rooms_ID = "";
        GW_Global_Variable.GW_FOR_ADD_DEVICE__DeviceName = "";
        GW_WebSocket.GW_WebSocket_Status = 0;
        GW_WebSocket.GW_WebSocket_Timer_For_Status = 0;
        GW_WebSocket.GW_WebSocket_Get_Message = "";

        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions plus Wi-Fi state and change; the scan and join tests rely on
        // these being granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        LocationManager location = app.getSystemService(LocationManager.class);
        // Location services and the GPS provider are both turned on, so only the permission and
        // Wi-Fi checks can stop step 1.
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void stopDevice() {
        // Stopped after every test, even a failed one, so the next test's server starts alone.
        device.stopServer();
    }

    @Test
    public void stepOneGoesOnToTheScanOnlyWithPermissionAndWifi() {
        // Three clicks walk the gates in order: location denied, then Wi-Fi off, then both met.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        GW_AddDevice_Step_1_Activity step1 = Robolectric.buildActivity(GW_AddDevice_Step_1_Activity.class).setup().get();
        Button next = step1.findViewById(R.id.GW_ID_AddDevice_1_Activity_Button_Next);

        next.performClick();
        idle();
        assertTrue(ShadowToast.showedToast("\u0644\u0637\u0641\u0627 \u0645\u062c\u0648\u0632 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0631\u0627 \u0635\u0627\u062f\u0631 \u06a9\u0646\u06cc\u062f"));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(step1).getLastRequestedPermission().requestedPermissions[0]);
        // With this cleared, the null check below sees only what step 1 itself starts.
        shadowOf(step1).clearNextStartedActivities();   // the permission request's own screen

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        wifi().setWifiEnabled(false);
        next.performClick();
        idle();
        assertTrue(ShadowToast.showedToast("\u0644\u0637\u0641\u0627 \u0648\u0627\u06cc\u0641\u0627\u06cc \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f"));
        // With Wi-Fi off, no screen is started and step 1 stays open for another try.
        assertNull(shadowOf(step1).getNextStartedActivity());
        assertFalse(step1.isFinishing());

        wifi().setWifiEnabled(true);
        next.performClick();
        idle();
        assertEquals(GW_AddDevice_Step_WifiScan_Activity.class.getName(),
                shadowOf(step1).getNextStartedActivity().getComponent().getClassName());
        // Step 1 finishes as it opens the scan, so Back does not return to it.
        assertTrue(step1.isFinishing());
    }

    @Test
    public void wifiScanListsDeviceAccessPointsAndJoinsTheTappedOne() {
        GW_AddDevice_Step_WifiScan_Activity scan = Robolectric.buildActivity(GW_AddDevice_Step_WifiScan_Activity.class).setup().get();
        // The phone's scan finds two device access points, the home network and one odd device name.
        shadowOf(wifi()).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("LUX.SWITCH.3CH", "02:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -50, 2412),
                ShadowScanResult.newInstance("Home-WiFi", "02:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -40, 2437),
                ShadowScanResult.newInstance("LUX.THERMOSTAT.1CH", "02:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -60, 2462),
                ShadowScanResult.newInstance("LUX.VALVE-2CH", "02:00:00:00:00:04", "[WPA2-PSK-CCMP][ESS]", -70, 2462)));
        // EXTRA_RESULTS_UPDATED true mirrors a completed scan, which is what lets the activity's
        // receiver read the results above.
        scan.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
        idle();

        // Only three of the four results are counted; the home network is left out, while the
        // hyphenated name still gets a row.
        assertTrue(ShadowToast.showedToast("Found 3 Device Networks"));
        ListView list = scan.findViewById(R.id.GW_ID_AddDeviceStep_WifiScan_Activity_ListView_Device);
        // The third row is the name after its prefix, followed by a space.
        assertEquals(Arrays.asList("کلید 3 پل", "ترموستات 1 پل", "VALVE-2CH "), rowTexts(list, R.id.text1));

        tapRow(list, 0);
        ConnectivityManager cm = scan.getSystemService(ConnectivityManager.class);
        // The access point's network is only added after the tap, as it would be once the join
        // completes.
        Network accessPoint = ShadowNetwork.newInstance(7);
        shadowOf(cm).addNetwork(accessPoint, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Iterating a copy keeps the loop valid even if a callback unregisters itself inside
        // onAvailable.
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            callback.onAvailable(accessPoint);
        }
        waitUntil(scan::isFinishing);

        assertEquals(GW_AddDevice_Step_2_Activity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        // The SSID, the network and the device name all come from the tapped first row.
        assertEquals("LUX.SWITCH.3CH", GW_WiFi.GW_SSID_is_Connect);
        assertSame(accessPoint, GW_Global_Variable.GW_Network);
        assertEquals("کلید 3 پل", GW_Global_Variable.GW_FOR_ADD_DEVICE__DeviceName);
    }

    @Test
    public void aScanThatCannotStartAndRepeatedJoinsLeaveNothingListening() {
        // With startScan failing, the activity should show a toast and leave no scan receiver
        // registered.
        shadowOf(wifi()).setStartScanSucceeds(false);               // scans throttled
        GW_AddDevice_Step_WifiScan_Activity scan = Robolectric.buildActivity(GW_AddDevice_Step_WifiScan_Activity.class).setup().get();
        idle();
        assertTrue(ShadowToast.showedToast("Scan Failed"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)).isEmpty());

        // Two joins back to back; the second must replace the first's pending callback rather than
        // add a second one.
        GW_WiFi.GW_WiFi_Connect(scan, "LUX.SWITCH.3CH", "12345678", false);
        GW_WiFi.GW_WiFi_Connect(scan, "LUX.THERMOSTAT.1CH", "12345678", false);
        ConnectivityManager cm = scan.getSystemService(ConnectivityManager.class);
        assertEquals("only the last join waits for its network", 1, shadowOf(cm).getNetworkCallbacks().size());
        // Never added to the ConnectivityManager shadow, so this checks that the callback stores
        // the exact network it is handed.
        Network gone = ShadowNetwork.newInstance(9);                 // went again before it is looked up
        shadowOf(cm).getNetworkCallbacks().iterator().next().onAvailable(gone);
        assertSame(gone, GW_Global_Variable.GW_Network);
    }

    @Test
    public void stepTwoListsRoomsReloadsAndKeepsTheTappedRoom() throws Exception {
        // The signed-in backend begins with the three rooms listed next.
        signIn();
        GW_AddDevice_Step_2_Activity step2 = Robolectric.buildActivity(GW_AddDevice_Step_2_Activity.class).setup().get();
        ListView rooms = step2.findViewById(R.id.GW_ID_AddDeviceStep_2_Activity_ListView_Space);
        waitUntil(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("Living room", "Kitchen", "Bedroom"), rowTexts(rooms, R.id.space_name));

        // Adds a room straight through the backend API, so only the Try button can bring the count
        // from 3 to 4.
        postWithToken("/api/Room/Add", new JSONObject().put("name", "Office").put("desc", "").put("image", "/image/hall.jpg"));
        step2.findViewById(R.id.GW_ID_AddDeviceStep_2_Activity_Button_Try).performClick();
        waitUntil(() -> rooms.getAdapter().getCount() == 4);

        tapRow(rooms, 1);
        // Row 1 maps to the second room's numeric id, which is stored as a string.
        assertEquals(String.valueOf(server.getRooms().getJSONObject(1).getInt("id")), GW_Global_Variable.GW_FOR_ADD_DEVICE__Rooms_ID);
        // Choosing a room opens step 4 directly, not step 3.
        assertEquals(GW_AddDevice_Step_4_Activity.class.getName(), shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
        assertTrue(step2.isFinishing());
    }

    @Test
    public void stepFourGetsTheDeviceIdAndNetworksAndHandsItTheHomeWifi() {
        // The device's access point as the Wi-Fi scan step joined it.
        Network accessPoint = ShadowNetwork.newInstance(7);
        // Set before step 4 is built, because the step talks to the device over this network.
        GW_Global_Variable.GW_Network = accessPoint;
        GW_AddDevice_Step_4_Activity step4 = Robolectric.buildActivity(GW_AddDevice_Step_4_Activity.class).setup().get();
        ListView networks = step4.findViewById(R.id.GW_ID_AddDeviceStep_4_Activity_ListView_Device);
        waitUntil(() -> networks.getAdapter() != null);

        // The ids come from the device server, so their arrival shows step 4 reached it.
        assertEquals(device.getUniqueIds(), GW_Global_Variable.GW_FOR_ADD_DEVICE__Device_Unique_ID);
        assertEquals(Arrays.asList("Home-WiFi", "Office-5G", "Neighbour"), rowTexts(networks, R.id.wifi_name));
        // A bound socket shows the traffic went over the access point's network, not the default
        // one.
        assertTrue(shadowOf(accessPoint).boundSocketCount() > 0);

        // Clicking expands the row; after the new layout the row is fetched again, so the password
        // field and confirm button exist.
        networks.getChildAt(0).performClick();
        layOut(networks);
        View row = networks.getChildAt(0);
        ((EditText) row.findViewById(R.id.password_input)).setText("home-secret");
        row.findViewById(R.id.btn_confirm).performClick();
        waitUntil(step4::isFinishing);

        assertEquals(GW_AddDevice_Step_5_Activity.class.getName(), shadowOf(step4).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Home-WiFi", device.getSsid());
        // The device server stores the SSID and password it was sent, proving the handover reached
        // it.
        assertEquals("home-secret", device.getPassword());
    }

    @Test
    public void fromTheHomePageStepFiveRegistersTheDeviceAndNextShowsItOnTheMainScreen() throws Exception {
        // The user starts from the home page's "+"; the main screen stays open behind the add-device screens.
        GW_FragmentManager_Activity home = openMainScreen();
        // Lets the home screen's pending loads finish before the add button is tapped.
        settle();
        home.findViewById(R.id.GW_ID_HomeFragment_ImageView_Add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddDevice).performClick();
        assertEquals(GW_AddDevice_Step_1_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The main screen is paused and stopped rather than destroyed, as it would be while the
        // add-device screens cover it.
        mainScreen.pause().stop();

        // Steps 1 to 4 left the room and the device's ids.
        GW_Global_Variable.GW_FOR_ADD_DEVICE__Rooms_ID = String.valueOf(server.getRooms().getJSONObject(2).getInt("id"));
        GW_Global_Variable.GW_FOR_ADD_DEVICE__Device_Unique_ID = device.getUniqueIds();
        GW_AddDevice_Step_5_Activity step5 = Robolectric.buildActivity(GW_AddDevice_Step_5_Activity.class).setup().get();
        Button next = step5.findViewById(R.id.GW_ID_AddDeviceStep_5_Activity_Button_Next);
        TextView status = step5.findViewById(R.id.GW_ID_AddDeviceStep_5_Activity_TextView_StatusBar);

        ((CheckBox) step5.findViewById(R.id.GW_ID_AddDeviceStep_5_Activity_CheckBox_Done)).performClick();
        next.performClick();
        waitUntil(() -> "اتصال موفق".equals(status.getText().toString()));
        // A success status alone is not enough; no error dialog may have appeared.
        assertNull(errorDialogText());
        int added = server.findDeviceId("Switch 109");
        // The new device must belong to the room chosen above.
        assertEquals(server.getRooms().getJSONObject(2).getInt("id"), server.getDevice(added).getInt("fkRoomId"));
        settle();

        // After a successful registration, the same Next button leads on to the main screen and
        // closes step 5.
        next.performClick();
        Intent toMain = shadowOf(step5).getNextStartedActivity();
        assertEquals(GW_FragmentManager_Activity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(step5.isFinishing());
        // Built from the intent step 5 sent, so any extras in it reach the new main screen.
        GW_FragmentManager_Activity main = Robolectric.buildActivity(GW_FragmentManager_Activity.class, toMain).setup().get();
        waitUntil(() -> findText(main.getWindow().getDecorView(), "Switch 109") != null);
        settle();
        // the home page behind is right again when the user comes back to it
        mainScreen.restart().resume();
        waitUntil(() -> findText(home.getWindow().getDecorView(), "Switch 109") != null);
    }

    @Test
    public void stepFiveShowsTheServersRefusal() throws Exception {
        signIn();
        GW_Global_Variable.GW_FOR_ADD_DEVICE__Rooms_ID = String.valueOf(server.getRooms().getJSONObject(0).getInt("id"));
        // These ids are already registered on the backend, so registration must fail.
        GW_Global_Variable.GW_FOR_ADD_DEVICE__Device_Unique_ID = "GWSW00A1,1";   // the living room's lamp
        GW_AddDevice_Step_5_Activity step5 = Robolectric.buildActivity(GW_AddDevice_Step_5_Activity.class).setup().get();
        TextView status = step5.findViewById(R.id.GW_ID_AddDeviceStep_5_Activity_TextView_StatusBar);

        ((CheckBox) step5.findViewById(R.id.GW_ID_AddDeviceStep_5_Activity_CheckBox_Done)).performClick();
        step5.findViewById(R.id.GW_ID_AddDeviceStep_5_Activity_Button_Next).performClick();
        waitUntil(() -> "اتصال ناموفق".equals(status.getText().toString()));
        assertEquals("This device is already registered.", errorDialogText());
        // On refusal, step 5 opens nothing and the user stays on it.
        assertNull(shadowOf(step5).getNextStartedActivity());
    }

    @Test
    public void stepThreeShowsThreeTypesAndNextOpensStepFour() {
        // Built with an explicit intent that names step 3 and carries no extras.
        GW_AddDevice_Step_3_Activity step3 = Robolectric.buildActivity(GW_AddDevice_Step_3_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), GW_AddDevice_Step_3_Activity.class)).setup().get();
        ListView types = step3.findViewById(R.id.GW_ID_AddDeviceStep_3_Activity_ListView_Device);
        assertEquals(Arrays.asList("پرده", "ترموستات", "شیر برقی"), rowTexts(types, R.id.text1));
        ImageView thermostat = types.getChildAt(1).findViewById(R.id.icon1);
        // The second row's icon must come from the thermostat drawable.
        assertEquals(R.drawable.gw_icon_thermostat_on, shadowOf(thermostat.getDrawable()).getCreatedFromResId());

        step3.findViewById(R.id.GW_ID_AddDeviceStep_3_Activity_Button_Next).performClick();
        assertEquals(GW_AddDevice_Step_4_Activity.class.getName(), shadowOf(step3).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ helpers

    private static WifiManager wifi() {
        return RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
    }

    /**
     * A ListView creates child rows only during layout; without this, getChildAt returns null. A
     * 1080 by 1920 exact size is enough to lay out every row these tests use.
     */
    private static void layOut(ListView list) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The text of the given view in each row the list shows. */
    private static java.util.List<String> rowTexts(ListView list, int textId) {
        layOut(list);
        java.util.List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * performItemClick needs the row's view and id, so the list is laid out first; idle then runs
     * any work the click posted.
     */
    private static void tapRow(ListView list, int position) {
        layOut(list);
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        idle();
    }

    /** The text of the error dialog ("خطا") shown last, or null if none was shown. */
    private static String errorDialogText() {
        // Every shown dialog is scanned, so when several error dialogs appeared, the last one
        // wins.
        String text = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.findViewById(R.id.GW_ID_Dialog_GeneralError_TextView_Title);
            if (title != null && "خطا".contentEquals(title.getText())) {
                text = ((TextView) d.findViewById(R.id.GW_ID_Dialog_GeneralError_TextView_Text)).getText().toString();
            }
        }
        return text;
    }

    /**
     * Goes straight to the backend with the app's current token, outside any screen, and returns
     * the parsed response body.
     */
    private JSONObject postWithToken(String path, JSONObject body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.getBaseUrl() + path))
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer " + GW_Global_Variable.GW_Global_Token)
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        return new JSONObject(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body());
    }
}

/*
 * Drives the main screen under Robolectric against the test server, using the inherited
 * openMainScreen, server, waitUntil and idle helpers. It checks the bottom tabs, the room and
 * device cards on the home page, and what tapping and long-pressing a card sends. It also checks
 * updates pushed through the hub connection, the brand logo dialog and the add dialog. Cards are
 * found by their title text through card, and desc and icon read the state text and icon by
 * position inside the card layout, so they depend on those views keeping their order. Several
 * tests wait on the shared static request status so that no request is still in flight when the
 * next step runs.
 */
package com.example.luxsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.luxsmart.GW_AddComponents.GW_AddDevice_Step_1_Activity;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_FragmentManager.GW_Activity_Fragment;
import com.example.luxsmart.GW_FragmentManager.GW_FragmentManager_Activity;
import com.example.luxsmart.GW_FragmentManager.GW_Home_Fragment;
import com.example.luxsmart.GW_FragmentManager.GW_Senario_Fragment;
import com.example.luxsmart.GW_FragmentManager.GW_Setting_Fragment;
import com.example.luxsmart.GW_FragmentManager.GW_Space_Fragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

/** The main screen's tabs and the home page: room and device cards, taps, live updates, logo, "+". */
public class HomePageTest extends AppTestBase {

    /**
     * State texts shown as a card's last line; desc reads that line and the tests compare it with
     * these constants.
     */
    private static final String ON = "روشن است", OFF = "خاموش است", OFFLINE = "افلاین است";
    private static final String OPEN = "باز است", CLOSED = "بسته است";

    @Test
    public void bottomNavigationShowsEachTabsFragment() throws Exception {
        GW_FragmentManager_Activity activity = openMainScreen();
        assertTrue(shownFragment(activity) instanceof GW_Home_Fragment);

        tab(activity, R.id.space);
        assertTrue(shownFragment(activity) instanceof GW_Space_Fragment);
        // The space tab starts a request; waiting until the shared status leaves the waiting value
        // keeps it from overlapping the requests of the next tabs.
        waitUntil(() -> GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status != GW_Global_Variable.GW_Waiting_For_Response);
        tab(activity, R.id.scenario);
        assertTrue(shownFragment(activity) instanceof GW_Senario_Fragment);
        tab(activity, R.id.activity);
        assertTrue(shownFragment(activity) instanceof GW_Activity_Fragment);
        // The activity and setting fragments are also checked by a heading text, so an empty view
        // would fail.
        assertNotNull(findText(shownFragment(activity).getView(), "فعالیت‌ها"));
        tab(activity, R.id.setting);
        assertTrue(shownFragment(activity) instanceof GW_Setting_Fragment);
        assertNotNull(findText(shownFragment(activity).getView(), "تنظیمات"));
        tab(activity, R.id.home);
        assertTrue(shownFragment(activity) instanceof GW_Home_Fragment);
        // Waiting for the last card of the reloaded home page lets the test end only after that
        // page's request has filled the list.
        waitUntil(() -> card(activity, "Kitchen curtain") != null);
    }

    @Test
    public void homePageShowsRoomsAndDeviceCards() throws Exception {
        GW_FragmentManager_Activity activity = openMainScreen();
        LinearLayout items = activity.findViewById(R.id.GW_ID_HomeFragment_LinearLayout_ALLItem);
        // Living room: pointer, main card (3 devices), pair card (curtain + hidden placeholder);
        // Kitchen likewise; Bedroom: pointer only.
        assertEquals(7, items.getChildCount());
        assertNotNull(findText(items.getChildAt(0), "Living room"));
        assertNotNull(findText(items.getChildAt(3), "Kitchen"));
        assertNotNull(findText(items.getChildAt(6), "Bedroom"));
        assertNotNull(findText(items.getChildAt(1), "Air cooler"));
        assertNotNull(findText(items.getChildAt(2), "Curtain"));
        // Child 2 is the living room's pair card; its first child row holds the curtain card and
        // then the placeholder slot, which must stay GONE.
        assertEquals(View.GONE, ((ViewGroup) ((ViewGroup) ((ViewGroup) items.getChildAt(2)).getChildAt(0)).getChildAt(1)).getVisibility());

        // Each card is checked for state text, background and icon. On cards are yellow, off cards
        // blue and the offline one gray, and a thermostat that is on shows its temperature text
        // instead of the on text.
        assertCard(activity, "Ceiling lamp", ON, R.drawable.card_bg_yellow1_rounded, R.drawable.gw_icon_lamp1_on);
        assertCard(activity, "Thermostat", "تنظیم دما تا 24", R.drawable.card_bg_yellow1_rounded, R.drawable.gw_icon_cg_22);
        assertCard(activity, "Air cooler", OFF, R.drawable.card_bg_blue1_rounded, R.drawable.gw_icon_cooler2_on);
        assertCard(activity, "Curtain", CLOSED, R.drawable.card_bg_blue1_rounded, R.drawable.gw_icon_curtain4);
        assertCard(activity, "Kitchen lamp", OFF, R.drawable.card_bg_blue1_rounded, R.drawable.gw_icon_lamp2_on);
        assertCard(activity, "Kitchen thermostat", OFFLINE, R.drawable.card_bg_gray1_rounded, R.drawable.gw_icon_cg_27);
        assertCard(activity, "Kitchen cooler", ON, R.drawable.card_bg_yellow1_rounded, R.drawable.gw_icon_cooler1_on);
        assertCard(activity, "Kitchen curtain", OPEN, R.drawable.card_bg_yellow1_rounded, R.drawable.gw_icon_curtain_5);
    }

    @Test
    public void tappingCardsSwitchesDevicesAndOfflineDeviceOnlyToasts() throws Exception {
        GW_FragmentManager_Activity activity = openMainScreen();
        // Device ids come from the server's records so that after each tap the server-side state
        // can be checked, not only the card.
        int lamp = server.findDeviceId("Ceiling lamp"), thermostat = server.findDeviceId("Thermostat");
        int cooler = server.findDeviceId("Air cooler"), curtain = server.findDeviceId("Curtain");

        // Each tap flips the device: the lamp and thermostat start on, the cooler off and the
        // curtain closed, as homePageShowsRoomsAndDeviceCards expects.
        tapAndWait(activity, "Ceiling lamp", OFF);
        assertEquals(R.drawable.card_bg_blue1_rounded, resId(card(activity, "Ceiling lamp").getBackground()));
        assertEquals(false, server.getDevice(lamp).getBoolean("on"));
        tapAndWait(activity, "Thermostat", OFF);
        assertEquals(false, server.getDevice(thermostat).getBoolean("on"));
        tapAndWait(activity, "Air cooler", ON);
        assertEquals(true, server.getDevice(cooler).getBoolean("on"));
        tapAndWait(activity, "Curtain", OPEN);
        assertEquals(R.drawable.gw_icon_curtain_5, resId(icon(card(activity, "Curtain")).getDrawable()));
        assertEquals("open", server.getDevice(curtain).getString("open"));

        // The latest dialog is kept so the test can show below that tapping an offline card opens
        // no progress dialog, as a request would.
        Dialog lastDialog = ShadowDialog.getLatestDialog();
        card(activity, "Kitchen thermostat").performClick();
        idle();
        assertEquals("این دستگاه افلاین است", ShadowToast.getTextOfLatestToast());
        assertSame(lastDialog, ShadowDialog.getLatestDialog());          // no request was started
        // The offline card keeps its state text after the tap.
        assertEquals(OFFLINE, desc(card(activity, "Kitchen thermostat")));
    }

    @Test
    public void serverSideChangeReachesThePageThroughTheHub() throws Exception {
        GW_FragmentManager_Activity activity = openMainScreen();
        // The change reaches the page only over the hub connection, so the test waits until the
        // page has one before the server executes the command.
        waitUntil(() -> server.getHubConnectionCount() > 0);
        // The server runs the OnOff command as another client would, with no tap on the page.
        server.execute(server.findDeviceId("Kitchen lamp"), "action.devices.commands.OnOff", new JSONObject().put("on", true));
        waitUntil(() -> ON.equals(desc(card(activity, "Kitchen lamp"))));
        // The pushed state also recolours the card, not only its text.
        assertEquals(R.drawable.card_bg_yellow1_rounded, resId(card(activity, "Kitchen lamp").getBackground()));
    }

    @Test
    public void brandLogoDialogKeepsChoiceAndChangesLogo() throws Exception {
        GW_FragmentManager_Activity activity = openMainScreen();
        ImageView logo = activity.findViewById(R.id.GW_ID_HomeFragment_ImageView_BrandCompany);
        assertEquals(R.drawable.gw_logo_goldware, resId(logo.getDrawable()));

        logo.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Choosing an entry writes the brand key to shared preferences at once, before the dialog
        // closes.
        dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_LinearLayout_ASA).performClick();
        assertEquals("ASA_Company", activity.getSharedPreferences("GW_BrandCompany_ImageView_ID", Context.MODE_PRIVATE)
                .getString("GW_BrandCompany_ImageView_ID_Key", ""));
        // The logo changes only after the dialog is cancelled and the main looper has run the
        // dismissal.
        dialog.cancel();
        idle();
        assertEquals(R.drawable.gw_logo_asa, resId(logo.getDrawable()));
    }

    @Test
    public void plusDialogAddDeviceOpensAddDeviceScreen() throws Exception {
        GW_FragmentManager_Activity activity = openMainScreen();
        activity.findViewById(R.id.GW_ID_HomeFragment_ImageView_Add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddDevice).performClick();
        idle();
        // The started Intent is read from the activity shadow; the add screen itself is not
        // launched.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GW_AddDevice_Step_1_Activity.class.getName(), started.getComponent().getClassName());
        assertTrue(!dialog.isShowing());
    }

    // ------------------------------------------------------------------ faults the jobs rest on

    @Test
    public void afterARefreshTappingACurtainSendsTheOppositeOfItsNewState() throws Exception {
        // The curtain is opened from the server side, so the card's state changes without a tap.
        // The tap afterwards must send the opposite of that new state, which closes it.
        GW_FragmentManager_Activity activity = openMainScreen();
        waitUntil(() -> server.getHubConnectionCount() > 0);
        int curtain = server.findDeviceId("Curtain");
        server.execute(curtain, "action.devices.commands.OpenClose", new JSONObject().put("open", "open"));
        waitUntil(() -> OPEN.equals(desc(card(activity, "Curtain"))));

        tapAndWait(activity, "Curtain", CLOSED);
        assertEquals("close", server.getDevice(curtain).getString("open"));
    }

    @Test
    public void longPressOpensTheSheetWithoutTappingTheDevice() throws Exception {
        GW_FragmentManager_Activity activity = openMainScreen();
        Dialog before = ShadowDialog.getLatestDialog();
        View thermostat = card(activity, "Thermostat");
        // A long press is built from raw touch events: DOWN, then the main looper is advanced past
        // the long-press and tap timeouts plus 100 ms, then UP at the same point.
        long t = SystemClock.uptimeMillis();
        thermostat.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 100));
        t = SystemClock.uptimeMillis();
        thermostat.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();

        // A new dialog, and a bottom sheet at that, must be on top after the press.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotSame(before, sheet);
        assertTrue(sheet instanceof BottomSheetDialog);
        // Once no request is pending, the thermostat must still be on at the server, so the press
        // did not also count as a tap that switches it off.
        waitUntil(() -> GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status != GW_Global_Variable.GW_Waiting_For_Response);
        assertEquals(true, server.getDevice(server.findDeviceId("Thermostat")).getBoolean("on"));
    }

    @Test
    public void dishwasherIconsAreTakenByTheirOwnNames() throws Exception {
        // Signing in first gives the global token that editIcon sends as its Bearer header. The
        // icons are changed before the screen opens, so the first load already carries them.
        signIn();
        editIcon("Ceiling lamp", "/icon/deviceIcons/dishwasher2.svg");
        editIcon("Kitchen lamp", "/icon/deviceIcons/dishwasher.svg");
        GW_FragmentManager_Activity activity = openMainScreen();
        // Each icon path maps to its own drawable: dishwasher2.svg to gw_icon_dishwasher2_on and
        // dishwasher.svg to gw_icon_dishwasher_on.
        assertEquals(R.drawable.gw_icon_dishwasher2_on, resId(icon(card(activity, "Ceiling lamp")).getDrawable()));
        assertEquals(R.drawable.gw_icon_dishwasher_on, resId(icon(card(activity, "Kitchen lamp")).getDrawable()));
    }

    @Test
    public void hubPushAfterReopeningHomeTabUpdatesTheNewPage() throws Exception {
        GW_FragmentManager_Activity activity = openMainScreen();
        waitUntil(() -> server.getHubConnectionCount() > 0);
        // Leaving the home tab must close its hub connection, seen as the server's count dropping
        // to zero.
        tab(activity, R.id.activity);
        waitUntil(() -> server.getHubConnectionCount() == 0);           // the page that went closed its connection
        tab(activity, R.id.home);
        // The new home page has loaded once its last card is there and no request is pending.
        waitUntil(() -> card(activity, "Kitchen curtain") != null
                && GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status != GW_Global_Variable.GW_Waiting_For_Response);
        // A count of exactly one means the new page opened its own connection and no other is
        // open.
        waitUntil(() -> server.getHubConnectionCount() == 1);           // the new page's own connection

        // The pushed change must reach the new page's cards, not the page that was closed.
        server.execute(server.findDeviceId("Kitchen lamp"), "action.devices.commands.OnOff", new JSONObject().put("on", true));
        waitUntil(() -> ON.equals(desc(card(activity, "Kitchen lamp"))));
    }

    // ------------------------------------------------------------------ helpers

    private static void tab(GW_FragmentManager_Activity activity, int itemId) {
        // The menu item is found inside the bottom navigation view and clicked; idle then runs the
        // fragment transaction on the main looper.
        activity.findViewById(R.id.bottomNavigationView).findViewById(itemId).performClick();
        idle();
    }

    private static Fragment shownFragment(GW_FragmentManager_Activity activity) {
        // Returns the fragment now in the main screen's container frame, or null if there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.GW_ID_FragmentManager_Activity_FrameLayout);
    }

    /** Taps the device's card and waits until it shows the given state text. */
    private void tapAndWait(GW_FragmentManager_Activity activity, String name, String state) {
        // Both the state text and the shared request status are awaited, since the text can change
        // before the request is done; settle then lets the remaining work finish.
        card(activity, name).performClick();
        waitUntil(() -> state.equals(desc(card(activity, name)))
                && GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status != GW_Global_Variable.GW_Waiting_For_Response);
        settle();
    }

    private static void assertCard(GW_FragmentManager_Activity activity, String name, String state, int background, int iconRes) {
        // The device name is the message of each assertion, so a failure says which card was
        // wrong.
        LinearLayout card = card(activity, name);
        assertNotNull(name, card);
        assertEquals(name, state, desc(card));
        assertEquals(name, background, resId(card.getBackground()));
        assertEquals(name, iconRes, resId(icon(card).getDrawable()));
    }

    /** The card slot (background layout) that shows this device name, or null. */
    private static LinearLayout card(GW_FragmentManager_Activity activity, String name) {
        // This is null while the home page is not shown, so card can be polled from waitUntil
        // during tab changes.
        View items = activity.findViewById(R.id.GW_ID_HomeFragment_LinearLayout_ALLItem);
        TextView title = items == null ? null : findText(items, name);
        // The card is the title's parent LinearLayout; any other parent gives null rather than a
        // wrong view.
        return title == null || !(title.getParent() instanceof LinearLayout) ? null : (LinearLayout) title.getParent();
    }

    private static String desc(LinearLayout card) {
        // The state text is the card's last child; a null card gives null, so polling does not
        // throw.
        return card == null ? null : ((TextView) card.getChildAt(card.getChildCount() - 1)).getText().toString();
    }

    private static ImageView icon(LinearLayout card) {
        // The icon is the third child from the end, before the title and the state text.
        return (ImageView) card.getChildAt(card.getChildCount() - 3);
    }

    /** Another client renames nothing but sets the device's icon (PUT /api/Device/Edit). */
    private void editIcon(String name, String icon) throws Exception {
        // The body is built from the server's own record of the device, so only the icon differs
        // from what it holds; fkRoomId is sent as a string.
        JSONObject device = server.getDevice(server.findDeviceId(name));
        JSONObject body = new JSONObject().put("id", device.getInt("id")).put("name", name).put("type", device.getInt("type"))
                .put("icon", icon).put("fkRoomId", String.valueOf(device.getInt("fkRoomId"))).put("saveState", false);
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.getBaseUrl() + "/api/Device/Edit"))
                .header("Content-Type", "application/json").header("Authorization", "Bearer " + GW_Global_Variable.GW_Global_Token)
                .PUT(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        // The answer must carry success true; its full text is the failure message.
        JSONObject answer = new JSONObject(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body());
        assertTrue(answer.toString(), answer.getBoolean("success"));
    }
}

package com.example.luxsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.luxsmart.GW_Class.GW_Global_Variable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AirCoolerCurtainSheetsTest extends AppTestBase {

    /**
     * The toast text expected when the pump is tapped while the motor runs; compared with
     * Robolectric's latest toast.
     */
    private static final String PUMP_REFUSED = "در هنگام روشن بودن کولر نمیتوان وضعیت پمپ آب را تغییر داد";

    @Test
    public void airCoolerStatusSheetDrivesMotorPumpSpeedTimerStarLockAndDelete() throws Exception {
        Activity activity = openMainScreen();
        int id = server.findDeviceId("Air cooler");
        // The view id passed is one only the air cooler status sheet contains, so waitForDialog
        // picks this sheet and not another shown dialog.
        Dialog sheet = openSheet(activity, "Air cooler", R.id.GW_ID_AirCooler_Status_BottomSheet_LinearLayout_Motor);
        ImageView water = sheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Water);
        ImageView motor = sheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Motor);
        SeekBar speed = sheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_SeekBar_Speed);
        TextView level = sheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_TextView_SeekBar_Percent_1);
        assertEquals("Air cooler", text(sheet, R.id.GW_ID_AirCooler_Status_BottomSheet_TextView_DeviceName));

        // the pump toggles while the cooler is off
        click(sheet, R.id.GW_ID_AirCooler_Status_BottomSheet_LinearLayout_Water);
        // The pump flag is read from the server's record, not the sheet, so it proves the request
        // was sent and answered; click settled before this line.
        assertTrue(server.getDevice(id).getBoolean("waterpump"));
        assertEquals(R.drawable.gw_icon_water, resId(water));

        // the motor runs at 50; the pump shown stays as it is
        click(sheet, R.id.GW_ID_AirCooler_Status_BottomSheet_LinearLayout_Motor);
        assertTrue(server.getDevice(id).getBoolean("on"));
        assertEquals(R.drawable.gw_icon_cooler2_2_on, resId(motor));
        assertTrue(speed.isEnabled());
        // Switching the motor on puts the bar at 50, and the level label reads Low for that value.
        assertEquals(50, speed.getProgress());
        assertEquals("Low", level.getText().toString());
        assertEquals(R.drawable.gw_icon_water, resId(water));

        // while it runs the pump is refused
        sheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_LinearLayout_Water).performClick();
        assertEquals(PUMP_REFUSED, ShadowToast.getTextOfLatestToast());
        assertTrue(server.getDevice(id).getBoolean("waterpump"));

        // the speed bar is dragged to 90 and lets go at 100
        SeekBar.OnSeekBarChangeListener drag = shadowOf(speed).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(speed);
        speed.setProgress(90);
        drag.onStopTrackingTouch(speed);
        settle();
        // Worked case: released at 90, the server stores 100 and the bar jumps to 100 with the
        // label High.
        assertEquals(100, server.getDevice(id).getInt("fanSpeedPercent"));
        assertEquals(100, speed.getProgress());
        assertEquals("High", level.getText().toString());

        // closed, the card shows the cooler running; reopened, the sheet shows the speed the server holds
        sheet.cancel();
        settle();
        assertEquals("روشن است", description(activity, "Air cooler"));
        sheet = openSheet(activity, "Air cooler", R.id.GW_ID_AirCooler_Status_BottomSheet_LinearLayout_Motor);
        // References from the first sheet point into the closed dialog, so each view is looked up
        // again in the reopened one.
        motor = sheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Motor);
        speed = sheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_SeekBar_Speed);
        level = sheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_TextView_SeekBar_Percent_1);
        // The reopened sheet reads 100 and High from the record the server kept, not from the old
        // views.
        assertEquals(100, speed.getProgress());
        assertEquals("High", level.getText().toString());

        // the timer: the switch sends 1 hour, then 3 hours is chosen
        click(sheet, R.id.GW_ID_Thermostat_Status_BottomSheet_Switch_ON_Or_OFF);
        assertEquals(1, server.getDevice(id).getInt("timer"));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_RadioButtonGroup_Hour).getVisibility());
        click(sheet, R.id.GW_ID_AirCooler_Status_BottomSheet_RadioButton_3_Hour);
        assertEquals(3, server.getDevice(id).getInt("timer"));

        // the motor stops: the bar goes back to Off
        click(sheet, R.id.GW_ID_AirCooler_Status_BottomSheet_LinearLayout_Motor);
        assertFalse(server.getDevice(id).getBoolean("on"));
        assertEquals(R.drawable.gw_icon_cooler2_2_off, resId(motor));
        // With the motor off the bar is disabled and the label reads Off.
        assertFalse(speed.isEnabled());
        assertEquals("Off", level.getText().toString());
        sheet.cancel();
        settle();
        assertEquals("خاموش است", description(activity, "Air cooler"));

        sheet = openSheet(activity, "Air cooler", R.id.GW_ID_AirCooler_Status_BottomSheet_LinearLayout_Motor);
        // Star and lock are each checked twice: the server flag becomes true and the icon swaps to
        // its active drawable.
        click(sheet, R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Star);
        assertTrue(server.getDevice(id).getBoolean("isFavorite"));
        assertEquals(R.drawable.gw_icon_star_active, resId(sheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Star)));
        click(sheet, R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Lock);
        assertTrue(server.getDevice(id).getBoolean("lock"));
        assertEquals(R.drawable.gw_icon_lock_active, resId(sheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Lock)));

        // Delete is chosen from the menu and confirmed with Ok. The wait lasts until the card's
        // title is gone and the progress dialog has closed, so the server check comes after the
        // deletion has finished.
        menu(sheet, R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Menu, R.id.GW_ID_Dialog_DeleteOrEdit_Icon_Delete);
        waitForDialog(R.id.GW_ID_Dialog_GeneralInfo_FrameLayoutButton_Ok).findViewById(R.id.GW_ID_Dialog_GeneralInfo_FrameLayoutButton_Ok).performClick();
        waitUntil(() -> findText(activity.getWindow().getDecorView(), "Air cooler") == null && !busy());
        settle();
        assertNull(server.getDevice(id));
        // The second cooler's card is still shown, so only the chosen device was removed.
        assertNotNull(findText(activity.getWindow().getDecorView(), "Kitchen cooler"));
    }

    @Test
    public void airCoolerSheetOpensWithItsRunningTimerAndSpeedWithoutSendingAnything() throws Exception {
        Activity activity = openMainScreen();
        int id = server.findDeviceId("Kitchen cooler");
        Dialog sheet = openSheet(activity, "Kitchen cooler", R.id.GW_ID_AirCooler_Status_BottomSheet_LinearLayout_Motor);
        settle();
        assertEquals(2, server.getDevice(id).getInt("timer"));
        assertTrue(((CompoundButton) sheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_Switch_ON_Or_OFF)).isChecked());
        assertTrue(((CompoundButton) sheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_RadioButton_2_Hour)).isChecked());
        assertEquals(100, ((SeekBar) sheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_SeekBar_Speed)).getProgress());
        assertEquals("High", text(sheet, R.id.GW_ID_AirCooler_Status_BottomSheet_TextView_SeekBar_Percent_1));
        assertEquals(R.drawable.gw_icon_cooler2_2_on, resId(sheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Motor)));
    }

    @Test
    public void airCoolerEditSheetRefusesEmptyNameThenSavesNameIconAndRoom() throws Exception {
        Activity activity = openMainScreen();
        int id = server.findDeviceId("Air cooler");
        Dialog status = openSheet(activity, "Air cooler", R.id.GW_ID_AirCooler_Status_BottomSheet_LinearLayout_Motor);
        menu(status, R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Menu, R.id.GW_ID_Dialog_DeleteOrEdit_Icon_Edit);
        Dialog edit = waitForDialog(R.id.SD_ID_AirCooler_Edit_BottomSheet_EditText_DeviceName);
        EditText name = edit.findViewById(R.id.SD_ID_AirCooler_Edit_BottomSheet_EditText_DeviceName);
        assertEquals("Air cooler", name.getText().toString());

        // A name of only spaces is refused: the toast appears and the sheet stays open, so the
        // name is checked after trimming.
        name.setText("  ");
        edit.findViewById(R.id.GW_ID_AirCooler_Edit_BottomSheet_Button_Save).performClick();
        assertEquals("نام دستگاه را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isShowing());

        name.setText("Hall cooler");
        // The image view tapped here is the one saved as cooler1.svg, as the icon check below
        // shows.
        edit.findViewById(R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_15).performClick();   // cooler1
        chooseRoom(edit.findViewById(R.id.GW_ID_AirCooler_Edit_BottomSheet_Spinner_Rooms), "Bedroom");
        edit.findViewById(R.id.GW_ID_AirCooler_Edit_BottomSheet_Button_Save).performClick();
        waitUntil(() -> findText(activity.getWindow().getDecorView(), "Hall cooler") != null);
        settle();
        JSONObject saved = server.getDevice(id);
        assertEquals("Hall cooler", saved.getString("name"));
        assertEquals("/icon/deviceIcons/cooler1.svg", saved.getString("icon"));
        // The expected room id comes from the server's room list, not a fixed number.
        assertEquals(roomId("Bedroom"), saved.getInt("fkRoomId"));
    }

    @Test
    public void curtainStatusSheetOpensClosesStopsAndKeepsTheCardRight() throws Exception {
        Activity activity = openMainScreen();
        int id = server.findDeviceId("Curtain");
        Dialog sheet = openSheet(activity, "Curtain", R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Open);
        assertEquals("Curtain", text(sheet, R.id.GW_ID_Curtain_Status_BottomSheet_TextView_Component_Name));
        assertEquals("Living room", text(sheet, R.id.GW_ID_Curtain_Status_BottomSheet_TextView_Space));

        click(sheet, R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Open);
        // The curtain state is held as the strings open and close in the record's open field.
        assertEquals("open", server.getDevice(id).getString("open"));
        click(sheet, R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Close);
        assertEquals("close", server.getDevice(id).getString("open"));
        click(sheet, R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Open);
        // Stop after open leaves the stored value at open.
        click(sheet, R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Stop);
        assertEquals("open", server.getDevice(id).getString("open"));
        click(sheet, R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Star);
        assertTrue(server.getDevice(id).getBoolean("isFavorite"));
        click(sheet, R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Lock);
        assertTrue(server.getDevice(id).getBoolean("lock"));
        assertEquals(R.drawable.gw_icon_lock_active, resId(sheet.findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Lock)));

        // the delete is called off: no refresh comes, the card's tap relies on what the sheet kept
        menu(sheet, R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Menu, R.id.GW_ID_Dialog_DeleteOrEdit_Icon_Delete);
        waitForDialog(R.id.GW_ID_Dialog_GeneralInfo_FrameLayoutButton_No).findViewById(R.id.GW_ID_Dialog_GeneralInfo_FrameLayoutButton_No).performClick();
        // idle, not settle, because cancelling the delete sends nothing.
        idle();
        card(activity, "Curtain").performClick();
        settle();
        // The plain tap sent close, the reverse of the open state the sheet last set, and the
        // card's status line follows it.
        assertEquals("close", server.getDevice(id).getString("open"));
        assertEquals("بسته است", description(activity, "Curtain"));

        // closing the sheet refreshes the page: the card shows the curtain open
        Dialog again = openSheet(activity, "Curtain", R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Open);
        click(again, R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Open);
        // dismiss() rather than cancel(); after settling, the page refresh puts the open state on
        // the card.
        again.dismiss();
        settle();
        assertEquals("باز است", description(activity, "Curtain"));

        Dialog last = openSheet(activity, "Curtain", R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Open);
        menu(last, R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Menu, R.id.GW_ID_Dialog_DeleteOrEdit_Icon_Delete);
        waitForDialog(R.id.GW_ID_Dialog_GeneralInfo_FrameLayoutButton_Ok).findViewById(R.id.GW_ID_Dialog_GeneralInfo_FrameLayoutButton_Ok).performClick();
        // The wait also requires the progress dialog to be closed, so the server's record is gone
        // before it is checked.
        waitUntil(() -> findText(activity.getWindow().getDecorView(), "Curtain") == null && !busy());
        assertNull(server.getDevice(id));
    }

    @Test
    public void curtainEditSheetCancelShowsTheOpenedCurtainThenSavesNameAndRoomAndKeepsTheIcon() throws Exception {
        Activity activity = openMainScreen();
        int id = server.findDeviceId("Curtain");
        // opened, then the edit called off: the card shows the curtain open
        Dialog status = openSheet(activity, "Curtain", R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Open);
        click(status, R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Open);
        menu(status, R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Menu, R.id.GW_ID_Dialog_DeleteOrEdit_Icon_Edit);
        // The edit sheet is left with Cancel. The card still shows the open state sent from the
        // status sheet before the menu was used.
        waitForDialog(R.id.GW_ID_Curtain_Edit_BottomSheet_Button_Cancel).findViewById(R.id.GW_ID_Curtain_Edit_BottomSheet_Button_Cancel).performClick();
        settle();
        assertEquals("باز است", description(activity, "Curtain"));

        status = openSheet(activity, "Curtain", R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Open);
        menu(status, R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Menu, R.id.GW_ID_Dialog_DeleteOrEdit_Icon_Edit);
        Dialog edit = waitForDialog(R.id.SD_ID_Curtain_Edit_BottomSheet_EditText_DeviceName);
        EditText name = edit.findViewById(R.id.SD_ID_Curtain_Edit_BottomSheet_EditText_DeviceName);
        assertEquals("Curtain", name.getText().toString());

        name.setText("Hall curtain");
        chooseRoom(edit.findViewById(R.id.GW_ID_Curtain_Edit_BottomSheet_Spinner_Rooms), "Kitchen");
        // Only the name and room are changed. No image is tapped, so the saved icon stays
        // curtain1.svg, as checked below.
        edit.findViewById(R.id.GW_ID_Curtain_Edit_BottomSheet_Button_Save).performClick();
        waitUntil(() -> findText(activity.getWindow().getDecorView(), "Hall curtain") != null);
        settle();
        JSONObject saved = server.getDevice(id);
        assertEquals("Hall curtain", saved.getString("name"));
        assertEquals(roomId("Kitchen"), saved.getInt("fkRoomId"));
        assertEquals("/icon/deviceIcons/curtain1.svg", saved.getString("icon"));
    }

    // ------------------------------------------------------------------ helpers

    /** Long-presses the device's card and waits for its status sheet. */
    private Dialog openSheet(Activity activity, String device, int viewInSheet) {
        // Settling before the long press keeps a running refresh from rebuilding the cards while
        // the card is being found.
        settle();
        // A long press opens the status sheet; a plain click on the same card toggles the device
        // instead.
        card(activity, device).performLongClick();
        Dialog sheet = waitForDialog(viewInSheet);
        // Settles again so any loading the sheet starts on opening has finished before the caller
        // reads its views.
        settle();
        return sheet;
    }

    /** Taps a view of a sheet and waits until the app has the server's answer. */
    private static void click(Dialog sheet, int viewId) {
        // Every tap is followed by settle, so the caller's assertions see the server's answer and
        // any refresh it caused.
        sheet.findViewById(viewId).performClick();
        settle();
    }

    /** Opens the sheet's menu and picks Delete or Edit. */
    private static void menu(Dialog sheet, int menuId, int choiceId) {
        // Ends with idle, not settle: the choice usually opens a follow-up dialog that the caller
        // waits for itself.
        sheet.findViewById(menuId).performClick();
        waitForDialog(choiceId).findViewById(choiceId).performClick();
        idle();
    }

    /**
     * A linear scan of the server's rooms by exact name. A missing room fails the test with an
     * AssertionError.
     */
    private int roomId(String name) throws Exception {
        org.json.JSONArray rooms = server.getRooms();
        for (int i = 0; i < rooms.length(); i++) {
            if (rooms.getJSONObject(i).getString("name").equals(name)) return rooms.getJSONObject(i).getInt("id");
        }
        throw new AssertionError("no room " + name);
    }

    private static Dialog waitForDialog(int viewId) {
        // A one-element array, because the lambda cannot assign a local variable.
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // The shown-dialogs list can hold dialogs already closed, so only one still
                // showing and containing the view counts. If none appears, waitUntil fails after
                // 10 s.
                if (d.isShowing() && d.findViewById(viewId) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The card (the view that takes the taps) whose title is the device's name. */
    private static View card(Activity activity, String device) {
        // findText returns only a shown TextView with exactly this text; the assertion reports
        // which card is missing.
        View v = findText(activity.getWindow().getDecorView(), device);
        assertNotNull("no card " + device, v);
        while (!v.hasOnLongClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static String description(Activity activity, String device) {
        // The description is every text in the card, one per line, with each occurrence of the
        // device name removed and the result trimmed. Example: "Curtain\n" followed by the status
        // line and "\n" leaves just the status text.
        ViewGroup card = (ViewGroup) card(activity, device);
        StringBuilder texts = new StringBuilder();
        collectText(card, texts);
        return texts.toString().replace(device, "").trim();
    }

    private static String text(Dialog d, int id) {
        // Assumes the id names a TextView in the dialog.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

}

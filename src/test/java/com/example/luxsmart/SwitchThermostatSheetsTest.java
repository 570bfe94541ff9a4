/*
 * Robolectric tests of the bottom sheets opened by long-clicking device cards on the home page.
 * They cover the switch status sheet (star, lock, delete), the switch edit sheet (pulse time,
 * name, icon, room), the thermostat status sheet (set-point range, season, mode, fan, report
 * chart, power), and thermostat edit and delete. A card is found by its title text in the home
 * layout and then by climbing to the nearest ancestor with a click listener. Sheet views come from
 * the newest open dialog that holds the id. Each change is awaited on the views, followed by
 * settle(), and then checked against the server's device JSON.
 */
package com.example.luxsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_FragmentManager.GW_FragmentManager_Activity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSeekBar;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.util.List;

/** Issue 6: the switch and thermostat status and edit sheets opened from the home page cards. */
public class SwitchThermostatSheetsTest extends AppTestBase {

    /**
     * Prefix joined to a command name for server.execute, e.g. CMD +
     * "ThermostatTemperatureSetpoint".
     */
    private static final String CMD = "action.devices.commands.";

    /**
     * The main screen of the running test, set by each test before any card helper reads it
     * through home().
     */
    private GW_FragmentManager_Activity activity;

    @Test
    public void switchStatusSheetShowsInfoTogglesStarAndLockAndDeletes() throws Exception {
        activity = openMainScreen();
        int id = server.findDeviceId("Ceiling lamp");
        // A long click on the card opens the switch status sheet.
        card("Ceiling lamp").performLongClick();
        TextView name = waitForView(R.id.GW_ID_Switch_Status_BottomSheet_TextView_Component_Name);
        assertEquals("Ceiling lamp", name.getText().toString());
        assertEquals("Living room", text(R.id.GW_ID_Switch_Status_BottomSheet_TextView_Space));
        ImageView star = view(R.id.GW_ID_Switch_Status_BottomSheet_ImageView_Star);
        ImageView lock = view(R.id.GW_ID_Switch_Status_BottomSheet_ImageView_Lock);
        // In the server data the lamp starts as a favourite and unlocked.
        assertEquals(R.drawable.gw_icon_star_active, resId(star));
        assertEquals(R.drawable.gw_icon_lock_not_active, resId(lock));

        star.performClick();
        // Each toggle is awaited on its icon first, then checked in the server's stored device.
        waitUntil(() -> resId(star) == R.drawable.gw_icon_star_not_active);
        settle();
        assertFalse(server.getDevice(id).getBoolean("isFavorite"));
        lock.performClick();
        waitUntil(() -> resId(lock) == R.drawable.gw_icon_lock_active);
        settle();
        assertTrue(server.getDevice(id).getBoolean("lock"));

        view(R.id.GW_ID_Switch_Status_BottomSheet_ImageView_Menu).performClick();
        waitForView(R.id.GW_ID_Dialog_DeleteOrEdit_Icon_Delete).performClick();
        TextView question = waitForView(R.id.GW_ID_Dialog_GeneralInfo_TextView_Text);
        // The delete question must name the device.
        assertTrue(question.getText().toString().contains("Ceiling lamp"));
        view(R.id.GW_ID_Dialog_GeneralInfo_FrameLayoutButton_Ok).performClick();
        // The lamp's card must go while the Thermostat card stays, which shows the page was
        // rebuilt after the delete.
        waitUntil(() -> server.findDeviceId("Ceiling lamp") == -1 && card("Ceiling lamp") == null
                && card("Thermostat") != null);
        settle();
    }

    @Test
    public void switchEditSheetRefusesEmptyNameSendsPulseAndSavesNameIconRoom() throws Exception {
        activity = openMainScreen();
        int id = server.findDeviceId("Ceiling lamp");
        openSwitchEditSheet("Ceiling lamp");
        TextView name = view(R.id.SD_ID_Switch_Edit_BottomSheet_EditText_DeviceName);
        assertEquals("Ceiling lamp", name.getText().toString());
        View time = view(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButtonGroup_Hour);
        // The pulse-time group is hidden while pulse is off.
        assertEquals(View.GONE, time.getVisibility());

        CompoundButton pulse = view(R.id.GW_ID_Switch_Edit_BottomSheet_Switch_ON_Or_OFF_Pulse);
        pulse.performClick();
        // Turning pulse on sends a pulse time of 1 s and shows the group.
        waitUntil(() -> pulseTime(id) == 1);
        settle();
        assertEquals(View.VISIBLE, time.getVisibility());
        view(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_30_s).performClick();
        waitUntil(() -> pulseTime(id) == 30);
        settle();
        pulse.performClick();                                       // off, then on again: 1 s, shown in the group
        // Turning pulse off stores 0. Turning it on again must go back to 1 s, not the earlier 30.
        waitUntil(() -> pulseTime(id) == 0);
        settle();
        pulse.performClick();
        waitUntil(() -> pulseTime(id) == 1);
        settle();
        // After re-enabling, the 1 s button is checked, so the group follows the value that was
        // sent.
        assertTrue(((CompoundButton) view(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_1_s)).isChecked());
        view(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_30_s).performClick();
        waitUntil(() -> pulseTime(id) == 30);
        settle();

        name.setText("  ");
        view(R.id.GW_ID_Switch_Edit_BottomSheet_Button_Save).performClick();
        assertEquals("نام دستگاه را وارد نمایید", ShadowToast.getTextOfLatestToast());
        // The blank name is refused with a toast, and the edit sheet must still be open.
        assertTrue(findView(R.id.GW_ID_Switch_Edit_BottomSheet_Button_Save) != null);

        view(R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_2).performClick();   // tv1
        // Picking an icon changes the sheet's preview at once, before any save.
        assertEquals(R.drawable.gw_icon_tv1, resId(view(R.id.GW_ID_Switch_Edit_BottomSheet_ImageView_ImageLight)));
        name.setText("TV light");
        chooseRoom(view(R.id.GW_ID_Switch_Edit_BottomSheet_Spinner_Rooms), "Kitchen");
        view(R.id.GW_ID_Switch_Edit_BottomSheet_Button_Save).performClick();
        waitUntil(() -> card("TV light") != null);
        settle();

        JSONObject d = server.getDevice(id);
        // The icon is stored as a path. The card then shows the icon's "on" drawable, under the
        // Kitchen pointer card.
        assertEquals("/icon/deviceIcons/tv1.svg", d.getString("icon"));
        assertEquals("Kitchen", roomOfCard("TV light"));
        assertEquals(R.drawable.gw_icon_tv1_on, resId(cardIcon("TV light")));
        assertNull(card("Ceiling lamp"));
    }

    @Test
    public void thermostatStatusSheetChangesSetpointSeasonModeFanPowerAndDrawsReport() throws Exception {
        int id = server.findDeviceId("Thermostat");
        // Puts the set point at 40 on the server before the screen opens, so the sheet starts at
        // the top of its range.
        server.execute(id, CMD + "ThermostatTemperatureSetpoint", new JSONObject().put("thermostatTemperatureSetpoint", 40));
        activity = openMainScreen();
        card("Thermostat").performLongClick();
        TextView setpoint = waitForView(R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_SetPoint_Value);
        assertEquals("40", setpoint.getText().toString());
        // The season label before any change.
        assertEquals("گرمایش", text(R.id.GW_ID_CardView_DeviceMainComponents_TextView_Description_Senario));
        View up = view(R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Up_SetPoint);
        View down = view(R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Down_SetPoint);

        up.performClick();                                   // 41 is above the range: nothing is sent
        // The refused step shows a toast naming the 40-degree maximum.
        assertEquals("حداکثر دمای تنظیمی 40 درجه می باشد", ShadowToast.getTextOfLatestToast());
        down.performClick();
        // One step down sends 39; the view and the server must agree.
        waitUntil(() -> setpoint.getText().toString().equals("39"));
        settle();
        assertEquals(39, server.getDevice(id).getInt("thermostatTemperatureSetpoint"));

        // Tapping the season area switches to the other season. The label, the stored "cool" and
        // the season icon all change.
        view(R.id.GW_ID_CardView_DeviceMainComponents_LinearLayout_Senario).performClick();
        waitUntil(() -> text(R.id.GW_ID_CardView_DeviceMainComponents_TextView_Description_Senario).equals("سرمایش"));
        settle();
        assertEquals("cool", server.getDevice(id).getString("thermostatSeason"));
        assertEquals(R.drawable.gw_icon_cool, resId(view(R.id.GW_ID_CardView_DeviceMainComponents_ImageView_Senario)));

        SeekBar fan = view(R.id.GW_ID_Thermostat_Status_BottomSheet_SeekBar_Light);
        View mode = view(R.id.GW_ID_CardView_DeviceMainComponents_LinearLayout_Mode);
        mode.performClick();                                 // auto -> eco
        waitUntil(() -> text(R.id.GW_ID_CardView_DeviceMainComponents_TextView_Description_Mode).equals("eco"));
        settle();
        assertEquals("eco", server.getDevice(id).getString("thermostatMode"));
        // Under eco the shown set point becomes 23, and the fan bar is disabled.
        assertEquals("23", setpoint.getText().toString());
        assertFalse(fan.isEnabled());
        up.performClick();                                   // eco refuses set-point changes
        assertEquals("دراین مد کاری نمیتوان تغییر داد", ShadowToast.getTextOfLatestToast());

        mode.performClick();                                 // eco -> manual: the fan can be set
        waitUntil(() -> text(R.id.GW_ID_CardView_DeviceMainComponents_TextView_Description_Mode).equals("manual"));
        settle();
        assertTrue(fan.isEnabled());
        // A drag released at progress 70 is stored as 66 percent and labelled "Medium".
        drag(fan, 70);
        waitUntil(() -> fanPercent(id) == 66);
        settle();
        assertEquals("Medium", text(R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_SeekBar_Level));

        LineChart chart = view(R.id.GW_ID_Thermostat_Status_BottomSheet_LineChart);
        // More shows the chart and loads the report data asynchronously.
        view(R.id.GW_ID_Thermostat_Status_BottomSheet_LinearLayout_More).performClick();
        assertEquals(View.VISIBLE, chart.getVisibility());
        waitUntil(() -> chart.getData() != null);
        settle();
        List<LineDataSet> sets = chart.getData().getDataSets();
        // Two data sets, ambient then set point, each with 24 points indexed by hour. The point at
        // the current hour holds 22 and 39.
        assertEquals(2, sets.size());
        int hour = LocalTime.now().getHour();
        assertEquals(24, sets.get(0).getValues().size());
        assertEquals(22f, sets.get(0).getValues().get(hour).getY(), 0f);   // ambient
        assertEquals(39f, sets.get(1).getValues().get(hour).getY(), 0f);   // setpoint

        CompoundButton power = view(R.id.GW_ID_Thermostat_Status_BottomSheet_Switch_ON_Or_OFF);
        // Power off is awaited through the card text, then the server's "on" flag is checked.
        power.performClick();
        waitUntil(() -> cardText("Thermostat").contains("خاموش است"));
        settle();
        assertFalse(server.getDevice(id).getBoolean("on"));
        down.performClick();                                 // off: nothing can be changed
        assertEquals("در هنگام خاموش یا افلاین بودن ترموستات نمیتوان تغییرات اعمال کرد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thermostatEditSheetSavesNameAndRoom() throws Exception {
        activity = openMainScreen();
        int id = server.findDeviceId("Thermostat");
        card("Thermostat").performLongClick();
        waitForView(R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Menu).performClick();
        waitForView(R.id.GW_ID_Dialog_DeleteOrEdit_Icon_Edit).performClick();
        TextView name = waitForView(R.id.GW_ID_Thermostat_Edit_BottomSheet_EditText_DeviceName);
        // Lets pending work finish so the name field holds the device's name before it is read.
        settle();
        assertEquals("Thermostat", name.getText().toString());
        // An empty name is refused with the same toast the switch edit sheet uses.
        name.setText("");
        view(R.id.GW_ID_Thermostat_Edit_BottomSheet_Button_Save).performClick();
        assertEquals("نام دستگاه را وارد نمایید", ShadowToast.getTextOfLatestToast());

        name.setText("Hall thermostat");
        chooseRoom(view(R.id.GW_ID_Thermostat_Edit_BottomSheet_Spinner_Rooms), "Bedroom");
        view(R.id.GW_ID_Thermostat_Edit_BottomSheet_Button_Save).performClick();
        waitUntil(() -> card("Hall thermostat") != null);
        settle();
        assertEquals("Bedroom", roomOfCard("Hall thermostat"));
        assertEquals("Hall thermostat", server.getDevice(id).getString("name"));
    }

    /** S10, S11: the delete question names the thermostat, and later sheets still refresh the page on close. */
    @Test
    public void thermostatDeleteAsksByNameAndLaterSheetStillRefreshesPage() throws Exception {
        activity = openMainScreen();
        card("Thermostat").performLongClick();
        waitForView(R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Menu).performClick();
        waitForView(R.id.GW_ID_Dialog_DeleteOrEdit_Icon_Delete).performClick();
        TextView question = waitForView(R.id.GW_ID_Dialog_GeneralInfo_TextView_Text);
        // The question must name the thermostat.
        assertEquals("ایا از حذف Thermostat اتمینان دارید؟", question.getText().toString());
        // No only closes the question; the device stays.
        view(R.id.GW_ID_Dialog_GeneralInfo_FrameLayoutButton_No).performClick();
        idle();

        card("Thermostat").performLongClick();
        TextView setpoint = waitForView(R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_SetPoint_Value);
        // One step up must show 25 in the sheet.
        view(R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Up_SetPoint).performClick();
        waitUntil(() -> setpoint.getText().toString().equals("25"));
        settle();
        // Closing the sheet must refresh the home page, so the card text shows the new set point.
        sheetOf(setpoint).dismiss();
        waitUntil(() -> card("Thermostat") != null && cardText("Thermostat").contains("تنظیم دما تا 25"));
        settle();
    }

    // ------------------------------------------------------------------ helpers

    private void openSwitchEditSheet(String device) {
        // Long-click opens the status sheet, and its menu's edit entry opens the edit sheet. The
        // method waits for the save button, so the edit sheet is open on return.
        card(device).performLongClick();
        waitForView(R.id.GW_ID_Switch_Status_BottomSheet_ImageView_Menu).performClick();
        waitForView(R.id.GW_ID_Dialog_DeleteOrEdit_Icon_Edit).performClick();
        waitForView(R.id.GW_ID_Switch_Edit_BottomSheet_Button_Save);
    }

    /** The user picks a room in the spinner (the spinner tells its listener as a touch would). */
    /** A drag of the seek bar to progress p and release, as the finger does. */
    private static void drag(SeekBar bar, int p) {
        // The listener is taken from the shadow and called around setProgress like a real touch
        // start and release. Code that acts on release then runs.
        SeekBar.OnSeekBarChangeListener l = ((ShadowSeekBar) shadowOf(bar)).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        bar.setProgress(p);
        l.onStopTrackingTouch(bar);
    }


    private int pulseTime(int id) {
        try {
            // Returns -1 when the key is absent, so wait predicates can poll before the first
            // pulse write.
            return server.getDevice(id).optInt("pulseTime", -1);
        } catch (Exception e) {
            // JSON errors are rethrown unchecked, so the method needs no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private int fanPercent(int id) {
        try {
            // Unlike pulseTime, a missing key throws here, so the fan value must already be
            // stored.
            return server.getDevice(id).getInt("fanSpeedPercent");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Dialog sheetOf(View v) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Matches the showing dialog whose window decor view is the view's root. Without one
            // it fails the test.
            if (d.isShowing() && d.getWindow() != null && d.getWindow().getDecorView() == v.getRootView()) return d;
        }
        throw new AssertionError("view is in no open dialog");
    }

    /** The view with this id in the newest open dialog that holds it, or null. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T findView(int id) {
        // Newest first and showing only, so a closed sheet that held the same id is skipped.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(id) != null) return (T) d.findViewById(id);
        }
        return null;
    }

    private static <T extends View> T view(int id) {
        // Fails the test with the id in the message instead of returning null.
        T v = findView(id);
        assertNotNull("no open dialog shows view " + id, v);
        return v;
    }

    private static <T extends View> T waitForView(int id) {
        // Polls until an open dialog holds the view, then looks it up once more to return it.
        waitUntil(() -> findView(id) != null);
        return findView(id);
    }

    private static String text(int id) {
        // The text of a view from an open dialog; fails if no dialog shows it.
        return ((TextView) view(id)).getText().toString();
    }

    private LinearLayout home() {
        // The home fragment's item layout in the current test's activity.
        return activity.findViewById(R.id.GW_ID_HomeFragment_LinearLayout_ALLItem);
    }

    /** The clickable card slot whose title is this device name, or null. */
    private View card(String name) {
        TextView title = findText(home(), name);
        if (title == null) return null;
        View v = title;
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** The device icon of the card slot (the slot's last image; a first slot also holds a status icon). */
    private ImageView cardIcon(String name) {
        // Scans only the slot's direct children and keeps the last ImageView.
        ImageView last = null;
        ViewGroup slot = (ViewGroup) card(name);
        for (int i = 0; i < slot.getChildCount(); i++) {
            if (slot.getChildAt(i) instanceof ImageView) last = (ImageView) slot.getChildAt(i);
        }
        return last;
    }

    private String cardText(String name) {
        // Concatenates every text under the card so waits can look for substrings such as the
        // power or set-point line.
        StringBuilder sb = new StringBuilder();
        collectText(card(name), sb);
        return sb.toString();
    }

    /** The room name on the pointer card shown before the device's card. */
    private String roomOfCard(String name) {
        // Keeps the text of the latest non-clickable child as the current room. The first
        // clickable child that holds the name returns that room, or null if no pointer card came
        // before it.
        String room = null;
        LinearLayout home = home();
        for (int i = 0; i < home.getChildCount(); i++) {
            View child = home.getChildAt(i);
            if (!hasClickable(child)) {                  // a room's pointer card
                StringBuilder sb = new StringBuilder();
                collectText(child, sb);
                room = sb.toString().trim();
            } else if (findText(child, name) != null) {
                return room;
            }
        }
        return null;
    }

    private static boolean hasClickable(View v) {
        // Depth-first over the whole subtree; any view with a click listener makes the child a
        // device row rather than a pointer card.
        if (v.hasOnClickListeners()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasClickable(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

}

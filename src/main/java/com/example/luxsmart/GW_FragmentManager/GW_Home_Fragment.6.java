package com.example.luxsmart.GW_FragmentManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_HTTP_Class;
import com.example.luxsmart.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import org.json.JSONException;
import org.json.JSONObject;

// Builds and wires the thermostat status bottom sheet: it binds the sheet's views, sets their
// initial state, and attaches the click, seek and dismiss handlers that send commands to the server.
public class GW_Home_Fragment extends Fragment {

    /**
     * Set while a status sheet is open. It is cleared by the dismiss listener and by the menu
     * actions.
     */
    boolean SD_isDialogShowing = false;
    /**
     * True while a chart, favorite, lock or delete request is in flight, and shared by all of
     * them.
     */
    boolean GW_Sending_Data_To_Server = false;
    /**
     * When true, closing the sheet does not refresh the page.
     */
    boolean GW_Go_to_Edit_BottomSheet;

    //--------------------------------------- ArrayList Vars --------------------------------------
    ArrayList<GW_Device_Detail> GW_ALL_Device_Detail;
    ArrayList<GW_Thermostat_Detail> GW_ALL_Thermostat_Detail;

    //---------------------------------------- Activity Vars --------------------------------------
    Activity GW_ReferenceActivity;

    /**
     * Opens the status sheet for the thermostat at position index. Both GW_ALL_Thermostat_Detail
     * and GW_ALL_Device_Detail are read at that same index, so the two lists must stay aligned and
     * hold at least index + 1 items. Otherwise get() throws IndexOutOfBoundsException before
     * anything is shown. Every listener below captures index and reads the lists again when it
     * fires. It does not keep the values seen at open time, so changes made to the lists elsewhere
     * show up in later clicks.
     */
    @SuppressLint("InflateParams")
    private void GW_BottomSheet_Status_Thermostat(int index) {
        // Create Thermostat Bottom Sheet ---------------------------------------------------------
        GW_Thermostat_Detail thermostat_detail = GW_ALL_Thermostat_Detail.get(index);
        // A separate copy of index, used only by the fan seek listener. It always equals index.
        int finalIndex = index;
        String logMessage = "Thermostat Detail:\n" +
                    "Mode: " + thermostat_detail.GW_thermostatMode + "\n" +
                    "Season: " + thermostat_detail.GW_thermostatSeason + "\n" +
                    "Valve: " + thermostat_detail.GW_thermostatValve + "\n" +
                    "Threshold: " + thermostat_detail.GW_thermostatThreshold + "\n" +
                    "Temp Setpoint: " + thermostat_detail.GW_thermostatTemperatureSetpoint + "\n" +
                    "Temp Ambient: " + thermostat_detail.GW_thermostatTemperatureAmbient + "\n" +
                    "Humidity: " + thermostat_detail.GW_thermostatHumidityAmbient + "\n" +
                    "Fan Speed: " + thermostat_detail.GW_fanSpeed + "\n" +
                    "Fan Speed Percent: " + thermostat_detail.GW_fanSpeedPercent;
        GW_General_Class.GW_LOG(GW_ReferenceActivity, logMessage);


        // Only one status sheet can be open at a time. A second call while the flag is set does
        // nothing except the log line above.
        if (!SD_isDialogShowing) {
            SD_isDialogShowing = true;
            BottomSheetDialog GW_Thermostat_Status_BottomSheet = new BottomSheetDialog(GW_ReferenceActivity, R.style.BottomSheetTheme);
            @SuppressLint("InflateParams") View SD_View_Dialog = LayoutInflater.from(GW_ReferenceActivity).inflate(R.layout.gw_bottomsheet_status_thermostat, null);

            GW_Thermostat_Status_BottomSheet.setContentView(SD_View_Dialog);
            // requireNonNull fails fast if the dialog has no window. The calls below use
            // getWindow() without a check.
            Objects.requireNonNull(GW_Thermostat_Status_BottomSheet.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            GW_Thermostat_Status_BottomSheet.getWindow().setDimAmount(0.5f);

            GW_Thermostat_Status_BottomSheet.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            GW_Thermostat_Status_BottomSheet.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            GW_Thermostat_Status_BottomSheet.getWindow().setNavigationBarColor(GW_ReferenceActivity.getResources().getColor(R.color.black));
            GW_Thermostat_Status_BottomSheet.getWindow().setGravity(Gravity.BOTTOM);
            // Finding Views ----------------------------------------------------------------------
            Switch GW_Switch_On_Or_Off = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_Switch_ON_Or_OFF);
            TextView GW_TextView_Temp_Value = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_Value);
            TextView GW_TextView_Temp_Value_Background = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_Value_Background);
            TextView GW_TextView_Temp_SetPoint = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_SetPoint_Value);
            ImageView GW_ImageView_Up_SetPoint = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Up_SetPoint);
            ImageView GW_ImageView_Down_SetPoint = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Down_SetPoint);


            LinearLayout GW_LinearLayout_Mode = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_CardView_DeviceMainComponents_LinearLayout_Mode);
            ImageView GW_ImageView_Mode = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_CardView_DeviceMainComponents_ImageView_Mode);
            TextView modeTitle = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_CardView_DeviceMainComponents_TextView_Title_Mode);
            TextView GW_TextView_Description_Mode = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_CardView_DeviceMainComponents_TextView_Description_Mode);
            LinearLayout GW_LinearLayout_Senario = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_CardView_DeviceMainComponents_LinearLayout_Senario);
            ImageView GW_ImageView_Senario = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_CardView_DeviceMainComponents_ImageView_Senario);
            TextView senarioTitle = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_CardView_DeviceMainComponents_TextView_Title_Senario);
            TextView GW_TextView_Description_Senario = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_CardView_DeviceMainComponents_TextView_Description_Senario);
            TextView GW_TextView_Humidity = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_Humidity);
            ImageView GW_ImageView_Humidity = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Humidity);
            TextView GW_TextView_Temp_2 = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_2);
            ImageView GW_ImageView_Temp_2 = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Temp_2);

            SeekBar GW_SeekBar_Fan_State = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_SeekBar_Light);
            TextView GW_TextView_SeekBar_Level = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_SeekBar_Level);
            TextView GW_TextView_SeekBar_Status = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_SeekBar_Percent);

            ImageView GW_ImageView_Fan = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Component_Fan);
            ImageView GW_ImageView_Valve = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Component_Valve);



            ImageView GW_ImageView_Star = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Star);
            ImageView GW_ImageView_Lock = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Lock);

            LinearLayout GW_LinearLayout_More = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_LinearLayout_More);
            LineChart GW_LineChart_Temp = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_LineChart);
            CardView GW_CardView_Hint_Limit = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_CardView_Hint_Limit);
            LinearLayout GW_LinearLayout_Hint_Chart = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_LinearLayout_Hint_Chart);
            ImageView GW_ImageView_More = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_More);

            ImageView GW_ImageView_Menu = GW_Thermostat_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Menu);

            GW_LineChart_Temp.setVisibility(View.GONE);
            GW_CardView_Hint_Limit.setVisibility(View.GONE);
            GW_LinearLayout_Hint_Chart.setVisibility(View.GONE);

            GW_TextView_Temp_2.setVisibility(View.GONE);
            GW_ImageView_Temp_2.setVisibility(View.GONE);

            //-------------------------------------------------------------------------------
            // Set Initial values for Components --------------------------------------------------

            GW_ImageView_Star.setImageResource(GW_ALL_Device_Detail.get(index).isFavorite ? R.drawable.gw_icon_star_active : R.drawable.gw_icon_star_not_active);
            GW_ImageView_Lock.setImageResource(GW_ALL_Device_Detail.get(index).is_lock ? R.drawable.gw_icon_lock_active : R.drawable.gw_icon_lock_not_active);

            GW_Switch_On_Or_Off.setChecked(GW_ALL_Device_Detail.get(index).is_ON_Status);
            GW_TextView_Temp_Value.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureAmbient));
            GW_TextView_Temp_Value_Background.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureAmbient));
            GW_TextView_Temp_SetPoint.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureSetpoint));

            // A negative humidity means no reading, and the humidity views are hidden. Zero still
            // shows as "0%".
            if (GW_ALL_Thermostat_Detail.get(index).GW_thermostatHumidityAmbient >= 0) {
                GW_TextView_Humidity.setText(GW_ALL_Thermostat_Detail.get(index).GW_thermostatHumidityAmbient + "%");
            } else {
                // Hide the humidity views when the value is invalid
                GW_TextView_Humidity.setVisibility(View.GONE);
                GW_ImageView_Humidity.setVisibility(View.GONE);
            }

            // A missing mode icon view stops here with AssertionError instead of failing later
            // inside the listeners.
            if (GW_ImageView_Mode == null) {
                throw new AssertionError();
            } else {
                // Modes outside these six leave the icon and the description as the layout defines
                // them.
                if (Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode,"auto")) {
                    GW_ImageView_Mode.setImageResource(R.drawable.gw_icon_auto);
                    GW_TextView_Description_Mode.setText("auto");
                } else if (Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode,"eco")) {
                    GW_ImageView_Mode.setImageResource(R.drawable.gw_icon_eco);
                    GW_TextView_Description_Mode.setText("eco");
                } else if (Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode,"manual")) {
                    GW_ImageView_Mode.setImageResource(R.drawable.gw_icon_manual);
                    GW_TextView_Description_Mode.setText("manual");
                } else if (Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode,"sleep")) {
                    GW_ImageView_Mode.setImageResource(R.drawable.gw_icon_sleep_2);
                    GW_TextView_Description_Mode.setText("sleep");
                } else if (Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode,"turbo")) {
                    GW_ImageView_Mode.setImageResource(R.drawable.gw_icon_turbo);
                    GW_TextView_Description_Mode.setText("turbo");
                }else if (Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode,"away")) {
                    GW_ImageView_Mode.setImageResource(R.drawable.gw_icon_out_2);
                    GW_TextView_Description_Mode.setText("away");
                }
            }

            if (GW_ImageView_Senario == null) {
                throw new AssertionError();
            } else {
                // Seasons other than heat and cool leave the season view as the layout defines it.
                if (Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatSeason,"heat")) {
                    GW_ImageView_Senario.setImageResource(R.drawable.gw_icon_heat);
                    GW_TextView_Description_Senario.setText("گرمایش");
                } else if (Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatSeason,"cool")) {
                    GW_ImageView_Senario.setImageResource(R.drawable.gw_icon_cool);
                    GW_TextView_Description_Senario.setText("سرمایش");
                }
            }
            // Any fan value other than the exact string "off", including null, shows the fan as
            // on.
            if (Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_fanSpeed, "off")) {
                GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_off);
            } else {
                GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_on);
            }

// نمایش وضعیت شیر (Valve)
            if (!GW_ALL_Thermostat_Detail.get(index).GW_thermostatValve) {
                GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_off);
            } else {
                GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_on);
            }


            GW_SeekBar_Fan_State.setEnabled(true);
            GW_SeekBar_Fan_State.setMax(100);
            // A one-element array, because the anonymous listener cannot reassign a captured
            // local. It holds the last step sent to the server. It starts at -1, which no step can
            // equal, so the first release always sends a command.
            int[] Last_nearestStep = {-1};
            SeekBar.OnSeekBarChangeListener fanSeekListener = new SeekBar.OnSeekBarChangeListener() {
                int stepSize = 33;
                int nearestStep = 0;

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // Snaps raw progress (0..100) to a multiple of 33 by rounding progress / 33.
                    // For example, 16 gives 0.48, which rounds to 0. 17 gives 0.515, which rounds
                    // to 1 and then to 33. 50 gives 1.52, which becomes 66. 83 gives 2.52, which
                    // becomes 99. The lines below then narrow the result to one of 0, 33, 66 or
                    // 100.
                    nearestStep = Math.round((float) progress / stepSize) * stepSize;
                    // These two range checks cannot change a value that is already a multiple of
                    // 33. They only keep the result within the four levels even if stepSize is
                    // changed.
                    if (nearestStep > 0 && nearestStep < 66) nearestStep = 33;       // Low
                    if (nearestStep >= 66 && nearestStep < 99) nearestStep = 66;    // Medium

                    // 99 is raised to 100 so the top level matches the seek bar's max of 100 and
                    // the value 100 that the initial sync uses for "high".
                    if (nearestStep >= 99) nearestStep = 100;                        // High
                    GW_TextView_SeekBar_Status.setText("High");
                    String level;
                    switch (nearestStep) {
                        case 33:
                            level = "Low";
                            GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_on);
                            GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_on);
                            break;
                        case 66:
                            level = "Medium";
                            GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_on);
                            GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_on);
                            break;
                        case 99:
                        case 100:
                            level = "High";
                            GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_on);
                            GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_on);
                            break;
                        case 0:
                            level = "Off";
                            GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_off);
                            GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_off);
                            break;
                        default:
                            level = "--";
                            GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_off); // آیکون خاموش پیش‌فرض
                            GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_off);

                            break;
                    }
                    GW_TextView_SeekBar_Level.setText(level);


                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // On release the thumb jumps to the snapped step. If the new progress differs
                    // from the current one, setProgress calls onProgressChanged again with the
                    // snapped value, and that redraws the level text and icons.
                    GW_SeekBar_Fan_State.setProgress(nearestStep);
                    // A command is sent only when the snapped step differs from the last one sent.
                    // Dragging and releasing back onto the same level sends nothing. The
                    // comparison uses the last step sent from this sheet, not the saved fan speed,
                    // so the first release always sends, even when it lands on the level the sheet
                    // opened with.
                    if (Last_nearestStep[0] != nearestStep) {
                        Last_nearestStep[0] = nearestStep;
                        seekBar.setProgress(nearestStep);
                        JSONObject JSON = new JSONObject();
                        try {
                            JSONObject params = new JSONObject();
                            // The value sent is the snapped percentage (0, 33, 66 or 100), never
                            // the raw drag position.
                            params.put(GW_Global_Variable.action.devices.param.FanSpeedPercent, nearestStep);
                            JSONObject execution = new JSONObject();
                            execution.put("command", GW_Global_Variable.action.devices.commands.SetFanSpeed);
                            execution.put("params", params);
                            JSON.put("deviceId", GW_ALL_Device_Detail.get(finalIndex).deviceID);
                            JSON.put("execution", execution);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The success runnable is empty. The fan level shown on the sheet is not
                        // written back to GW_ALL_Thermostat_Detail here, so GW_fanSpeed keeps its
                        // old value until the page data is reloaded.
                        GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", finalIndex, JSON, new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                }
            };
            // The listener is attached before the initial progress is set below. That setProgress
            // call can therefore run onProgressChanged, but only when the progress actually
            // changes. The labels and icons are also set explicitly afterwards, so the starting
            // state does not depend on that callback.
            GW_SeekBar_Fan_State.setOnSeekBarChangeListener(fanSeekListener);


            // The saved fan speed is a word ("off", "low", "medium", "high"). Its percentage is
            // set by the switch below.
            String fanSpeed = GW_ALL_Thermostat_Detail.get(index).GW_fanSpeed;

// Ensure UI sync with saved fan speed
            int initialProgress = 0; // default Off
            if (fanSpeed != null) {
                int level = -1;

                // Matching is case-insensitive because of toLowerCase. Any other word leaves level
                // at -1, no case matches, and initialProgress stays 0, so the sheet shows "Off". A
                // null fanSpeed skips the block and also gives 0.
                switch (fanSpeed.toLowerCase()) {
                    case "off":
                        level = 0;
                        break;
                    case "low":
                        level = 1;
                        break;
                    case "medium":
                        level = 2;
                        break;
                    case "high":
                        level = 3;
                        break;
                }

                // Maps the word levels onto the same four steps the listener snaps to: off 0, low
                // 33, medium 66, high 100. Keep these in step with stepSize and the snapping
                // above, or a restored position would not equal a position the user can release
                // on.
                switch (level) {
                    case 0: // Off
                        initialProgress = 0;
                        GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_off);
                        GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_off);
                        break;
                    case 1: // Low
                        initialProgress = 33;
                        GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_on);
                        GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_on);
                        break;
                    case 2: // Medium
                        initialProgress = 66;
                        GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_on);
                        GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_on);
                        break;
                    case 3: // High
                        initialProgress = 100;
                        GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_on);
                        GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_on);
                        break;
                }
            }

            // Setting the starting progress also seeds the thumb position. The first release is
            // compared against Last_nearestStep, which is still -1, not against this value.
            GW_SeekBar_Fan_State.setProgress(initialProgress);
            GW_TextView_SeekBar_Status.setText("High");

            String initialLevel;
            // Mirrors the label and icon choice in onProgressChanged so the sheet reads the same
            // before and after the first touch. Only 0, 33, 66 and 100 can reach this switch, so
            // the default branch is not taken with the values set above.
            switch (initialProgress) {
                case 33:
                    initialLevel = "Low";
                    GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_on);
                    GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_on);
                    break;
                case 66:
                    initialLevel = "Medium";
                    GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_on);
                    GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_on);
                    break;
                case 100:
                    initialLevel = "High";
                    GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_on);
                    GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_on);
                    break;
                case 0:
                    initialLevel = "Off";
                    GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_off);
                    GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_off);
                    break;
                default:
                    initialLevel = "--";
                    GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_off);
                    GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_off);
                    break;
            }

            GW_TextView_SeekBar_Level.setText(initialLevel);
            // Disable the seek bar if not in manual mode
            if (!Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode, "manual")) {
                GW_SeekBar_Fan_State.setEnabled(false);
                GW_SeekBar_Fan_State.setAlpha(0.5f);
            }


            // In manual, away and eco modes the set-point arrows are shown gray. The click
            // handlers below refuse changes in exactly these three modes. Eco shows a fixed "23"
            // instead of the stored set point, and manual and away show "--".
            if (Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode, GW_Global_Variable.action.devices.thermostateModes.manual)||
                    Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode, GW_Global_Variable.action.devices.thermostateModes.away)||
                    Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode, GW_Global_Variable.action.devices.thermostateModes.eco)) {
                GW_ImageView_Up_SetPoint.setImageResource(R.drawable.gw_icon_drop_up_gray);
                GW_ImageView_Down_SetPoint.setImageResource(R.drawable.gw_icon_drop_down_gray);
                if (Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode, GW_Global_Variable.action.devices.thermostateModes.eco)) {
                    GW_TextView_Temp_SetPoint.setText("23");
                }else {
                    GW_TextView_Temp_SetPoint.setText("--");
                }
            }

            GW_ImageView_Up_SetPoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A set-point change needs the device to be on (is_ON_Status), and its mode
                    // must be outside manual, away and eco. Each failed check only shows a toast
                    // and sends nothing.
                    if (GW_ALL_Device_Detail.get(index).is_ON_Status) {
                        if (Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode, GW_Global_Variable.action.devices.thermostateModes.manual)||
                                Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode, GW_Global_Variable.action.devices.thermostateModes.away)||
                                Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode, GW_Global_Variable.action.devices.thermostateModes.eco)) {
                            GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"دراین مد کاری نمیتوان تغییر داد");
                        }else {
                            // The new set point is the stored value plus one. It is not read from
                            // the text view, which may show "--" or "23".
                            int Temp_Value = GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureSetpoint + 1;

                            // The allowed set point is 13..40 inclusive. For example, a stored 40
                            // gives 41, which is refused with no request sent. A stored value
                            // already outside the range, such as 0, also refuses every step,
                            // because 0 + 1 = 1 is below 13.
                            if (Temp_Value > 40 || Temp_Value < 13) {
                                GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "حداکثر دمای تنظیمی 40 درجه می باشد");
                                return;
                            }
                            JSONObject JSON = new JSONObject();
                            try {
                                JSONObject params = new JSONObject();
                                params.put(GW_Global_Variable.action.devices.param.ThermostatTemperatureSetpoint, Temp_Value);
                                JSONObject execution = new JSONObject();
                                execution.put("command", GW_Global_Variable.action.devices.commands.ThermostatTemperatureSetpoint);
                                execution.put("params", params);
                                JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                                JSON.put("execution", execution);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The stored set point and the label are changed only inside the
                            // runnable handed to GW_Execute_Command_Send_To_Server. The sheet
                            // keeps the old value until that runnable runs.
                            GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, new Runnable() {
                                @Override
                                public void run() {
                                    // Temp_Value is captured as computed at click time, so two
                                    // quick clicks before the first runnable runs both send stored
                                    // + 1 from the same base.
                                    GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureSetpoint = Temp_Value;
                                    GW_TextView_Temp_SetPoint.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureSetpoint));

                                }
                            });
                        }
                    } else {
                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "در هنگام خاموش یا افلاین بودن ترموستات نمیتوان تغییرات اعمال کرد");
                    }
                }
            });
            GW_ImageView_Down_SetPoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (GW_ALL_Device_Detail.get(index).is_ON_Status) {
                        if (Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode, GW_Global_Variable.action.devices.thermostateModes.manual)||
                                Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode, GW_Global_Variable.action.devices.thermostateModes.away)||
                                Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode, GW_Global_Variable.action.devices.thermostateModes.eco)) {
                            GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"دراین مد کاری نمیتوان تغییر داد");
                        }else {
                            // Same as the up arrow but one lower. For example, a stored 13 gives
                            // 12, which is below 13 and is refused.
                            int Temp_Value = GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureSetpoint - 1;

                            // Same 13..40 window as the up arrow. Only the toast text differs.
                            if (Temp_Value > 40 || Temp_Value < 13) {
                                GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "حداقل دمای تنظیمی 13 درجه می باشد");
                                return;
                            }
                            JSONObject JSON = new JSONObject();
                            try {
                                JSONObject params = new JSONObject();
                                params.put(GW_Global_Variable.action.devices.param.ThermostatTemperatureSetpoint, Temp_Value);
                                JSONObject execution = new JSONObject();
                                execution.put("command", GW_Global_Variable.action.devices.commands.ThermostatTemperatureSetpoint);
                                execution.put("params", params);
                                JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                                JSON.put("execution", execution);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, new Runnable() {
                                @Override
                                public void run() {
                                    GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureSetpoint = Temp_Value;
                                    GW_TextView_Temp_SetPoint.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureSetpoint));

                                }
                            });
                        }
                    } else {
                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "در هنگام خاموش یا افلاین بودن ترموستات نمیتوان تغییرات اعمال کرد");
                    }

                }
            });


            // GW_Sending_Data_To_Server is a single flag shared by the chart, favorite, lock and
            // delete requests. While any one of them is in flight, the others only show a busy
            // toast. It is cleared in both the response runnable and the second runnable passed to
            // the HTTP helper. Both must keep clearing it, or every later request from this
            // fragment is refused.
            GW_LinearLayout_More.setOnClickListener(v -> {
                if (!GW_Sending_Data_To_Server) {
                GW_Sending_Data_To_Server=true;
                    int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("Id", Device_ID);
                    } catch (Exception e) {

                        GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                    }
                    // The timeout is the shared base timeout plus 25000 ms. For example, a base of
                    // 10000 gives 35000 ms.
                    GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(GW_ReferenceActivity, true, GW_Global_Variable.GW_TimeOut_HTTP_Request_ms + 25000, GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/DeviceLog", jsonObject, GW_Global_Variable.GW_Global_Token, new Runnable() {
                        @Override
                        public void run() {
                        GW_Sending_Data_To_Server=false;

                            GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);

                            try {
                                // Parsing errors in the response end in the JSONException catch,
                                // and the chart keeps whatever it showed before. A response with
                                // success false is ignored without a message.
                                JSONObject response = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                                boolean success = response.optBoolean("success", false);
                                if (success) {
                                    // استخراج پارامترها
                                    JSONObject params = response.getJSONObject("data").getJSONObject("params");
                                    String report = params.getString("report");

                                    // پارس کردن رشتهٔ gw
                                    String[] entries = report.split("#");
                                    // Both series always have 24 points, hours 0..23. Hours
                                    // missing from the report stay 0. A repeated hour keeps the
                                    // last value read.
                                    int[] enviTemps = new int[24];
                                    int[] setTemps = new int[24];
                                    Arrays.fill(enviTemps, 0);
                                    Arrays.fill(setTemps, 0);

                                    for (String entry : entries) {
                                        if (entry.trim().isEmpty()) continue;
                                        // split takes a regular expression, so '*' must be
                                        // escaped. An entry with anything other than three parts
                                        // is skipped.
                                        String[] parts = entry.split("\\*");
                                        if (parts.length == 3) {
                                            int hour = Integer.parseInt(parts[0]);
                                            int enviTemp = Integer.parseInt(parts[1]);
                                            int setTemp = Integer.parseInt(parts[2]);
                                            // Hours outside 0..23 are dropped, which keeps the
                                            // array writes in bounds.
                                            if (hour >= 0 && hour < 24) {
                                                enviTemps[hour] = enviTemp;
                                                setTemps[hour] = setTemp;
                                            }
                                        }
                                    }

                                    ArrayList<String> hourLabels = new ArrayList<>();
                                    // The x-axis labels are the plain hour numbers. Label i
                                    // belongs to entry x = i, so the labels and the entries must
                                    // keep the same count and order.
                                    for (int i = 0; i < 24; i++) hourLabels.add("" + i);

                                    ArrayList<com.github.mikephil.charting.data.Entry> enviEntries = new ArrayList<>();
                                    ArrayList<com.github.mikephil.charting.data.Entry> setEntries = new ArrayList<>();
                                    for (int i = 0; i < 24; i++) {
                                        enviEntries.add(new com.github.mikephil.charting.data.Entry(i, enviTemps[i]));
                                        setEntries.add(new com.github.mikephil.charting.data.Entry(i, setTemps[i]));
                                    }

                                    com.github.mikephil.charting.data.LineDataSet enviDataSet = new com.github.mikephil.charting.data.LineDataSet(enviEntries, "دمای محیط");
                                    enviDataSet.setColor(Color.parseColor("#FFA500"));
                                    enviDataSet.setCircleColor(Color.parseColor("#FFA500"));
                                    enviDataSet.setLineWidth(3f);
                                    enviDataSet.setCircleRadius(4f);
                                    enviDataSet.setMode(com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER); // smooth line
                                    enviDataSet.setDrawValues(false);

                                    com.github.mikephil.charting.data.LineDataSet setDataSet = new com.github.mikephil.charting.data.LineDataSet(setEntries, "دمای تنظیمی");
                                    setDataSet.setColor(Color.parseColor("#4CAF50")); // سبز
                                    setDataSet.setCircleColor(Color.parseColor("#4CAF50"));
                                    setDataSet.setLineWidth(3f);
                                    setDataSet.setCircleRadius(4f);
                                    setDataSet.setMode(com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER); // smooth line
                                    setDataSet.setDrawValues(false);

                                    com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData(enviDataSet, setDataSet);
                                    GW_LineChart_Temp.setData(lineData);

                                    GW_LineChart_Temp.getDescription().setEnabled(false);
                                    com.github.mikephil.charting.components.Legend legend = GW_LineChart_Temp.getLegend();
                                    legend.setEnabled(false); // غیرفعال کردن نمایش متن‌ها و رنگ‌ها برای خطوط chart

                                    com.github.mikephil.charting.components.XAxis xAxis = GW_LineChart_Temp.getXAxis();
                                    xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IndexAxisValueFormatter(hourLabels));
                                    xAxis.setGranularity(1f);
                                    xAxis.setLabelRotationAngle(-45f); // زوایای متن کج دقیقاً
                                    xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
                                    // Asks for about six labels without forcing the count.
                                    // Together with granularity 1, every shown label is a whole
                                    // hour.
                                    xAxis.setLabelCount(6, false);

                                    YAxis GW_LeftAxis = GW_LineChart_Temp.getAxisLeft();
                                    // The y-axis range is fixed at 15..30 degrees whatever the
                                    // data holds. Hours left at 0 therefore fall below the visible
                                    // range.
                                    GW_LeftAxis.setAxisMinimum(15f);
                                    GW_LeftAxis.setAxisMaximum(30f);
                                    GW_LeftAxis.setGranularity(1f);
                                    // Axis values are shown as whole degrees. The cast cuts off
                                    // fractions, so 22.7 shows as "22".
                                    GW_LeftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                                        @Override
                                        public String getFormattedValue(float value) { return String.valueOf((int) value); }
                                    });

                                    com.github.mikephil.charting.components.YAxis GW_RightAxis = GW_LineChart_Temp.getAxisRight();
                                    GW_RightAxis.setEnabled(false); // Hide the right y axis
                                    GW_LineChart_Temp.invalidate();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }, new Runnable() {
                        @Override
                        public void run() {
                        GW_Sending_Data_To_Server=false;
                        }
                    });

            } else {
                    GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,
                            "سرور مشغول است");
                }

                // Showing or hiding the chart happens right away on every click, even when the
                // request was refused as busy. The chart data arrives later through the response
                // runnable, so a freshly opened chart can be empty or show older data at first.
                float currentRotation = GW_ImageView_More.getRotation();
                if (GW_LineChart_Temp.getVisibility() == View.GONE) {
                    GW_LineChart_Temp.setVisibility(View.VISIBLE);
                    GW_CardView_Hint_Limit.setVisibility(View.VISIBLE);
                    GW_LinearLayout_Hint_Chart.setVisibility(View.VISIBLE);
                    // Both branches turn the arrow a further 180 degrees from its current angle,
                    // so it alternates between up and down without tracking an absolute angle.
                    GW_ImageView_More.animate().rotation(currentRotation + 180f).setDuration(300).start();
                } else {
                    GW_LineChart_Temp.setVisibility(View.GONE);
                    GW_CardView_Hint_Limit.setVisibility(View.GONE);
                    GW_LinearLayout_Hint_Chart.setVisibility(View.GONE);
                    GW_ImageView_More.animate().rotation(currentRotation + 180f).setDuration(300).start();
                }

            });

            GW_ImageView_Star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
            // Favorite uses the shared busy flag, so it cannot overlap the chart, lock or delete
            // requests.
            if (!GW_Sending_Data_To_Server) {
                GW_Sending_Data_To_Server=true;
                int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Id", Device_ID);
                } catch (Exception e) {
                    GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                }
                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(GW_ReferenceActivity, true, GW_Global_Variable.GW_TimeOut_HTTP_Request_ms + 25000, GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/SetFavorite", jsonObject, GW_Global_Variable.GW_Global_Token, new Runnable() {
                    @Override
                    public void run() {
                    GW_Sending_Data_To_Server=false;
                        GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);
                        try {
                            JSONObject jsonObject = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                            boolean success = jsonObject.optBoolean("success", false);
                            String GW_Message = jsonObject.optString("message", "false");
                            if (success) {

                                // The favorite state is read from the star's current drawable, not
                                // from isFavorite. Two drawables match when they share a constant
                                // state, so any drawable other than the active star counts as "not
                                // active" and becomes active. isFavorite is then set to match the
                                // new icon.
                                Drawable currentDrawable = GW_ImageView_Star.getDrawable();
                                // Drawable آیکون فعال
                                Drawable activeDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_active);
                                Drawable notActiveDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_not_active);

                                if (currentDrawable != null && currentDrawable.getConstantState() != null &&
                                        activeDrawable != null && activeDrawable.getConstantState() != null &&
                                        currentDrawable.getConstantState().equals(activeDrawable.getConstantState())) {
                                    // اگر فعال بود → تغییر به غیرفعال
                                    GW_ImageView_Star.setImageResource(R.drawable.gw_icon_star_not_active);
                                    GW_ALL_Device_Detail.get(index).isFavorite = false;
                                } else {
                                    // در غیر این صورت (خالی یا غیرفعال) → تغییر به فعال
                                    GW_ImageView_Star.setImageResource(R.drawable.gw_icon_star_active);
                                    GW_ALL_Device_Detail.get(index).isFavorite = true;
                                }
                            } else {
                                GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity,
                                        "خطا!", GW_Message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }, new Runnable() {
                    @Override
                    public void run() {
                    GW_Sending_Data_To_Server=false;
                    }
                });

            } else {
                GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
            }}});

            GW_ImageView_Lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
            if (!GW_Sending_Data_To_Server) {
                GW_Sending_Data_To_Server=true;
                int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;

                JSONObject JSON = new JSONObject();
                try {
                    JSONObject params = new JSONObject();
                    // The request asks for the opposite of the stored is_lock. The stored value
                    // and the icon are changed only after the server reports success.
                    params.put("lock", !GW_ALL_Device_Detail.get(index).is_lock);
                    JSONObject execution = new JSONObject();
                    execution.put("command", "action.devices.commands.SetLock");
                    execution.put("params", params);
                    JSON.put("deviceId", Device_ID);
                    JSON.put("execution", execution);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(GW_ReferenceActivity, true, GW_Global_Variable.GW_TimeOut_HTTP_Request_ms + 25000, GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/Execute", JSON, GW_Global_Variable.GW_Global_Token, new Runnable() {
                    @Override
                    public void run() {
                    GW_Sending_Data_To_Server=false;
                        GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);
                        try {
                            JSONObject jsonObject = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                            boolean success = jsonObject.optBoolean("success", false);
                            String GW_Message = jsonObject.optString("message", "false");
                            if (success) {

                                Drawable currentDrawable = GW_ImageView_Star.getDrawable();
                                Drawable activeDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_active);
                                Drawable notActiveDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_not_active);

                                // The lock toggle is decided from the stored is_lock, not from the
                                // icon, so it matches the value that was sent in the request.
                                if (GW_ALL_Device_Detail.get(index).is_lock) {
                                    // اگر فعال بود → تغییر به غیرفعال
                                    GW_ImageView_Lock.setImageResource(R.drawable.gw_icon_lock_not_active);
                                    GW_ALL_Device_Detail.get(index).is_lock = false;
                                } else {
                                    // در غیر این صورت → تغییر به فعال
                                    GW_ImageView_Lock.setImageResource(R.drawable.gw_icon_lock_active);
                                    GW_ALL_Device_Detail.get(index).is_lock = true;
                                }
                            } else {
                                GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity,
                                        "خطا!", GW_Message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }, new Runnable() {
                    @Override
                    public void run() {
                    GW_Sending_Data_To_Server=false;
                    }
                });

            } else {
                GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
            }}});
            // Order in which the mode button cycles. Each click moves one step forward and wraps
            // around. For example, "away" (index 5) goes to (5 + 1) % 6 = 0, which is "auto".
            // Reordering this array changes which mode a click selects.
            String[] modes = {"auto", "eco", "manual", "sleep", "turbo", "away"};

            // Map که رشته مود رو به Drawable مربوطه وصل می‌کنه
           Map<String, Integer> modeIcons = new HashMap<>();
            modeIcons.put("auto", R.drawable.gw_icon_auto);
            modeIcons.put("eco", R.drawable.gw_icon_eco);
            modeIcons.put("manual", R.drawable.gw_icon_manual);
            modeIcons.put("sleep", R.drawable.gw_icon_sleep_2);
            modeIcons.put("turbo", R.drawable.gw_icon_turbo);
            modeIcons.put("away", R.drawable.gw_icon_away);

            GW_LinearLayout_Mode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (GW_ALL_Device_Detail.get(index).is_ON_Status) {
                        String currentMode = GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode;

                        // پیدا کردن ایندکس فعلی
                        int currentIndex = -1;
                        // Matching ignores case. A null or unknown mode gives -1.
                        for (int i = 0; i < modes.length; i++) {
                            if (modes[i].equalsIgnoreCase(currentMode)) {
                                currentIndex = i;
                                break;
                            }
                        }
                        // An unknown mode is treated as "auto", so the first click always asks for
                        // "eco".
                        if (currentIndex == -1) currentIndex = 0; // fallback

                        // ایندکس بعدی با حلقه دایره‌ای
                        int nextIndex = (currentIndex + 1) % modes.length;
                        String nextMode = modes[nextIndex];

                        // ساخت JSON برای ارسال به سرور
                        JSONObject JSON = new JSONObject();
                        try {
                            JSONObject params = new JSONObject();
                            params.put("thermostatMode", nextMode);

                            JSONObject execution = new JSONObject();
                            execution.put("command", "action.devices.commands.ThermostatSetMode");
                            execution.put("params", params);

                            JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                            JSON.put("execution", execution);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // ارسال به سرور و آپدیت UI بعد از پاسخ موفق
                        GW_Execute_Command_Send_To_Server(
                                "Execute_Change_Status_Component",
                                index,
                                JSON,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // The new mode is stored only in the success runnable, so
                                        // a failed request leaves both the model and the sheet on
                                        // the old mode.
                                        GW_ALL_Thermostat_Detail.get(index).GW_thermostatMode = nextMode;



                                        // تغییر وضعیت سیک‌بار بسته به مود جدید

                                        if (nextMode.equals(GW_Global_Variable.action.devices.thermostateModes.manual)) {
                                            GW_SeekBar_Fan_State.setEnabled(true);
                                            GW_SeekBar_Fan_State.setAlpha(1.0f);
                                        } else {
                                            GW_SeekBar_Fan_State.setEnabled(false);
                                            GW_SeekBar_Fan_State.setAlpha(0.5f); // شفاف یا خاکستری
                                        }

                                        Integer iconRes = modeIcons.get(nextMode);
                                        if (iconRes != null) {
                                            GW_ImageView_Mode.setImageResource(iconRes);
                                        }

                                        GW_TextView_Description_Mode.setText(nextMode);
                                        // After a mode change the set-point area follows the same
                                        // rules as when the sheet opens. Manual, away and eco gray
                                        // the arrows, and eco shows "23" while the others show
                                        // "--". Every other mode shows the stored set point with
                                        // orange arrows.
                                        if (Objects.equals(nextMode, GW_Global_Variable.action.devices.thermostateModes.manual)||
                                                Objects.equals(nextMode, GW_Global_Variable.action.devices.thermostateModes.away)||
                                                Objects.equals(nextMode, GW_Global_Variable.action.devices.thermostateModes.eco)) {
                                            GW_ImageView_Up_SetPoint.setImageResource(R.drawable.gw_icon_drop_up_gray);
                                            GW_ImageView_Down_SetPoint.setImageResource(R.drawable.gw_icon_drop_down_gray);
                                            if (Objects.equals(nextMode, GW_Global_Variable.action.devices.thermostateModes.eco)) {
                                                GW_TextView_Temp_SetPoint.setText("23");

                                                if(Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_fanSpeed, "off")) {
                                                    GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_off);
                                                } else {
                                                    GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_on);
                                                }
                                                if (!GW_ALL_Thermostat_Detail.get(index).GW_thermostatValve) {
                                                    GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_off);
                                                } else {
                                                    GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_on);
                                                }


                                            }else {
                                                GW_TextView_Temp_SetPoint.setText("--");

                                                if(Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_fanSpeed, "off")) {
                                                    GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_off);
                                                } else {
                                                    GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_on);
                                                }
                                                if (!GW_ALL_Thermostat_Detail.get(index).GW_thermostatValve) {
                                                    GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_off);
                                                } else {
                                                    GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_on);
                                                }


                                            }

                                        }else {
                                            // A stored set point of 0 is taken to mean no value
                                            // has been loaded yet. The page data is refreshed, and
                                            // the runnable redraws the set point, the ambient
                                            // temperature and the icons from the reloaded values.
                                            // The lines after this block also run straight away
                                            // with the current values, so 0 can show until the
                                            // refresh finishes.
                                            if (GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureSetpoint == 0) {
                                                // همگام سازی مستقیم دکمه ها با دمای اتاق
                                                GW_Update_Page_Components(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        GW_TextView_Temp_SetPoint.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureSetpoint));
                                                        GW_ImageView_Up_SetPoint.setImageResource(R.drawable.gw_icon_drop_up_oreng);
                                                        GW_ImageView_Down_SetPoint.setImageResource(R.drawable.gw_icon_drop_down_orang);
                                                        GW_TextView_Temp_Value.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureAmbient));
                                                        GW_TextView_Temp_Value_Background.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureAmbient));

                                                        if(Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_fanSpeed, "off")) {
                                                            GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_off);
                                                        } else {
                                                            GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_on);
                                                        }
                                                        if (!GW_ALL_Thermostat_Detail.get(index).GW_thermostatValve) {
                                                            GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_off);
                                                        } else {
                                                            GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_on);
                                                        }
                                                    }
                                                });

                                            }
                                            GW_TextView_Temp_SetPoint.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureSetpoint));
                                            GW_ImageView_Up_SetPoint.setImageResource(R.drawable.gw_icon_drop_up_oreng);
                                            GW_ImageView_Down_SetPoint.setImageResource(R.drawable.gw_icon_drop_down_orang);
                                            GW_TextView_Temp_Value.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureAmbient));
                                            GW_TextView_Temp_Value_Background.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(index).GW_thermostatTemperatureAmbient));

                                            if(Objects.equals(GW_ALL_Thermostat_Detail.get(index).GW_fanSpeed, "off")) {
                                                GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_off);
                                            } else {
                                                GW_ImageView_Fan.setImageResource(R.drawable.gw_icon_fan_on);
                                            }
                                            if (!GW_ALL_Thermostat_Detail.get(index).GW_thermostatValve) {
                                                GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_off);
                                            } else {
                                                GW_ImageView_Valve.setImageResource(R.drawable.gw_icon_valve_on);
                                            }

                                        }
                                    }
                                }
                        );
                    } else {
                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "در هنگام خاموش یا افلاین بودن ترموستات نمیتوان تغییرات اعمال کرد");
                    }
                }
            });

            // Season cycling has only two entries, so each click flips heat and cool.
            String[] senarios = {"heat", "cool"};
            Map<String, Integer> senarioIcons = new HashMap<>();
            senarioIcons.put("heat", R.drawable.gw_icon_heat);
            senarioIcons.put("cool", R.drawable.gw_icon_cool);
            GW_LinearLayout_Senario.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (GW_ALL_Device_Detail.get(index).is_ON_Status) {
                        String currentMode = GW_ALL_Thermostat_Detail.get(index).GW_thermostatSeason;

                        // پیدا کردن ایندکس فعلی
                        int currentIndex = -1;
                        for (int i = 0; i < senarios.length; i++) {
                            if (senarios[i].equalsIgnoreCase(currentMode)) {
                                currentIndex = i;
                                break;
                            }
                        }
                        // An unknown or null season counts as "heat", so the first click asks for
                        // "cool".
                        if (currentIndex == -1) currentIndex = 0; // fallback

                        // ایندکس بعدی با حلقه دایره‌ای
                        int nextIndex = (currentIndex + 1) % senarios.length;
                        String nextSeason = senarios[nextIndex];

                        // ساخت JSON برای ارسال به سرور
                        JSONObject JSON = new JSONObject();
                        try {
                            JSONObject params = new JSONObject();
                            params.put("thermostatSeason", nextSeason);

                            JSONObject execution = new JSONObject();
                            execution.put("command", "action.devices.commands.ThermostatSetSeason");
                            execution.put("params", params);

                            JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                            JSON.put("execution", execution);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        GW_Execute_Command_Send_To_Server(
                                "Execute_Change_Status_Component",
                                index,
                                JSON,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        GW_ALL_Thermostat_Detail.get(index).GW_thermostatSeason = nextSeason;

                                        Integer iconRes = senarioIcons.get(nextSeason);
                                        if (iconRes != null) {
                                            GW_ImageView_Senario.setImageResource(iconRes);
                                        }

                                        // The season label shows the English key after a change.
                                        // When the sheet opens, the label is set from the if-chain
                                        // above instead.
                                        GW_TextView_Description_Senario.setText(nextSeason);


                                    }
                                }
                        );
                    } else {
                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "در هنگام خاموش یا افلاین بودن ترموستات نمیتوان تغییرات اعمال کرد");
                    }
                }
            });

            // Both branches send the same "On_Or_OFF" command with no JSON body and no success
            // runnable. Which way the switch moved is not sent here.
            GW_Switch_On_Or_Off.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // حاکی از روشن کردن
                    GW_Execute_Command_Send_To_Server("On_Or_OFF", index, null, null);
                } else {
                    // حاکی از خاموش کردن
                    GW_Execute_Command_Send_To_Server("On_Or_OFF", index, null, null);
                }
            });






            // The dismiss listener is attached after show(). It still takes effect, because
            // dismissing can only happen after the sheet is shown.
            GW_Thermostat_Status_BottomSheet.show();

            GW_Thermostat_Status_BottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Clearing this flag lets the sheet be opened again. If it stayed true, the
                    // guard at the top would block every later call.
                    SD_isDialogShowing = false;
                    // GW_Go_to_Edit_BottomSheet is set before the menu actions dismiss the sheet.
                    // This skips the page refresh that a normal close does. Nothing shown here
                    // clears it, so once set, later ordinary closes also skip the refresh.
                    if (!GW_Go_to_Edit_BottomSheet) {
                        GW_Update_Page_Components(null);

                    }
                }
            });

            // Fails fast when the layout has no menu icon, before a listener is attached to a null
            // view.
            if (GW_ImageView_Menu == null) {
                throw new AssertionError();
            }
            GW_ImageView_Menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GW_General_Dialog.GW_DeleteOrEditDialog(GW_ReferenceActivity, new Runnable() {
                        @Override
                        public void run() {
                            // The flag is set before dismiss() because dismiss runs the dismiss
                            // listener, which reads it to decide whether to refresh.
                            GW_Go_to_Edit_BottomSheet = true;
                            SD_isDialogShowing = false;
                            GW_Thermostat_Status_BottomSheet.dismiss();
                            GW_General_Dialog.GW_AlertDialog(GW_ReferenceActivity, false, "حذف دستگاه", "ایا از حذف کلید 1 اتمینان دارید؟", new Runnable() {
                                @Override
                                public void run() {
                            // Delete uses the same shared busy flag as the other requests.
                            if (!GW_Sending_Data_To_Server) {
                                GW_Sending_Data_To_Server=true;
                                try {

                                    int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;

                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("Id", Device_ID);
                                    // Delete is sent with the HTTP DELETE method and the device Id
                                    // in the JSON body, using the same extended timeout.
                                    GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method(GW_ReferenceActivity, true, GW_Global_Variable.GW_TimeOut_HTTP_Request_ms + 25000, GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/Delete",
                                            jsonObject,
                                            GW_Global_Variable.GW_Global_Token,
                                            "DELETE",
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    GW_Sending_Data_To_Server = false;
                                                    GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                                                        boolean success = jsonObject.optBoolean("success", false);
                                                        if (!success) {
                                                            String message = jsonObject.optString("message", "خطا در پاسخ سرور");
                                                            GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطا!", message);
                                                        } else {
                                                            // The page is refreshed only after a delete that
                                                            // succeeded. A failure shows the server message, or
                                                            // a fixed fallback when the message is missing.
                                                            GW_Update_Page_Components(null);
                                                        }
                                                    } catch (Exception e) {

                                                        GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                                    }
                                                }
                                            }, new Runnable() {
                                                @Override
                                                public void run() {
                                            GW_Sending_Data_To_Server = false;
                                                }
                                            });
                                } catch (Exception e) {
                                    // Clears the busy flag when building or starting the request
                                    // throws. Without this, no later request could start.
                                    GW_Sending_Data_To_Server = false;
                                    GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                }
                            } else {
                                GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
                            }}}, new Runnable() {
                                @Override
                                public void run() {


                                }
                            });
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            // The edit path closes this sheet first, then opens the edit sheet for
                            // the same index. The flags set here keep the dismiss listener from
                            // refreshing the page.
                            GW_Go_to_Edit_BottomSheet = true;
                            SD_isDialogShowing = false;
                            GW_Thermostat_Status_BottomSheet.dismiss();
                            GW_BottomSheet_Edit_Thermostat(index);
                        }
                    });
                }
            });
        }
    }

}

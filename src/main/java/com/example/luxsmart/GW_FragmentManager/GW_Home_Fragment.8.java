package com.example.luxsmart.GW_FragmentManager;

import static com.example.luxsmart.GW_Class.GW_General_Class.GW_LOG;
import static com.example.luxsmart.GW_Class.GW_General_Dialog.GW_DeleteOrEditDialog;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_BackEnd_Server_IP;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_HTTP_Response;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_TimeOut_HTTP_Request_ms;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.action;
import static com.example.luxsmart.GW_Class.GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token;
import static com.example.luxsmart.GW_Class.GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class GW_Home_Fragment extends Fragment {
    //region Variable

    //Other Variable
    Activity GW_ReferenceActivity;

    //region BottomSheet Status Light
    boolean SD_isDialogShowing = false;
    boolean GW_Sending_Data_To_Server = false;
    //endregion

    ArrayList<GW_Thermostat_Detail>GW_ALL_Thermostat_Detail;
    ArrayList<GW_Device_Detail>GW_ALL_Device_Detail;
    ArrayList<GW_AirCooler_Detail>GW_ALL_AirCooler_Detail;
    ArrayList<GW_Rooms_Detail>GW_ALL_Rooms;

    //endregion

    //region BottomSheet AirCooler
    int GW_Status_Hour_For_AirCooler;
    //endregion

    //region AirCooler
    private void GW_BottomSheet_Status_AirCooler(int index) {
        // One flag guards every request this sheet sends: a tap that arrives while it is set only
        // shows the busy toast and sends nothing. Every success, failure and exception path must
        // reset it.
        if(!GW_Sending_Data_To_Server){
            GW_Sending_Data_To_Server = true ;
            try {
                // The index selects the same position in the device, air cooler and thermostat
                // lists, so those lists must line up for this device.
                int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;
                JSONObject jsonObject;
                jsonObject = new JSONObject();
                jsonObject.put("Id", Device_ID);

                // The timeout is the shared value plus 25000 ms. This first runnable handles a
                // reply and the second handles a failed request. Both clear the busy flag.
                GW_HTTP_Request_Full_Cycle_in_NET_by_Token(GW_ReferenceActivity,true, GW_TimeOut_HTTP_Request_ms + 25000, GW_BackEnd_Server_IP + "/api/Device/DeviceInfo", jsonObject, GW_Global_Variable.GW_Global_Token, new Runnable() {
                    @Override
                    public void run() {
                        // The flag is cleared before parsing, so an unreadable reply does not
                        // leave later taps stuck on the busy toast.
                        GW_Sending_Data_To_Server = false ;
                        GW_LOG(GW_ReferenceActivity,GW_HTTP_Response);
                        String deviceName="";
                        try {
                            JSONObject response = new JSONObject(GW_HTTP_Response);
                            boolean success = response.getBoolean("success");
                            // When the server reports failure, the callback returns before the
                            // room list is rebuilt, so no sheet is opened.
                            if (!success) {
                                return;
                            }
                            JSONObject data = response.getJSONObject("data");
                            // The device name is read from this reply rather than from the cached
                            // device list, so the sheet shows the server's current name.
                            org.json.JSONArray roomsList = data.getJSONArray("roomsList");
                            JSONObject device = data.getJSONObject("device");
                            int fkRoomId = device.getInt("fkRoomId");
                             deviceName = device.getString("name");
                            String deviceIconPath = device.optString("icon");      // مسیر آیکون
                            int device_type = device.optInt("type");
                            String roomName = "";

                            // پاکسازی لیست قبل از پر کردن دوباره
                            GW_ALL_Rooms.clear();



                            // رول روی ولیست اتاق‌ها
                            for (int i = 0; i < roomsList.length(); i++) {
                                JSONObject room = roomsList.getJSONObject(i);
                                boolean disabled = room.optBoolean("disabled", false);
                                boolean selected = room.optBoolean("selected", false);
                                String text = room.optString("text", "");
                                String value = room.optString("value", "");
                                int group = 0;
                                // A null or non-integer group is left as 0 instead of failing the
                                // whole reply.
                                if (!room.isNull("group")) {
                                    try {
                                        group = room.getInt("group");
                                    } catch (Exception ignored) {}
                                }

                                // افزودن به لیست کلی
                                GW_ALL_Rooms.add(new GW_Rooms_Detail(disabled, group, selected, text, value));

                                // چک کن اتاق دستگاه با fkRoomId برابر باشه
                                if (value.equals(String.valueOf(fkRoomId))) {
                                    roomName = text;
                                }
                            }

                            // The icon resource is resolved here only for the debug log below.
                            int deviceIconRes = GW_GetLocalImageFromUrl(deviceIconPath, 2,device_type);
                            // لاگ: رول رو و تصویر دستگاه
                            Log.d("DeviceInfo", "Room: " + roomName + ", Device: " + deviceName + ", IconRes: " + deviceIconRes);

                            // برای دیدن همه اتاق‌ها:
                            for (GW_Rooms_Detail room : GW_ALL_Rooms) {
                                Log.d("RoomList", room.text + " (id=" + room.value + ") selected=" + room.selected);
                            }
                        } catch (Exception e) {
                            // A parse error is only logged. The code below still opens the sheet,
                            // with whatever name was read before the error (empty if none).
                            GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                        }



                        // This flag keeps a second copy of the sheet from opening while one is
                        // shown. It is cleared only by the dismiss listener.
                        if (!SD_isDialogShowing) {
                            SD_isDialogShowing = true;
                            BottomSheetDialog GW_AirCooler_Status_BottomSheet = new BottomSheetDialog(GW_ReferenceActivity, R.style.BottomSheetTheme);
                            View SD_View_Dialog = LayoutInflater.from(GW_ReferenceActivity).inflate(R.layout.gw_bottomsheet_status_air_cooler, null);
                            GW_AirCooler_Status_BottomSheet.setContentView(SD_View_Dialog);
                            Objects.requireNonNull(GW_AirCooler_Status_BottomSheet.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// Set the background of dialog
                            GW_AirCooler_Status_BottomSheet.getWindow().setDimAmount(0.5F); // Set the brightness
                            GW_AirCooler_Status_BottomSheet.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            GW_AirCooler_Status_BottomSheet.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                            GW_AirCooler_Status_BottomSheet.getWindow().setNavigationBarColor(GW_ReferenceActivity.getResources().getColor(R.color.black));
                            GW_AirCooler_Status_BottomSheet.getWindow().setGravity(Gravity.BOTTOM);

                            ImageView GW_ImageView_Menu = GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Menu);
                            ImageView GW_ImageView_Star = GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Star);
                            ImageView GW_ImageView_Lock = GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Lock);
                            TextView GW_TextView_DeviceName = GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_TextView_DeviceName);
                            LinearLayout GW_LinearLayout_Motor = GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_LinearLayout_Motor);
                            ImageView GW_ImageView_Motor = GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Motor);
                            LinearLayout GW_LinearLayout_Water = GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_LinearLayout_Water);
                            ImageView GW_ImageView_Water = GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Water);
                            TextView GW_TextView_SeekBar_Status = GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_TextView_SeekBar_Percent_2);
                            SeekBar GW_SeekBar_Speed = GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_SeekBar_Speed);
                            TextView GW_TextView_SeekBar_Level = GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_TextView_SeekBar_Percent_1);
                            ImageView componentIcon = GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Component_Icon);

                            // The timer switch is looked up by a thermostat-sheet id, so the
                            // inflated air cooler layout must contain a view with that id.
                            Switch GW_Switch_Timer= GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Status_BottomSheet_Switch_ON_Or_OFF);
                            RadioGroup GW_RadioGroupHour =GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_RadioButtonGroup_Hour);
                            AppCompatRadioButton GW_Radio1Hour=GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_RadioButton_1_Hour);
                            AppCompatRadioButton GW_Radio2Hour=GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_RadioButton_2_Hour);
                            AppCompatRadioButton GW_Radio3Hour=GW_AirCooler_Status_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Status_BottomSheet_RadioButton_3_Hour);

                            // The hour choices stay hidden until the timer switch is on.
                            if (GW_RadioGroupHour != null) {
                                GW_RadioGroupHour.setVisibility(View.GONE);
                            } else {
                                throw new AssertionError();
                            }

                            if (GW_Switch_Timer != null) {
                                // Turning the timer on always sends 1 hour, and turning it off
                                // sends 0. The stored timer value changes only after the server
                                // accepts the command.
                                GW_Switch_Timer.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                    if (isChecked) {
                                        GW_Status_Hour_For_AirCooler=1;
                                        GW_RadioGroupHour.setVisibility(View.VISIBLE);
                                    } else {
                                        GW_Status_Hour_For_AirCooler=0;
                                        GW_RadioGroupHour.setVisibility(View.GONE);
                                    }
                                    JSONObject JSON = new JSONObject();
                                    try {
                                        JSONObject params = new JSONObject();
                                        // The command body has the shape {deviceId,
                                        // execution:{command, params}}, the same shape every
                                        // command in this sheet uses.
                                        params.put(action.devices.param.Timer, GW_Status_Hour_For_AirCooler);
                                        JSONObject execution = new JSONObject();
                                        execution.put("command", action.devices.commands.SetTimer);
                                        execution.put("params", params);
                                        JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                                        JSON.put("execution", execution);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, new Runnable() {
                                        @Override
                                        public void run() {
                                            GW_ALL_AirCooler_Detail.get(index).GW_timer=GW_Status_Hour_For_AirCooler;
                                        }
                                    });
                                });
                            } else {
                                throw new AssertionError();
                            }

                            // The radio ids map to 1, 2 or 3 hours. Any other id resends the
                            // current hour value unchanged.
                            GW_RadioGroupHour.setOnCheckedChangeListener((group, checkedId) -> {
                                if (checkedId == R.id.GW_ID_AirCooler_Status_BottomSheet_RadioButton_1_Hour) {
                                    GW_Status_Hour_For_AirCooler=1;
                                } else if (checkedId == R.id.GW_ID_AirCooler_Status_BottomSheet_RadioButton_2_Hour) {
                                    GW_Status_Hour_For_AirCooler=2;
                                } else if (checkedId == R.id.GW_ID_AirCooler_Status_BottomSheet_RadioButton_3_Hour) {
                                    GW_Status_Hour_For_AirCooler=3;
                                }
                                JSONObject JSON = new JSONObject();
                                try {
                                    JSONObject params = new JSONObject();
                                    params.put(action.devices.param.Timer, GW_Status_Hour_For_AirCooler);
                                    JSONObject execution = new JSONObject();
                                    execution.put("command", action.devices.commands.SetTimer);
                                    execution.put("params", params);
                                    JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                                    JSON.put("execution", execution);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, new Runnable() {
                                    @Override
                                    public void run() {
                                        GW_ALL_AirCooler_Detail.get(index).GW_timer=GW_Status_Hour_For_AirCooler;
                                    }
                                });

                            });


                            // This listener is replaced by the one set later on the same dialog.
                            // Both only clear the open-sheet flag.
                            GW_AirCooler_Status_BottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    SD_isDialogShowing = false;
                                }
                            });
                            GW_SeekBar_Speed.setEnabled(true);
                            // The speed bar runs 0–100 and is used as three stops, spaced 50
                            // apart.
                            GW_SeekBar_Speed.setMax(100);
                            // The value is kept in a one-element array so the listener can update
                            // it, since a captured local has to be effectively final. It starts at
                            // -1, so the first release always sends a command.
                            int Last_nearestStep[] = {-1};

                            GW_SeekBar_Speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                private int stepSize = 50;
                                private int nearestStep = 0;

                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    // Progress is rounded to the nearest multiple of 50 and then
                                    // pulled onto a stop. Examples: progress 20 gives 0, which
                                    // becomes 50. Progress 30 gives 50. Progress 80 gives 100. Any
                                    // result below 66 becomes 50, so the bar never settles on 0
                                    // here.
                                    nearestStep = Math.round((float) progress / stepSize) * stepSize;
                                    if(nearestStep>=0 && nearestStep< 66){
                                        nearestStep=50;
                                    }
                                    if(nearestStep>=66 && nearestStep< 99){
                                        nearestStep=100;
                                    }
                                    if(nearestStep>=99){
                                        nearestStep=100;
                                    }


                                    // The status label is set to "High" on every move. Only the
                                    // level label follows the snapped stop.
                                    GW_TextView_SeekBar_Status.setText("High");
                                    String GW_Status_Percent_2_Value ;
                                    switch (nearestStep) {
                                        case 0:
                                            GW_Status_Percent_2_Value = "Off";
                                            break;
                                        case 50:
                                            GW_Status_Percent_2_Value = "Low";
                                            break;
                                        case 99:
                                        case 100:
                                            GW_Status_Percent_2_Value = "High";
                                            break;
                                        default:
                                            GW_Status_Percent_2_Value = "--";
                                            break;
                                    }
                                    GW_TextView_SeekBar_Level.setText(GW_Status_Percent_2_Value);
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {
                                    //Start of setting seekBar
                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                    // On release, the bar jumps to the snapped stop. A command is
                                    // sent only when the stop differs from the last one sent in
                                    // this sheet, so releasing at the same stop twice sends
                                    // nothing.
                                    GW_SeekBar_Speed.setProgress(nearestStep);
                                    if(Last_nearestStep[0]!=nearestStep) {
                                        Last_nearestStep[0]=nearestStep ;
                                        seekBar.setProgress(nearestStep);
                                        JSONObject JSON = new JSONObject();
                                        try {
                                            JSONObject params = new JSONObject();
                                            // The fan speed is sent as the snapped percent, either
                                            // 50 or 100.
                                            params.put(action.devices.param.FanSpeedPercent, nearestStep);
                                            JSONObject execution = new JSONObject();
                                            execution.put("command", action.devices.commands.SetFanSpeed);
                                            execution.put("params", params);
                                            JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                                            JSON.put("execution", execution);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // Nothing is stored locally after a speed change succeeds.
                                        // The bar's position is the only record of it.
                                        GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, new Runnable() {
                                            @Override
                                            public void run() {

                                            }
                                        });
                                    }
                                }
                            });

                            int progressValue = 0;
                            int fanSpeedIndex = -1;
                            // The saved speed name is matched without regard to case. A null or
                            // unknown name leaves the bar at 0, which shows "Off".
                            String fanSpeed = GW_ALL_Thermostat_Detail.get(index).GW_fanSpeed;
                            if (fanSpeed != null) {
                                switch (fanSpeed.toLowerCase()) {
                                    case "off":
                                        fanSpeedIndex = 0;
                                        break;
                                    case "low":
                                        fanSpeedIndex = 1;
                                        break;
                                    case "high":
                                        fanSpeedIndex = 2;
                                        break;
                                }
                                switch (fanSpeedIndex) {
                                    case 0:
                                        progressValue = 0;
                                        break;
                                    case 1:
                                        progressValue = 50;
                                        break;
                                    case 2:
                                        progressValue = 100;
                                        break;
                                }
                            }
                            // This runs after the change listener is attached, so it also moves
                            // the level label through the listener. The switch below then sets the
                            // label again from the unsnapped value.
                            GW_SeekBar_Speed.setProgress(progressValue);

                            GW_TextView_SeekBar_Status.setText("High");
                            String GW_Status_Percent_2_Value;
                            switch (progressValue) {
                                case 0:
                                    GW_Status_Percent_2_Value = "Off";
                                    break;
                                case 50:
                                    GW_Status_Percent_2_Value = "Low";
                                    break;
                                case 100:
                                    GW_Status_Percent_2_Value = "High";
                                    break;
                                default:
                                    GW_Status_Percent_2_Value = "--";
                                    break;
                            }
                            GW_TextView_SeekBar_Level.setText(GW_Status_Percent_2_Value);



                            // When the device is off, the speed bar is disabled and dimmed to half
                            // alpha.
                            if(!GW_ALL_Device_Detail.get(index).is_ON_Status){
                                GW_SeekBar_Speed.setEnabled(false);
                                GW_SeekBar_Speed.setAlpha(0.5f);
                            }

                            if(GW_ALL_Device_Detail.get(index).isFavorite){
                                GW_ImageView_Star.setImageResource(R.drawable.gw_icon_star_active);
                            }
                            else{
                                GW_ImageView_Star.setImageResource(R.drawable.gw_icon_star_not_active);
                            }

                            if(GW_ALL_Device_Detail.get(index).is_lock){
                                GW_ImageView_Lock.setImageResource(R.drawable.gw_icon_lock_active);
                            }
                            else{
                                GW_ImageView_Lock.setImageResource(R.drawable.gw_icon_lock_not_active);
                            }


                            GW_TextView_DeviceName.setText( deviceName);
                            if(GW_ALL_Device_Detail.get(index).is_ON_Status){
                                GW_ImageView_Motor.setImageResource(R.drawable.gw_icon_cooler2_2_on);
                            }
                            else{
                                GW_ImageView_Motor.setImageResource(R.drawable.gw_icon_cooler2_2_off);
                            }
                            if(GW_ALL_AirCooler_Detail.get(index).GW_waterpump){
                                GW_ImageView_Water.setImageResource(R.drawable.gw_icon_water);
                            }
                            else{
                                GW_ImageView_Water.setImageResource(R.drawable.gw_icon_water_off);
                            }

                            // The saved timer is restored only for values 1 to 3. Calling
                            // setChecked fires the switch listener, which sends a 1-hour timer
                            // command and may then fire the radio listener too.
                            if(GW_ALL_AirCooler_Detail.get(index).GW_timer>0) {
                                GW_Switch_Timer.setChecked(true);
                                GW_RadioGroupHour.setVisibility(View.VISIBLE);
                                if(GW_ALL_AirCooler_Detail.get(index).GW_timer==1){
                                    GW_Radio1Hour.setChecked(true);
                                }
                                if(GW_ALL_AirCooler_Detail.get(index).GW_timer==2){
                                    GW_Radio2Hour.setChecked(true);
                                }
                                if(GW_ALL_AirCooler_Detail.get(index).GW_timer==3){
                                    GW_Radio3Hour.setChecked(true);
                                }
                            }


                            GW_AirCooler_Status_BottomSheet.setOnDismissListener(dialog -> SD_isDialogShowing = false);
                            GW_ImageView_Menu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The sheet is dismissed before the delete/edit choice opens,
                                    // so the two never overlap.
                                    GW_AirCooler_Status_BottomSheet.dismiss();
                                    GW_DeleteOrEditDialog(GW_ReferenceActivity, new Runnable() {
                                        @Override
                                        public void run() {
                                            GW_General_Dialog.GW_AlertDialog(GW_ReferenceActivity, false, "حذف دستگاه" , "ایا از حذف "+GW_ALL_Device_Detail.get(index).name+" اتمینان دارید؟", new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The delete request uses the same busy flag as the
                                                    // other requests. A confirmed delete that arrives
                                                    // while another request is running is dropped, and
                                                    // only the toast is shown.
                                                    if(!GW_Sending_Data_To_Server){
                                                        GW_Sending_Data_To_Server = true ;
                                                        try {
                                                            int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;
                                                            JSONObject jsonObject;
                                                            jsonObject = new JSONObject();
                                                            jsonObject.put("Id", Device_ID);
                                                            // The delete goes to its own endpoint with the HTTP
                                                            // DELETE method, and its body holds only the device
                                                            // id.
                                                            GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method(GW_ReferenceActivity,true, GW_TimeOut_HTTP_Request_ms + 25000, GW_BackEnd_Server_IP + "/api/Device/Delete", jsonObject, GW_Global_Variable.GW_Global_Token, "DELETE", new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    GW_Sending_Data_To_Server = false ;
                                                                    GW_LOG(GW_ReferenceActivity,GW_HTTP_Response);
                                                                    try {
                                                                        JSONObject jsonObject = new JSONObject(GW_HTTP_Response);
                                                                        boolean success = jsonObject.optBoolean("success", false);
                                                                        if (!success) {
                                                                            // The server's message is shown when present.
                                                                            // Otherwise a fixed error text is used.
                                                                            String message = jsonObject.optString("message", "خطا در پاسخ سرور");
                                                                            GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطا!", message);
                                                                            return;
                                                                        }
                                                                        // After a successful delete the page is rebuilt, so
                                                                        // the deleted device's index is never used again.
                                                                        GW_Update_Page_Components(null);
                                                                    } catch (Exception e) {
                                                                        GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                                                    }
                                                                }
                                                            }, new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    GW_Sending_Data_To_Server = false ;
                                                                }
                                                            });
                                                        } catch (Exception e) {
                                                            GW_Sending_Data_To_Server = false ;
                                                            GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                                        }
                                                    }
                                                    else{
                                                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"سرور مشغول است");
                                                    }
                                                }
                                            }, new Runnable() {
                                                @Override
                                                public void run() {

                                                }
                                            });


                                        }




                                    }, new Runnable() {
                                        @Override
                                        public void run() {
                                            GW_AirCooler_Status_BottomSheet.dismiss();
                                            // The status sheet is dismissed again before the edit
                                            // sheet for the same index opens.
                                            GW_BottomSheet_Edit_AirCooler(index);
                                        }
                                    });
                                }
                            });
                            GW_ImageView_Star.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(!GW_Sending_Data_To_Server){
                                        GW_Sending_Data_To_Server = true ;
                                        int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;
                                        try{
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("Id", Device_ID);
                                        }catch (Exception e) {
                                            GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                        }

                                        // Sends the request body built for this device when the sheet was opened
                                        GW_HTTP_Request_Full_Cycle_in_NET_by_Token(GW_ReferenceActivity,true, GW_TimeOut_HTTP_Request_ms + 25000, GW_BackEnd_Server_IP + "/api/Device/SetFavorite", jsonObject, GW_Global_Variable.GW_Global_Token, new Runnable() {
                                            @Override
                                            public void run() {
                                                GW_Sending_Data_To_Server = false ;
                                                GW_LOG(GW_ReferenceActivity,GW_HTTP_Response);
                                                try {
                                                    JSONObject response = new JSONObject(GW_HTTP_Response);
                                                    boolean success = response.optBoolean("success", false);
                                                    String GW_Message = response.optString("message", "false");

                                                    if (success) {
                                                        // The star is toggled by comparing the shown
                                                        // drawable's constant state with the active star's.
                                                        // The favorite field follows the icon, not the
                                                        // server reply, so the icon must match the field
                                                        // when the sheet opens.
                                                        Drawable currentDrawable = GW_ImageView_Star.getDrawable();
                                                        Drawable enableDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_active);
                                                        Drawable disableDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_not_active);
                                                        if (currentDrawable != null && currentDrawable.getConstantState() != null &&
                                                                enableDrawable != null && enableDrawable.getConstantState() != null &&
                                                                currentDrawable.getConstantState().equals(enableDrawable.getConstantState())) {
                                                            GW_ImageView_Star.setImageResource(R.drawable.gw_icon_star_not_active);
                                                            GW_ALL_Device_Detail.get(index).isFavorite=false;
                                                        } else {
                                                            GW_ImageView_Star.setImageResource(R.drawable.gw_icon_star_active);
                                                            GW_ALL_Device_Detail.get(index).isFavorite=true;
                                                        }
                                                    }
                                                    else{
                                                        GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطا!", GW_Message);
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                            }

                                        }, new Runnable() {
                                            @Override
                                            public void run() {
                                                GW_Sending_Data_To_Server = false ;
                                            }
                                        });
                                    }
                                    else{
                                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"سرور مشغول است");
                                    }



                                }
                            });
                            GW_ImageView_Lock.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The lock request asks for the opposite of the cached lock
                                    // state. The cached state and the icon flip together only
                                    // after the server reports success.
                                    if(!GW_Sending_Data_To_Server){
                                        GW_Sending_Data_To_Server = true ;
                                        int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;
                                        JSONObject JSON = new JSONObject();
                                        try {
                                            JSONObject params = new JSONObject();
                                            params.put("lock", GW_ALL_Device_Detail.get(index).is_lock?false: true);
                                            JSONObject execution = new JSONObject();
                                            // This command name is a literal string, unlike the
                                            // shared constants used by the other commands.
                                            execution.put("command", "action.devices.commands.SetLock");
                                            execution.put("params", params);
                                            JSON.put("deviceId", Device_ID);
                                            JSON.put("execution", execution);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        GW_HTTP_Request_Full_Cycle_in_NET_by_Token(GW_ReferenceActivity,true, GW_TimeOut_HTTP_Request_ms + 25000, GW_BackEnd_Server_IP + "/api/Device/Execute", JSON, GW_Global_Variable.GW_Global_Token, new Runnable() {
                                            @Override
                                            public void run() {
                                                GW_Sending_Data_To_Server = false ;

                                                GW_LOG(GW_ReferenceActivity,GW_HTTP_Response);
                                                try {
                                                    JSONObject response = new JSONObject(GW_HTTP_Response);
                                                    boolean success = response.optBoolean("success", false);
                                                    String GW_Message = response.optString("message", "false");
                                                    if (success) {
                                                        Drawable currentDrawable = GW_ImageView_Star.getDrawable();
                                                        Drawable enableDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_active);
                                                        Drawable disableDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_not_active);
                                                        if(GW_ALL_Device_Detail.get(index).is_lock){
                                                            GW_ImageView_Lock.setImageResource(R.drawable.gw_icon_lock_not_active);
                                                            GW_ALL_Device_Detail.get(index).is_lock=false;
                                                        }
                                                        else{
                                                            GW_ImageView_Lock.setImageResource(R.drawable.gw_icon_lock_active);
                                                            GW_ALL_Device_Detail.get(index).is_lock=true;
                                                        }
                                                    }
                                                    else{
                                                        GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطا!", GW_Message);
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, new Runnable() {
                                            @Override
                                            public void run() {
                                                GW_Sending_Data_To_Server = false ;
                                            }
                                        });
                                    }
                                    else{
                                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"سرور مشغول است");
                                    }




                                }
                            });
                            GW_LinearLayout_Water.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The water pump can be switched only while the cooler is off.
                                    // Otherwise the user is shown a toast and nothing is sent.
                                    if (!GW_ALL_Device_Detail.get(index).is_ON_Status) {
                                        boolean GW_WaterPump_Status = GW_ALL_AirCooler_Detail.get(index).GW_waterpump ? false : true;
                                        JSONObject JSON = new JSONObject();
                                        try {
                                            JSONObject params = new JSONObject();
                                            params.put(action.devices.param.Waterpump, GW_WaterPump_Status);
                                            JSONObject execution = new JSONObject();
                                            execution.put("command", action.devices.commands.Waterpump);
                                            execution.put("params", params);
                                            JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                                            JSON.put("execution", execution);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, new Runnable() {
                                            @Override
                                            public void run() {
                                                // The pump flag is flipped locally only in the
                                                // success callback, so a failed command leaves both
                                                // the icon and the flag unchanged.
                                                GW_ALL_AirCooler_Detail.get(index).GW_waterpump= !GW_ALL_AirCooler_Detail.get(index).GW_waterpump;
                                                if(!GW_ALL_AirCooler_Detail.get(index).GW_waterpump){
                                                    GW_ImageView_Water.setImageResource(R.drawable.gw_icon_water_off);
                                                }
                                                else{
                                                    GW_ImageView_Water.setImageResource(R.drawable.gw_icon_water);
                                                }

                                            }
                                        });
                                    }
                                    else {
                                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"در هنگام روشن بودن کولر نمیتوان وضعیت پمپ آب را تغییر داد");
                                    }
                                }
                            });

                            View.OnClickListener motorClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The requested on/off state is the inverse of the cached one,
                                    // and it is applied locally only after the server accepts it.
                                    boolean GW_Motor_Status =  GW_ALL_Device_Detail.get(index).is_ON_Status ? false : true;
                                    JSONObject JSON = new JSONObject();
                                    try {
                                        JSONObject params = new JSONObject();
                                        params.put(action.devices.param.On, GW_Motor_Status);
                                        JSONObject execution = new JSONObject();
                                        execution.put("command", action.devices.commands.OnOff);
                                        execution.put("params", params);
                                        JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                                        JSON.put("execution", execution);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, new Runnable() {
                                        @Override
                                        public void run() {
                                            GW_ALL_Device_Detail.get(index).is_ON_Status= !GW_ALL_Device_Detail.get(index).is_ON_Status;

                                            // Turning off disables the speed bar and resets it to
                                            // 0. Turning on enables it and sets it to 50. Each
                                            // setProgress call also runs the bar's change
                                            // listener, which updates the level label.
                                            if(!GW_ALL_Device_Detail.get(index).is_ON_Status){
                                                GW_ImageView_Motor.setImageResource(R.drawable.gw_icon_cooler2_2_off);
                                                GW_SeekBar_Speed.setEnabled(false);
                                                GW_SeekBar_Speed.setAlpha(0.5f);
                                                GW_SeekBar_Speed.setProgress(0);
                                            }
                                            else{
                                                GW_ImageView_Motor.setImageResource(R.drawable.gw_icon_cooler2_2_on);
                                                GW_SeekBar_Speed.setEnabled(true);
                                                GW_SeekBar_Speed.setAlpha(1.0f);
                                                GW_SeekBar_Speed.setProgress(50);
                                            }
                                            GW_ALL_AirCooler_Detail.get(index).GW_waterpump= !GW_ALL_AirCooler_Detail.get(index).GW_waterpump;
                                            if(!GW_ALL_AirCooler_Detail.get(index).GW_waterpump){
                                                GW_ImageView_Water.setImageResource(R.drawable.gw_icon_water_off);
                                            }
                                            else{
                                                GW_ImageView_Water.setImageResource(R.drawable.gw_icon_water);
                                            }
                                        }
                                    });
                                }
                            };
                            GW_LinearLayout_Motor.setOnClickListener(motorClickListener);
                            // The sheet is shown only after every listener is attached and the
                            // initial state is applied, so no tap can reach a half-set-up view.
                            GW_AirCooler_Status_BottomSheet.show();
                        }
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        GW_Sending_Data_To_Server = false ;
                    }
                });
            } catch (Exception e) {
                // This handles a failure while building or sending the first request. The flag is
                // reset here because neither callback will run.
                GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                GW_Sending_Data_To_Server = false ;
            }
        }
        else{
            GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"سرور مشغول است");
        }


    }
    //endregion

    public class GW_Rooms_Detail {
        public boolean disabled;
        public int group;
        public boolean selected;
        public String text;
        public String value;

        public GW_Rooms_Detail(boolean disabled, int group, boolean selected, String text, String value) {
            this.disabled = disabled;
            this.group = group;
            this.selected = selected;
            this.text = text;
            this.value = value;
        }
    }


}

package com.example.luxsmart.GW_FragmentManager;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_HTTP_Class;
import com.example.luxsmart.R;

import java.util.ArrayList;
import java.util.Objects;
import org.json.JSONException;
import org.json.JSONObject;

public class GW_Home_Fragment extends Fragment {

    Activity GW_ReferenceActivity;
    View GW_ParentHolder;
    boolean GW_Sending_Data_To_Server = false;
    ArrayList<GW_Device_Detail> GW_ALL_Device_Detail;
    ArrayList<GW_Main_Component> GW_All_Components;
    // "On_Or_OFF" toggles the device at index; "Execute_Change_Status_Component" sends GW_JSON and posts runnable on success.
    private void GW_Execute_Command_Send_To_Server(String Command , int index , JSONObject GW_JSON , Runnable runnable) {
        // Any command string other than the two handled below does nothing: no request is sent and
        // no message is shown.
        if(Objects.equals(Command , "On_Or_OFF")){
            // GW_Sending_Data_To_Server allows only one request at a time. Every path that sets it
            // must clear it again: the success callback, the failure callback, the catch block and
            // the offline branch. If a new path leaves it true, every later command only shows the
            // "busy" toast.
            if(GW_Sending_Data_To_Server==false) {
                GW_Sending_Data_To_Server=true;
                // This list is indexed without a bounds check, so index must be valid for
                // GW_All_Components. GW_ALL_Device_Detail is checked separately just below.
                final GW_Main_Component comp = GW_All_Components.get(index);
                LinearLayout GW_Layout_Components = GW_ParentHolder.findViewById(comp.layoutId);
                ImageView GW_img = GW_ParentHolder.findViewById(comp.imageViewId);
                TextView GW_TextView_Description = GW_ParentHolder.findViewById(comp.descTextViewId);
                int deviceId = 0;
                boolean currentStatus = false;
                boolean Device_Online = false;
                // When index has no matching device, deviceId stays 0 and Device_Online stays
                // false. The request is then never sent and the offline toast is shown instead.
                if (index < GW_ALL_Device_Detail.size()) {
                    GW_Device_Detail device = GW_ALL_Device_Detail.get(index);
                    deviceId = device.deviceID;
                    currentStatus = device.is_ON_Status;
                    Device_Online = device.is_online;
                }
                JSONObject JSON = new JSONObject();
                try {
                    JSONObject params = new JSONObject();
                    // The requested state is the opposite of the cached status. The cache is
                    // flipped only after the server reports SUCCESS, so it keeps the last
                    // confirmed state. A failed or unanswered request therefore leaves the next
                    // tap asking for the same change again.
                    params.put("on", !currentStatus);
                    JSONObject execution = new JSONObject();
                    execution.put("command", "action.devices.commands.OnOff");
                    execution.put("params", params);
                    JSON.put("deviceId", deviceId);
                    JSON.put("execution", execution);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (Device_Online == true) {
                    try {
                        GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(GW_ReferenceActivity, true, GW_Global_Variable.GW_TimeOut_HTTP_Request_ms, GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/Execute", JSON, GW_Global_Variable.GW_Global_Token, new Runnable() {
                            @Override
                            public void run() {
                                // The flag is cleared before the response is parsed. A parse
                                // exception caught below therefore cannot leave the fragment
                                // locked as busy.
                                GW_Sending_Data_To_Server=false;
                                GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);
                                try {
                                    JSONObject responseJson = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                                    // A missing or non-boolean "success" counts as failure and
                                    // falls through to the server-error branch.
                                    if (responseJson.optBoolean("success", false) == true) {
                                        JSONObject dataJson = responseJson.optJSONObject("data");
                                        if (dataJson != null) {
                                            // A missing "status" defaults to "ERROR", so it shows
                                            // the device-failure dialog rather than being treated
                                            // as success.
                                            String status = dataJson.optString("status", "ERROR");
                                            if ("SUCCESS".equals(status) == true) {
                                                // The device is looked up again by index when the
                                                // response arrives. This relies on
                                                // GW_ALL_Device_Detail keeping the same order while
                                                // the request is in flight.
                                                GW_ALL_Device_Detail.get(index).is_ON_Status = !GW_ALL_Device_Detail.get(index).is_ON_Status;
                                                // The card background and text follow the new cached
                                                // status: yellow for on, blue for off.
                                                if (GW_ALL_Device_Detail.get(index).is_ON_Status == true) {
                                                    GW_Layout_Components.setBackgroundResource(R.drawable.card_bg_yellow1_rounded);
                                                    GW_TextView_Description.setText("روشن است");
                                                } else {
                                                    GW_Layout_Components.setBackgroundResource(R.drawable.card_bg_blue1_rounded);
                                                    GW_TextView_Description.setText("خاموش است");
                                                }
                                            } else {
                                                String errCode2 = dataJson.optString("errorCode", "unknown_error_in_data");
                                                GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطای دستگاه", "دستگاه در اجرای فرمان شکست خورد");
                                            }
                                        } else {
                                            GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطای سرور", "اطلاعات به درستی دریافت نشده است");
                                        }
                                    } else {
                                        String errCode = responseJson.optString("errorCode", "unknown_error");
                                        Toast.makeText(GW_ReferenceActivity, "Error: " + errCode, Toast.LENGTH_LONG).show();
                                        GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطای سرور", "خطای سرور اصلی جهت اجرای فرمان");
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(GW_ReferenceActivity, "Parsing Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }, new Runnable() {
                            @Override
                            public void run() {
                                GW_Sending_Data_To_Server=false;
                            }
                        });
                    } catch (Exception e) {
                        // An exception thrown while starting the request must clear the flag
                        // itself, because neither callback will run.
                        GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                        GW_Sending_Data_To_Server=false;
                    }
                } else {
                    GW_Sending_Data_To_Server=false;
                    GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"این دستگاه افلاین است");
                }
            }else{
                GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"سرور مشغول است");
            }
        }
        else if(Objects.equals(Command , "Execute_Change_Status_Component")){
            if(GW_Sending_Data_To_Server==false) {
                GW_Sending_Data_To_Server=true;
                // The first Runnable handles a received response and the second handles request
                // failure. Both clear the busy flag.
                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(GW_ReferenceActivity, true, GW_Global_Variable.GW_TimeOut_HTTP_Request_ms, GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/Execute", GW_JSON, GW_Global_Variable.GW_Global_Token, new Runnable() {
                    @Override
                    public void run() {
                        GW_Sending_Data_To_Server=false;
                        GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);
                        try {
                            JSONObject responseJson = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                            if (responseJson.optBoolean("success", false) == true) {
                                JSONObject dataJson = responseJson.optJSONObject("data");
                                if (dataJson != null) {
                                    String status = dataJson.optString("status", "ERROR");
                                    if ("SUCCESS".equals(status) == true) {
                                        // A no-argument Handler is bound to the Looper of the
                                        // current thread. Posting queues the caller's runnable to
                                        // run after this callback returns instead of running it
                                        // inline. The runnable runs only when the status is
                                        // SUCCESS.
                                        final Handler handler = new Handler();
                                        handler.post(runnable);
                                    } else {
                                        String errCode2 = dataJson.optString("errorCode", "unknown_error_in_data");
                                        GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطای دستگاه", "دستگاه در اجرای فرمان شکست خورد");
                                    }
                                } else {
                                    GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطای سرور", "اطلاعات به درستی دریافت نشده است");
                                }
                            }  else {
                                String errCode = responseJson.optString("errorCode", "unknown_error");
                                Toast.makeText(GW_ReferenceActivity, "Error: " + errCode, Toast.LENGTH_LONG).show();
                                GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطای سرور", "خطای سرور اصلی جهت اجرای فرمان");
                            }
                        } catch (Exception e) {
                            Toast.makeText(GW_ReferenceActivity, "Parsing Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        GW_Sending_Data_To_Server=false;
                    }
                });
            }else{
                GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"سرور مشغول است");
            }
        }
    }
    /**
     * Holds the display data for one home-screen card. layoutId, imageViewId, titleTextViewId and
     * descTextViewId are not set by the constructor and default to 0. They must be assigned before
     * On_Or_OFF looks up the card's views with findViewById.
     */
    public class GW_Main_Component {
        public String title;
        public String description;
        public String percent;
        public int iconRes;
        public int iconResSize;
        public int visibility;
        public int backgroundRes;
        public int statusIcon1;
        public int statusIcon2;
        public int layoutId;
        public int imageViewId;
        public int titleTextViewId;
        public int descTextViewId;
        public int status1Visible;
        public int status2Visible;

        /**
         * iconRes_Size is stored as iconResSize. The four view-id fields are left for the caller
         * to fill in.
         */
        public GW_Main_Component(String title, String description, String percent, int iconRes, int iconRes_Size, int visibility, int backgroundRes, int statusIcon1, int statusIcon2, int status1Visible, int status2Visible) {
            this.title = title;
            this.description = description;
            this.percent = percent;
            this.iconRes = iconRes;
            this.iconResSize = iconRes_Size;
            this.visibility = visibility;
            this.backgroundRes = backgroundRes;
            this.statusIcon1 = statusIcon1;
            this.statusIcon2 = statusIcon2;
            this.status1Visible = status1Visible;
            this.status2Visible = status2Visible;
        }
    }
    /**
     * Plain holder for a thermostat's state. Mode, season and fan speed are kept as strings,
     * exactly as given.
     */
    public class GW_Thermostat_Detail {
        public String GW_thermostatMode;
        public String GW_thermostatSeason;
        public boolean GW_thermostatValve;
        public int GW_thermostatThreshold;
        public int GW_thermostatTemperatureSetpoint;
        public int GW_thermostatTemperatureAmbient;
        public int GW_thermostatHumidityAmbient;
        public String GW_fanSpeed;
        public int GW_fanSpeedPercent;

        public GW_Thermostat_Detail(String GW_thermostatMode, String GW_thermostatSeason, boolean GW_thermostatValve, int GW_thermostatThreshold, int GW_thermostatTemperatureSetpoint, int GW_thermostatTemperatureAmbient, int GW_thermostatHumidityAmbient, String GW_fanSpeed, int GW_fanSpeedPercent) {
            this.GW_thermostatMode = GW_thermostatMode;
            this.GW_thermostatSeason = GW_thermostatSeason;
            this.GW_thermostatValve = GW_thermostatValve;
            this.GW_thermostatThreshold = GW_thermostatThreshold;
            this.GW_thermostatTemperatureSetpoint = GW_thermostatTemperatureSetpoint;
            this.GW_thermostatTemperatureAmbient = GW_thermostatTemperatureAmbient;
            this.GW_thermostatHumidityAmbient = GW_thermostatHumidityAmbient;
            this.GW_fanSpeed = GW_fanSpeed;
            this.GW_fanSpeedPercent = GW_fanSpeedPercent;
        }
    }
    /**
     * Plain holder for one room entry: text, value, group and the disabled/selected flags.
     */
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
    /**
     * One device's cached state. On_Or_OFF reads deviceID, is_ON_Status and is_online.
     * is_ON_Status is changed only after a confirmed SUCCESS response.
     */
    public class GW_Device_Detail {
        public int deviceID;
        public int deviceType;
        public boolean isFavorite;
        public String icon;
        public String name;
        public boolean is_lock;
        public boolean is_ON_Status;
        public boolean is_online;
        public int Pulse_Time;

        public GW_Device_Detail(int deviceID, int deviceType, boolean isFavorite, String icon, String name, boolean is_lock, boolean is_ON_Status, boolean is_online, int Pulse_Time) {
            this.deviceID = deviceID;
            this.deviceType = deviceType;
            this.isFavorite = isFavorite;
            this.icon = icon;
            this.name = name;
            this.is_lock = is_lock;
            this.is_ON_Status = is_ON_Status;
            this.is_online = is_online;
            this.Pulse_Time = Pulse_Time;
        }
    }
    /**
     * Holds a curtain's open status as a string.
     */
    public class GW_Curtain_Detail {
        public String GW_OpenStatus;

        public GW_Curtain_Detail(String GW_OpenStatus) {
            this.GW_OpenStatus = GW_OpenStatus;
        }
    }
    /**
     * Holds an air cooler's pump flag, timer and fan speed, with the fan speed given both as a
     * string and as a percent.
     */
    public class GW_AirCooler_Detail {
        public boolean GW_waterpump;
        public int GW_timer;
        public String GW_fanSpeed;
        public int GW_fanSpeedPercent;

        public GW_AirCooler_Detail(boolean GW_waterpump, int GW_timer, String GW_fanSpeed, int GW_fanSpeedPercent) {
            this.GW_waterpump = GW_waterpump;
            this.GW_timer = GW_timer;
            this.GW_fanSpeed = GW_fanSpeed;
            this.GW_fanSpeedPercent = GW_fanSpeedPercent;
        }
    }



}

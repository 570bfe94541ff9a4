package com.example.luxsmart.GW_FragmentManager;

import android.app.Activity;
import android.os.Handler;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_HTTP_Class;
import com.example.luxsmart.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen: fetches the device list from the server, sorts each device into
 * its detail lists, and builds the cards shown for each room.
 */
public class GW_Home_Fragment extends Fragment {
    Activity GW_ReferenceActivity;
    LinearLayout GW_LinearLayout_All_Item;
    boolean GW_Sending_Data_To_Server = false;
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
    ArrayList<GW_Device_Detail> GW_ALL_Device_Detail;
    ArrayList<GW_Rooms_Detail> GW_ALL_Rooms;
    ArrayList<GW_Thermostat_Detail> GW_ALL_Thermostat_Detail;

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
    ArrayList<GW_AirCooler_Detail> GW_ALL_AirCooler_Detail;
    ArrayList<GW_Main_Component> GW_All_Components;
    public class GW_Curtain_Detail {
        public String GW_OpenStatus;

        public GW_Curtain_Detail(String GW_OpenStatus) {
            this.GW_OpenStatus = GW_OpenStatus;
        }
    }
    ArrayList<GW_Curtain_Detail> GW_ALL_Curtain;
public void GW_Update_Page_Components(final Runnable runnable) {
    // GW_Sending_Data_To_Server is a busy flag that lets only one device-list request run at a
    // time; a second call while it is set only shows a toast and does not queue or run its
    // runnable.
    if(!GW_Sending_Data_To_Server) {
        GW_Sending_Data_To_Server = true;
        try {

            String Full_URl = GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/AllDevices";
             String body = null;
            // The timeout passed is the global request timeout plus 25000 ms, so this call waits
            // 25 seconds longer than other requests before giving up.
            GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(GW_ReferenceActivity, true, GW_Global_Variable.GW_TimeOut_HTTP_Request_ms + 25000, Full_URl, body, GW_Global_Variable.GW_Global_Token, new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared first thing in the success callback so a new refresh can
                    // start even if parsing below throws.
                    GW_Sending_Data_To_Server = false;
                    GW_General_Class.GW_LOG(GW_ReferenceActivity,GW_Global_Variable.GW_HTTP_Response);

                    // Every list and the card container are emptied before parsing, so if the
                    // parse fails part way the page shows only the rooms built before the error.
                    GW_All_Components.clear();
                    GW_ALL_Device_Detail.clear();
                    GW_ALL_Thermostat_Detail.clear();
                    GW_ALL_Rooms.clear();
                    GW_LinearLayout_All_Item.removeAllViews();

                    try {
                        JSONObject jsonObject = new JSONObject(GW_Global_Variable.GW_HTTP_Response);

                        JSONArray dataArray = jsonObject.getJSONArray("data");

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject room = dataArray.getJSONObject(i);
                            // The room card is added before its devices are read, so a room with
                            // no devices still gets an empty card.
                            GW_Add_CardView_Pointer(room.getString("name"));
                            // A room without a "devices" object throws JSONException and stops the
                            // whole parse, including all rooms after it.
                            JSONObject devicesObj = room.getJSONObject("devices");

                            Iterator<String> keys = devicesObj.keys();

                            // Every entry must be a JSON object; otherwise a JSONException ends the parse
                            while (keys.hasNext()) {
                                String deviceId = keys.next();
                                JSONObject device = devicesObj.getJSONObject(deviceId);

                            }

                            // A fresh iterator is needed because the loop above has used up the
                            // first one.
                            Iterator<String> deviceKeys = devicesObj.keys();

                           List< GW_Main_Component> DeviceComponents= new ArrayList<>();

                            while (deviceKeys.hasNext()) {
                                String deviceIdStr = deviceKeys.next();
                                JSONObject device = devicesObj.getJSONObject(deviceIdStr);

                                boolean is_online = device.optBoolean("online", false);
                                // Device keys are parsed as integers; a non-numeric key throws
                                // NumberFormatException, which the JSONException handler does not
                                // catch.
                                int deviceId = Integer.parseInt(deviceIdStr);
                                String deviceName = device.optString("name", "");

                                int type = device.optInt("type", 0);
                                boolean isOn = device.optBoolean("on", false);
                                boolean isFavorite = device.optBoolean("isFavorite", false);
                                // isNull is checked first so a JSON null icon becomes Java null
                                // rather than the text "null".
                                String icon = device.isNull("icon") ? null : device.optString("icon", null);
                                boolean lock = device.optBoolean("lock", false);
                                // -1 marks a device that sends no pulseTime.
                                int Pulse_Time = device.optInt("pulseTime", -1);

                                String GW_ThermostatMode = device.optString("thermostatMode", "");
                                String GW_ThermostatSeason = device.optString("thermostatSeason", "");
                                boolean GW_ThermostatValve = device.optBoolean("thermostatValve", false);
                                int GW_ThermostatThreshold = device.optInt("thermostatThreshold", 0);
                                int GW_ThermostatTemperatureSetpoint = device.optInt("thermostatTemperatureSetpoint", 0);
                                int GW_ThermostatTemperatureAmbient = device.optInt("thermostatTemperatureAmbient", 0);
                                int GW_ThermostatHumidityAmbient = device.optInt("thermostatHumidityAmbient", 0);

                                String GW_TanSpeed = device.optString("fanSpeed", "off");
                                int GW_TanSpeedPercent = device.optInt("fanSpeedPercent", 0);

                                boolean GW_AirCooler_waterpump = device.optBoolean("waterpump", false);
                                int GW_AirCooler_timer = device.optInt("timer", 0);
                                String GW_AirCooler_fanSpeed = device.optString("fanSpeed", "");
                                int GW_AirCooler_fanSpeedPercent = device.optInt("fanSpeedPercent", 0);

                                String GW_Curtain_Open_Status = device.optString("open", "");

                                GW_General_Class.GW_LOG(GW_ReferenceActivity,
                                        "Room=" + room.getString("name") +
                                                " | DeviceId=" + deviceId +
                                                " | Device=" + deviceName +
                                                " | Type=" + type +
                                                " | On=" + isOn +
                                                " | Icon=" + icon
                                );
                                // Only types 1, 4, 5 and 6 enter the detail lists, and each such
                                // device adds one entry to each of the four lists, so the same
                                // index refers to the same device across GW_ALL_Device_Detail,
                                // GW_ALL_Thermostat_Detail, GW_ALL_AirCooler_Detail and
                                // GW_ALL_Curtain. Adding or removing a list add here breaks that
                                // index match.
                                if(type == 1 || type== 4 || type == 5 ||type == 6) {
                                    GW_ALL_Device_Detail.add(new GW_Device_Detail(deviceId, type, isFavorite, icon, deviceName, lock, isOn, is_online,Pulse_Time));
                                    // The thermostat entry takes fanSpeed with default "off",
                                    // while the air cooler entry below reads the same key with
                                    // default "", so a device with no fanSpeed gets different
                                    // values in the two lists.
                                    GW_ALL_Thermostat_Detail.add(new GW_Thermostat_Detail(GW_ThermostatMode, GW_ThermostatSeason, GW_ThermostatValve, GW_ThermostatThreshold, GW_ThermostatTemperatureSetpoint, GW_ThermostatTemperatureAmbient, GW_ThermostatHumidityAmbient, GW_TanSpeed, GW_TanSpeedPercent));
                                    GW_ALL_AirCooler_Detail.add(new GW_AirCooler_Detail(GW_AirCooler_waterpump, GW_AirCooler_timer, GW_AirCooler_fanSpeed, GW_AirCooler_fanSpeedPercent));
                                    GW_ALL_Curtain.add(new GW_Curtain_Detail(GW_Curtain_Open_Status));
                                }
                                    // Each device branch below must set Icon, Status_Device and
                                    // background before building its component; devices of other
                                    // types produce no card.
                                    int Icon;
                                    String Status_Device;
                                    int background;
                                String Progress = "";
                                int Icon_Size_Dp = 40 ;
                                int Icon_BG_Status = 0;
                                int Icon_Mode = R.drawable.gw_icon_cool;
                                int Icon_Season =R.drawable.gw_icon_cool;
                                // 8 and 0 match the View visibility values GONE and VISIBLE; mode
                                // and season icons stay hidden except for thermostats.
                                int Icon_Mode_visibility = 8;
                                int Icon_Season_visibility = 8;
                                if( type  == 1){
                                    // The second argument is 1 when the device is online and 0
                                    // when offline.
                                    Icon = GW_GetLocalImageFromUrl(icon,is_online?1:0,type);

                                    if (is_online) {
                                        if (isOn) {
                                            background = R.drawable.card_bg_yellow1_rounded;
                                            Status_Device = "روشن است";
                                        } else {
                                            background = R.drawable.card_bg_blue1_rounded;
                                            Status_Device = "خاموش است";
                                        }
                                    } else {
                                        background = R.drawable.card_bg_gray1_rounded;
                                        Status_Device = "افلاین است";
                                    }
                                    DeviceComponents.add(new GW_Main_Component(deviceName,Status_Device,Progress,Icon,Icon_Size_Dp,Icon_BG_Status,background,Icon_Mode,Icon_Season,Icon_Mode_visibility,Icon_Season_visibility));

                                }else if(type == 4 ) {
                                    Icon = 0;
                                    Icon_Mode = 0;
                                    Icon_Season = 0;
                                    // Thermostat cards use a 60 dp icon instead of the default 40
                                    // dp.
                                    Icon_Size_Dp= 60;
                                    if (is_online) {
                                        if (isOn) {
                                            background = R.drawable.card_bg_yellow1_rounded;
                                            Status_Device = "تنظیم دما تا " + GW_ThermostatTemperatureSetpoint;
                                        } else {
                                            background = R.drawable.card_bg_blue1_rounded;
                                            Status_Device = "خاموش است";
                                        }
                                    } else {
                                        background = R.drawable.card_bg_gray1_rounded;
                                        Status_Device = "افلاین است";
                                    }
                                        Icon_Mode_visibility = 0;
                                        Icon_Season_visibility = 0;
                                        // Modes are checked one after another; a mode matching
                                        // none of them leaves Icon_Mode at 0 while the mode icon
                                        // is still visible. Icon_Season is never given a value
                                        // other than 0 here.
                                        if(GW_ThermostatMode.equals(GW_Global_Variable.action.devices.thermostateModes.auto)){
                                            Icon_Mode = R.drawable.gw_icon_auto;
                                        }
                                    if(GW_ThermostatMode.equals(GW_Global_Variable.action.devices.thermostateModes.away)){
                                        Icon_Mode= R.drawable.gw_icon_away;
                                    }
                                    if(GW_ThermostatMode.equals(GW_Global_Variable.action.devices.thermostateModes.eco)){
                                        Icon_Mode= R.drawable.gw_icon_eco;
                                    }
                                    if(GW_ThermostatMode.equals(GW_Global_Variable.action.devices.thermostateModes.manual)){
                                        Icon_Mode= R.drawable.gw_icon_manual;
                                    }
                                    if(GW_ThermostatMode.equals( GW_Global_Variable.action.devices.thermostateModes.sleep)){
                                        Icon_Mode= R.drawable.gw_icon_sleep_2;
                                    }
                                    if(GW_ThermostatMode.equals(GW_Global_Variable.action.devices.thermostateModes.turbo)){
                                        Icon_Mode= R.drawable.gw_icon_turbo;
                                    }
                                    // Ambient temperatures from 13 to 40 map to one drawable each,
                                    // for example 22 gives gw_icon_cg_22; anything outside that
                                    // range, including the default 0 when the field is missing,
                                    // shows the no-data icon.
                                    if (GW_ThermostatTemperatureAmbient >= 13 && GW_ThermostatTemperatureAmbient <= 40) {
                                        if(GW_ThermostatTemperatureAmbient == 13){Icon = R.drawable.gw_icon_cg_13;}
                                        if(GW_ThermostatTemperatureAmbient == 14){Icon = R.drawable.gw_icon_cg_14; }
                                        if(GW_ThermostatTemperatureAmbient == 15){Icon = R.drawable.gw_icon_cg_15;}
                                        if(GW_ThermostatTemperatureAmbient == 16){Icon = R.drawable.gw_icon_cg_16;}
                                        if(GW_ThermostatTemperatureAmbient == 17){Icon = R.drawable.gw_icon_cg_17;}
                                        if(GW_ThermostatTemperatureAmbient == 18){Icon = R.drawable.gw_icon_cg_18;}
                                        if(GW_ThermostatTemperatureAmbient == 19){Icon = R.drawable.gw_icon_cg_19;}
                                        if(GW_ThermostatTemperatureAmbient == 20){Icon = R.drawable.gw_icon_cg_20;}
                                        if(GW_ThermostatTemperatureAmbient == 21){Icon = R.drawable.gw_icon_cg_21;}
                                        if(GW_ThermostatTemperatureAmbient == 22){Icon = R.drawable.gw_icon_cg_22;}
                                        if(GW_ThermostatTemperatureAmbient == 23){Icon = R.drawable.gw_icon_cg_23; }
                                        if(GW_ThermostatTemperatureAmbient == 24){Icon = R.drawable.gw_icon_cg_24;}
                                        if(GW_ThermostatTemperatureAmbient == 25){Icon = R.drawable.gw_icon_cg_25;}
                                        if(GW_ThermostatTemperatureAmbient == 26){Icon = R.drawable.gw_icon_cg_26;}
                                        if(GW_ThermostatTemperatureAmbient == 27){Icon = R.drawable.gw_icon_cg_27;}
                                        if(GW_ThermostatTemperatureAmbient == 28){Icon = R.drawable.gw_icon_cg_28; }
                                        if(GW_ThermostatTemperatureAmbient == 29){Icon = R.drawable.gw_icon_cg_29; }
                                        if(GW_ThermostatTemperatureAmbient == 30){Icon = R.drawable.gw_icon_cg_30; }
                                        if(GW_ThermostatTemperatureAmbient == 31){Icon = R.drawable.gw_icon_cg_31;}
                                        if(GW_ThermostatTemperatureAmbient == 32){Icon = R.drawable.gw_icon_cg_32;}
                                        if(GW_ThermostatTemperatureAmbient == 33){Icon = R.drawable.gw_icon_cg_33;}
                                        if(GW_ThermostatTemperatureAmbient == 34){Icon = R.drawable.gw_icon_cg_34;}
                                        if(GW_ThermostatTemperatureAmbient == 35){Icon = R.drawable.gw_icon_cg_35;}
                                        if(GW_ThermostatTemperatureAmbient == 36){Icon = R.drawable.gw_icon_cg_36;}
                                        if(GW_ThermostatTemperatureAmbient == 37){Icon = R.drawable.gw_icon_cg_37;}
                                        if(GW_ThermostatTemperatureAmbient == 38){Icon = R.drawable.gw_icon_cg_38;}
                                        if(GW_ThermostatTemperatureAmbient == 39){Icon = R.drawable.gw_icon_cg_39;}
                                        if(GW_ThermostatTemperatureAmbient == 40){Icon = R.drawable.gw_icon_cg_40;}
                                    } else {
                                        Icon = R.drawable.gw_icon_cg_no_data;
                                    }
                                    DeviceComponents.add(new GW_Main_Component(deviceName,Status_Device,Progress,Icon,Icon_Size_Dp,Icon_BG_Status,background,Icon_Mode,Icon_Season,Icon_Mode_visibility,Icon_Season_visibility));
                                }
                                else if(type == 5){
                                    Icon = GW_GetLocalImageFromUrl(icon,is_online?1:0,type);

                                    if (is_online) {
                                        if (isOn) {
                                            background = R.drawable.card_bg_yellow1_rounded;
                                            Status_Device = "روشن است";
                                        } else {
                                            background = R.drawable.card_bg_blue1_rounded;
                                            Status_Device = "خاموش است";
                                        }
                                    } else {
                                        background = R.drawable.card_bg_gray1_rounded;
                                        Status_Device = "افلاین است";
                                    }
                                    DeviceComponents.add(new GW_Main_Component(deviceName,Status_Device,Progress,Icon,Icon_Size_Dp,Icon_BG_Status,background,Icon_Mode,Icon_Season,Icon_Mode_visibility,Icon_Season_visibility));

                                }

                                else if(type == 6){
                                    int Open_Curtain_Status;
                                    if (is_online) {
                                        // Only the exact value "open" counts as open; any other
                                        // value, including a missing field, shows the card as
                                        // closed.
                                        if (GW_Curtain_Open_Status.equals("open")) {
                                            background = R.drawable.card_bg_yellow1_rounded;
                                            Status_Device = "باز است";
                                            Open_Curtain_Status=R.drawable.gw_icon_curtain_5;
                                        } else {
                                            background = R.drawable.card_bg_blue1_rounded;
                                            Status_Device = "بسته است";
                                            Open_Curtain_Status=R.drawable.gw_icon_curtain4;
                                        }
                                    } else {
                                        // Offline curtains use the same icon as an open curtain,
                                        // with the gray background.
                                        Open_Curtain_Status=R.drawable.gw_icon_curtain_5;
                                        background = R.drawable.card_bg_gray1_rounded;
                                        Status_Device = "افلاین است";
                                    }
                                    DeviceComponents.add(new GW_Main_Component(deviceName,Status_Device,Progress,Open_Curtain_Status,Icon_Size_Dp,Icon_BG_Status,background,Icon_Mode,Icon_Season,Icon_Mode_visibility,Icon_Season_visibility));

                                }
                            }
                            // Cards for a room are shown once all of its devices have been read,
                            // after that room's card was added.
                            GW_Execute_Show_Component(DeviceComponents);
                        }
                    } catch (JSONException e) {

                        // The flag is also cleared again after the catch, so this line is not the
                        // only reset.
                        GW_Sending_Data_To_Server = false;
                        e.printStackTrace();
                    }
                    GW_Sending_Data_To_Server = false;
                    // The caller's runnable is posted to run later on this handler's looper after
                    // parsing, whether or not parsing succeeded.
                    Handler myHandler = new Handler();
                    myHandler.post(runnable);
                }
            }, new Runnable() {
                @Override
                public void run() {
                    // The failure callback only clears the busy flag; the page is left as it was
                    // and the caller's runnable is not run.
                    GW_Sending_Data_To_Server=false;
                }
            });
        }catch (Exception e){
            GW_General_Class.GW_LOG_Error(GW_ReferenceActivity,e.toString());
            // Clears the flag when starting the request throws, since neither callback will run in
            // that case.
            GW_Sending_Data_To_Server=false;
        }
    }else{
        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
    }
}

}

package com.example.luxsmart.GW_FragmentManager;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static com.example.luxsmart.GW_Class.GW_General_Class.GW_LOG;
import static com.example.luxsmart.GW_Class.GW_General_Dialog.GW_DeleteOrEditDialog;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_BackEnd_Server_IP;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_Global_Token;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_HTTP_Response;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_TimeOut_HTTP_Request_ms;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.action;
import static com.example.luxsmart.GW_Class.GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token;
import static com.example.luxsmart.GW_Class.GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.example.luxsmart.GW_AddComponents.GW_AddDevice_Step_1_Activity;
import com.example.luxsmart.GW_AddComponents.GW_Add_Senario_Step_1_Activity;
import com.example.luxsmart.GW_AddComponents.GW_Add_Space_Activity;
import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_HTTP_Class;
import com.example.luxsmart.GW_Class.GW_Memory;
import com.example.luxsmart.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen: fetches the device list from the server, sorts each device into
 * its detail lists, and builds the cards shown for each room.
 */
public class GW_Home_Fragment extends Fragment {
    ImageView GW_ImageView_Add_Device;
    ImageView GW_ImageView_BrandCompany;
    LinearLayout GW_LinearLayout_All_Item;
    View GW_ParentHolder;
    Activity GW_ReferenceActivity;
    public GW_Rooms_Detail GW_SelectedRoom;
    boolean SD_isDialogShowing = false;

    boolean GW_Sending_Data_To_Server = false;
    // The page's hub connection, stopped with the page's views
    HubConnection GW_HubConnection;
    /**
     * Device type codes compared against the type field of device entries; 2 has no constant here.
     */
    final int NONE = 0;

    /*----------------- All Item of ArrayList GW_ALL_Rooms --------------------*/
    public class GW_Rooms_Detail {
        public boolean disabled; //سطح دسترسی کاربر
        public int group;
        public boolean selected;
        public String text; //نام اتاق
        public String value; //شماره اتاق

        public GW_Rooms_Detail( boolean disabled, int group, boolean selected, String text, String value) {
            this.disabled = disabled;
            this.group = group;
            this.selected = selected;
            this.text = text;
            this.value = value;
        }
    }
    /*-------------- All Item of ArrayList GW_ALL_Device_Detail ---------------*/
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
    /*------------- All Item of ArrayList GW_ALL_Curtain --------------*/
    public class GW_Curtain_Detail {
        public String GW_OpenStatus;
        public GW_Curtain_Detail( String GW_OpenStatus) {
            this.GW_OpenStatus = GW_OpenStatus;
        }
    }

    /*------------- All Item of ArrayList GW_ALL_AirCooler_Detail --------------*/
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

    /**
     * ACTUATOR covers both curtains and valves, while CURTAIN and VALVE are separate codes for
     * their own widgets.
     */
    final int SWITCH = 1;   // SWITCH
    final int ACTUATOR = 3; //Curtain,Valve
    final int THERMOSTAT = 4;  //Thermoset
    final int AIRCOOLER = 5;   //AirCooler
    final int CURTAIN = 6;     //For Curtain Widget
    final int VALVE = 7;      //For Valve
    int GW_ID_ImageView_Selected_for_Edit_Switch = 0;
    boolean GW_Go_to_Edit_BottomSheet = false;
    /**
     * Hour value picked by the user for the air cooler timer; stays 0 until a choice is made.
     */
    int GW_Status_Hour_For_AirCooler = 0; //مقدار انتخابی از سمت کاربر برای تایمر کولر
    int New_Value_For_PulseTime = 0;
    boolean Go_To_Edit = false;

    ArrayList<Integer> GW_ID_TextView_Pointer_SpaceName = new ArrayList<>();
    ArrayList<Integer> GW_ID_ImageView_Pointer_Space = new ArrayList<>();

    /*-----------------  Array of Component in home page ---------------------*/
    ArrayList<GW_Main_Component> GW_All_Components = new ArrayList<>();
    ArrayList<GW_Device_Detail> GW_ALL_Device_Detail = new ArrayList<>();
    ArrayList<GW_Rooms_Detail> GW_ALL_Rooms = new ArrayList<>();
    ArrayList<GW_Thermostat_Detail> GW_ALL_Thermostat_Detail = new ArrayList<>();
    ArrayList<GW_AirCooler_Detail> GW_ALL_AirCooler_Detail = new ArrayList<>();
    ArrayList<GW_Curtain_Detail> GW_ALL_Curtain = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        GW_ReferenceActivity = getActivity();
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        GW_ParentHolder = inflater.inflate(R.layout.fragment_g_w__home_, container, false);

        /*------------------------------------------------- Find View Component ---------------------------------------------------*/
        GW_ImageView_Add_Device = GW_ParentHolder.findViewById(R.id.GW_ID_HomeFragment_ImageView_Add);
        GW_ImageView_BrandCompany = GW_ParentHolder.findViewById(R.id.GW_ID_HomeFragment_ImageView_BrandCompany);
        GW_LinearLayout_All_Item = GW_ParentHolder.findViewById(R.id.GW_ID_HomeFragment_LinearLayout_ALLItem);

        //----------------------------------- Show Dialog and functionality between Dialog ---------------------------------
        GW_ImageView_Add_Device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag stops a second tap from stacking another dialog on top; it is cleared
                // only in the dismiss listener below, so any path that closes the dialog must go
                // through dismiss or the button stays dead.
                if (!SD_isDialogShowing) {
                    SD_isDialogShowing = true;
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(GW_ReferenceActivity);
                    final View SW_Dialog_ADD_Device = getLayoutInflater().inflate(R.layout.gw_dialog_choose_method_add_device, null);
                    LinearLayout SD_LinearLayout_AddDevice = SW_Dialog_ADD_Device.findViewById(R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddDevice);
                    LinearLayout SD_LinearLayout_AddSpace = SW_Dialog_ADD_Device.findViewById(R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddSpace);
                    LinearLayout SD_LinearLayout_AddHome = SW_Dialog_ADD_Device.findViewById(R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddHome);
                    LinearLayout SD_LinearLayout_AddScenario = SW_Dialog_ADD_Device.findViewById(R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddScenario);

                    mBuilder.setView(SW_Dialog_ADD_Device);
                    final AlertDialog dialog = mBuilder.create();
                    // Animations are set before show() so the window uses them on its first
                    // appearance.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    // A colour of 0 is fully transparent, so only the inflated layout's own
                    // background is visible behind its corners.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.show();
                    // The dismiss listener is attached after show(); it still fires on back press,
                    // outside tap and the explicit dismiss in the Add Device click, which is what
                    // resets the flag.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            SD_isDialogShowing = false;
                        }
                    });

                    SD_LinearLayout_AddDevice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The activity is started before the dialog is dismissed; the dismiss
                            // still runs the listener that clears the guard flag.
                            startActivity(new Intent(GW_ReferenceActivity, GW_AddDevice_Step_1_Activity.class));
                            dialog.dismiss();
                        }
                    });
                    SD_LinearLayout_AddSpace.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(GW_ReferenceActivity, GW_Add_Space_Activity.class));
                            dialog.dismiss();
                        }
                    });
                    SD_LinearLayout_AddHome.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    SD_LinearLayout_AddScenario.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(GW_ReferenceActivity, GW_Add_Senario_Step_1_Activity.class));
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        //-------------------------------------------- Update and Draw all component ----------------------------------------------------------
        GW_Update_Page_Components(null);
        //------------------------------------------- Make a connection with the server and updating the widgets ----------------------------------------------------------
        GW_SignalR_Started();

        // The stored value picks which logo to draw; only the three exact strings below are
        // recognised, and comparison is case-sensitive.
        String BrandCompany_ImageView = GW_Memory.GW_Get_String_SharedPreferences(GW_ReferenceActivity,"GW_BrandCompany_ImageView_ID","GW_BrandCompany_ImageView_ID_Key");
        if (Objects.equals(BrandCompany_ImageView, "Goldware_Company")) {
            GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_goldware);
        } else if (Objects.equals(BrandCompany_ImageView, "LuxSmart_Company")) {
            GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_luxsmart);
        } else if (Objects.equals(BrandCompany_ImageView, "ASA_Company")) {
            GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_asa);
        } else {
            GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_goldware);
            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity,"GW_BrandCompany_ImageView_ID","GW_BrandCompany_ImageView_ID_Key","Goldware_Company");
        }

        GW_ImageView_BrandCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the same guard flag as the add-device dialog, so only one of the two
                // dialogs can be open at a time.
                if (!SD_isDialogShowing) {
                    SD_isDialogShowing = true;
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(GW_ReferenceActivity);
                    final View GW_Dialog = GW_ReferenceActivity.getLayoutInflater().inflate(R.layout.gw_dialog_choose_brand_company, null);
                    LinearLayout GW_LinearLayout_Goldware = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_LinearLayout_Goldware);
                    LinearLayout GW_LinearLayout_LuxSmart = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_LinearLayout_LuxSmart);
                    LinearLayout GW_LinearLayout_ASA = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_LinearLayout_ASA);
                    RadioButton GW_RadioButton_Goldware = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_RadioButton_Goldware);
                    RadioButton GW_RadioButton_LuxSmart = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_RadioButton_LuxSmart);
                    RadioButton GW_RadioButton_ASA = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_RadioButton_ASA);
                    // Read again here rather than reusing the value from view creation, because an
                    // earlier visit to this dialog may have changed it.
                    String BrandCompany_ImageView = GW_Memory.GW_Get_String_SharedPreferences(GW_ReferenceActivity,"GW_BrandCompany_ImageView_ID","GW_BrandCompany_ImageView_ID_Key");
                    if (Objects.equals(BrandCompany_ImageView, "Goldware_Company")) {
                        GW_RadioButton_Goldware.setChecked(true);
                        GW_RadioButton_LuxSmart.setChecked(false);
                        GW_RadioButton_ASA.setChecked(false);
                    } else if (Objects.equals(BrandCompany_ImageView, "LuxSmart_Company")) {
                        GW_RadioButton_Goldware.setChecked(false);
                        GW_RadioButton_LuxSmart.setChecked(true);
                        GW_RadioButton_ASA.setChecked(false);
                    } else if (Objects.equals(BrandCompany_ImageView, "ASA_Company")) {
                        GW_RadioButton_Goldware.setChecked(false);
                        GW_RadioButton_LuxSmart.setChecked(false);
                        GW_RadioButton_ASA.setChecked(true);
                    } else {
                        GW_RadioButton_Goldware.setChecked(true);
                        GW_RadioButton_LuxSmart.setChecked(false);
                        GW_RadioButton_ASA.setChecked(false);
                    }
                    // Each row and each radio button writes the preference immediately, so the
                    // choice is saved even if the dialog is dismissed without any confirm step;
                    // the three buttons are not in a group, so each handler clears the other two
                    // by hand to keep exactly one checked.
                    GW_LinearLayout_Goldware.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GW_RadioButton_Goldware.setChecked(true);
                            GW_RadioButton_LuxSmart.setChecked(false);
                            GW_RadioButton_ASA.setChecked(false);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity,"GW_BrandCompany_ImageView_ID","GW_BrandCompany_ImageView_ID_Key","Goldware_Company");
                        }
                    });
                    GW_LinearLayout_LuxSmart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GW_RadioButton_Goldware.setChecked(false);
                            GW_RadioButton_LuxSmart.setChecked(true);
                            GW_RadioButton_ASA.setChecked(false);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity,"GW_BrandCompany_ImageView_ID","GW_BrandCompany_ImageView_ID_Key","LuxSmart_Company");
                        }
                    });
                    GW_LinearLayout_ASA.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GW_RadioButton_Goldware.setChecked(false);
                            GW_RadioButton_LuxSmart.setChecked(false);
                            GW_RadioButton_ASA.setChecked(true);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity,"GW_BrandCompany_ImageView_ID","GW_BrandCompany_ImageView_ID_Key","ASA_Company");
                        }
                    });
                    // The radio buttons get their own handlers because a tap on the button itself
                    // is consumed by it and never reaches the row's listener.
                    GW_RadioButton_Goldware.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GW_RadioButton_Goldware.setChecked(true);
                            GW_RadioButton_LuxSmart.setChecked(false);
                            GW_RadioButton_ASA.setChecked(false);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity,"GW_BrandCompany_ImageView_ID","GW_BrandCompany_ImageView_ID_Key","Goldware_Company");
                        }
                    });
                    GW_RadioButton_LuxSmart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GW_RadioButton_Goldware.setChecked(false);
                            GW_RadioButton_LuxSmart.setChecked(true);
                            GW_RadioButton_ASA.setChecked(false);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity,"GW_BrandCompany_ImageView_ID","GW_BrandCompany_ImageView_ID_Key","LuxSmart_Company");
                        }
                    });
                    GW_RadioButton_ASA.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GW_RadioButton_Goldware.setChecked(false);
                            GW_RadioButton_LuxSmart.setChecked(false);
                            GW_RadioButton_ASA.setChecked(true);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity,"GW_BrandCompany_ImageView_ID","GW_BrandCompany_ImageView_ID_Key","ASA_Company");
                        }
                    });
                    mBuilder.setView(GW_Dialog);
                    // The dialog is kept in a shared static field, so other code can reach and
                    // close it; creating a new one here replaces any earlier reference.
                    GW_Global_Variable.GW_Global_AlertDialog = mBuilder.create();
                    // Title removal must happen before show(), since window features cannot be
                    // requested once the window is displayed.
                    GW_Global_Variable.GW_Global_AlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    GW_Global_Variable.GW_Global_AlertDialog.setCancelable(true);
                    GW_Global_Variable.GW_Global_AlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    GW_Global_Variable.GW_Global_AlertDialog.getWindow().setGravity(Gravity.CENTER);
                    GW_Global_Variable.GW_Global_AlertDialog.show();
                    // On dismiss the logo is taken from the radio buttons, which always match the
                    // saved preference because every click updates both together; if none were
                    // checked the logo would stay unchanged.
                    GW_Global_Variable.GW_Global_AlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            SD_isDialogShowing = false;
                            if (GW_RadioButton_Goldware.isChecked()) {
                                GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_goldware);
                            } else if (GW_RadioButton_LuxSmart.isChecked()) {
                                GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_luxsmart);
                            } else if (GW_RadioButton_ASA.isChecked()) {
                                GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_asa);
                            }
                        }
                    });
                }
            }
        });
        return GW_ParentHolder;
    }

public void GW_Update_Page_Components(final Runnable runnable) {
    // GW_Sending_Data_To_Server is a busy flag that lets only one device-list request run at a
    // time; a second call while it is set only shows a toast and does not queue or run its
    // runnable.
    if(!GW_Sending_Data_To_Server) {
        GW_Sending_Data_To_Server = true;
        try {

            String Full_URl = GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/AllDevices";
             JSONObject body = null;
            // The timeout passed is the global request timeout plus 25000 ms, so this call waits
            // 25 seconds longer than other requests before giving up.
            GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(GW_ReferenceActivity, true, GW_Global_Variable.GW_TimeOut_HTTP_Request_ms + 25000, Full_URl, body, GW_Global_Variable.GW_Global_Token, new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared first thing in the success callback so a new refresh can
                    // start even if parsing below throws.
                    GW_Sending_Data_To_Server = false;
                    GW_General_Class.GW_LOG(GW_ReferenceActivity,GW_Global_Variable.GW_HTTP_Response);

                    // Every list of the page and the card container are emptied before parsing, so
                    // if the parse fails part way the page shows only the rooms built before the
                    // error. GW_ALL_Rooms is left alone: it holds the open sheet's room list, which
                    // each sheet reloads itself.
                    GW_All_Components.clear();
                    GW_ALL_Device_Detail.clear();
                    GW_ALL_Thermostat_Detail.clear();
                    GW_ALL_AirCooler_Detail.clear();
                    GW_ALL_Curtain.clear();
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

                                int type = device.optInt("type", NONE);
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

                                String GW_ThermostatFanSpeed = device.optString("fanSpeed", "off");
                                int GW_ThermostatFanSpeedPercent = device.optInt("fanSpeedPercent", 0);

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
                                if(type == SWITCH || type== THERMOSTAT || type == AIRCOOLER ||type == CURTAIN) {
                                    GW_ALL_Device_Detail.add(new GW_Device_Detail(deviceId, type, isFavorite, icon, deviceName, lock, isOn, is_online,Pulse_Time));
                                    // The thermostat entry takes fanSpeed with default "off",
                                    // while the air cooler entry below reads the same key with
                                    // default "", so a device with no fanSpeed gets different
                                    // values in the two lists.
                                    GW_ALL_Thermostat_Detail.add(new GW_Thermostat_Detail(GW_ThermostatMode, GW_ThermostatSeason, GW_ThermostatValve, GW_ThermostatThreshold, GW_ThermostatTemperatureSetpoint, GW_ThermostatTemperatureAmbient, GW_ThermostatHumidityAmbient, GW_ThermostatFanSpeed, GW_ThermostatFanSpeedPercent));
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
                                if( type  == SWITCH){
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

                                }else if(type == THERMOSTAT ) {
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
                                else if(type == AIRCOOLER){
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

                                else if(type == CURTAIN){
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

    //**************************************************** Preparing Card View Pointer
    // اطلاعات مربوط به نوع اسپیس را به عنوان ورودی می گیرد
    private void GW_Add_CardView_Pointer(String SpaceName) {            /// اضافه کردن CardView فضای دستگاه ها (پالت رنگی قبل از دستگاه ها)

        LayoutInflater inflater = LayoutInflater.from(GW_ReferenceActivity);        // Create an instance of LayoutInflater to inflate the layout
        // attachToRoot is false so the parent's layout params are applied without attaching yet.
        // The card is attached explicitly at the end, after its views are filled in.
        View cardViewItem = inflater.inflate(R.layout.gw_cardview_pointer, GW_LinearLayout_All_Item, false);    // Inflate the layout gw_cardview_pointer.xml to create a new CardView

        TextView tvName = cardViewItem.findViewById(R.id.GW_ID_CardView_TextView_Pointer_SpaceName);
        ImageView ivIcon = cardViewItem.findViewById(R.id.GW_ID_CardView_ImageView_Pointer_Space);

        // تولید شناسه‌های جدید برای ویوها
        int TextViewId = View.generateViewId();
        int ImageViewId = View.generateViewId();

        // تنظیم شناسه‌ها برای ویوها
        tvName.setId(TextViewId);
        ivIcon.setId(ImageViewId);

        GW_ID_TextView_Pointer_SpaceName.add(TextViewId);
        GW_ID_ImageView_Pointer_Space.add(ImageViewId);

        tvName.setText(SpaceName);
        GW_LinearLayout_All_Item.addView(cardViewItem);                         // Add the CardView to the LinearLayout
    }


    //**************************************************** Preparing Card View Device Components
    private void GW_Add_CardView_DeviceMainComponents(List<GW_Main_Component> components) {         // اضافه کردن CardView مربوط به دستگاه های اصلی مانند لامپ ایید کولر و دیگر دستگاه ها که بزرگ (main) هستند
        LayoutInflater inflater = LayoutInflater.from(GW_ReferenceActivity);                                            // Create an instance of LayoutInflater to inflate the layout
        View cardViewItem = inflater.inflate(R.layout.gw_cardview_device_main_component, GW_LinearLayout_All_Item, false);            // Inflate the layout gw_cardview_device_main_component.xml to create a new CardView

        for (int i = 0; i < components.size(); i++) {                                                // Loop through the list of components and populate the CardView
            GW_Main_Component comp = components.get(i);

            // پیدا کردن شناسه‌های ویوها داخل آیتم CardView
            int layoutResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceMainComponents_LinearLayout_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());       // layoutId برای LinearLayout
            int imgResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceMainComponents_ImageView_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());             // imageViewId برای ImageView
            int titleResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceMainComponents_TextView_Title_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());      // titleTextViewId برای TextView
            int descResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceMainComponents_TextView_Description_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());   // descTextViewId برای TextView

            // Only the first slot's status icon is configured. The other slots keep whatever the
            // layout declares.
            if (i == 0) {

                // Find the status icon ImageView of the card
                // Use the exact resource name defined in your gw_cardview_device_main_component.xml
                int status1ResId = cardViewItem.getResources().getIdentifier(
                        "GW_ID_CardView_DeviceMainComponents_ImageView_status_1",
                        "id",
                        GW_ReferenceActivity.getPackageName());

                ImageView ivStatus1 = cardViewItem.findViewById(status1ResId);

                if (ivStatus1 != null) {
                    ivStatus1.setImageResource(comp.statusIcon1);
                    ivStatus1.setVisibility(comp.status1Visible);
                }
            }

            LinearLayout layout1 = cardViewItem.findViewById(layoutResId);
            ImageView ImageView1 = cardViewItem.findViewById(imgResId);
            TextView tvTitle = cardViewItem.findViewById(titleResId);
            TextView tvDesc = cardViewItem.findViewById(descResId);

            // تولید شناسه‌های جدید برای ویوها
            comp.layoutId = View.generateViewId();
            comp.imageViewId = View.generateViewId();
            comp.titleTextViewId = View.generateViewId();
            comp.descTextViewId = View.generateViewId();

            // تنظیم شناسه‌ها برای ویوها
            layout1.setId(comp.layoutId);
            ImageView1.setId(comp.imageViewId);
            tvTitle.setId(comp.titleTextViewId);
            tvDesc.setId(comp.descTextViewId);

            // Converts the icon size from dp to px for the current screen. For example, 40 dp at
            // density 2.0 gives 80 px. The cast truncates any fraction.
            int sizeInDp = comp.iconResSize;
            int sizeInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDp, ImageView1.getResources().getDisplayMetrics());
            ViewGroup.LayoutParams params = ImageView1.getLayoutParams();
            params.width = sizeInPx;
            params.height = sizeInPx;
            ImageView1.setLayoutParams(params);



            ImageView1.setImageResource(comp.iconRes);
            // A non-empty percent replaces the title. An empty percent falls back to the title, so
            // percent must not be null.
            tvTitle.setText(comp.percent.isEmpty() ? comp.title : comp.percent);
            tvDesc.setText(comp.description);
            layout1.setVisibility(comp.visibility);
            layout1.setBackgroundResource(comp.backgroundRes);

            // Padding placeholders are GONE and are left out here. This keeps GW_All_Components
            // indices aligned with the real device order used by the click handlers.
            if (comp.visibility != View.GONE) {
                GW_All_Components.add(comp);
            }
        }

        GW_LinearLayout_All_Item.addView(cardViewItem);                                  // Add the CardView to the LinearLayout
    }

    /**
     * Same filling scheme as the three-slot card, but the layout has two slots with suffixes 1 and
     * 2, so callers always pass exactly two components.
     */
    private void GW_Add_CardView_DeviceComponents(List<GW_Main_Component> components) {         // اضافه کردن CardView مربوط به دستگاه های بعدی که دو تا دو تا در یک کارت نمایش داده می شوند

        LayoutInflater inflater = LayoutInflater.from(GW_ReferenceActivity);                                            // Create an instance of LayoutInflater to inflate the layout
        View cardViewItem = inflater.inflate(R.layout.gw_cardview_device_component, GW_LinearLayout_All_Item, false);              // Inflate the layout gw_cardview_device_component.xml to create a new CardView
        for (int i = 0; i < components.size(); i++) {                                                       // Loop through the list of components and populate the CardView
            GW_Main_Component comp = components.get(i);

            // پیدا کردن شناسه‌های ویوها داخل آیتم CardView
            int layoutResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceComponents_LinearLayout_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());
            int imgResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceComponents_ImageView_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());
            int titleResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceComponents_TextView_Title_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());
            int descResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceComponents_TextView_Description_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());

            LinearLayout layout1 = cardViewItem.findViewById(layoutResId);
            ImageView ImageView1 = cardViewItem.findViewById(imgResId);
            TextView tvTitle = cardViewItem.findViewById(titleResId);
            TextView tvDesc = cardViewItem.findViewById(descResId);

            // تولید شناسه‌های جدید برای ویوها
            comp.layoutId = View.generateViewId();
            comp.imageViewId = View.generateViewId();
            comp.titleTextViewId = View.generateViewId();
            comp.descTextViewId = View.generateViewId();

            // تنظیم شناسه‌ها برای ویوها
            layout1.setId(comp.layoutId);
            ImageView1.setId(comp.imageViewId);
            tvTitle.setId(comp.titleTextViewId);
            tvDesc.setId(comp.descTextViewId);

            int sizeInDp = comp.iconResSize;
            int sizeInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDp, ImageView1.getResources().getDisplayMetrics());
            ViewGroup.LayoutParams params = ImageView1.getLayoutParams();
            params.width = sizeInPx;
            params.height = sizeInPx;
            ImageView1.setLayoutParams(params);
            ImageView1.setImageResource(comp.iconRes);

            tvTitle.setId(comp.titleTextViewId);
            tvDesc.setId(comp.descTextViewId);

            tvTitle.setText(comp.percent.isEmpty() ? comp.title : comp.percent);
            tvDesc.setText(comp.description);
            layout1.setVisibility(comp.visibility);
            layout1.setBackgroundResource(comp.backgroundRes);

            if (comp.visibility != View.GONE) {
                GW_All_Components.add(comp);
            }
        }

        GW_LinearLayout_All_Item.addView(cardViewItem);                                  // Add the CardView to the LinearLayout
    }

    /**
     * Lays out devices as one card for the first three, then one card per following pair. For
     * example, 2 devices become a single card with 1 GONE placeholder. 6 devices become a card for
     * devices 0 to 2, a pair card for 3 and 4, and a pair card for 5 plus a placeholder. With 0
     * devices no card is added.
     */
    private void GW_Execute_Show_Component(List<GW_Main_Component> DeviceComponents) {                      // اجرای نمایش commponent ها

        int total = DeviceComponents.size();

        if (total == 0) {                                   // هنگامی که دیوایس نداشت صفحه خالی بودباش

        } else if (total <= 3) {                // اگر تعداد دیوایس ها 3 تا یا کمتر بود، در یک CardView نمایش بده
            List<GW_Main_Component> fixedList = new ArrayList<>(DeviceComponents);
            while (fixedList.size() < 3) {              // اگر تعداد دیوایس ها 3 تا یا کمتر بود ایتم هایی خالی اضافه کن
                // Placeholders are GONE so they take no space and are not added to
                // GW_All_Components.
                GW_Main_Component placeholder = new GW_Main_Component("", "", "", 0, 40, View.GONE, R.drawable.card_bg_gray1_rounded, R.drawable.gw_icon_cool, View.INVISIBLE, R.drawable.gw_icon_cool, View.INVISIBLE);
                fixedList.add(placeholder);
            }
            GW_Add_CardView_DeviceMainComponents(fixedList);
        } else {

            List<GW_Main_Component> firstThree = new ArrayList<>();
            for (int i = 0; i < 3; i++) {                            // سه دستگاه مهم و کلی رو نمایش بده (لامپ و غیره)
                firstThree.add(DeviceComponents.get(i));
            }
            GW_Add_CardView_DeviceMainComponents(firstThree);                // اضافه کردن Card View مربوط به سه دستگاه کلی در یک کارت ویو

            // The step is two starting at index 3. When the last pair is short, i + 1 equals total
            // and a placeholder fills the second slot.
            for (int i = 3; i < total; i += 2) {                 // دو تا دو تا اضافه می کنیم و اگر تعداد فرد باشد یک ایتم خالی اضافه می شود
                List<GW_Main_Component> pair = new ArrayList<>();
                pair.add(DeviceComponents.get(i));
                if (i + 1 < total) {
                    pair.add(DeviceComponents.get(i + 1));
                } else {
                    GW_Main_Component placeholder = new GW_Main_Component("", "", "", R.drawable.gw_icon_light_off, 40, View.GONE, R.drawable.card_bg_gray1_rounded, R.drawable.gw_icon_cool, View.INVISIBLE, R.drawable.gw_icon_cool, View.INVISIBLE);
                    pair.add(placeholder);
                }
                GW_Add_CardView_DeviceComponents(pair);
            }
        }

        // Add click listeners for each component
        GW_SetOnClickListener_For_All_DeviceComponents();
    }

    /**
     * Wires click and long click for every visible component. The index i is used to look up
     * GW_ALL_Device_Detail and GW_ALL_Curtain, so those lists must be in the same order as the
     * components.
     */
    private void GW_SetOnClickListener_For_All_DeviceComponents() {                         // تنظیم آدرس رویداشن کلیک برای همه کامپوننت ها

        for (int i = 0; i < GW_All_Components.size(); i++) {

            // The lambdas need an effectively final copy of the loop counter.
            final int index = i;

            GW_Main_Component comp = GW_All_Components.get(i);
            final LinearLayout GW_Layout_Components = GW_ParentHolder.findViewById(comp.layoutId);       // لایه بک گراند ایتم در حال کلیک
            final ImageView GW_ImageView_Components = GW_ParentHolder.findViewById(comp.imageViewId);        // آیکون ایتم در حال کلیک
            final TextView GW_TextView_Description = GW_ParentHolder.findViewById(comp.descTextViewId);      // تکست ویو توضیحات ایتم در حال کلیک

            // اطمینان از اینکه ویوها پیدا شده‌اند
            if (GW_Layout_Components != null && GW_ImageView_Components != null) {
                GW_Layout_Components.setOnClickListener(v -> {
                    Log.d("GW_Component_Click", "Clicked on index: " + index + " | Title: " + comp.title);

                    // Offline devices only show a toast. No command is sent.
                    if(GW_ALL_Device_Detail.get(index).is_online){

                        // Device type 6 toggles open or closed instead of on or off.
                        if(GW_ALL_Device_Detail.get(index).deviceType == CURTAIN){
                            JSONObject JSON = new JSONObject();
                            try {
                                JSONObject params = new JSONObject();
                                // The command asks for the opposite of the locally stored state:
                                // "open" sends "close", and anything else sends "open".
                                if(Objects.equals(GW_ALL_Curtain.get(index).GW_OpenStatus, "open")){
                                    params.put(GW_Global_Variable.action.devices.param.Open, "close");
                                } else {
                                    params.put(GW_Global_Variable.action.devices.param.Open, "open");
                                }

                                JSONObject execution = new JSONObject();
                                execution.put("command", GW_Global_Variable.action.devices.commands.OpenClose);
                                execution.put("params", params);

                                JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                                JSON.put("execution", execution);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The local state and the visuals change only inside this callback,
                            // which is passed to the send routine, not at click time.
                            GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, new Runnable() {
                                @Override
                                public void run() {
                                    if(Objects.equals(GW_ALL_Curtain.get(index).GW_OpenStatus, "open")){
                                        GW_ALL_Curtain.get(index).GW_OpenStatus = "close";
                                        GW_Layout_Components.setBackgroundResource(R.drawable.card_bg_blue1_rounded);
                                        GW_ImageView_Components.setImageResource(R.drawable.gw_icon_curtain4);
                                        GW_TextView_Description.setText("بسته است");
                                    } else {
                                        GW_ALL_Curtain.get(index).GW_OpenStatus = "open";
                                        GW_Layout_Components.setBackgroundResource(R.drawable.card_bg_yellow1_rounded);
                                        GW_ImageView_Components.setImageResource(R.drawable.gw_icon_curtain_5);
                                        GW_TextView_Description.setText("باز است");
                                    }
                                }
                            });
                        } else {
                            int deviceId = 0;
                            boolean currentStatus = false;
                            boolean is_online;

                            // بررسی ایمن index با GW_ALL_Device_Detail
                            if (index < GW_ALL_Device_Detail.size()) {
                                GW_Device_Detail detail = GW_ALL_Device_Detail.get(index);
                                deviceId = detail.deviceID;
                                currentStatus = detail.is_ON_Status;
                                is_online = detail.is_online;
                            }

                            // ارسال دستور به سرور (یا بک‌اند)
                            JSONObject JSON = new JSONObject();
                            try {
                                JSONObject params = new JSONObject();
                                // The request asks for the inverse of the last known on state.
                                params.put("on", !currentStatus);

                                JSONObject execution = new JSONObject();
                                execution.put("command", "action.devices.commands.OnOff");
                                execution.put("params", params);

                                JSON.put("deviceId", deviceId);
                                JSON.put("execution", execution);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, new Runnable() {
                                @Override
                                public void run() {
                                    // پس از ارسال دستور، وضعیت دستگاه تغییر می‌کند
                                    GW_ALL_Device_Detail.get(index).is_ON_Status = !GW_ALL_Device_Detail.get(index).is_ON_Status;

                                    if (GW_ALL_Device_Detail.get(index).is_ON_Status) {
                                        GW_Layout_Components.setBackgroundResource(R.drawable.card_bg_yellow1_rounded);
                                        GW_TextView_Description.setText("روشن است");
                                    } else {
                                        GW_Layout_Components.setBackgroundResource(R.drawable.card_bg_blue1_rounded);
                                        GW_TextView_Description.setText("خاموش است");
                                    }
                                }
                            });
                        }
                    } else {
                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "این دستگاه افلاین است");
                    }

                });
                // Device types 1, 4, 5 and 6 open their matching bottom sheet. Other types do
                // nothing on long press.
                GW_Layout_Components.setOnLongClickListener(v -> {
                    Log.d("GW_Component_LongClick", "Clicked on index: " + index + " | Title: " + comp.title);

                    if(GW_ALL_Device_Detail.get(index).deviceType == SWITCH){
                        GW_BottomSheet_Status_Switch(index);

                    } else if(GW_ALL_Device_Detail.get(index).deviceType == THERMOSTAT){
                        GW_BottomSheet_Status_Thermostat(index);

                    } else if(GW_ALL_Device_Detail.get(index).deviceType == AIRCOOLER){
                        GW_BottomSheet_Status_AirCooler(index);

                    } else if(GW_ALL_Device_Detail.get(index).deviceType == CURTAIN){
                        GW_BottomSheet_Status_Curtain(index);
                    }

                    // Returning true consumes the long press, so no click follows when the finger
                    // is released.
                    return true;
                });
            }
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pushes for this page stop with its views; a new page opens its own connection.
        if (GW_HubConnection != null) GW_HubConnection.stop();
    }

    //**************************************************** SignalR

    private void GW_SignalR_Started() {                 // ارتباط با سایگنال آر

        if(GW_General_Class.GW_Check_InternetConnected(GW_ReferenceActivity)){

            HubConnection hubConnection = HubConnectionBuilder.create(GW_Global_Variable.GW_BackEnd_Server_IP + "/deviceHub")
                    .withAccessTokenProvider(Single.defer(() -> {                                                           // اضافه کردن توکن JWT user هم به هدر پیام ارسالی
                        String Dynamic_JWT_Token = GW_Global_Variable.GW_Global_Token;                                      // دریافت توکن JWT user فعلی از متغیر سراسری
                        return Single.just(Dynamic_JWT_Token);
                    }))
                    .build();
            GW_HubConnection = hubConnection;

            hubConnection.start()

                    .doOnComplete(() -> {
                        GW_General_Class.GW_LOG(GW_ReferenceActivity,"Connected to SignalR!");
                    })

                    .doOnError(error -> {
                        GW_General_Class.GW_LOG_Error(GW_ReferenceActivity,"Connection error (doOnError): " + error.getMessage());
                    })

                    .subscribe(
                            () -> {

                            },
                            throwable -> {
                                GW_General_Class.GW_LOG_Error(GW_ReferenceActivity,"Connection error (subscribe onError): " + throwable.getMessage());
                            }
                    );

            // Server pushes are ignored while GW_Sending_Data_To_Server is true. This keeps a
            // refresh from overwriting the UI while this client's own command is in flight.
            hubConnection.on("UpdateDeviceState", () -> {                    // هنگام پیام ارسال شده برای بروزرسانی دستگاه ها در سیگنال آر
                if (!GW_Sending_Data_To_Server) {
                    // Hub callbacks do not arrive on the UI thread, so view updates are posted to
                    // it.
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GW_Update_Page_Components(null);
                            GW_General_Class.GW_LOG(GW_ReferenceActivity,"SignalR Have Message");
                        }
                    });
                }
            });

        } else {
            GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطا!", "اتصال به اینترنت خود را بررسی کنید. و سپس دوباره وارد صفحه شوید.");
        }
    }

    // Loads the device's info from the server and shows its status bottom sheet
    // with the favourite, lock and delete/edit actions.
    private void GW_BottomSheet_Status_Switch(int index) {
        // One flag guards every request this fragment sends (device info, delete, favourite,
        // lock), so only one can be in flight at a time. Each path that sets it must clear it
        // again: the success callback, the failure runnable and the catch block. Otherwise every
        // later tap only shows the busy toast.
        if (!GW_Sending_Data_To_Server) {
            GW_Sending_Data_To_Server = true;
            try {
                // index must be a valid position in GW_ALL_Device_Detail. An out-of-range value
                // throws, and the catch below handles it.
                int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Id", Device_ID);

                // The timeout is the global HTTP timeout plus 25000 ms. For example, a 10000 ms
                // global timeout gives 35000 ms. Every request in this method uses the same sum.
                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(GW_ReferenceActivity, true, GW_Global_Variable.GW_TimeOut_HTTP_Request_ms + 25000
                        , GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/DeviceInfo", jsonObject, GW_Global_Variable.GW_Global_Token, new Runnable() {
                            @Override
                            public void run() {
                                // The flag is cleared before parsing, so an unsuccessful or
                                // unparseable response still leaves the fragment free to send the
                                // next request.
                                GW_Sending_Data_To_Server = false;
                                GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);
                                String GW_device_name = "", GW_room_name = "";
                                int resId = 0;
                                try {
                                    JSONObject GW_JSON_General = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                                    // When the server reports failure, nothing is shown and no
                                    // message is given. The flag is already cleared.
                                    if (!GW_JSON_General.getBoolean("success")) {
                                        return;
                                    }

                                    JSONObject GW_JSON_data = GW_JSON_General.getJSONObject("data");
                                    JSONArray GW_JSON_roomsList = GW_JSON_data.getJSONArray("roomsList");
                                    JSONObject GW_JSON_device_this = GW_JSON_data.getJSONObject("device");

                                    int GW_selectedRoomId = GW_JSON_device_this.getInt("fkRoomId");
                                    GW_device_name = GW_JSON_device_this.getString("name");

                                    // optString and optInt return "" and 0 when the device has no
                                    // icon or type. The lookup below receives those defaults.
                                    String GW_device_icon = GW_JSON_device_this.optString("icon");
                                    int GW_device_type = GW_JSON_device_this.optInt("type");

                                    GW_room_name = "";
                                    // The shared room list is cleared before refilling, so
                                    // repeated opens replace the rooms instead of appending
                                    // duplicates.
                                    GW_ALL_Rooms.clear();

                                    for (int i = 0; i < GW_JSON_roomsList.length(); i++) {
                                        JSONObject item = GW_JSON_roomsList.getJSONObject(i);
                                        // Missing flags default to false and missing text/value to
                                        // "", so partial room entries are still kept in the list.
                                        boolean disabled = item.optBoolean("disabled", false);
                                        boolean selected = item.optBoolean("selected", false);
                                        String text = item.optString("text", "");
                                        String value = item.optString("value", "");
                                        // group stays 0 when the key is missing, JSON null, or not
                                        // convertible to an int. A bad value never aborts the room
                                        // loop.
                                        int group = 0;
                                        if (!item.isNull("group")) {
                                            try {
                                                group = item.getInt("group");
                                            } catch (Exception ignored) {
                                            }
                                        }
                                        GW_ALL_Rooms.add(new GW_Rooms_Detail(disabled, group, selected, text, value));

                                        // Room ids are compared as strings, so value "7" matches
                                        // fkRoomId 7. When no room matches, the room name stays
                                        // empty and the space label is blank.
                                        if (value.equals(String.valueOf(GW_selectedRoomId))) {
                                            GW_room_name = text;
                                        }
                                    }

                                    // The image resource is resolved from the icon name, the mode
                                    // value 2 and the device type. The value 0 is kept if this
                                    // step is never reached.
                                    resId = GW_GetLocalImageFromUrl(GW_device_icon, 2, GW_device_type);

                                    Log.d("DeviceInfo", "Room: " + GW_room_name + ", Device: " + GW_device_name + ", IconRes: " + resId);
                                    for (GW_Rooms_Detail r : GW_ALL_Rooms) {
                                        Log.d("RoomList", r.text + " (id=" + r.value + ") selected=" + r.selected);
                                    }

                                } catch (Exception e) {
                                    GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                }

                                // A parse exception above does not return, so the sheet still
                                // opens, with an empty room name, an empty device name and an
                                // image resource of 0. Only an explicit "success": false skips the
                                // sheet.
                                if (!SD_isDialogShowing) {
                                    SD_isDialogShowing = true;
                                    BottomSheetDialog GW_Switch_Status_BottomSheet = new BottomSheetDialog(GW_ReferenceActivity, R.style.BottomSheetTheme);
                                    View SD_View_Dialog = LayoutInflater.from(GW_ReferenceActivity).inflate(R.layout.gw_bottomsheet_status_switch, null);

                                    GW_Switch_Status_BottomSheet.setContentView(SD_View_Dialog);

                                    // The window background is made transparent so that only the
                                    // inflated layout's own background is drawn.
                                    Objects.requireNonNull(GW_Switch_Status_BottomSheet.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                    // A dim of 0.5 darkens the page behind the sheet to half.
                                    GW_Switch_Status_BottomSheet.getWindow().setDimAmount(0.5f);
                                    GW_Switch_Status_BottomSheet.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
                                    GW_Switch_Status_BottomSheet.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                    GW_Switch_Status_BottomSheet.getWindow().setNavigationBarColor(GW_ReferenceActivity.getResources().getColor(R.color.black));
                                    GW_Switch_Status_BottomSheet.getWindow().setGravity(Gravity.BOTTOM);

                                    SeekBar GW_SeekBar_Light = GW_Switch_Status_BottomSheet.findViewById(R.id.GW_ID_Switch_Status_BottomSheet_SeekBar_Light);
                                    ImageView GW_ImageView_Menu = GW_Switch_Status_BottomSheet.findViewById(R.id.GW_ID_Switch_Status_BottomSheet_ImageView_Menu);
                                    ImageView GW_ImageView_Star = GW_Switch_Status_BottomSheet.findViewById(R.id.GW_ID_Switch_Status_BottomSheet_ImageView_Star);
                                    ImageView GW_ImageView_Lock = GW_Switch_Status_BottomSheet.findViewById(R.id.GW_ID_Switch_Status_BottomSheet_ImageView_Lock);
                                    ImageView SD_ImageView_ImageLight = GW_Switch_Status_BottomSheet.findViewById(R.id.GW_ID_Switch_Status_BottomSheet_ImageView_ImageLight);
                                    TextView GW_TextView_Component_Name = GW_Switch_Status_BottomSheet.findViewById(R.id.GW_ID_Switch_Status_BottomSheet_TextView_Component_Name);

                                    TextView GW_TextView_Space = GW_Switch_Status_BottomSheet.findViewById(R.id.GW_ID_Switch_Status_BottomSheet_TextView_Space);
                                    ImageView GW_ImageView_Component_Icon = GW_Switch_Status_BottomSheet.findViewById(R.id.GW_ID__Switch_Status_BottomSheet_ImageView_Component_Icon);

                                    // The seek bar is display only. The touch listener returns
                                    // true, which consumes every touch before the SeekBar can
                                    // move. The progress is pinned at 100 and styled gray.
                                    if (GW_SeekBar_Light != null) {
                                        // **Disable touch interaction**
                                        GW_SeekBar_Light.setOnTouchListener((v, event) -> true);

                                        GW_SeekBar_Light.setProgress(100);

                                        // Gray, inactive look
                                        GW_SeekBar_Light.setProgressDrawable(ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.seekbar_progress_disabled_gray));
                                        GW_SeekBar_Light.setThumb(ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.seekbar_thumb_style_gray));

                                    } else {
                                        // The layout is required to contain the seek bar. Without
                                        // it, the sheet is not built and the error escapes this
                                        // callback.
                                        throw new AssertionError();
                                    }

                                    GW_TextView_Space.setText(GW_room_name);
                                    // The initial star and lock icons come from the cached device
                                    // list, not from the DeviceInfo response.
                                    GW_ImageView_Star.setImageResource(GW_ALL_Device_Detail.get(index).isFavorite ? R.drawable.gw_icon_star_active : R.drawable.gw_icon_star_not_active);
                                    GW_ImageView_Lock.setImageResource(GW_ALL_Device_Detail.get(index).is_lock ? R.drawable.gw_icon_lock_active : R.drawable.gw_icon_lock_not_active);

                                    SD_ImageView_ImageLight.setImageResource(resId);

                                    GW_TextView_Component_Name.setText(GW_device_name);

                                    GW_Switch_Status_BottomSheet.show();
                                    // This listener is attached after show(). It is the only place
                                    // that clears SD_isDialogShowing, so every way of closing the
                                    // sheet must go through dismiss.
                                    GW_Switch_Status_BottomSheet.setOnDismissListener(dialog -> SD_isDialogShowing = false);
                                    GW_ImageView_Menu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The sheet is closed before the delete/edit choice
                                            // opens, so the two dialogs never overlap.
                                            GW_Switch_Status_BottomSheet.dismiss();
                                            GW_General_Dialog.GW_DeleteOrEditDialog(GW_ReferenceActivity,
                                                    new Runnable() {
                                                        // Delete chosen
                                                        @Override
                                                        public void run() {

                                                            // The confirm dialog is created with false as its
                                                            // second argument. The device name in the question
                                                            // comes from the cached list.
                                                            GW_General_Dialog.GW_AlertDialog(
                                                                    GW_ReferenceActivity, false, "حذف دستگاه",
                                                                    "ایا از حذف " + GW_ALL_Device_Detail.get(index).name + " اتمینان دارید؟", new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            // The flag is checked again here because the confirm
                                                                            // dialog may be answered long after it opened, while
                                                                            // another request has started.
                                                                            if (!GW_Sending_Data_To_Server) {
                                                                                GW_Sending_Data_To_Server = true;
                                                                                try {

                                                                                    int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;
                                                                                    JSONObject jsonObject = new JSONObject();
                                                                                    jsonObject.put("Id", Device_ID);

                                                                                    // The same "Id" body is sent with the DELETE method
                                                                                    // to the delete endpoint.
                                                                                    GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method(
                                                                                            GW_ReferenceActivity,
                                                                                            true,
                                                                                            GW_Global_Variable.GW_TimeOut_HTTP_Request_ms + 25000,
                                                                                            GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/Delete",
                                                                                            jsonObject,
                                                                                            GW_Global_Variable.GW_Global_Token,
                                                                                            "DELETE",
                                                                                            new Runnable() {
                                                                                                @Override
                                                                                                public void run() {
                                                                                                    GW_Sending_Data_To_Server=false;
                                                                                                    // موفقیت
                                                                                                    GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);
                                                                                                    try {
                                                                                                        JSONObject jsonObject = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                                                                                                        boolean success = jsonObject.optBoolean("success", false);
                                                                                                        if (!success) {
                                                                                                            // When the server gives no message, a fixed fallback
                                                                                                            // text is shown in the warning dialog.
                                                                                                            String message = jsonObject.optString("message", "خطا در پاسخ سرور");
                                                                                                            GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطا!" ,message);
                                                                                                        } else {
                                                                                                            // After a successful delete, the whole page is
                                                                                                            // rebuilt with a null argument, which also reloads
                                                                                                            // GW_ALL_Device_Detail. Indices captured earlier by
                                                                                                            // other open handlers may then point at a different
                                                                                                            // device.
                                                                                                            GW_Update_Page_Components(null);
                                                                                                        }
                                                                                                    } catch (Exception e) {
                                                                                                        GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                                                                                    }
                                                                                                }
                                                                                            },
                                                                                            new Runnable() {
                                                                                                @Override
                                                                                                public void run() {
                                                                                                    // شکست یا خطا
                                                                                                    GW_Sending_Data_To_Server=false;
                                                                                                }
                                                                                            }
                                                                                    );
                                                                                } catch (Exception e) {
                                                                                    // Only an exception thrown while building or sending
                                                                                    // the request reaches here. The flag is cleared
                                                                                    // because neither callback will run.
                                                                                    GW_Sending_Data_To_Server = false;
                                                                                    GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                                                                }
                                                                            } else {
                                                                                GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
                                                                            }
                                                                        }
                                                                    }, new Runnable() {
                                                                        // Cancelling the delete confirmation does nothing.
                                                                        // The busy flag was never set on this path, so
                                                                        // nothing needs resetting.
                                                                        @Override
                                                                        public void run() {
                                                                        }
                                                                    });
                                                        }
                                                    },
                                                    new Runnable() {
                                                        // Edit chosen
                                                        @Override
                                                        public void run() {
                                                            // This closes the sheet before opening the edit
                                                            // sheet for the same index.
                                                            GW_Switch_Status_BottomSheet.dismiss();
                                                            GW_BottomSheet_Edit_Switch(index);
                                                        }
                                                    }
                                            );
                                        }
                                    });

                                    GW_ImageView_Star.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Only one toggle request runs at a time. Taps made
                                            // while any request is pending show the busy toast
                                            // instead.
                                            if (!GW_Sending_Data_To_Server) {
                                                GW_Sending_Data_To_Server = true;
                                                int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;
                                                JSONObject jsonObject = new JSONObject();
                                                // If building the body fails, the request is still
                                                // sent with whatever the object holds.
                                                try {
                                                    jsonObject.put("Id", Device_ID);
                                                } catch (Exception e) {
                                                    GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                                }
                                                // The favourite endpoint receives only the id. The
                                                // server is expected to toggle the value, since the
                                                // new state is not sent.
                                                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(GW_ReferenceActivity, true, GW_Global_Variable.GW_TimeOut_HTTP_Request_ms + 25000,
                                                        GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/SetFavorite", jsonObject, GW_Global_Variable.GW_Global_Token, new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                GW_Sending_Data_To_Server = false;
                                                                GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);
                                                                try {
                                                                    JSONObject response = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                                                                    boolean success = response.optBoolean("success", false);
                                                                    // The fallback message is the literal "false". It is
                                                                    // shown only when the server reports failure without
                                                                    // a message.
                                                                    String GW_Message = response.optString("message", "false");
                                                                    if (success) {
                                                                        Drawable currentDrawable = GW_ImageView_Star.getDrawable();
                                                                        Drawable isActiveDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_active);

                                                                        // The current star state is read from the ImageView
                                                                        // by comparing drawable constant states, not from
                                                                        // the cached isFavorite. If any drawable or state is
                                                                        // null, the comparison fails and the star is
                                                                        // switched to active.
                                                                        if (currentDrawable != null && currentDrawable.getConstantState() != null &&
                                                                                isActiveDrawable != null && isActiveDrawable.getConstantState() != null &&
                                                                                currentDrawable.getConstantState().equals(isActiveDrawable.getConstantState())) {
                                                                            GW_ImageView_Star.setImageResource(R.drawable.gw_icon_star_not_active);
                                                                            // The icon and the cached isFavorite flag are
                                                                            // flipped together, so reopening the sheet shows the
                                                                            // same state the user last saw.
                                                                            GW_ALL_Device_Detail.get(index).isFavorite = false;
                                                                        } else {
                                                                            GW_ImageView_Star.setImageResource(R.drawable.gw_icon_star_active);
                                                                            GW_ALL_Device_Detail.get(index).isFavorite = true;
                                                                        }
                                                                    } else {
                                                                        // On failure the icon and the cached flag are left
                                                                        // unchanged.
                                                                        GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطا!" ,GW_Message);
                                                                    }
                                                                } catch (JSONException e) {
                                                                    // Parse errors are only printed. The flag was
                                                                    // already cleared at the start of the callback.
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }, new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // On a failed request, only the flag is reset and
                                                                // the star is left as it was.
                                                                GW_Sending_Data_To_Server = false;
                                                            }
                                                        });
                                            } else {
                                                GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
                                            }
                                        }
                                    });

                                    GW_ImageView_Lock.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (!GW_Sending_Data_To_Server) {
                                                GW_Sending_Data_To_Server = true;
                                                int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;
                                                JSONObject JSON = new JSONObject();
                                                // If building the body fails, the request is still
                                                // sent with a partial or empty body.
                                                try {
                                                    JSONObject params = new JSONObject();
                                                    // This requests the opposite of the cached lock
                                                    // state. For device 12 currently unlocked, the body
                                                    // is
                                                    // {"deviceId":12,"execution":{"command":"action.devices.commands.SetLock","params":{"lock":true}}}.
                                                    params.put("lock", !GW_ALL_Device_Detail.get(index).is_lock);
                                                    JSONObject execution = new JSONObject();
                                                    execution.put("command", "action.devices.commands.SetLock");
                                                    execution.put("params", params);
                                                    JSON.put("deviceId", Device_ID);
                                                    JSON.put("execution", execution);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(GW_ReferenceActivity, true, GW_Global_Variable.GW_TimeOut_HTTP_Request_ms + 25000,
                                                        GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/Execute", JSON, GW_Global_Variable.GW_Global_Token, new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                GW_Sending_Data_To_Server = false;
                                                                GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);
                                                                try {
                                                                    JSONObject response = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                                                                    boolean success = response.optBoolean("success", false);
                                                                    String GW_Message = response.optString("message", "false");
                                                                    if (success) {
                                                                        Drawable currentDrawable = GW_ImageView_Star.getDrawable();
                                                                        Drawable isActiveDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_active);

                                                                        // On success the new state is derived by flipping
                                                                        // the cached is_lock, not from the response body.
                                                                        // The cache and the icon therefore stay consistent
                                                                        // only while no other client changes the lock.
                                                                        if (GW_ALL_Device_Detail.get(index).is_lock) {
                                                                            GW_ImageView_Lock.setImageResource(R.drawable.gw_icon_lock_not_active);
                                                                            GW_ALL_Device_Detail.get(index).is_lock = false;
                                                                        } else {
                                                                            GW_ImageView_Lock.setImageResource(R.drawable.gw_icon_lock_active);
                                                                            GW_ALL_Device_Detail.get(index).is_lock = true;
                                                                        }
                                                                    } else {
                                                                        // On failure the lock icon and the cached is_lock
                                                                        // stay as they were.
                                                                        GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity,"خطا!" ,GW_Message);
                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }, new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // On a failed request, only the flag is reset and
                                                                // the lock state is unchanged.
                                                                GW_Sending_Data_To_Server = false;
                                                            }
                                                        });
                                            } else {
                                                GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
                                            }
                                        }
                                    });
                                }
                            }
                        }, new Runnable() {
                            @Override
                            public void run() {
                                // If the DeviceInfo request fails, no sheet opens. Only the flag
                                // is cleared.
                                GW_Sending_Data_To_Server = false;
                            }
                        }
                );

            } catch (Exception e) {
                GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                // An invalid index or a failure while building the request lands here. The flag is
                // reset because no callback will follow.
                GW_Sending_Data_To_Server = false;
            }
        } else {
            // When a request is already pending, this call is dropped and only a busy toast is
            // shown.
            GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
        }
    }

    /**
     * Builds and shows the edit sheet for the device at the given position in
     * GW_ALL_Device_Detail. The position must be a valid index, or every get(index) below throws.
     */
    private void GW_BottomSheet_Edit_Switch(int index) {
        if (!SD_isDialogShowing) {
            SD_isDialogShowing = true;
            BottomSheetDialog GW_Switch_Edit_BottomSheet = new BottomSheetDialog(GW_ReferenceActivity, R.style.BottomSheetTheme);
            View SD_View_Dialog = LayoutInflater.from(GW_ReferenceActivity).inflate(R.layout.gw_bottomsheet_edit_switch, null);
            GW_Switch_Edit_BottomSheet.setContentView(SD_View_Dialog);
            Objects.requireNonNull(GW_Switch_Edit_BottomSheet.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            GW_Switch_Edit_BottomSheet.getWindow().setDimAmount(0.5f);
            GW_Switch_Edit_BottomSheet.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            GW_Switch_Edit_BottomSheet.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            GW_Switch_Edit_BottomSheet.getWindow().setNavigationBarColor(GW_ReferenceActivity.getResources().getColor(R.color.black));
            GW_Switch_Edit_BottomSheet.getWindow().setGravity(Gravity.BOTTOM);

            ImageView GW_ImageView_ImageLight = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_ImageView_ImageLight);
            TextInputEditText GW_DeviceName = GW_Switch_Edit_BottomSheet.findViewById(R.id.SD_ID_Switch_Edit_BottomSheet_EditText_DeviceName);
            Spinner GW_Spinner_Rooms = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_Spinner_Rooms);
            Button GW_Button_Save = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_Button_Save);
            Button GW_Button_Cancel = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_Button_Cancel);

            LinearLayout GW_LinearLayout_on_Time = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_LinearLayout_Time_Segment);
            RadioGroup GW_RadioGroup_Time = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButtonGroup_Hour);
            Switch GW_Switch_On_or_OFF_Pulse = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_Switch_ON_Or_OFF_Pulse);
            AppCompatRadioButton GW_AppCompatRadioButton_1_s = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_1_s);
            AppCompatRadioButton GW_AppCompatRadioButton_5_s = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_5_s);
            AppCompatRadioButton GW_AppCompatRadioButton_10_s = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_10_s);
            AppCompatRadioButton GW_AppCompatRadioButton_30_s = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_30_s);
            AppCompatRadioButton GW_AppCompatRadioButton_60_s = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_60_s);



            // آرایه IDهای ImageViewها
            int[] iconIds = {
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_1,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_2,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_3,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_4,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_5,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_6,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_7,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_8,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_9,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_10,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_11,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_12,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_13,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_14,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_15,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_16,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_17,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_18,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_19,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_20,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_21,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_22,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_23
            };

            // آرایه IDهای منبع Drawable (بر اساس IDهای بالا)
            int[] iconDrawableIds = {
                    R.drawable.gw_icon_oven,R.drawable.gw_icon_tv1,R.drawable.gw_icon_tv2,
                    R.drawable.gw_icon_tv3,R.drawable.gw_icon_security1,R.drawable.gw_icon_dishwasher2,
                    R.drawable.gw_icon_dishwasher,R.drawable.gw_icon_shir1,R.drawable.gw_icon_shir2,
                    R.drawable.gw_icon_shir3,R.drawable.gw_icon_curtain1,R.drawable.gw_icon_curtain2,
                    R.drawable.gw_icon_curtain3,R.drawable.gw_icon_curtain4,R.drawable.gw_icon_cooler1,
                    R.drawable.gw_icon_cooler2,R.drawable.gw_icon_cooler4,R.drawable.gw_icon_lustr,
                    R.drawable.gw_icon_lamp1,R.drawable.gw_icon_lamp2,R.drawable.gw_icon_lamp3,
                    R.drawable.gw_icon_lamp4,R.drawable.gw_icon_lamp5
            };

            // رویداد انتخاب عکس
            for (int i = 0; i < iconIds.length; i++) {
                // iconIds and iconDrawableIds are matched by position, so both arrays must keep
                // the same length and order. A shorter drawable array throws here, and a reordered
                // one saves the wrong icon.
                final int iconId = iconIds[i];
                final int drawableId = iconDrawableIds[i];
                ImageView iconView = GW_Switch_Edit_BottomSheet.findViewById(iconId);
                // Icon views missing from the layout are skipped instead of failing.
                if (iconView != null) {
                    iconView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GW_ImageView_ImageLight.setImageDrawable(iconView.getDrawable());
                            // Stores the resource id from the parallel array, not the clicked
                            // view's drawable, because Save converts this id back into a URL.
                            GW_ID_ImageView_Selected_for_Edit_Switch = drawableId;

                            // بازنشانی همه به حالت عادی
                            for (int resetId : iconIds) {
                                // Clears the highlight on every icon so that only the one just
                                // clicked keeps the selection background.
                                ImageView resetView = GW_Switch_Edit_BottomSheet.findViewById(resetId);
                                if (resetView != null) {
                                    resetView.setBackground(null);
                                }
                            }

                            // پس‌زمینه برای حالت انتخاب
                            iconView.setBackgroundResource(R.drawable.gw_selected_icon_bg);
                        }
                    });
                }
            }




            Switch pulseSwitch = GW_Switch_On_or_OFF_Pulse;
            RadioGroup timeGroup = GW_RadioGroup_Time;
            // Pulse_Time -1 hides the whole pulse section, and 0 means pulse is off with no
            // duration shown. 1, 5, 10, 30 and 60 turn the switch on and check the matching radio
            // button. Any other value leaves the switch and radio group at their layout defaults.
            if (GW_ALL_Device_Detail.get(index).Pulse_Time == -1)
            {
                GW_LinearLayout_on_Time.setVisibility(View.GONE);
                timeGroup.setVisibility(View.GONE);
            }
            else if (GW_ALL_Device_Detail.get(index).Pulse_Time == 0)
            {
                pulseSwitch.setChecked(false);
                timeGroup.setVisibility(View.GONE);
            }
            else if (GW_ALL_Device_Detail.get(index).Pulse_Time == 1)
            {
                pulseSwitch.setChecked(true);
                GW_AppCompatRadioButton_1_s.setChecked(true);
            }
            else if (GW_ALL_Device_Detail.get(index).Pulse_Time == 5)
            {
                pulseSwitch.setChecked(true);
                GW_AppCompatRadioButton_5_s.setChecked(true);
            }
            else if (GW_ALL_Device_Detail.get(index).Pulse_Time == 10)
            {
                pulseSwitch.setChecked(true);
                GW_AppCompatRadioButton_10_s.setChecked(true);
            }
            else if (GW_ALL_Device_Detail.get(index).Pulse_Time == 30)
            {
                pulseSwitch.setChecked(true);
                GW_AppCompatRadioButton_30_s.setChecked(true);
            }
            else if (GW_ALL_Device_Detail.get(index).Pulse_Time == 60)
            {
                pulseSwitch.setChecked(true);
                GW_AppCompatRadioButton_60_s.setChecked(true);
            }

            // The click listener runs only on a user tap, so the setChecked calls above do not
            // send commands.
            pulseSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // Turning pulse on sends SetPulseTime with 1 second as the starting duration.
                // Turning it off sends 0. Either way, the cached Pulse_Time changes only once the
                // server callback runs.
                if (pulseSwitch.isChecked())
                {
                    timeGroup.setVisibility(View.VISIBLE);
                    // The radio group shows the 1 second too: checking it sends it through the
                    // group's listener below; if it is checked already, it is sent here.
                    if (timeGroup.getCheckedRadioButtonId() != R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_1_s) {
                        GW_AppCompatRadioButton_1_s.setChecked(true);
                        return;
                    }
                    // مقدار پیش‌فرض در صورت فعال شدن سوئیچ
                    int New_Value_For_PulseTime = 1; // مثلاً ۱ ثانیه پیش‌فرض
                    // ساخت JSON
                    JSONObject JSON = new JSONObject();
                    try {
                        // بخش params
                        JSONObject params = new JSONObject();
                        params.put(GW_Global_Variable.action.devices.param.PulseTime, New_Value_For_PulseTime);

                        // بخش execution
                        JSONObject execution = new JSONObject();
                        execution.put("command", GW_Global_Variable.action.devices.commands.SetPulseTime);
                        execution.put("params", params);

                        // JSON نهایی
                        JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                        JSON.put("execution", execution);
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Pulse changes are sent right away through the command endpoint. They do not
                    // wait for the Save button.
                    GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, () -> {
                        GW_ALL_Device_Detail.get(index).Pulse_Time = New_Value_For_PulseTime;
                    });
                }
                else
                {
                    timeGroup.setVisibility(View.GONE);
                    // مقدار در صورت غیرفعال شدن سوئیچ
                    int New_Value_For_PulseTime = 0;
                    // ساخت JSON
                    JSONObject JSON = new JSONObject();
                    try {
                        // بخش params
                        JSONObject params = new JSONObject();
                        params.put(GW_Global_Variable.action.devices.param.PulseTime, New_Value_For_PulseTime);

                        // بخش execution
                        JSONObject execution = new JSONObject();
                        execution.put("command", GW_Global_Variable.action.devices.commands.SetPulseTime);
                        execution.put("params", params);

                        // JSON نهایی
                        JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                        JSON.put("execution", execution);
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                    GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, () -> {
                        GW_ALL_Device_Detail.get(index).Pulse_Time = New_Value_For_PulseTime;
                    });
                }
                }
            });

            // This listener also fires when the radio group's checked state changes in code, not
            // only on a tap.
            timeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Starts at 0 so that a cleared selection, where checkedId is -1, sends a
                    // pulse time of 0.
                    New_Value_For_PulseTime = 0;
                    if (checkedId == R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_1_s)
                    {
                        New_Value_For_PulseTime = 1;
                    }
                    else if (checkedId == R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_5_s)
                    {
                        New_Value_For_PulseTime = 5;
                    }
                    else if (checkedId == R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_10_s)
                    {
                        New_Value_For_PulseTime = 10;
                    }
                    else if (checkedId == R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_30_s)
                    {
                        New_Value_For_PulseTime = 30;
                    }
                    else if (checkedId == R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_60_s)
                    {
                        New_Value_For_PulseTime = 60;
                    }

                    // ساخت JSON
                    JSONObject JSON = new JSONObject();
                    try {
                        // بخش params
                        JSONObject params = new JSONObject();
                        params.put(GW_Global_Variable.action.devices.param.PulseTime, New_Value_For_PulseTime);

                        // بخش execution
                        JSONObject execution = new JSONObject();
                        execution.put("command", GW_Global_Variable.action.devices.commands.SetPulseTime);
                        execution.put("params", params);

                        // JSON نهایی
                        JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                        JSON.put("execution", execution);
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The lambda keeps the value this request sent, so a later radio change cannot
                    // overwrite it before this callback stores it in Pulse_Time.
                    final int Sent_Value_For_PulseTime = New_Value_For_PulseTime;
                    GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, () -> {
                        GW_ALL_Device_Detail.get(index).Pulse_Time = Sent_Value_For_PulseTime;
                    });
                }
            });


            // Converts the device's icon URL into a local drawable, using 2 as the second
            // argument. The result is shown in the preview, kept as the preview's tag, and made
            // the default icon to save when no other icon is picked.
            GW_ID_ImageView_Selected_for_Edit_Switch = 0;
            GW_ImageView_ImageLight.setImageResource(GW_GetLocalImageFromUrl(GW_ALL_Device_Detail.get(index).icon, 2, GW_ALL_Device_Detail.get(index).deviceType));
            GW_ImageView_ImageLight.setTag(GW_GetLocalImageFromUrl(GW_ALL_Device_Detail.get(index).icon, 2, GW_ALL_Device_Detail.get(index).deviceType));
            GW_ID_ImageView_Selected_for_Edit_Switch = GW_GetLocalImageFromUrl(GW_ALL_Device_Detail.get(index).icon, 2, GW_ALL_Device_Detail.get(index).deviceType);
            String deviceName = GW_ALL_Device_Detail.get(index).name;
            GW_DeviceName.setText(deviceName);
            // تبدیل لیست‌ها اتاق‌ها به لیست رشته‌ای برای نمایش در Spinner
            List<String> roomNames = new ArrayList<>();
            // The spinner's positions match GW_ALL_Rooms indexes one to one, which the selection
            // listener depends on.
            for (GW_Rooms_Detail room : GW_ALL_Rooms) {
                roomNames.add(room.text);
            }
            // ایجاد adapter و پر کردن Spinner
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    GW_ReferenceActivity,
                    android.R.layout.simple_spinner_item,
                    roomNames
            );
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            GW_Spinner_Rooms.setAdapter(adapter);

            // انتخاب اتاق انتخاب شده قبلاً
            GW_SelectedRoom = null;
            for (int i = 0; i < GW_ALL_Rooms.size(); i++) {
                // Only the first room marked as selected is used. If none is marked,
                // GW_SelectedRoom stays null, unless the spinner's own initial selection event
                // sets it.
                if (GW_ALL_Rooms.get(i).selected) {
                    GW_Spinner_Rooms.setSelection(i);
                    GW_SelectedRoom = GW_ALL_Rooms.get(i);
                    break;
                }
            }
            GW_Spinner_Rooms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // position دقیقاً همون index توی GW_ALL_Rooms هست
                    GW_SelectedRoom = GW_ALL_Rooms.get(position);
                    Log.d("Spinner", "Room selected: " + GW_SelectedRoom.text + " (id=" + GW_SelectedRoom.value + ")");
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });

            GW_Switch_Edit_BottomSheet.show();
            // Clears the open-sheet guard on every dismiss, whether by Cancel, Save, or a swipe or
            // back press.
            GW_Switch_Edit_BottomSheet.setOnDismissListener(dialog -> {
                SD_isDialogShowing = false;
            });
            if (GW_Button_Cancel == null) {
                throw new AssertionError();
            }
            GW_Button_Cancel.setOnClickListener(v -> {
                GW_Switch_Edit_BottomSheet.dismiss();
            });

            GW_Button_Save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A blank or whitespace-only name is refused with a toast, and the sheet stays
                    // open.
                    if (GW_DeviceName.getText().toString().trim().isEmpty())
                    {
                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "نام دستگاه را وارد نمایید");
                    }
                    else
                    {
                        // The busy flag is set before the sheet closes and the request starts.
                        // Both callbacks and the JSON exception path reset it, so the button
                        // cannot stay locked.
                        if (!GW_Sending_Data_To_Server)
                        {
                            GW_Sending_Data_To_Server = true;
                            GW_Switch_Edit_BottomSheet.dismiss();
                            SD_isDialogShowing = false;

                            // id, name, type, icon, fkRoomId, saveState
                            try {
                                // آماده سازی JSONObject برای ارسال به سرور
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("id", GW_ALL_Device_Detail.get(index).deviceID);
                                jsonObject.put("name", GW_DeviceName.getText().toString().trim());
                                jsonObject.put("type", GW_ALL_Device_Detail.get(index).deviceType);
                                jsonObject.put("icon", GW_GetUrlFromLocalImage(GW_ID_ImageView_Selected_for_Edit_Switch));
                                // Uses the room from the spinner, or the room preselected when the
                                // sheet opened. With no room at all the field is left out and the
                                // server answers.
                                jsonObject.put("fkRoomId", GW_SelectedRoom == null ? null : GW_SelectedRoom.value);
                                jsonObject.put("saveState", false);

                                // ارسال درخواست ویرایش دستگاه به سرور
                                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method(GW_ReferenceActivity, true, GW_Global_Variable.GW_TimeOut_HTTP_Request_ms + 25000, GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/Edit", jsonObject, GW_Global_Variable.GW_Global_Token, "PUT", new Runnable() {
                                    @Override
                                    public void run() {
                                        GW_Sending_Data_To_Server = false;
                                        GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);
                                        try {
                                            // یک شیء JSONObject از پاسخ سرور (رشته JSON) ایجاد می‌شود
                                            JSONObject jsonObject = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                                            // A response without a success field counts as a
                                            // failure. The server's message is shown if it has
                                            // one, and a fallback text otherwise.
                                            boolean success = jsonObject.optBoolean("success", false);
                                            if (!success)
                                            {
                                                String message = jsonObject.optString("message", "خطا در پاسخ سرور");
                                                GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطا!", message);
                                            }
                                            else
                                            {
                                                // On success the page is refreshed so the list shows
                                                // the edited name, icon and room.
                                                GW_Update_Page_Components(null);
                                            }
                                        }
                                        catch (Exception e) {
                                            GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                        }
                                    }
                                }, new Runnable() {
                                    // Failure callback. It only releases the busy flag, and shows
                                    // the user nothing here.
                                    @Override public void run() {
                                        GW_Sending_Data_To_Server = false;
                                    }
                                });
                            }
                            catch (JSONException e) {
                                GW_Sending_Data_To_Server = false;
                                GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                            }
                        }
                        else
                        {
                            GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
                        }
                    }
                }
            });
        }
    }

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
            GW_Go_to_Edit_BottomSheet = false;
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
                    GW_ImageView_Mode.setImageResource(R.drawable.gw_icon_away);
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
                            JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                            JSON.put("execution", execution);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The success runnable is empty. The fan level shown on the sheet is not
                        // written back to GW_ALL_Thermostat_Detail here, so GW_fanSpeed keeps its
                        // old value until the page data is reloaded.
                        GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, new Runnable() {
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
                        String currentSeason = GW_ALL_Thermostat_Detail.get(index).GW_thermostatSeason;

                        // پیدا کردن ایندکس فعلی
                        int currentIndex = -1;
                        for (int i = 0; i < senarios.length; i++) {
                            if (senarios[i].equalsIgnoreCase(currentSeason)) {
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

                                        // The season label uses the same words as when the sheet
                                        // opens.
                                        GW_TextView_Description_Senario.setText(nextSeason.equals("heat") ? "گرمایش" : "سرمایش");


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
                    // This skips the page refresh that a normal close does. It is cleared each
                    // time the sheet opens.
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
                            GW_General_Dialog.GW_AlertDialog(GW_ReferenceActivity, false, "حذف دستگاه", "ایا از حذف " + GW_ALL_Device_Detail.get(index).name + " اتمینان دارید؟", new Runnable() {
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

    /**
     * Opens the edit sheet for one thermostat. It first fetches the device's info and room list,
     * then shows the sheet from the success callback. Thermostat_Position indexes both
     * GW_ALL_Device_Detail and GW_ALL_Thermostat_Detail, so the two lists must stay aligned by
     * position.
     */
    private void GW_BottomSheet_Edit_Thermostat(int Thermostat_Position)
    {
        // GW_Sending_Data_To_Server allows only one request at a time. Every path that sets it
        // must also clear it: the success callback, the failure callback and the catch below.
        // Otherwise all later taps only show the busy toast.
        if (!GW_Sending_Data_To_Server)
        {
            GW_Sending_Data_To_Server = true;

            try
            {
                int Device_ID = GW_ALL_Device_Detail.get(Thermostat_Position).deviceID;
                JSONObject CL_JSON_DATA = new JSONObject();
                CL_JSON_DATA.put("Id", Device_ID);

                // The timeout is the global HTTP timeout plus 25000 ms. With a 10000 ms global
                // value, this request waits up to 35000 ms.
                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token
                        (
                                GW_ReferenceActivity,
                                true,
                                GW_Global_Variable.GW_TimeOut_HTTP_Request_ms + 25000,
                                GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/DeviceInfo",
                                CL_JSON_DATA,
                                GW_Global_Variable.GW_Global_Token,
                                new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        // The flag is cleared before parsing, so a malformed
                                        // response still frees the guard for the next request.
                                        GW_Sending_Data_To_Server = false;
                                        GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);

                                        try
                                        {
                                            JSONObject response = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                                            boolean success = response.getBoolean("success");

                                            // When the server reports failure, the method returns
                                            // here and no sheet is shown. When parsing throws
                                            // instead, the catch below only logs it and the sheet
                                            // still opens with whatever rooms were loaded before
                                            // the throw.
                                            if (!success)
                                                return;

                                            JSONObject data = response.getJSONObject("data");
                                            JSONArray roomsList = data.getJSONArray("roomsList");
                                            JSONObject device = data.getJSONObject("device");

                                            int fkRoomId = device.getInt("fkRoomId");
                                            String deviceName = device.getString("name");
                                            String deviceIconPath = device.optString("icon");
                                            int device_type = device.optInt("type");
                                            String roomName = "";

                                            // The room list is rebuilt from scratch on every open.
                                            // The spinner positions set up further down map
                                            // directly onto indexes of this list.
                                            GW_ALL_Rooms.clear();
                                            for (int i = 0; i < roomsList.length(); i++)
                                            {
                                                JSONObject room = roomsList.getJSONObject(i);

                                                boolean disabled = room.optBoolean("disabled", false);
                                                boolean selected = room.optBoolean("selected", false);
                                                String text = room.optString("text", "");
                                                String value = room.optString("value", "");

                                                int group = 0;
                                                // A null or missing group stays 0. A value that
                                                // getInt cannot read as a number is also swallowed
                                                // and left as 0, so one bad entry does not abort the
                                                // whole list.
                                                if (!room.isNull("group"))
                                                {
                                                    try
                                                    {
                                                        group = room.getInt("group");
                                                    }
                                                    catch (Exception ignored)
                                                    {
                                                    }
                                                }

                                                GW_ALL_Rooms.add(new GW_Rooms_Detail(disabled, group, selected, text, value));

                                                // Room values are strings while fkRoomId is an int,
                                                // so they are compared as text. For example,
                                                // fkRoomId 12 matches value "12" but not "012".
                                                if (value.equals(String.valueOf(fkRoomId)))
                                                {
                                                    roomName = text;
                                                }
                                            }
                                            // The computed roomName and icon resource are only
                                            // logged here. The sheet takes its name and
                                            // temperatures from the cached lists instead.
                                            int deviceIconRes = GW_GetLocalImageFromUrl(deviceIconPath, 2, device_type);
                                            // برای دیباگ:
                                            Log.d("DeviceInfo", "Room: " + roomName
                                                    + ", Device: " + deviceName
                                                    + ", IconRes: " + deviceIconRes);

                                            // لاگ لیست اتاق‌ها:
                                            for (GW_Rooms_Detail room : GW_ALL_Rooms)
                                            {
                                                Log.d("RoomList", room.text + " (id=" + room.value + ") selected=" + room.selected);
                                            }
                                        }
                                        catch (Exception Error)
                                        {
                                            GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, Error.toString());
                                        }

                                        // SD_isDialogShowing stops a second sheet from stacking on
                                        // the first. It is cleared by the dismiss listener and
                                        // again on save.
                                        if (!SD_isDialogShowing)
                                        {
                                            SD_isDialogShowing = true;
                                            final BottomSheetDialog GW_Thermostat_Edit_BottomSheet = new BottomSheetDialog(GW_ReferenceActivity, R.style.BottomSheetTheme);
                                            View SD_View_Dialog = LayoutInflater.from(GW_ReferenceActivity).inflate(R.layout.gw_bottomsheet_edit_thermostat, null);
                                            GW_Thermostat_Edit_BottomSheet.setContentView(SD_View_Dialog);

                                            // A transparent window background lets the layout's
                                            // own shape show through. Dim 0.5 darkens the screen
                                            // behind the sheet by half.
                                            Objects.requireNonNull(GW_Thermostat_Edit_BottomSheet.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            GW_Thermostat_Edit_BottomSheet.getWindow().setDimAmount(0.5f);
                                            GW_Thermostat_Edit_BottomSheet.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                            GW_Thermostat_Edit_BottomSheet.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                            GW_Thermostat_Edit_BottomSheet.getWindow().setNavigationBarColor(GW_ReferenceActivity.getResources().getColor(R.color.black));
                                            GW_Thermostat_Edit_BottomSheet.getWindow().setGravity(Gravity.BOTTOM);

                                            TextView GW_TextView_Temp_Value = GW_Thermostat_Edit_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Edit_BottomSheet_TextView_Temp_Value);
                                            TextView GW_TextView_Temp_Value_Background = GW_Thermostat_Edit_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Edit_BottomSheet_TextView_Temp_Value_BackGround);
                                            TextView GW_TextView_Temp_SetPoint = GW_Thermostat_Edit_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Edit_BottomSheet_TextView_Temp_2_Value);

                                            TextInputEditText GW_EditText_DeviceName = GW_Thermostat_Edit_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Edit_BottomSheet_EditText_DeviceName);
                                            Spinner GW_Spinner_Rooms = GW_Thermostat_Edit_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Edit_BottomSheet_Spinner_Rooms);

                                            Button GW_Button_Cancel = GW_Thermostat_Edit_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Edit_BottomSheet_Button_Cancel);
                                            Button GW_Button_Save = GW_Thermostat_Edit_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Edit_BottomSheet_Button_Save);

                                            // The temperatures come from the cached thermostat
                                            // list, not from this response, so they reflect the
                                            // last page update.
                                            GW_TextView_Temp_Value.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(Thermostat_Position).GW_thermostatTemperatureAmbient));
                                            GW_TextView_Temp_Value_Background.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(Thermostat_Position).GW_thermostatTemperatureAmbient));
                                            GW_TextView_Temp_SetPoint.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(Thermostat_Position).GW_thermostatTemperatureSetpoint));

                                            GW_EditText_DeviceName.setText(GW_ALL_Device_Detail.get(Thermostat_Position).name);
                                            GW_Thermostat_Edit_BottomSheet.show();
                                            // The listener is attached after show(). It fires on
                                            // any dismissal, including the Cancel button, back
                                            // press and outside taps.
                                            GW_Thermostat_Edit_BottomSheet.setOnDismissListener(dialog -> SD_isDialogShowing = false);

                                            List<String> roomNames = new ArrayList<>();
                                            for (GW_Rooms_Detail r : GW_ALL_Rooms)
                                            {
                                                roomNames.add(r.text);
                                            }

                                            ArrayAdapter<String> adapter = new ArrayAdapter<>(GW_ReferenceActivity, android.R.layout.simple_spinner_item, roomNames);
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            GW_Spinner_Rooms.setAdapter(adapter);

                                            // Set selected room based on response
                                            GW_SelectedRoom = null;
                                            for (int i = 0; i < GW_ALL_Rooms.size(); i++)
                                            {
                                                if (GW_ALL_Rooms.get(i).selected)
                                                {
                                                    GW_Spinner_Rooms.setSelection(i);
                                                    GW_SelectedRoom = GW_ALL_Rooms.get(i);

                                                    break;
                                                }
                                            }

                                            GW_Spinner_Rooms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                                            {
                                                @Override
                                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                                                {
                                                    // Spinner positions equal list indexes because
                                                    // roomNames was built from GW_ALL_Rooms in the same
                                                    // order.
                                                    GW_SelectedRoom = GW_ALL_Rooms.get(position);
                                                    Log.d("Spinner", "Room selected: " + GW_SelectedRoom.text + " (id=" + GW_SelectedRoom.value + ")");
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parent)
                                                {
                                                }
                                            });

                                            GW_Button_Save.setOnClickListener(new View.OnClickListener()
                                            {
                                                @Override
                                                public void onClick(View v)
                                                {
                                                    // A name that is blank after trimming is rejected
                                                    // before any request is made, and the sheet stays
                                                    // open.
                                                    if (GW_EditText_DeviceName.getText().toString().trim().isEmpty())
                                                    {
                                                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "نام دستگاه را وارد نمایید");
                                                        return;
                                                    }
                                                    // The same busy flag is checked again because the
                                                    // save request shares the one-at-a-time rule with
                                                    // the info request.
                                                    if (!GW_Sending_Data_To_Server)
                                                    {
                                                        GW_Sending_Data_To_Server = true;
                                                        // The sheet closes before the request is sent, and
                                                        // the flag is cleared right away, so a new sheet can
                                                        // be opened while the save is still in flight.
                                                        GW_Thermostat_Edit_BottomSheet.dismiss();
                                                        SD_isDialogShowing = false;
                                                        try
                                                        {
                                                            // Send JSON to server
                                                            JSONObject jsonObject = new JSONObject();
                                                            jsonObject.put("id", GW_ALL_Device_Detail.get(Thermostat_Position).deviceID);
                                                            jsonObject.put("name", GW_EditText_DeviceName.getText().toString().trim());
                                                            jsonObject.put("type", GW_ALL_Device_Detail.get(Thermostat_Position).deviceType);
                                                            // A device with no icon is sent the URL for local
                                                            // image 0, so the icon field is never null in the
                                                            // request.
                                                            jsonObject.put("icon", GW_ALL_Device_Detail.get(Thermostat_Position).icon == null ? GW_GetUrlFromLocalImage(0) : GW_ALL_Device_Detail.get(Thermostat_Position).icon);
                                                            // fkRoomId is sent as the room's string value, not
                                                            // as a number, as set by the selection loop or the
                                                            // spinner listener; with no room it is left out.
                                                            jsonObject.put("fkRoomId", GW_SelectedRoom == null ? null : GW_SelectedRoom.value);
                                                            jsonObject.put("saveState", false);

                                                            GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method(
                                                                    GW_ReferenceActivity,
                                                                    true,
                                                                    GW_Global_Variable.GW_TimeOut_HTTP_Request_ms + 25000,
                                                                    GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/Edit",
                                                                    jsonObject,
                                                                    GW_Global_Variable.GW_Global_Token,
                                                                    "PUT",
                                                                    new Runnable()
                                                                    {
                                                                        @Override
                                                                        public void run()
                                                                        {
                                                                            // Cleared first so the guard is released even when
                                                                            // the response cannot be parsed.
                                                                            GW_Sending_Data_To_Server = false;
                                                                            GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);

                                                                            try
                                                                            {
                                                                                JSONObject jsonObject = new JSONObject(GW_Global_Variable.GW_HTTP_Response);

                                                                                // A missing success field counts as failure. A
                                                                                // missing message falls back to a generic server
                                                                                // error text.
                                                                                boolean success = jsonObject.optBoolean("success", false);
                                                                                if (!success)
                                                                                {
                                                                                    String message = jsonObject.optString("message", "خطا در پاسخ سرور");

                                                                                    GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطا!", message);
                                                                                }
                                                                                else
                                                                                {
                                                                                    // On success the page is refreshed, so the lists
                                                                                    // used by this sheet get reloaded.
                                                                                    GW_Update_Page_Components(null);
                                                                                }
                                                                            }
                                                                            catch (Exception Error)
                                                                            {
                                                                                GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, Error.toString());
                                                                            }
                                                                        }
                                                                    },
                                                                    new Runnable()
                                                                    {
                                                                        @Override
                                                                        public void run()
                                                                        {
                                                                            GW_Sending_Data_To_Server = false;
                                                                        }
                                                                    });
                                                        }
                                                        catch (JSONException e)
                                                        {
                                                            // If building the JSON throws, the request never
                                                            // starts and no callback will run, so the flag has
                                                            // to be cleared here.
                                                            GW_Sending_Data_To_Server = false;
                                                            GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                                        }
                                                    }
                                                    else
                                                    {

                                                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
                                                    }
                                                }
                                            });

                                            // Every other view found in the sheet is used without
                                            // a null check, so a layout missing any of those ids
                                            // fails when it is first used.
                                            if (GW_Button_Cancel == null)
                                                throw new AssertionError();

                                            GW_Button_Cancel.setOnClickListener(new View.OnClickListener()
                                            {
                                                @Override
                                                public void onClick(View v)
                                                {
                                                    // The cancel path only clears
                                                    // GW_Go_to_Edit_BottomSheet and dismisses the sheet.
                                                    // SD_isDialogShowing is reset by the dismiss
                                                    // listener.
                                                    GW_Go_to_Edit_BottomSheet = false;
                                                    GW_Thermostat_Edit_BottomSheet.dismiss();
                                                }
                                            });
                                        }
                                    }
                                },
                                new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        // Failure callback of the info request: only the guard is
                                        // released, and no sheet is shown.
                                        GW_Sending_Data_To_Server = false;
                                    }
                                });
            }
            catch (Exception Error)
            {
                // Covers a throw while building the request, such as an out-of-range
                // Thermostat_Position. No callback will fire in that case, so the flag is cleared
                // here.
                GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, Error.toString());
                GW_Sending_Data_To_Server = false;
            }
        }
        else
        {
            GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
        }
    }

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

                            // The saved timer is restored only for values 1 to 3. This runs
                            // before the switch and radio listeners are attached, so restoring
                            // sends no command.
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
                                    // pulled onto a stop. Examples: progress 0 or 20 gives 0 (Off).
                                    // Progress 30 gives 50. Progress 80 gives 100.
                                    nearestStep = Math.round((float) progress / stepSize) * stepSize;
                                    if(nearestStep>0 && nearestStep< 66){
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
                                    String level;
                                    switch (nearestStep) {
                                        case 0:
                                            level = "Off";
                                            break;
                                        case 50:
                                            level = "Low";
                                            break;
                                        case 99:
                                        case 100:
                                            level = "High";
                                            break;
                                        default:
                                            level = "--";
                                            break;
                                    }
                                    GW_TextView_SeekBar_Level.setText(level);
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
                            String fanSpeed = GW_ALL_AirCooler_Detail.get(index).GW_fanSpeed;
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
                            String initialLevel;
                            switch (progressValue) {
                                case 0:
                                    initialLevel = "Off";
                                    break;
                                case 50:
                                    initialLevel = "Low";
                                    break;
                                case 100:
                                    initialLevel = "High";
                                    break;
                                default:
                                    initialLevel = "--";
                                    break;
                            }
                            GW_TextView_SeekBar_Level.setText(initialLevel);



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

    ///////////////////////////////////////////////////////////////////////// Bottom sheet
    private void GW_BottomSheet_Edit_AirCooler (int GW_IndexItem) {



        //✅ جلوگیری از باز شدن چند باشیت همزمان
        if (SD_isDialogShowing) {
            return;
        }
        SD_isDialogShowing = true;



        // اعمال استایل (به‌ویژه برای نوار پایین)
        BottomSheetDialog GW_AirCooler_Edit_BottomSheet = new BottomSheetDialog(GW_ReferenceActivity, R.style.BottomSheetTheme);
        // Inflate View
        View SD_View_Dialog = LayoutInflater.from(GW_ReferenceActivity).inflate(R.layout.gw_bottomsheet_edit_air_cooler, null);
        // تنظیم View برای باشیت
        GW_AirCooler_Edit_BottomSheet.setContentView(SD_View_Dialog);
        Objects.requireNonNull(GW_AirCooler_Edit_BottomSheet.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // حذف سایه‌های پیش‌فرض
        GW_AirCooler_Edit_BottomSheet.getWindow().setDimAmount(0.5F); // 50% تار شدن پس‌زمینه
        GW_AirCooler_Edit_BottomSheet.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        GW_AirCooler_Edit_BottomSheet.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        GW_AirCooler_Edit_BottomSheet.getWindow().setNavigationBarColor(GW_ReferenceActivity.getResources().getColor(R.color.black));
        GW_AirCooler_Edit_BottomSheet.getWindow().setGravity(Gravity.BOTTOM);



        // 📌 Initialize The Components
        ImageView GW_ImageView_ImageLight = GW_AirCooler_Edit_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Edit_BottomSheet_ImageView_ImageLight);
        TextInputEditText GW_DeviceName = GW_AirCooler_Edit_BottomSheet.findViewById(R.id.SD_ID_AirCooler_Edit_BottomSheet_EditText_DeviceName);
        Spinner GW_Spinner_Rooms = GW_AirCooler_Edit_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Edit_BottomSheet_Spinner_Rooms);

        Button GW_Button_Save = GW_AirCooler_Edit_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Edit_BottomSheet_Button_Save);
        Button GW_Button_Cancel = GW_AirCooler_Edit_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Edit_BottomSheet_Button_Cancel);


        // === قدرت دادن به عکس‌ها ===
        int[] iconIds = {
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_1,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_2,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_3,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_4,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_5,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_6,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_7,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_8,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_9,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_10,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_11,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_12,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_13,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_14,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_15,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_16,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_17,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_18,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_19,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_20,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_21,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_22,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_23
        };

        int[] iconDrawableIds = {
                R.drawable.gw_icon_oven,
                R.drawable.gw_icon_tv1,
                R.drawable.gw_icon_tv2,
                R.drawable.gw_icon_tv3,
                R.drawable.gw_icon_security1,
                R.drawable.gw_icon_dishwasher2,
                R.drawable.gw_icon_dishwasher,
                R.drawable.gw_icon_shir1,
                R.drawable.gw_icon_shir2,
                R.drawable.gw_icon_shir3,
                R.drawable.gw_icon_curtain1,
                R.drawable.gw_icon_curtain2,
                R.drawable.gw_icon_curtain3,
                R.drawable.gw_icon_curtain4,
                R.drawable.gw_icon_cooler1,
                R.drawable.gw_icon_cooler2,
                R.drawable.gw_icon_cooler4,
                R.drawable.gw_icon_lustr,
                R.drawable.gw_icon_lamp1,
                R.drawable.gw_icon_lamp2,
                R.drawable.gw_icon_lamp3,
                R.drawable.gw_icon_lamp4,
                R.drawable.gw_icon_lamp5
        };   // آیکون‌های متناظر (باید به ترتیب شناسه‌ها باشند)

        // Positions in iconIds and iconDrawableIds are paired by index, so both arrays must keep
        // the same length and order. A shorter iconDrawableIds throws
        // ArrayIndexOutOfBoundsException here, and a reordered one saves a different icon than the
        // one the user tapped.
        for (int i = 0; i < iconIds.length; i++) {
            int iconId = iconIds[i];
            int drawableId = iconDrawableIds[i];
            ImageView iconView = GW_AirCooler_Edit_BottomSheet.findViewById(iconId);
            if (iconView != null) {
                // Each listener captures its own iconView and drawableId, so a tap records the
                // drawable resource from the paired array, not the view's id.
                iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set Image in ImageView
                        GW_ImageView_ImageLight.setImageDrawable(iconView.getDrawable());
                        // set the Id of Selected Image
                        GW_ID_ImageView_Selected_for_Edit_Switch = drawableId;
                        // پاک کردن هایلایت از همه آیکون‌ها
                        for (int resetId : iconIds) {
                            // Every tap clears the highlight on all 23 icons before marking the
                            // tapped one, so at most one icon shows as selected.
                            ImageView resetView = GW_AirCooler_Edit_BottomSheet.findViewById(resetId);
                            if (resetView != null) {
                                resetView.setBackground(null);
                            }
                        }
                        // تغییر بک‌گراند همین آیکون
                        iconView.setBackgroundResource(R.drawable.gw_selected_icon_bg);
                    }
                });
            }
        }



        // Set the Default Image
        GW_ID_ImageView_Selected_for_Edit_Switch = 0;
        // The current device icon is resolved three times with the same arguments. The image, its
        // tag and the selected id must stay equal, or Save sends an icon that differs from the one
        // shown.
        GW_ImageView_ImageLight.setImageResource(GW_GetLocalImageFromUrl(GW_ALL_Device_Detail.get(GW_IndexItem).icon, 2, GW_ALL_Device_Detail.get(GW_IndexItem).deviceType));
        GW_ImageView_ImageLight.setTag(GW_GetLocalImageFromUrl(GW_ALL_Device_Detail.get(GW_IndexItem).icon, 2, GW_ALL_Device_Detail.get(GW_IndexItem).deviceType));
        // This overwrites the 0 set just above, so Save without tapping an icon keeps the device's
        // existing icon.
        GW_ID_ImageView_Selected_for_Edit_Switch = GW_GetLocalImageFromUrl(GW_ALL_Device_Detail.get(GW_IndexItem).icon, 2, GW_ALL_Device_Detail.get(GW_IndexItem).deviceType);

        /// Set Name of Switch
        GW_DeviceName.setText(GW_ALL_Device_Detail.get(GW_IndexItem).name);

        // Room Names
        // 🎯 تنظیم spinner
        List<String> roomNames = new ArrayList<>();
        // Spinner rows are built in the same order as GW_ALL_Rooms, so a spinner position indexes
        // GW_ALL_Rooms directly in onItemSelected.
        for (GW_Rooms_Detail rm : GW_ALL_Rooms) {
            roomNames.add(rm.text);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(GW_ReferenceActivity, android.R.layout.simple_spinner_item, roomNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        GW_Spinner_Rooms.setAdapter(adapter);

        // 🎯 پیش‌انتخاب مقدار فعلی
        GW_SelectedRoom = null;
        for (int i = 0; i < GW_ALL_Rooms.size(); i++) {
            // Only the first room flagged selected is preselected. If none is flagged,
            // GW_SelectedRoom stays null until the listener sets it.
            if (GW_ALL_Rooms.get(i).selected) {
                GW_Spinner_Rooms.setSelection(i);
                GW_SelectedRoom = GW_ALL_Rooms.get(i);
                break;
            }
        }

        // 🎯 وقتی کاربر انتخاب کرد
        GW_Spinner_Rooms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner fires this once after the listener is attached, with the current
                // position, so GW_SelectedRoom is refreshed even when the user never opens the
                // list.
                GW_SelectedRoom = GW_ALL_Rooms.get(position);
                Log.d("Spinner", "Room selected: " + GW_SelectedRoom.text + " (id=" + GW_SelectedRoom.value + ")");
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // اگر چیزی انتخاب نشد
            }
        });




        GW_AirCooler_Edit_BottomSheet.show();
        // The dismiss listener is the only place besides Save that clears SD_isDialogShowing, so
        // back press, outside tap and Cancel all allow the sheet to open again.
        GW_AirCooler_Edit_BottomSheet.setOnDismissListener(dialog -> SD_isDialogShowing = false); // وقتی بسته شد، امکان باز کردن دوباره
        // Cancel
        assert GW_Button_Cancel != null;
        GW_Button_Cancel.setOnClickListener(v -> GW_AirCooler_Edit_BottomSheet.dismiss());
        
        
        // ✅ Handle Save Button
        GW_Button_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check for Empty DeviceName
                String GW_TEMP_DeviceName = GW_DeviceName.getText().toString().trim();
                // The name is trimmed before the check, so a name made only of spaces counts as
                // empty and the sheet stays open.
                if (GW_TEMP_DeviceName.isEmpty()) {
                    // 🚫 Stop if Name is Empty
                    GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"نام دستگاه را وارد نمایید");
                    return;
                }


                // اگر درحال ارسال قبلی هست، اجازه ارسال دوباره نده
                if (GW_Sending_Data_To_Server) {
                    GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"سرور مشغول است");
                    return;
                }

                // The flag is set before dismissing and sending, and it must be cleared on every
                // exit path: the success callback, the failure callback and the JSONException
                // catch below.
                GW_Sending_Data_To_Server = true;
                GW_AirCooler_Edit_BottomSheet.dismiss();
                // This is also cleared by the dismiss listener; setting it here as well keeps the
                // state right even before that listener runs.
                SD_isDialogShowing=false; // الان باشیت بسته شده

                try {
                    JSONObject GW_SP_HTTP_Request_Object = new JSONObject();
                    // The request is built from GW_IndexItem at save time, so the list must not be
                    // reordered while the sheet is open, or the edit targets another device.
                    GW_SP_HTTP_Request_Object.put("id", GW_ALL_Device_Detail.get(GW_IndexItem).deviceID);
                    GW_SP_HTTP_Request_Object.put("name", GW_DeviceName.getText().toString().trim());
                    GW_SP_HTTP_Request_Object.put("type", GW_ALL_Device_Detail.get(GW_IndexItem).deviceType);
                    // The selected drawable resource id is turned back into the icon string the
                    // server expects.
                    GW_SP_HTTP_Request_Object.put("icon", GW_GetUrlFromLocalImage(GW_ID_ImageView_Selected_for_Edit_Switch));
                    // If no room was ever selected, GW_SelectedRoom is null here and the field is
                    // left out, for the server to answer.
                    GW_SP_HTTP_Request_Object.put("fkRoomId", GW_SelectedRoom == null ? null : GW_SelectedRoom.value);
                    // The request is sent with saveState set to false.
                    GW_SP_HTTP_Request_Object.put("saveState", false);


                    // The timeout is the global request timeout plus 25000 ms. For example, a
                    // 10000 ms base gives 35000 ms for this edit call.
                    GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method(
                            GW_ReferenceActivity,
                            true,
                            GW_Global_Variable.GW_TimeOut_HTTP_Request_ms+25000,
                            GW_Global_Variable.GW_BackEnd_Server_IP+"/api/Device/Edit",
                            GW_SP_HTTP_Request_Object,
                            GW_Global_Variable.GW_Global_Token,
                            "PUT",
                            new Runnable() {
                                @Override
                                public void run() {

                                    // <بخش Get Data from Global Variable HTTP Response>
                                    GW_Sending_Data_To_Server =false;


                                    // LOG Server Response
                                    GW_General_Class.GW_LOG(GW_ReferenceActivity,GW_Global_Variable.GW_HTTP_Response);
                                    // 🔒 Try-Catch برای جلوگیری از Crash
                                    try {
                                        // The response body is read from a global variable filled
                                        // by the HTTP helper, not passed to this callback.
                                        JSONObject GW_ServerResponse = new JSONObject( GW_Global_Variable.GW_HTTP_Response);

                                        // ✅ بررسی موفقیت‌آمیز بودن عملیات
                                        boolean GW_Success = GW_ServerResponse.optBoolean("success", false);
                                        // On failure the server's message is shown, or a generic
                                        // Persian error if the message is absent, and the page is
                                        // not refreshed.
                                        if (!GW_Success) {
                                            String errorMessage = GW_ServerResponse.optString("message", "خطا در پاسخ سرور");
                                            // Show Back-end Error
                                            GW_General_Dialog.GW_WarningDialog(
                                                    GW_ReferenceActivity,
                                                    "خطا!",
                                                    errorMessage
                                            );
                                            return;
                                        }else {
                                            // Update The Page Components
                                            GW_Update_Page_Components(null);
                                        }

                                    } catch (Exception e) {
                                        // Malformed JSON is only logged, so the user gets no
                                        // dialog in that case and the page is not refreshed.
                                        GW_General_Class.GW_LOG_Error(GW_ReferenceActivity,e.toString());
                                    }
                                    // </End Get Data from Global Variable HTTP Response>

                                }}
                            ,new Runnable() {
                                @Override
                                public void run() {
                                    // خطای سرور یا قطعی اینترنت
                                    GW_Sending_Data_To_Server=false;
                                }
                            });

                } catch (JSONException e) {
                    // If the payload cannot be built, the flag is reset so later saves are not
                    // blocked.
                    GW_Sending_Data_To_Server=false;
                    GW_General_Class.GW_LOG_Error( GW_ReferenceActivity , e.toString());
                }

            }
        });



    }
    ///////////////////////////////////////////////////////////////////////// Bottom sheet

    // Loads the curtain's info from the server and shows its status bottomsheet
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n", "CutPasteId"})
    private void GW_BottomSheet_Status_Curtain(int index){
        // Only one request may be in flight at a time. The flag is set here and cleared by the
        // success runnable, the failure runnable, or the catch below. Any path that skips all
        // three would leave every later tap showing the busy toast.
        if(!GW_Sending_Data_To_Server){
            GW_Sending_Data_To_Server = true;
            try {
                // index must be valid for GW_ALL_Device_Detail. The same index is also used for
                // GW_ALL_Curtain in the open, close and stop callbacks, so both lists must hold
                // this device at the same position.
                int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Id", Device_ID);

                // The timeout is the shared base plus 25000 ms. For example, a 5000 ms base gives
                // this call 30000 ms before the failure runnable runs.
                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(
                        GW_ReferenceActivity, true,
                        GW_TimeOut_HTTP_Request_ms + 25000,
                        GW_BackEnd_Server_IP + "/api/Device/DeviceInfo",
                        jsonObject, GW_Global_Token,
                        new Runnable() {
                            @Override public void run() {
                                // The flag is cleared first, so a tap on star, lock or delete in
                                // the sheet opened below can start its own request.
                                GW_Sending_Data_To_Server = false;
                                // The response body is read from the shared GW_HTTP_Response field
                                // rather than passed in. It must be read here, before any other
                                // request can overwrite it.
                                GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_HTTP_Response);

                                // These defaults stay empty if parsing throws, and the sheet is
                                // still shown with blank room and device names.
                                String GW_Room_Name = "";
                                String Device_Name = "";
                                try {

                                    JSONObject json = new JSONObject(GW_HTTP_Response);


                                    // getBoolean throws if "success" is missing or not a boolean.
                                    // That goes to the catch below, which still falls through to
                                    // show the sheet.
                                    if (json.getBoolean("success")) {
                                        JSONObject data = json.getJSONObject("data");

                                        JSONArray roomsList = data.getJSONArray("roomsList");


                                        JSONObject device = data.getJSONObject("device");

                                        // getInt and getString throw if the device has no fkRoomId
                                        // or name. optString and optInt fall back to an empty icon
                                        // and type 0.
                                        int fkRoomId    = device.getInt("fkRoomId");
                                        Device_Name     = device.getString("name");
                                        String deviceIconPath = device.optString("icon");
                                        int type        = device.optInt("type");


                                        GW_Room_Name = "";
                                        // The room list is rebuilt from scratch on every open, so
                                        // rooms from a previous device never remain.
                                        GW_ALL_Rooms.clear();

                                        for (int i = 0;i < roomsList.length(); i++) {
                                            JSONObject r = roomsList.getJSONObject(i);

                                            boolean disabled    = r.optBoolean("disabled", false);
                                            boolean selected    = r.optBoolean("selected", false);
                                            String text         = r.optString("text", "");
                                            String value        = r.optString("value", "");

                                            int group = 0;
                                            // A null or missing group, or one that cannot be read
                                            // as an int, leaves group at 0 instead of failing the
                                            // whole list.
                                            if (!r.isNull("group")) {
                                                try { group = r.getInt("group");
                                                } catch (Exception ignored) { }
                                            }

                                            GW_ALL_Rooms.add(new GW_Rooms_Detail(disabled, group, selected, text, value));

                                            // Room ids come back as strings, so fkRoomId is turned
                                            // into a string to match. If no room matches, the room
                                            // name stays empty. If several match, the last one
                                            // wins.
                                            if (value.equals(String.valueOf(fkRoomId))) {
                                                GW_Room_Name = text;
                                            }
                                        }

                                        // The second argument, 2, and the device type select the
                                        // local image. The result is only logged here.
                                        int deviceIconRes = GW_GetLocalImageFromUrl(deviceIconPath , 2 , type);
                                        Log.d("DeviceInfo", "Room: " + GW_Room_Name + ", Device: " + Device_Name + ", IconRes: " + deviceIconRes);

                                        for (GW_Rooms_Detail room : GW_ALL_Rooms) {
                                            Log.d("RoomList", room.text + " (id=" + room.value + ") selected=" + room.selected);
                                        }

                                    } else {
                                        // When the server reports failure, no sheet is shown. The
                                        // busy flag has already been cleared above, so the user
                                        // can try again.
                                        return;
                                    }
                                } catch (Exception e) {
                                    GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                }


                                // This guards against stacking a second status sheet if a response
                                // arrives while one is already open.
                                if (!SD_isDialogShowing) {
                                    SD_isDialogShowing = true;
                                    // Reset on every open. Only the menu button sets it to true,
                                    // to skip the refresh when the sheet closes.
                                    Go_To_Edit = false;
                                    BottomSheetDialog GW_Curtain_Status_BottomSheet;
                                    GW_Curtain_Status_BottomSheet = new BottomSheetDialog(GW_ReferenceActivity, R.style.BottomSheetTheme);

                                    View SD_View_Dialog = LayoutInflater.from(GW_ReferenceActivity).
                                            inflate(R.layout.gw_bottomsheet_status_curtain, null);

                                    GW_Curtain_Status_BottomSheet.setContentView(SD_View_Dialog);
                                    // A transparent window background lets the layout's own shape
                                    // show, instead of the default dialog background.
                                    Objects.requireNonNull(GW_Curtain_Status_BottomSheet.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                                    GW_Curtain_Status_BottomSheet.getWindow().setDimAmount(0.5f);
                                    // The sheet spans the full width and is only as tall as its
                                    // content.
                                    GW_Curtain_Status_BottomSheet.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    GW_Curtain_Status_BottomSheet.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                    GW_Curtain_Status_BottomSheet.getWindow().setNavigationBarColor(GW_ReferenceActivity.getResources().getColor(R.color.black));
                                    GW_Curtain_Status_BottomSheet.getWindow().setGravity(Gravity.BOTTOM);

                                    ImageView GW_ImageView_Menu = GW_Curtain_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Menu);
                                    ImageView GW_ImageView_Star = GW_Curtain_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Star);
                                    ImageView GW_ImageView_Lock = GW_Curtain_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Lock);
                                    TextView GW_TextView_Component_Name = GW_Curtain_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_TextView_Component_Name);
                                    TextView GW_TextView_Space = GW_Curtain_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_TextView_Space);
                                    ImageView GW_ImageView_Open_Curtain = GW_Curtain_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Open);
                                    ImageView GW_ImageView_Close_Curtain = GW_Curtain_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Close);
                                    ImageView GW_ImageView_Stop_Curtain = GW_Curtain_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Stop);

                                    // The room name and device name come from the fresh DeviceInfo
                                    // reply. The star and lock state come from the locally cached
                                    // device entry.
                                    GW_TextView_Space.setText(GW_Room_Name);
                                    GW_ImageView_Star.setImageResource(GW_ALL_Device_Detail.get(index).isFavorite?
                                            R.drawable.gw_icon_star_active:
                                            R.drawable.gw_icon_star_not_active);
                                    GW_ImageView_Lock.setImageResource(GW_ALL_Device_Detail.get(index).is_lock?
                                            R.drawable.gw_icon_lock_active:
                                            R.drawable.gw_icon_lock_not_active);
                                    GW_TextView_Component_Name.setText(Device_Name);


                                    GW_Curtain_Status_BottomSheet.show();

                                    // A dialog keeps only one dismiss listener. The listener set
                                    // further down replaces this one, so that later listener is
                                    // the one in effect.
                                    GW_Curtain_Status_BottomSheet.setOnDismissListener(dialog -> SD_isDialogShowing = false);

                                    GW_ImageView_Menu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        // Set before dismiss, so the dismiss listener sees it and
                                        // does not refresh the page while the delete/edit dialog
                                        // is open.
                                        Go_To_Edit = true;
                                        GW_Curtain_Status_BottomSheet.dismiss();
                                        GW_General_Dialog.GW_DeleteOrEditDialog(GW_ReferenceActivity,
                                                new Runnable() { // Run this function if the user wants to delete this curtain
                                                    @Override
                                                    public void run() {
                                                        GW_General_Dialog.GW_AlertDialog(GW_ReferenceActivity, false, "حذف دستگاه", "ایا از حذف " + GW_ALL_Device_Detail.get(index).name + " اتمینان دارید؟",
                                                                new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        // Delete shares the same single-request flag as the
                                                                        // other actions, so it is refused with a toast while
                                                                        // another call is pending.
                                                                        if (!GW_Sending_Data_To_Server) {
                                                                            GW_Sending_Data_To_Server = true;
                                                                            try {
                                                                                // The id is read again at confirm time from the same
                                                                                // index. The list must not have been reordered while
                                                                                // the dialogs were open.
                                                                                int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;
                                                                                JSONObject jsonObject = new JSONObject();
                                                                                jsonObject.put("Id", Device_ID);

                                                                                // This call uses the DELETE HTTP method, unlike the
                                                                                // other calls in this sheet.
                                                                                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method(
                                                                                        GW_ReferenceActivity, true,
                                                                                        GW_TimeOut_HTTP_Request_ms + 25000,
                                                                                        GW_BackEnd_Server_IP + "/api/Device/Delete",
                                                                                        jsonObject, GW_Global_Token, "DELETE",
                                                                                        new Runnable() {
                                                                                            @Override
                                                                                            public void run() {
                                                                                                GW_Sending_Data_To_Server = false;
                                                                                                GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_HTTP_Response);
                                                                                                try {
                                                                                                    JSONObject jsonObject = new JSONObject(GW_HTTP_Response);
                                                                                                    // A missing "success" field counts as failure, and
                                                                                                    // the server message, or a fixed fallback text, is
                                                                                                    // shown.
                                                                                                    boolean success = jsonObject.optBoolean("success", false);
                                                                                                    if (!success) {
                                                                                                        String message = jsonObject.optString("message", "خطا در پاسخ سرور");
                                                                                                        GW_General_Dialog.GW_WarningDialog(
                                                                                                                GW_ReferenceActivity, "خطا!", message);
                                                                                                    }else {
                                                                                                        // Only a confirmed delete refreshes the page. This
                                                                                                        // is the only place in the delete path that
                                                                                                        // refreshes it, because Go_To_Edit suppressed the
                                                                                                        // refresh on dismiss.
                                                                                                        GW_Update_Page_Components(null);
                                                                                                    }
                                                                                                } catch (Exception e) {
                                                                                                    GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                                                                                }
                                                                                            }
                                                                                        },
                                                                                        new Runnable() {
                                                                                            @Override
                                                                                            public void run() {
                                                                                                GW_Sending_Data_To_Server = false;
                                                                                            }
                                                                                        }
                                                                                );

                                                                            } catch (Exception e) {
                                                                                // If building the request throws, no runnable will
                                                                                // ever clear the flag, so it is cleared here.
                                                                                GW_Sending_Data_To_Server = false;
                                                                                GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                                                            }
                                                                        } else {
                                                                            GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
                                                                        }
                                                                    }
                                                                }, // run this function if the user is sure to delete this curtain
                                                                new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                    }
                                                                });      // run this function if the user isn't sure to delete this curtain

                                                    }
                                                }, // run this function if the user wants to delete this curtain
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The sheet was already dismissed when the menu was
                                                        // tapped. Dismissing it again does nothing more
                                                        // before the edit sheet opens.
                                                        GW_Curtain_Status_BottomSheet.dismiss();
                                                        GW_BottomSheet_Edit_Curtain(index);
                                                    }
                                                }); // run this function if the user wants to edit this curtain
                                        }
                                    });

                                    GW_ImageView_Star.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (!GW_Sending_Data_To_Server) {
                                                GW_Sending_Data_To_Server = true;

                                                // Favorite has no on/off parameter. The request only
                                                // sends the id, and the server toggles the state, so
                                                // the client flips its own copy only on success.
                                                int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;
                                                JSONObject jsonObject = new JSONObject();
                                                try {
                                                    jsonObject.put("Id", Device_ID);
                                                } catch (Exception e) {
                                                    GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                                }

                                                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(
                                                        GW_ReferenceActivity, true,
                                                        GW_TimeOut_HTTP_Request_ms + 25000,
                                                        GW_BackEnd_Server_IP + "/api/Device/SetFavorite",
                                                        jsonObject, GW_Global_Token,
                                                        new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                GW_Sending_Data_To_Server = false;
                                                                GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_HTTP_Response);
                                                                try {
                                                                    JSONObject jsonObject = new JSONObject(GW_HTTP_Response);
                                                                    boolean success = jsonObject.optBoolean("success", false);
                                                                    // Without a message, the warning dialog shows the
                                                                    // text "false".
                                                                    String GW_Message = jsonObject.optString("message", "false");
                                                                    if (success) {

                                                                        Drawable currentDrawable = GW_ImageView_Star.getDrawable();
                                                                        Drawable activeDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_active);

                                                                        // The current icon is detected by comparing drawable
                                                                        // constant states with the active star. Any
                                                                        // mismatch, including nulls, is treated as "not
                                                                        // active" and turns the star on.
                                                                        if (currentDrawable != null && currentDrawable.getConstantState() != null &&
                                                                                activeDrawable != null && activeDrawable.getConstantState() != null &&
                                                                                currentDrawable.getConstantState().equals(activeDrawable.getConstantState())) {
                                                                            GW_ImageView_Star.setImageResource(R.drawable.gw_icon_star_not_active);
                                                                            // The cached device entry is updated too, so the
                                                                            // next open of the sheet shows the new state without
                                                                            // a reload.
                                                                            GW_ALL_Device_Detail.get(index).isFavorite = false;
                                                                        } else {
                                                                            GW_ImageView_Star.setImageResource(R.drawable.gw_icon_star_active);
                                                                            GW_ALL_Device_Detail.get(index).isFavorite = true;
                                                                        }
                                                                    } else {
                                                                        GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطا!", GW_Message);
                                                                    }

                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        },
                                                        new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                GW_Sending_Data_To_Server = false;
                                                            }
                                                        }
                                                );
                                            } else {
                                                GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
                                            }

                                        }
                                    });

                                    GW_ImageView_Lock.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (!GW_Sending_Data_To_Server) {
                                                GW_Sending_Data_To_Server = true;

                                                int Device_ID = GW_ALL_Device_Detail.get(index).deviceID;
                                                JSONObject JSON = new JSONObject();
                                                try {
                                                    JSONObject params = new JSONObject();
                                                    // The request asks for the opposite of the cached
                                                    // lock state. The cache must match the server for
                                                    // the toggle to go the right way.
                                                    params.put("lock", !GW_ALL_Device_Detail.get(index).is_lock);

                                                    JSONObject execution = new JSONObject();
                                                    execution.put("command", "action.devices.commands.SetLock");
                                                    execution.put("params", params);

                                                    JSON.put("deviceId", Device_ID);
                                                    JSON.put("execution", execution);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(
                                                        GW_ReferenceActivity, true,
                                                        GW_TimeOut_HTTP_Request_ms + 25000,
                                                        GW_BackEnd_Server_IP + "/api/Device/Execute",
                                                        JSON, GW_Global_Token,
                                                        new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                GW_Sending_Data_To_Server = false;
                                                                GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_HTTP_Response);
                                                                try {
                                                                    JSONObject jsonObject = new JSONObject(GW_HTTP_Response);
                                                                    boolean success = jsonObject.optBoolean("success", false);
                                                                    String GW_Message = jsonObject.optString("message", "false");
                                                                    if (success) {

                                                                        Drawable currentDrawable = GW_ImageView_Star.getDrawable();
                                                                        Drawable activeDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_active);

                                                                        // On success the cached state is flipped to match
                                                                        // the value that was sent, and the lock icon is
                                                                        // updated with it.
                                                                        if (GW_ALL_Device_Detail.get(index).is_lock) { //UNLOCK
                                                                            GW_ImageView_Lock.setImageResource(R.drawable.gw_icon_lock_not_active);
                                                                            GW_ALL_Device_Detail.get(index).is_lock = false;
                                                                        } else { //LOCK
                                                                            GW_ImageView_Lock.setImageResource(R.drawable.gw_icon_lock_active);
                                                                            GW_ALL_Device_Detail.get(index).is_lock = true;
                                                                        }
                                                                    } else {
                                                                        GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطا!", GW_Message);
                                                                    }

                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        },
                                                        new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                GW_Sending_Data_To_Server = false;
                                                            }
                                                        }
                                                );
                                            } else {
                                                GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
                                            }

                                        }
                                    });

                                    GW_ImageView_Open_Curtain.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The open, close and stop buttons build the same
                                            // command shape. Only the value under the Open
                                            // parameter differs: "open", "close" or "stop".
                                            JSONObject JSON = new JSONObject();
                                            try {
                                                JSONObject params = new JSONObject();
                                                params.put(GW_Global_Variable.action.devices.param.Open, "open");

                                                JSONObject execution = new JSONObject();
                                                execution.put("command", GW_Global_Variable.action.devices.commands.OpenClose);
                                                execution.put("params", params);

                                                JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                                                JSON.put("execution", execution);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // These buttons go through
                                            // GW_Execute_Command_Send_To_Server instead of
                                            // checking GW_Sending_Data_To_Server here. The
                                            // runnable runs on its success.
                                            GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component",index,JSON,new Runnable() {
                                                @SuppressLint("SetTextI18n")
                                                @Override
                                                public void run() {
                                                    // The cached GW_OpenStatus becomes "open".
                                                    GW_ALL_Curtain.get(index).GW_OpenStatus = "open";
                                                }
                                            });

                                        }
                                    });

                                    GW_ImageView_Close_Curtain.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            JSONObject JSON = new JSONObject();
                                            try {
                                                JSONObject params = new JSONObject();
                                                params.put(GW_Global_Variable.action.devices.param.Open, "close");

                                                JSONObject execution = new JSONObject();
                                                execution.put("command", GW_Global_Variable.action.devices.commands.OpenClose);
                                                execution.put("params", params);

                                                JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                                                JSON.put("execution", execution);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component",index,JSON,new Runnable() {
                                                @SuppressLint("SetTextI18n")
                                                @Override
                                                public void run() {
                                                    // The cached GW_OpenStatus becomes "close".
                                                    GW_ALL_Curtain.get(index).GW_OpenStatus = "close";
                                                }
                                            });

                                        }
                                    });

                                    GW_ImageView_Stop_Curtain.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            JSONObject JSON = new JSONObject();
                                            try {
                                                JSONObject params = new JSONObject();
                                                params.put(GW_Global_Variable.action.devices.param.Open, "stop");

                                                JSONObject execution = new JSONObject();
                                                execution.put("command", GW_Global_Variable.action.devices.commands.OpenClose);
                                                execution.put("params", params);

                                                JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                                                JSON.put("execution", execution);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component",index,JSON,new Runnable() {
                                                @SuppressLint("SetTextI18n")
                                                @Override
                                                public void run() {
                                                    // A stop leaves the cached open status as it is.
                                                }
                                            });

                                        }
                                    });

                                    // This listener replaces the one set above. It clears the
                                    // showing flag and refreshes the page unless the menu was used
                                    // to move on to delete or edit.
                                    GW_Curtain_Status_BottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            SD_isDialogShowing = false;
                                            // When the menu closes the sheet, the refresh is
                                            // skipped. The refresh happens later, after a
                                            // successful delete or through the edit flow.
                                            if(!Go_To_Edit)
                                                GW_Update_Page_Components(null);
                                        }
                                    });

                                }
                            }
                        },
                        new Runnable() {
                            @Override
                            public void run() {
                                // On network failure no sheet is shown. Only the flag is cleared,
                                // so the next tap can retry.
                                GW_Sending_Data_To_Server = false;
                            }
                        }
                );
            } catch (Exception e) {
                // Reached if building the request throws, for example when index is out of range.
                // No runnable will run, so the flag must be reset here.
                GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                GW_Sending_Data_To_Server = false;
            }
        }else{
            // Taps while a request is pending are dropped with a busy toast, not queued.
            GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
        }
    }

    /**
     * Opens the edit sheet for the device at Position_ID in GW_ALL_Device_Detail; Position_ID must
     * be a valid index there or get() throws before anything is shown. GW_ALL_Rooms must be
     * non-null, and the sheet only opens while SD_isDialogShowing is false.
     */
    private void GW_BottomSheet_Edit_Curtain(int Position_ID)
    {
        // Take a simple lock with boolean to prevent multiple dialogs from opening!!
        if (!SD_isDialogShowing)
        {
            // Set before any view work so a second tap during inflation cannot open a second
            // sheet; the flag is cleared by the dismiss listener and by the Save path.
            SD_isDialogShowing=true;
            // 0. initializing Objects
            BottomSheetDialog GW_Curtain_Edit_BottomSheet = new BottomSheetDialog(GW_ReferenceActivity, R.style.BottomSheetTheme);
            View SD_View_Dialog = LayoutInflater.from(GW_ReferenceActivity).inflate(
                    R.layout.gw_bottomsheet_edit_curtain, null);
            GW_Curtain_Edit_BottomSheet.setContentView(SD_View_Dialog);

            // 1. setting transparent background for that dialog to show our dialog rounded edges
            Objects.requireNonNull(GW_Curtain_Edit_BottomSheet.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // 2. setting dim level : 0 = transparent - 1 = complete BLACK
            GW_Curtain_Edit_BottomSheet.getWindow().setDimAmount(0.5f);

            // 3. setting size of dialog
            GW_Curtain_Edit_BottomSheet.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // 4. set animation for opening | closing dialog
            GW_Curtain_Edit_BottomSheet.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            // 5. set navigation bar color to something other than white!
            GW_Curtain_Edit_BottomSheet.getWindow().setNavigationBarColor(GW_ReferenceActivity.getResources().getColor(R.color.black));

            // Keeps the sheet anchored at the bottom edge with the full width set above.
            GW_Curtain_Edit_BottomSheet.getWindow().setGravity(Gravity.BOTTOM);

            // 6. Initialize Objects
            TextInputEditText GW_DeviceName = GW_Curtain_Edit_BottomSheet.findViewById(R.id.SD_ID_Curtain_Edit_BottomSheet_EditText_DeviceName);
            Spinner GW_Spinner_Rooms = GW_Curtain_Edit_BottomSheet.findViewById(R.id.GW_ID_Curtain_Edit_BottomSheet_Spinner_Rooms);
            Button GW_Button_Save = GW_Curtain_Edit_BottomSheet.findViewById(R.id.GW_ID_Curtain_Edit_BottomSheet_Button_Save);
            Button GW_Button_Cancel = GW_Curtain_Edit_BottomSheet.findViewById(R.id.GW_ID_Curtain_Edit_BottomSheet_Button_Cancel);

            // Set Device Name
            GW_DeviceName.setText(GW_ALL_Device_Detail.get(Position_ID).name);

            // 7. Set Spinner
            List<String> spinnerItems = new ArrayList<>();
            // Spinner positions match GW_ALL_Rooms indexes one to one, which onItemSelected relies
            // on when it calls get(position).
            for (GW_Rooms_Detail room : GW_ALL_Rooms) {
                spinnerItems.add(room.text);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(GW_ReferenceActivity, android.R.layout.simple_spinner_item, spinnerItems);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            GW_Spinner_Rooms.setAdapter(adapter);

            // Set default selected item (selected=true)
            GW_SelectedRoom = null;
            for (int i = 0; i < GW_ALL_Rooms.size(); i++) {
                if (GW_ALL_Rooms.get(i).selected) {
                    GW_Spinner_Rooms.setSelection(i);
                    GW_SelectedRoom = GW_ALL_Rooms.get(i);
                    break;
                }
            }

            // Handle selection changes
            GW_Spinner_Rooms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Spinner also calls this once after layout for the current position, so
                    // GW_SelectedRoom gets overwritten even if the user never touches the spinner.
                    GW_SelectedRoom = GW_ALL_Rooms.get(position); // Save selected room
                    Log.d("Spinner", "Room selected: " + GW_SelectedRoom.text + " (id=" + GW_SelectedRoom.value + ")");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Nothing selected
                }
            });


            // 7. show dialog and set OnDismissListener Listener
            GW_Curtain_Edit_BottomSheet.show();
            // setOnDismissListener : Set boolean to false to enable us open the dialog again!
            GW_Curtain_Edit_BottomSheet.setOnDismissListener(dialog -> SD_isDialogShowing = false);

            // 8. finding objects and building functionality for them
            // The Cancel Button
            assert GW_Button_Cancel != null;
            // Cancel only dismisses; the dismiss listener then clears SD_isDialogShowing.
            GW_Button_Cancel.setOnClickListener(v -> GW_Curtain_Edit_BottomSheet.dismiss());

            //  Click SAVE Button
            GW_Button_Save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String GW_TEMP_DeviceName = GW_DeviceName.getText().toString().trim();
                    // Blank or whitespace-only names stop here before the lock is taken, so
                    // nothing needs to be reset.
                    if (GW_TEMP_DeviceName.isEmpty()) // err_1
                    {
                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"\u0646\u0627\u0645 \u062f\u0633\u062a\u06af\u0627\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
                        return;
                    }

                        if (!GW_Sending_Data_To_Server)
                        {
                            // Set before the request goes out so a second Save cannot send a
                            // duplicate PUT; the success callback, the error callback and the
                            // JSONException branch all reset it, and missing any of those would
                            // block every later save.
                            GW_Sending_Data_To_Server = true;
                            //here is HTTP Code:
                            GW_Curtain_Edit_BottomSheet.dismiss();
                            // Cleared here as well as in the dismiss listener so the sheet can be
                            // reopened straight away; the request itself stays guarded by
                            // GW_Sending_Data_To_Server, not by this flag.
                            SD_isDialogShowing = false;
                            try
                            {
                                // build up our JSON
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("id", GW_ALL_Device_Detail.get(Position_ID).deviceID);
                                // Reads the field again instead of reusing GW_TEMP_DeviceName;
                                // both trim the text, so the value sent matches the one that
                                // passed the empty check.
                                jsonObject.put("name",GW_DeviceName.getText().toString().trim());
                                jsonObject.put("type",GW_ALL_Device_Detail.get(Position_ID).deviceType);
                                // This sheet has no icon picker, so the device's own icon is sent
                                // back unchanged (lamp1 when it has none).
                                jsonObject.put("icon",GW_ALL_Device_Detail.get(Position_ID).icon == null ? GW_GetUrlFromLocalImage(0) : GW_ALL_Device_Detail.get(Position_ID).icon);
                                    // GW_SelectedRoom is set only when a room has selected=true or
                                    // when the spinner reports a selection; if neither has
                                    // happened the field is left out, for the server to answer.
                                    jsonObject.put("fkRoomId",GW_SelectedRoom == null ? null : GW_SelectedRoom.value);
                                    // saveState is always sent as false from this sheet.
                                    jsonObject.put("saveState",false);

                                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method(
                                        GW_ReferenceActivity,
                                        true,
                                        GW_Global_Variable.GW_TimeOut_HTTP_Request_ms+25000,
                                        GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/Edit",
                                        jsonObject,
                                        GW_Global_Variable.GW_Global_Token,
                                        "PUT",
                                        new Runnable() {
                                            @Override
                                            public void run()
                                            {
                                                GW_Sending_Data_To_Server = false;
                                                GW_General_Class.GW_LOG(GW_ReferenceActivity,GW_Global_Variable.GW_HTTP_Response);
                                                try
                                                {
                                                    // The reply is read from the shared
                                                    // GW_Global_Variable.GW_HTTP_Response, so it assumes
                                                    // no other request has overwritten that field before
                                                    // this callback runs.
                                                    JSONObject jsonObject = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                                                    // A missing or non-boolean "success" counts as
                                                    // failure, which shows the warning dialog with the
                                                    // server message or the fallback text.
                                                    boolean success = jsonObject.optBoolean("success",false);
                                                    if (!success)
                                                    {
                                                        String message = jsonObject.optString("message","\u062e\u0637\u0627 \u062f\u0631 \u067e\u0627\u0633\u062e \u0633\u0631\u0648\u0631");
                                                        GW_General_Dialog.GW_WarningDialog(
                                                                GW_ReferenceActivity,
                                                                "\u062e\u0637\u0627!",
                                                                message);
                                                    }
                                                    else
                                                    {
                                                        // on success, refresh the page components
                                                        GW_Update_Page_Components(null);
                                                    }

                                                }
                                                catch (Exception e)
                                                {
                                                    // A reply that is not valid JSON only gets logged;
                                                    // the user sees no dialog.
                                                    GW_General_Class.GW_LOG_Error(GW_ReferenceActivity,e.toString());
                                                }
                                            }
                                        },
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                // Only the send lock is released on error; no
                                                // message is shown to the user.
                                                GW_Sending_Data_To_Server = false;
                                                // Error Occurred
                                            }
                                        }
                                );
                            }
                            catch (JSONException e)
                            {
                                // Any failure while building the JSON body releases the lock so
                                // Save still works later; nothing was sent.
                                GW_Sending_Data_To_Server = false;
                                GW_General_Class.GW_LOG_Error(GW_ReferenceActivity,e.toString());
                            }
                        }
                        else
                        {
                            // Shown when an earlier save is still waiting for its reply.
                            GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"\u0633\u0631\u0648\u0631 \u0645\u0634\u063a\u0648\u0644 \u0627\u0633\u062a");
                        }
                    }
            });
        }
    }

    /**
     * Maps a drawable resource id to the server icon path. The off, on and plain variants of each
     * icon all give the same path. Any id not listed, including 0, falls back to lamp1.svg, so a
     * newly added drawable has to be added here or it will be saved as lamp1.
     */
    private String GW_GetUrlFromLocalImage(int imageResId)
    {
        // <editor-fold desc="Lamp1">
        if (imageResId == R.drawable.gw_icon_lamp1_off ||
                imageResId == R.drawable.gw_icon_lamp1_on ||
                imageResId == R.drawable.gw_icon_lamp1) {
            return "/icon/deviceIcons/lamp1.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Lamp2">
        if (imageResId == R.drawable.gw_icon_lamp2_off ||
                imageResId == R.drawable.gw_icon_lamp2_on ||
                imageResId == R.drawable.gw_icon_lamp2) {
            return "/icon/deviceIcons/lamp2.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Lamp3">
        if (imageResId == R.drawable.gw_icon_lamp3_off ||
                imageResId == R.drawable.gw_icon_lamp3_on ||
                imageResId == R.drawable.gw_icon_lamp3) {
            return "/icon/deviceIcons/lamp3.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Lamp4">
        if (imageResId == R.drawable.gw_icon_lamp4_off ||
                imageResId == R.drawable.gw_icon_lamp4_on ||
                imageResId == R.drawable.gw_icon_lamp4) {
            return "/icon/deviceIcons/lamp4.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Lamp5">
        if (imageResId == R.drawable.gw_icon_lamp5_off ||
                imageResId == R.drawable.gw_icon_lamp5_on ||
                imageResId == R.drawable.gw_icon_lamp5) {
            return "/icon/deviceIcons/lamp5.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Lustr">
        if (imageResId == R.drawable.gw_icon_lustr_off ||
                imageResId == R.drawable.gw_icon_lustr_on ||
                imageResId == R.drawable.gw_icon_lustr) {
            return "/icon/deviceIcons/lustr.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Cooler1">
        if (imageResId == R.drawable.gw_icon_cooler1_off ||
                imageResId == R.drawable.gw_icon_cooler1_on ||
                imageResId == R.drawable.gw_icon_cooler1) {
            return "/icon/deviceIcons/cooler1.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Cooler2">
        if (imageResId == R.drawable.gw_icon_cooler2_2_off ||
                imageResId == R.drawable.gw_icon_cooler2_on ||
                imageResId == R.drawable.gw_icon_cooler2) {
            // The off variant in this group is gw_icon_cooler2_2_off, not a cooler2_off name.
            return "/icon/deviceIcons/cooler2.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Cooler4">
        if (imageResId == R.drawable.gw_icon_cooler4_off ||
                imageResId == R.drawable.gw_icon_cooler4_on ||
                imageResId == R.drawable.gw_icon_cooler4) {
            return "/icon/deviceIcons/cooler4.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Curtain1">
        if (imageResId == R.drawable.gw_icon_curtain1_off ||
                imageResId == R.drawable.gw_icon_curtain1_on ||
                imageResId == R.drawable.gw_icon_curtain1) {
            return "/icon/deviceIcons/curtain1.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Curtain2">
        if (imageResId == R.drawable.gw_icon_curtain2_off ||
                imageResId == R.drawable.gw_icon_curtain2_on ||
                imageResId == R.drawable.gw_icon_curtain2) {
            return "/icon/deviceIcons/curtain2.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Curtain3">
        if (imageResId == R.drawable.gw_icon_curtain3_off ||
                imageResId == R.drawable.gw_icon_curtain3_on ||
                imageResId == R.drawable.gw_icon_curtain3) {
            return "/icon/deviceIcons/curtain3.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Curtain4">
        if (imageResId == R.drawable.gw_icon_curtain4_off ||
                imageResId == R.drawable.gw_icon_curtain4_on ||
                imageResId == R.drawable.gw_icon_curtain4) {
            return "/icon/deviceIcons/curtain4.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Shir1">
        if (imageResId == R.drawable.gw_icon_shir1_off ||
                imageResId == R.drawable.gw_icon_shir1_on ||
                imageResId == R.drawable.gw_icon_shir1) {
            return "/icon/deviceIcons/shir1.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Shir2">
        if (imageResId == R.drawable.gw_icon_shir2_off ||
                imageResId == R.drawable.gw_icon_shir2_on ||
                imageResId == R.drawable.gw_icon_shir2) {
            return "/icon/deviceIcons/shir2.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Shir3">
        if (imageResId == R.drawable.gw_icon_shir3_off ||
                imageResId == R.drawable.gw_icon_shir3_on ||
                imageResId == R.drawable.gw_icon_shir3) {
            return "/icon/deviceIcons/shir3.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Dishwasher">
        if (imageResId == R.drawable.gw_icon_dishwasher_off ||
                imageResId == R.drawable.gw_icon_dishwasher_on ||
                imageResId == R.drawable.gw_icon_dishwasher) {
            return "/icon/deviceIcons/dishwasher.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Dishwasher2">
        if (imageResId == R.drawable.gw_icon_dishwasher2_off ||
                imageResId == R.drawable.gw_icon_dishwasher2_on ||
                imageResId == R.drawable.gw_icon_dishwasher2) {
            return "/icon/deviceIcons/dishwasher2.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Security1">
        if (imageResId == R.drawable.gw_icon_security1_off ||
                imageResId == R.drawable.gw_icon_security1_on ||
                imageResId == R.drawable.gw_icon_security1) {
            return "/icon/deviceIcons/security1.svg";
        }
        // </editor-fold>

        // <editor-fold desc="TV1">
        if (imageResId == R.drawable.gw_icon_tv1_off ||
                imageResId == R.drawable.gw_icon_tv1_on ||
                imageResId == R.drawable.gw_icon_tv1) {
            return "/icon/deviceIcons/tv1.svg";
        }
        // </editor-fold>

        // <editor-fold desc="TV2">
        if (imageResId == R.drawable.gw_icon_tv2_off ||
                imageResId == R.drawable.gw_icon_tv2_on ||
                imageResId == R.drawable.gw_icon_tv2) {
            return "/icon/deviceIcons/tv2.svg";
        }
        // </editor-fold>

        // <editor-fold desc="TV3">
        if (imageResId == R.drawable.gw_icon_tv3_off ||
                imageResId == R.drawable.gw_icon_tv3_on ||
                imageResId == R.drawable.gw_icon_tv3) {
            return "/icon/deviceIcons/tv3.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Oven">
        if (imageResId == R.drawable.gw_icon_oven_off ||
                imageResId == R.drawable.gw_icon_oven_on ||
                imageResId == R.drawable.gw_icon_oven) {
            return "/icon/deviceIcons/oven.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Default">
        return "/icon/deviceIcons/lamp1.svg";
        // </editor-fold>
    }

    // Picks a local drawable for a device from its image path, its state (0 = off, 1 = on, 2 = neutral)
    // and, when no image path is given, its device type.
    private int GW_GetLocalImageFromUrl(String icon_ALL, int On_or_OFF, int Type_Device) {
        // A null, empty or whitespace-only path falls back to the device type. Only types 1, 3 and
        // 5 have a mapping; any other type drops to the lamp1 fallback at the end.
        if(icon_ALL == null || icon_ALL.trim().isEmpty()){
            if(Type_Device==SWITCH){
                // Here any state other than 0 gives the "on" icon, including the neutral state 2,
                // unlike the path branches, which have a separate neutral icon.
                return On_or_OFF == 0 ? R.drawable.gw_icon_lamp1_off : R.drawable.gw_icon_lamp1_on;
            }else if(Type_Device==ACTUATOR){
                return On_or_OFF == 0 ? R.drawable.gw_icon_cooler1_off : R.drawable.gw_icon_cooler1_on;
            }else if(Type_Device==AIRCOOLER){
                // Type 5 shares its icons with the "cooler2" path branch, including the same
                // gw_icon_cooler2_2_off drawable for off.
                return On_or_OFF == 0 ? R.drawable.gw_icon_cooler2_2_off : R.drawable.gw_icon_cooler2_on;
            }
        }else {
        // Matching is by substring, and the first check that matches wins. The order of these
        // checks is therefore part of the behaviour. For example, "lamp12" is caught by "lamp1",
        // and "curtain10" by "curtain1". Put a new key ahead of any existing key that it contains.
        if(icon_ALL.contains("lamp1"))
        {
            // Each matched branch handles only states 0, 1 and 2. Any other state value leaves the
            // branch without returning and ends in the lamp1 fallback below, not in this device's
            // icon.
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_lamp1_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_lamp1_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_lamp1;
            }
        }else if(icon_ALL.contains("lamp2"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_lamp2_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_lamp2_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_lamp2;
            }
        }else if(icon_ALL.contains("lamp3"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_lamp3_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_lamp3_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_lamp3;
            }
        }else if(icon_ALL.contains("lamp4"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_lamp4_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_lamp4_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_lamp4;
            }
        }else if(icon_ALL.contains("lamp5"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_lamp5_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_lamp5_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_lamp5;
            }
        }else if(icon_ALL.contains("lustr"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_lustr_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_lustr_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_lustr;
            }
        }else if(icon_ALL.contains("cooler1"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_cooler1_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_cooler1_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_cooler1;
            }
        }else if(icon_ALL.contains("cooler2"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_cooler2_2_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_cooler2_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_cooler2;
            }
        }else if(icon_ALL.contains("cooler4"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_cooler4_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_cooler4_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_cooler4;
            }
        }else if(icon_ALL.contains("curtain1"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_curtain1_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_curtain1_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_curtain1;
            }
        }else if(icon_ALL.contains("curtain2"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_curtain2_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_curtain2_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_curtain2;
            }
        }else if(icon_ALL.contains("curtain3"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_curtain3_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_curtain3_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_curtain3;
            }
        }else if(icon_ALL.contains("curtain4"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_curtain4_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_curtain4_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_curtain4;
            }
        }else if(icon_ALL.contains("shir1"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_shir1_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_shir1_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_shir1;
            }
        }else if(icon_ALL.contains("shir2"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_shir2_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_shir2_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_shir2;
            }
        }else if(icon_ALL.contains("shir3"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_shir3_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_shir3_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_shir3;
            }
        }else if(icon_ALL.contains("dishwasher") && !icon_ALL.contains("dishwasher2"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_dishwasher_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_dishwasher_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_dishwasher;
            }
        }else if(icon_ALL.contains("dishwasher2"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_dishwasher2_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_dishwasher2_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_dishwasher2;
            }
        }else if(icon_ALL.contains("security1"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_security1_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_security1_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_security1;
            }
        }else if(icon_ALL.contains("tv1"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_tv1_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_tv1_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_tv1;
            }
        }else if(icon_ALL.contains("tv2"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_tv2_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_tv2_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_tv2;
            }
        }else if(icon_ALL.contains("tv3"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_tv3_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_tv3_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_tv3;
            }
        }else if(icon_ALL.contains("oven"))
        {
            if (On_or_OFF == 0) {
                return R.drawable.gw_icon_oven_off;
            }else if(On_or_OFF == 1){
                return R.drawable.gw_icon_oven_on;
            }else if(On_or_OFF == 2){
                return R.drawable.gw_icon_oven;
            }
        }
        }
        // This is reached when the path matches no key, when the type has no mapping, or when a
        // matched branch gets a state outside 0 to 2. The result is a generic lamp icon that still
        // reflects the on, off or neutral state.
        if (On_or_OFF == 0) {
            return R.drawable.gw_icon_lamp1_off;
        }else if(On_or_OFF == 1){
            return R.drawable.gw_icon_lamp1_on;
        }else if(On_or_OFF == 2){
            return R.drawable.gw_icon_lamp1;
        }

        // Final fallback for a state outside 0 to 2, so the method always returns a valid drawable
        // id and never throws for unknown input.
        return R.drawable.gw_icon_lamp1;
    }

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
                try {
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
                } catch (Exception e) {
                    // An exception thrown while starting the request must clear the flag itself,
                    // because neither callback will run.
                    GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                    GW_Sending_Data_To_Server=false;
                }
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

}

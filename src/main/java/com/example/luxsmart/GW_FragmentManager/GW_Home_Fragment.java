package com.example.luxsmart.GW_FragmentManager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.example.luxsmart.GW_AddComponents.GW_AddDevice_Step_1_Activity;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_Memory;
import com.example.luxsmart.R;

import java.util.ArrayList;
import java.util.Objects;

public class GW_Home_Fragment extends Fragment {
    ImageView GW_ImageView_Add_Device;
    ImageView GW_ImageView_BrandCompany;
    LinearLayout GW_LinearLayout_All_Item;
    View GW_ParentHolder;
    Activity GW_ReferenceActivity;
    public GW_Rooms_Detail GW_SelectedRoom;
    boolean SD_isDialogShowing = false;

    boolean GW_Sending_Data_To_Server = false;
    /**
     * Device type codes compared against the type field of device entries; 2 has no constant here.
     */
    final int NANE = 0;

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
        GW_ImageView_Add_Device = (ImageView) GW_ParentHolder.findViewById(R.id.GW_ID_HomeFragment_ImageView_Add);
        GW_ImageView_BrandCompany = (ImageView) GW_ParentHolder.findViewById(R.id.GW_ID_HomeFragment_ImageView_BrandCompany);
        GW_LinearLayout_All_Item = (LinearLayout)GW_ParentHolder.findViewById(R.id.GW_ID_HomeFragment_LinearLayout_ALLItem);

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
                    LinearLayout SD_LinearLayout_AddDevice = (LinearLayout)SW_Dialog_ADD_Device.findViewById(R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddDevice);
                    LinearLayout SD_LinearLayout_AddSpace = (LinearLayout)SW_Dialog_ADD_Device.findViewById(R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddSpace);
                    LinearLayout SD_LinearLayout_AddHome = (LinearLayout)SW_Dialog_ADD_Device.findViewById(R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddHome);
                    LinearLayout SD_LinearLayout_AddScenario = (LinearLayout)SW_Dialog_ADD_Device.findViewById(R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddScenario);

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
                    LinearLayout GW_LinearLayout_Goldware = (LinearLayout) GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_LinearLayout_Goldware);
                    LinearLayout GW_LinearLayout_LuxSmart = (LinearLayout) GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_LinearLayout_LuxSmart);
                    LinearLayout GW_LinearLayout_ASA = (LinearLayout) GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_LinearLayout_ASA);
                    RadioButton GW_RadioButton_Goldware = (RadioButton) GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_RadioButton_Goldware);
                    RadioButton GW_RadioButton_LuxSmart = (RadioButton) GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_RadioButton_LuxSmart);
                    RadioButton GW_RadioButton_ASA = (RadioButton) GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_RadioButton_ASA);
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











}

/*
 * Static helpers that read and write on-device state for the account currently selected in
 * GW_NVS_AccountActivity_Preferences, and that wrap outgoing and incoming payloads in a time-keyed
 * encryption. Most methods first read the integer "GW_NVS_Account_Activity_Pointer". They then use
 * it to pick one of five device profile stores (1 to 5) or a per-account location file. Permission
 * checks decode a stored numeric access code into five yes/no flags. The encryption pair builds an
 * AES key from a shifted timestamp plus a 4-digit SHA1 one-time code. The decrypt side rebuilds
 * the same key from the "time" field that the encrypt side sends.
 */
package com.example.luxsmart.GW_Class;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import dev.samstevens.totp.code.CodeGenerator;
import dev.samstevens.totp.code.DefaultCodeGenerator;
import dev.samstevens.totp.code.HashingAlgorithm;
import dev.samstevens.totp.exceptions.CodeGenerationException;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends AppCompatActivity so that MODE_PRIVATE resolves as an inherited constant; every method
 * is static and works only through the Context or Activity passed in, so the class is never used
 * as a running screen here.
 */
public class GW_Custom_Class extends AppCompatActivity {

    /**
     * Returns the stored SIM choice of the current device profile, or 0 when the pointer is
     * outside 1 to 5 or the key was never written.
     */
    public static int GW_Get_NVS_SelectSIMCard(final Activity ReferenceActivity){

        int GW_Now_Pointer = 0;

        SharedPreferences GW_NVS_AccountActivity_Preferences = ReferenceActivity.
                getSharedPreferences("GW_NVS_AccountActivity_Preferences", MODE_PRIVATE);

        // The pointer defaults to 0 when the account screen never stored one, and 0 matches none
        // of the branches below, so the method falls through to the final return.
        GW_Now_Pointer = GW_NVS_AccountActivity_Preferences.getInt("GW_NVS_Account_Activity_Pointer",0);

        SharedPreferences GW_NVS_Device_Profile_1 = ReferenceActivity.
                getSharedPreferences("GW_NVS_Device_Profile_1", MODE_PRIVATE);
        SharedPreferences GW_NVS_Device_Profile_2 = ReferenceActivity.
                getSharedPreferences("GW_NVS_Device_Profile_2", MODE_PRIVATE);
        SharedPreferences GW_NVS_Device_Profile_3 = ReferenceActivity.
                getSharedPreferences("GW_NVS_Device_Profile_3", MODE_PRIVATE);
        SharedPreferences GW_NVS_Device_Profile_4 = ReferenceActivity.
                getSharedPreferences("GW_NVS_Device_Profile_4", MODE_PRIVATE);
        SharedPreferences GW_NVS_Device_Profile_5 = ReferenceActivity.
                getSharedPreferences("GW_NVS_Device_Profile_5", MODE_PRIVATE);

        // Each profile store uses a key ending in its own index, so pointer 3 reads
        // "SIMCard_Select_3" from "GW_NVS_Device_Profile_3"; a missing key gives the getInt
        // default of 0.
        if(GW_Now_Pointer == 1){

            return GW_NVS_Device_Profile_1.getInt("SIMCard_Select_1",0);

        }


        if(GW_Now_Pointer == 2){

            return GW_NVS_Device_Profile_2.getInt("SIMCard_Select_2",0);

        }


        if(GW_Now_Pointer == 3){

            return GW_NVS_Device_Profile_3.getInt("SIMCard_Select_3",0);

        }


        if(GW_Now_Pointer == 4){

            return GW_NVS_Device_Profile_4.getInt("SIMCard_Select_4",0);

        }


        if(GW_Now_Pointer == 5){

            return GW_NVS_Device_Profile_5.getInt("SIMCard_Select_5",0);

        }


        // Reached for pointer 0, negative or above 5; callers cannot tell this 0 apart from a
        // stored 0.
        return 0;

    }

    /**
     * Same pointer lookup as the SIM method, but reads the phone number string of the selected
     * profile.
     */
    public static String GW_Get_PhoneNumber_By_Pointer(final Activity ReferenceActivity){

        int GW_Now_Pointer = 0;

        SharedPreferences GW_NVS_AccountActivity_Preferences = ReferenceActivity.
                getSharedPreferences("GW_NVS_AccountActivity_Preferences", MODE_PRIVATE);

        GW_Now_Pointer = GW_NVS_AccountActivity_Preferences.getInt("GW_NVS_Account_Activity_Pointer",0);

        SharedPreferences GW_NVS_Device_Profile_1 = ReferenceActivity.
                getSharedPreferences("GW_NVS_Device_Profile_1", MODE_PRIVATE);
        SharedPreferences GW_NVS_Device_Profile_2 = ReferenceActivity.
                getSharedPreferences("GW_NVS_Device_Profile_2", MODE_PRIVATE);
        SharedPreferences GW_NVS_Device_Profile_3 = ReferenceActivity.
                getSharedPreferences("GW_NVS_Device_Profile_3", MODE_PRIVATE);
        SharedPreferences GW_NVS_Device_Profile_4 = ReferenceActivity.
                getSharedPreferences("GW_NVS_Device_Profile_4", MODE_PRIVATE);
        SharedPreferences GW_NVS_Device_Profile_5 = ReferenceActivity.
                getSharedPreferences("GW_NVS_Device_Profile_5", MODE_PRIVATE);

        // A matched profile with no stored number returns the empty string, not the fallback text
        // below.
        if(GW_Now_Pointer == 1){

            return GW_NVS_Device_Profile_1.getString("Device_PhoneNumber_1","");

        }


        if(GW_Now_Pointer == 2){

            return GW_NVS_Device_Profile_2.getString("Device_PhoneNumber_2","");

        }


        if(GW_Now_Pointer == 3){

            return GW_NVS_Device_Profile_3.getString("Device_PhoneNumber_3","");

        }


        if(GW_Now_Pointer == 4){

            return GW_NVS_Device_Profile_4.getString("Device_PhoneNumber_4","");

        }


        if(GW_Now_Pointer == 5){

            return GW_NVS_Device_Profile_5.getString("Device_PhoneNumber_5","");

        }


        // Only an out-of-range pointer reaches this fixed text, so callers comparing against ""
        // will not catch this case.
        return "Not define";

    }

    /**
     * Returns the stored name of the current device profile, again chosen by the pointer value 1
     * to 5.
     */
    public static String GW_Get_DeviceName(final Activity ReferenceActivity){

        int GW_Now_Pointer = 0;

        SharedPreferences GW_NVS_AccountActivity_Preferences = ReferenceActivity.
                getSharedPreferences("GW_NVS_AccountActivity_Preferences", MODE_PRIVATE);

        GW_Now_Pointer = GW_NVS_AccountActivity_Preferences.getInt("GW_NVS_Account_Activity_Pointer",0);

        SharedPreferences GW_NVS_Device_Profile_1 = ReferenceActivity.
                getSharedPreferences("GW_NVS_Device_Profile_1", MODE_PRIVATE);

        SharedPreferences GW_NVS_Device_Profile_2 = ReferenceActivity.
                getSharedPreferences("GW_NVS_Device_Profile_2", MODE_PRIVATE);

        SharedPreferences GW_NVS_Device_Profile_3 = ReferenceActivity.
                getSharedPreferences("GW_NVS_Device_Profile_3", MODE_PRIVATE);

        SharedPreferences GW_NVS_Device_Profile_4 = ReferenceActivity.
                getSharedPreferences("GW_NVS_Device_Profile_4", MODE_PRIVATE);

        SharedPreferences GW_NVS_Device_Profile_5 = ReferenceActivity.
                getSharedPreferences("GW_NVS_Device_Profile_5", MODE_PRIVATE);

        if(GW_Now_Pointer == 1){

            return GW_NVS_Device_Profile_1.getString("Device_Name_1","");

        }


        if(GW_Now_Pointer == 2){

            return GW_NVS_Device_Profile_2.getString("Device_Name_2","");

        }


        if(GW_Now_Pointer == 3){

            return GW_NVS_Device_Profile_3.getString("Device_Name_3","");

        }


        if(GW_Now_Pointer == 4){

            return GW_NVS_Device_Profile_4.getString("Device_Name_4","");

        }


        if(GW_Now_Pointer == 5){

            return GW_NVS_Device_Profile_5.getString("Device_Name_5","");

        }


        // Fixed fallback label for a pointer outside 1 to 5; a matched profile with no stored name
        // returns "" instead.
        return "بدون نام";

    }

    /**
     * Answers whether the logged-in user holds one permission, picked by GW_Select_Access, by
     * decoding the stored access code into five flags and testing the matching one.
     */
    public static boolean GW_Check_UserAccess(Context GW_Context, int GW_Select_Access ){

        // A fresh instance is created only to read the selector and enable/disable values it
        // holds.
        GW_Global_Variable GW_Global_Var = new GW_Global_Variable();

        // All five flags start at 3, and only codes 0 to 31 overwrite them; for any other code
        // they stay 3, so the outcome then depends on how 3 compares with the enable and disable
        // values.
        int GW_List_User_Access_SMS_Call = 3;
        int GW_List_User_Access_RelayControl = 3;
        int GW_List_User_Access_SMS_Voice = 3;
        int GW_List_User_Access_Arm_Disarm = 3;
        int GW_List_User_Access_SMS_EditSetting = 3;


        String GW_String_Access = "";

        SharedPreferences GW_NVS_User_Profile =
                GW_Context.getSharedPreferences("GW_NVS_UserNowProfile",MODE_PRIVATE);
        GW_String_Access = GW_NVS_User_Profile.getString("GW_NVS_UserNowProfile_Access","0");

        // The stored value defaults to "0", which gives no permissions, but a non-numeric string
        // makes parseInt throw NumberFormatException out of this method.
        int GW_Access_Code = Integer.parseInt(GW_String_Access);

        // Logs the decoded number so permission problems can be traced to the stored code.
        GW_General_Class.GW_LOG(GW_Context, "Access     ===    " + GW_Access_Code);


        // Access code bits: 1 = call, 2 = relay control, 4 = voice, 8 = arm/disarm, 16 = edit setting
        if(GW_Access_Code == 0){

            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 0;

        }

        // The ladder below spells out every value 0 to 31 by hand; for example 13 = 8 + 4 + 1 sets
        // call, voice and arm/disarm to 1, and relay and edit setting to 0.
        if(GW_Access_Code == 1){

            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 0;

        }

        if(GW_Access_Code == 2){

            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 0;

        }

        if(GW_Access_Code == 3){

            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 0;

        }

        if(GW_Access_Code == 4){

            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 0;

        }

        if(GW_Access_Code == 5){

            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 0;


        }

        if(GW_Access_Code == 6){

            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 0;

        }

        if(GW_Access_Code == 7){

            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 0;

        }

        if(GW_Access_Code == 8){

            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 0;

        }

        if(GW_Access_Code == 9){

            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 0;

        }

        if(GW_Access_Code == 10){

            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 0;

        }

        if(GW_Access_Code == 11){

            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 0;

        }

        if(GW_Access_Code == 12){

            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 0;

        }

        if(GW_Access_Code == 13){

            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 0;

        }

        if(GW_Access_Code == 14){

            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 0;

        }

        if(GW_Access_Code == 15){

            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 0;

        }



        if(GW_Access_Code == 16){


            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 1;

        }

        if(GW_Access_Code == 17){


            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 1;

        }

        if(GW_Access_Code == 18){


            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 1;

        }

        if(GW_Access_Code == 19){


            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 1;

        }

        if(GW_Access_Code == 20){


            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 1;

        }

        if(GW_Access_Code == 21){


            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 1;

        }

        if(GW_Access_Code == 22){


            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 1;

        }

        if(GW_Access_Code == 23){


            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 0;
            GW_List_User_Access_SMS_EditSetting = 1;

        }

        if(GW_Access_Code == 24){


            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 1;

        }

        if(GW_Access_Code == 25){


            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 1;

        }

        if(GW_Access_Code == 26){


            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 1;

        }

        if(GW_Access_Code == 27){


            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 0;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 1;

        }

        if(GW_Access_Code == 28){


            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 1;

        }

        if(GW_Access_Code == 29){


            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 0;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 1;

        }

        if(GW_Access_Code == 30){


            GW_List_User_Access_SMS_Call = 0;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 1;

        }

        if(GW_Access_Code == 31){


            GW_List_User_Access_SMS_Call = 1;
            GW_List_User_Access_RelayControl = 1;
            GW_List_User_Access_SMS_Voice = 1;
            GW_List_User_Access_Arm_Disarm = 1;
            GW_List_User_Access_SMS_EditSetting = 1;

        }


        // The five blocks below test only the flag that matches the requested selector, so each
        // block is independent and their order does not change the result.
        if(GW_Select_Access == GW_Global_Var.GW_User_Access_SMS_Call && GW_List_User_Access_SMS_Call == GW_Global_Var.GW_Enable_Access  ){

            return true;

        } else if(GW_Select_Access == GW_Global_Var.GW_User_Access_SMS_Call && GW_List_User_Access_SMS_Call == GW_Global_Var.GW_Disable_Access){

            return false;

        }



        if(GW_Select_Access == GW_Global_Var.GW_User_Access_RelayControl && GW_List_User_Access_RelayControl == GW_Global_Var.GW_Enable_Access  ){

            return true;

        } else if(GW_Select_Access == GW_Global_Var.GW_User_Access_RelayControl && GW_List_User_Access_RelayControl == GW_Global_Var.GW_Disable_Access){

            return false;

        }



        if(GW_Select_Access == GW_Global_Var.GW_User_Access_SMS_Voice && GW_List_User_Access_SMS_Voice == GW_Global_Var.GW_Enable_Access  ){

            return true;

        } else if(GW_Select_Access == GW_Global_Var.GW_User_Access_SMS_Voice && GW_List_User_Access_SMS_Voice == GW_Global_Var.GW_Disable_Access){

            return false;

        }





        if(GW_Select_Access == GW_Global_Var.GW_User_Access_Arm_Disarm && GW_List_User_Access_Arm_Disarm == GW_Global_Var.GW_Enable_Access  ){

            return true;

        } else if(GW_Select_Access == GW_Global_Var.GW_User_Access_Arm_Disarm && GW_List_User_Access_Arm_Disarm == GW_Global_Var.GW_Disable_Access){

            return false;

        }



        if(GW_Select_Access == GW_Global_Var.GW_User_Access_EditSetting && GW_List_User_Access_SMS_EditSetting == GW_Global_Var.GW_Enable_Access  ){

            return true;

        } else if(GW_Select_Access == GW_Global_Var.GW_User_Access_EditSetting && GW_List_User_Access_SMS_EditSetting == GW_Global_Var.GW_Disable_Access){

            return false;

        }



        // Reached when the selector matches none of the five permission values, or when the
        // matching flag equals neither the enable nor the disable value, as with the untouched 3.
        return false;

    }

    /**
     * Returns the stored name of the logged-in user, or "" when none was saved; the encrypt method
     * sends it as the "user" field.
     */
    public static String GW_Get_UserName(Context GW_Context){


        String GW_String_Name = "";

        SharedPreferences GW_NVS_User_Profile =
                GW_Context.getSharedPreferences("GW_NVS_UserNowProfile",MODE_PRIVATE);
        GW_String_Name = GW_NVS_User_Profile.getString("GW_NVS_UserNowProfile_UserName","");

        return GW_String_Name;

    }

    /**
     * Works as a one-way flag: State 0 only reads it, and any other State marks it done and always
     * returns false.
     */
    public static boolean GW_FirstTime_For_SecurityPermission(Context GW_Context, int State){


        // A stored 0, or no stored value at all, returns false; any nonzero value returns true.
        if(State == 0){

            SharedPreferences GW_NVS_SecurityPermission =
                    GW_Context.getSharedPreferences("GW_FirstTime_For_SecurityPermission",MODE_PRIVATE);
            int GW_SecurityPermission_is_ok = GW_NVS_SecurityPermission.getInt("GW_FirstTime_For_SecurityPermission_is_ok",0);


            if(GW_SecurityPermission_is_ok == 0){

                return false;

            } else {

                return true;

            }

        } else {


            SharedPreferences GW_NVS_SecurityPermission =
                    GW_Context.getSharedPreferences("GW_FirstTime_For_SecurityPermission",MODE_PRIVATE);
            SharedPreferences.Editor GW_Edit_NVS_SecurityPermission = GW_NVS_SecurityPermission.edit();

            GW_Edit_NVS_SecurityPermission.putInt("GW_FirstTime_For_SecurityPermission_is_ok", 1);
            // apply() writes in the background, so a read made right after this call in the same
            // process sees the new value in memory even if disk writing is still pending.
            GW_Edit_NVS_SecurityPermission.apply();

            // The setting call reports false whatever was stored before, so callers must use State
            // 0 to learn the current flag.
            return false;

        }

    }


    /**
     * Rebuilds the key that the encrypt method used from the received "time" string, then decrypts
     * Data_Encryption with it.
     */
    public static String GW_Decryption_Data(Context GW_Context, String Data_Encryption, String Time){

        String TOTP_Code = "";
        String Code_Counter = "";

        // Persian digits in the time are turned into ASCII digits first, or the substring and
        // parseInt below would not see plain numbers.
        String Time_Safe  = GW_General_Class.GW_ChangePersianNumbersToEnglish(Time);


        try {

            Code_Counter = Code_Counter + "20";

            // Takes characters 4 to 11, the shifted month, day, hour and minute, so time
            // "202413152417" gives counter "2013152417", the same value the encrypt method
            // computed.
            Code_Counter = Code_Counter + Time_Safe.substring(4,12);

            // The generator is set to SHA1 and 4 digits to match the encrypt side; any change here
            // must be made in both methods or the keys differ.
            CodeGenerator codeGenerator = new DefaultCodeGenerator(HashingAlgorithm.SHA1, 4);
            // The counter is fed to the generator as its time value; a ten-digit counter starting
            // with "20" stays under the int limit, the largest possible being "2022413369".
            TOTP_Code = codeGenerator.generate("YOUR_TOTP_SECRET", Integer.parseInt(Code_Counter));


        } catch (CodeGenerationException e) {

            GW_General_Class.GW_LOG_Error(GW_Context, e.toString());
        }


        // The key is the 12-character time followed by the 4-digit code, 16 characters in all; if
        // generation failed the code is still "" and the key is only the time.
        return GW_AES_Encryption.getShared().GW_ECB_Decrypt(Data_Encryption, (Time_Safe+TOTP_Code));

    }

    /**
     * Builds a JSON object with keys "time", "data" and "user" from the current local clock, ready
     * to send; the receiver needs "time" to rebuild the key.
     */
    public static JSONObject GW_Encryption_Data(Context GW_Context , String Data_For_Encryption){

        String timeStamp = "";
        String Code_Counter = "";

        String Time_Custom_for_RedGuard;

        JSONObject GW_JSON_Return = new JSONObject();

        try {

            // Format yyyyMMddHHmm always yields 12 characters, which the fixed substring offsets
            // below rely on.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
            timeStamp = simpleDateFormat.format(new Date());

            timeStamp = GW_General_Class.GW_ChangePersianNumbersToEnglish(timeStamp);


            // Year as is, then 10 added to each of month, day, hour and minute
            Time_Custom_for_RedGuard = timeStamp.substring(0,4);
            // Adding 10 makes every part two digits (month 11 to 22, day 11 to 41, hour 10 to 33,
            // minute 10 to 69), so the shifted time also stays 12 characters; 2024-03-05 14:07
            // becomes "202413152417".
            Time_Custom_for_RedGuard = Time_Custom_for_RedGuard + Integer.toString(Integer.parseInt(timeStamp.substring(4,6)) + 10);
            Time_Custom_for_RedGuard = Time_Custom_for_RedGuard + Integer.toString(Integer.parseInt(timeStamp.substring(6,8)) + 10);
            Time_Custom_for_RedGuard = Time_Custom_for_RedGuard + Integer.toString(Integer.parseInt(timeStamp.substring(8,10)) + 10);
            Time_Custom_for_RedGuard = Time_Custom_for_RedGuard + Integer.toString(Integer.parseInt(timeStamp.substring(10,12)) + 10);


            // The counter is "20" plus the eight shifted digits after the year, so the example
            // above gives 2013152417, the same value the decrypt method derives from "time".
            Code_Counter = Code_Counter + "20";
            Code_Counter = Code_Counter + Time_Custom_for_RedGuard.substring(4,6);
            Code_Counter = Code_Counter + Time_Custom_for_RedGuard.substring(6,8);
            Code_Counter = Code_Counter + Time_Custom_for_RedGuard.substring(8,10);
            Code_Counter = Code_Counter + Time_Custom_for_RedGuard.substring(10,12);

            CodeGenerator codeGenerator = new DefaultCodeGenerator(HashingAlgorithm.SHA1, 4);
            // Same SHA1, 4-digit setup as the decrypt method, so both sides get an equal code from
            // an equal counter.
            String TOTP_Code = codeGenerator.generate("YOUR_TOTP_SECRET", Integer.parseInt(Code_Counter));



            // Sends the shifted time, not the raw clock, because the decrypt side takes the
            // counter straight from characters 4 to 11 of this value.
            GW_JSON_Return.put("time", Time_Custom_for_RedGuard);
            // The 16-character key is the shifted time followed by the code.
            GW_JSON_Return.put("data", GW_AES_Encryption.getShared().GW_ECB_Encrypt(Data_For_Encryption,(Time_Custom_for_RedGuard+TOTP_Code)));
            GW_JSON_Return.put("user", GW_Get_UserName(GW_Context));


            // The logged text holds the whole object, including the user name and the encrypted
            // data.
            GW_General_Class.GW_LOG(GW_Context, "JSON Encryption For Send : " + GW_JSON_Return);



        }  catch (Exception e){

            // Any failure is only logged, so the returned object may be empty or hold only the
            // keys put before the error.
            GW_General_Class.GW_LOG_Error(GW_Context, e.toString());
        }

        return GW_JSON_Return;
    }


    /**
     * Appends one location object to the current account's JSON array file, keeping at most the
     * newest 2000 entries; returns false only if an exception escapes.
     */
    public static boolean GW_Save_JSON_Location_to_Memory(Context GW_Context, JSONObject GW_JSON_Location) {
        int GW_Now_Pointer = GW_Context.getSharedPreferences("GW_NVS_AccountActivity_Preferences", MODE_PRIVATE)
                .getInt("GW_NVS_Account_Activity_Pointer", 0);
        // The file is per account, so pointer 2 writes "GW_JSON_Location_User_2.txt" and pointer 0
        // writes "..._0.txt".
        String fileName = "GW_JSON_Location_User_" + Integer.toString(GW_Now_Pointer) + ".txt";

        JSONArray GW_JSON_Array = new JSONArray();

        try {
            // بررسی وجود کلید در SharedPreferences
            if (GW_Memory.GW_Get_String_SharedPreferences(GW_Context, "GW_NVS_Location", "GW_NVS_JSON_Location").isEmpty()) {
                // اگر کلید وجود ندارد، باید فایل جدید ایجاد شود
                GW_General_Class.GW_Create_Toast(GW_Context, "فایل لوکیشن اپلیکیشن ایجاد شد");
                // First-time path: the file is overwritten with a one-element array.
                GW_JSON_Array.put(GW_JSON_Location);

                // ذخیره‌سازی محتوای جدید و تنظیم کلید
                GW_Memory.GW_Write_to_Memory(GW_Context, true, null, fileName, GW_JSON_Array.toString());
                // Setting the marker after the write means a failed write leaves the marker unset,
                // so the next call takes the create path again.
                GW_Memory.GW_Set_String_SharedPreferences(GW_Context, "GW_NVS_Location", "GW_NVS_JSON_Location", "OK");
            } else {
                // اگر کلید وجود دارد، فایل قبلی را بخوانید و اضافه کنید
                String GW_FileContent = GW_Memory.GW_Raed_by_Memory(GW_Context, true, null, fileName);

                // An empty file leaves the array empty, so the new location becomes its only
                // element.
                if (!GW_FileContent.isEmpty()) {
                    // بررسی اینکه آیا داده‌های موجود در فایل یک آرایه JSON معتبر هستند یا خیر
                    try {
                        GW_JSON_Array = new JSONArray(GW_FileContent);
                    } catch (Exception e) {
                        // اگر داده‌های فایل معتبر نباشند، یک آرایه جدید ایجاد می‌کنیم
                        GW_JSON_Array = new JSONArray();
                    }
                }

                // اضافه کردن آبجکت جدید
                GW_JSON_Array.put(GW_JSON_Location);

                // محدود کردن طول آرایه به 2000 آیتم
                while (GW_JSON_Array.length() > 2000) {
                    // put appends at the end, so index 0 is always the oldest entry; with 2000
                    // stored, one append drops exactly one old item.
                    GW_JSON_Array.remove(0); // حذف آیتم اول
                }

                // ذخیره‌سازی محتوای جدید
                GW_Memory.GW_Write_to_Memory(GW_Context, true, null, fileName, GW_JSON_Array.toString());

                Log.d("JSON Location", GW_JSON_Array.toString());
            }
            // True means the write calls returned without throwing.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the current account's location file and wraps its array as {"locations": [...]}, the
     * shape a caller sends or displays.
     */
    public static JSONObject GW_Get_JSON_Locations_by_Memory(Context GW_Context) {
        int GW_Now_Pointer = GW_Context.getSharedPreferences("GW_NVS_AccountActivity_Preferences", MODE_PRIVATE)
                .getInt("GW_NVS_Account_Activity_Pointer", 0);
        // Must build the same name as the save method, so both follow the pointer at the moment of
        // the call.
        String fileName = "GW_JSON_Location_User_" + Integer.toString(GW_Now_Pointer) + ".txt";

        JSONObject result = new JSONObject();
        JSONArray GW_JSON_Array = new JSONArray();

        try {
            String GW_FileContent = GW_Memory.GW_Raed_by_Memory(GW_Context, true, null, fileName);

            // An empty file, or content that is not a JSON array, gives an empty "locations" array
            // rather than an error.
            if (!GW_FileContent.isEmpty()) {
                // بررسی اینکه آیا داده‌های موجود در فایل یک آرایه JSON معتبر هستند یا خیر
                try {
                    GW_JSON_Array = new JSONArray(GW_FileContent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // اگر داده‌های فایل معتبر نباشند، یک آرایه جدید ایجاد می‌کنیم
                    GW_JSON_Array = new JSONArray();
                }
            }

            // ساختن آبجکت نهایی با کلید و مقدار
            result.put("locations", GW_JSON_Array);

            // Logs the full array on each call, which with 2000 entries is a long line.
            Log.d("JSON Location", GW_JSON_Array.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If an exception is thrown before "locations" is put, the caller gets an empty object
        // with no "locations" key at all.
        return result;
    }
}

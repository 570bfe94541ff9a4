/*
 * Holds the app's shared settings and run-time state as fields of an Application subclass, plus
 * string constants for device messages. It covers the server address, timeouts, limits, status
 * codes, HTTP wait state, the login token, dialogs and the pending add-device values. Static
 * fields are one copy shared by all code, and most of them are non-final, so any class can read or
 * reassign them. The final fields without static belong to an instance, so they can only be read
 * through an object of this class. The nested static classes under action.devices group protocol
 * strings by role: intents, params, modes, seasons, types, commands and traits.
 */
package com.example.luxsmart.GW_Class;

import android.app.Application;
import android.app.Dialog;
import android.net.Network;
import android.os.Handler;

public class GW_Global_Variable extends Application {
    /**
     * Static and non-final, so code can point the app at another backend at run time, and every
     * later reader sees the new value.
     */
    public static String GW_BackEnd_Server_IP = "http://gwserver.example";
    public final String GW_RedGuard_IP = "192.168.100.125";
    /**
     * WebSocket address of a device being added, used by add-device step 4; static and non-final
     * like the server address, so it can be replaced at run time.
     */
    public static String GW_Device_WebSocket_Address = "ws://192.168.4.1:81";

    public final String GW_Null_String = "";
    public final int GW_Null_Int = 0;
    /**
     * SIM slots are numbered from zero, so the first card is 0 and the second is 1.
     */
    public final int GW_SIMCard_1 = 0;
    public final int GW_SIMCard_2 = 1;

    public static String GW_APP_Version = "1.0.13";

    public final int GW_TimeOut_Response = 7000;
    public final int GW_TimeOut_Response_S = 15;
    public final int GW_TimeOut_Response_FileUpload_S = 20;
    public static int GW_Timer_Request = 0;
    public static int GW_Debug_Mode_is_ON = 0;
    /**
     * The _ms suffix gives the unit, so 10000 is ten seconds; static and non-final, so it can be
     * changed at run time.
     */
    public static int GW_TimeOut_HTTP_Request_ms = 10000;
    public final int GW_TimeOut_SplashScreen = 4000;
    public final int GW_TimeOut_RealTime_Handle = 5000;
    public final int GW_TimeOut_Send_Log = 3000;

    /**
     * Allowed password length runs from 2 to 10 characters. GW_Minimum_Character_Password below
     * sets a separate minimum of 6, and which one applies depends on the caller.
     */
    public final int GW_Minimum_character_for_Password = 2;
    public final int GW_Maximum_character_for_Password = 10;
    public final int GW_Maximum_Limit_Timer_VerificationCode = 120;

    public final int GW_Maximum_UserAccount = 5;

    /**
     * Starts at 0, which matches none of the named states 1 to 3 below, so 0 means no Wi-Fi status
     * has been recorded yet.
     */
    public static int GW_WiFi_Status = 0;
    public static int GW_WiFi_Connection_Timer = 0;
    /**
     * Compare GW_WiFi_Status against these fields rather than against literals; they are static
     * and non-final, so their values could be changed.
     */
    public static int GW_WiFi_Status_Is_Connect = 1;
    public static int GW_WiFi_Status_Is_Unavailable = 2;
    public static int GW_WiFi_Status_Is_Lost = 3;
    public static int GW_WiFi_Limit_Connection_Timer_s = 30;

    //HTTP

    public static int GW_Response_Is_Null = 0;
    public static int GW_Waiting_For_Response = 1;
    public static int GW_Response_Is_OK = 2;
    public static int GW_Response_Is_Error = 3;
    public static int GW_SendRequest_WaitingForResponse_Status = 0;

    /**
     * This response text, the status above, and the handler and runnable below form a single
     * shared slot, so a second request overwrites the first request's state.
     */
    public static String GW_HTTP_Response = "";
    /**
     * The no-argument Handler binds to the Looper of the thread that first initialises this class,
     * and throws if that thread has no Looper.
     */
    public static Handler GW_Handler_For_HTTP = new Handler();
    /**
     * Null until some code assigns a runnable, so check for null before posting or removing it.
     */
    public static Runnable GW_Runnable_For_HTTP = null;

    //Global Token
    public static String GW_Global_Token = "";
    public static String GW_PhoneNumber_For_Login = "";
    public final int GW_Minimum_Character_UserName = 3;
    public final int GW_Minimum_Character_Password = 6;

    // AlertDialog
    public static Dialog GW_Global_ProgressDialog;
    public static Dialog GW_Global_AlertDialog;
    //GW_SendRequest Method
    public final int GW_SMS_Method = 0;
    public final int GW_WiFi_Method = 1;
    public final int GW_Limit_TimeWait_For_Response_SMS = 60;
    public final String GW_Code_Status = "4000100";
    /**
     * These start empty and carry the device ID, room ID and name of a device being added, so
     * later steps can read them without receiving them as parameters.
     */
    public static String GW_FOR_ADD_DEVICE__Device_Unique_ID = "";
    public static String GW_FOR_ADD_DEVICE__Rooms_ID = "";
    public static String GW_FOR_ADD_DEVICE__DeviceName = "";
    //user Access
    public final int GW_User_Access_SMS_Call = 1;
    public final int GW_User_Access_RelayControl = 2;
    public final int GW_User_Access_SMS_Voice = 3;
    public final int GW_User_Access_Arm_Disarm = 4;
    public final int GW_User_Access_EditSetting = 5;
    public final int GW_Enable_Access = 1;
    public final int GW_Disable_Access = 0;

    /**
     * Static and null until code assigns a network.
     */
    public static Network GW_Network;

    /**
     * The nested classes act as a namespace, so callers write
     * GW_Global_Variable.action.devices.SYNC, and the Java path mirrors the string it holds.
     */
    public static class action {
        public static class devices {
            public static String SYNC = "action.devices.SYNC";
            public static String QUERY = "action.devices.QUERY";
            public static String EXECUTE = "action.devices.EXECUTE";
            public static String DISCONNECT = "action.devices.DISCONNECT";
            public static String LOGQUERY = "action.devices.LOGQUERY";


            /**
             * Keys of the device state fields carried in messages, in lowerCamel case.
             */
            public static class param{
                public static String On ="on";
                public static String ThermostatMode ="thermostatMode";
                public static String ThermostatTemperatureSetpoint ="thermostatTemperatureSetpoint";
                public static String ThermostatTemperatureAmbient ="thermostatTemperatureAmbient";
                public static String ThermostatHumidityAmbient ="thermostatHumidityAmbient";
                public static String FanSpeed ="fanSpeed";
                public static String FanSpeedPercent ="fanSpeedPercent";
                public static String OpenPercent ="openPercent";
                public static String OpenDirection ="openDirection";
                public static String ThermostatSeason ="thermostatSeason";
                public static String ThermostatThreshold="thermostatThreshold";
                public static String ThermostatValve="thermostatValve";
                public static String ThermostatReport="thermostatReport";
                public static String Lock="lock";
                public static String Waterpump="waterpump";
                public static String Timer="timer";
                public static String SaveState="saveState";
                public static String PulseTime="pulseTime";
                public static String Open = "open";
                public static String WCFan="wcFan";
                public static String WCMusic="wcMusic";
                public static String WCLight= "wcLight";
                public static String WCHalogen="wcHalogen";
            }

            /**
             * Mode values paired with the ThermostatMode param and the ThermostatSetMode command.
             */
            public static class thermostateModes{
                public static String auto = "auto";
                public static String eco = "eco";
                public static String manual = "manual";
                public static String sleep = "sleep";
                public static String turbo = "turbo";
                public static String away = "away";
            }
            /**
             * Season values for the ThermostatSeason param and the ThermostatSetSeason command.
             */
            public static class thermostateSeason{
                public static String heat = "heat";
                public static String cool = "cool";
            }
            /**
             * Device type names; each one is the "action.devices.types." prefix plus an upper-case
             * type.
             */
            public static class types {
                public static String SWITCH = "action.devices.types.SWITCH";
                public static String THERMOSTAT = "action.devices.types.THERMOSTAT";
                public static String AIRCOOLER = "action.devices.types.AIRCOOLER";
                public static String CURTAIN = "action.devices.types.CURTAIN";
                public static String VALVE =  "action.devices.types.VALVE";
                public static String SECURITYSYSTEM = "action.devices.types.SECURITYSYSTEM";
            }

            /**
             * Command names, each made of the "action.devices.commands." prefix and a command
             * name.
             */
            public static class commands {
                public static String BrightnessAbsolute = "action.devices.commands.BrightnessAbsolute";
                public static String BrightnessRelative = "action.devices.commands.BrightnessRelative";
                public static String SetFanSpeed = "action.devices.commands.SetFanSpeed";
                public static String SetFanSpeedRelative = "action.devices.commands.SetFanSpeedRelative";
                public static String Reverse = "action.devices.commands.Reverse";
                public static String SetHumidity = "action.devices.commands.SetHumidity";
                public static String HumidityRelative = "action.devices.commands.HumidityRelative";
                public static String OpenClose = "action.devices.commands.OpenClose";
                public static String OnOff = "action.devices.commands.OnOff";
                public static String OpenCloseRelative = "action.devices.commands.OpenCloseRelative";
                public static String ThermostatTemperatureSetpoint = "action.devices.commands.ThermostatTemperatureSetpoint";
                public static String ThermostatTemperatureSetRange = "action.devices.commands.ThermostatTemperatureSetRange";
                public static String ThermostatSetMode = "action.devices.commands.ThermostatSetMode";
                public static String TemperatureRelative = "action.devices.commands.TemperatureRelative";
                public static String ThermostatSetSeason = "action.devices.commands.ThermostatSetSeason";
                public static String SetLock = "action.devices.commands.SetLock";
                public static String Waterpump = "action.devices.commands.Waterpump";
                public static String SetTimer = "action.devices.commands.SetTimer";
                public static String SetSaveState = "action.devices.commands.SetSaveState";
                public static String SetPulseTime = "action.devices.commands.SetPulseTime";
                public static String WCMusicOnOff ="action.devices.commands.WCMusicOnOff";
                public static String WCLightOnOff ="action.devices.commands.WCLightOnOff";
                public static String WCHalogenOnOff ="action.devices.commands.WCHalogenOnOff";
                public static String WCFanOnOff = "action.devices.commands.WCFanOnOff";


            }

            /**
             * Trait names, each made of the "action.devices.traits." prefix and a trait name.
             */
            public static class traits {
                public static String FanSpeed = "action.devices.traits.FanSpeed";
                public static String HumiditySetting = "action.devices.traits.HumiditySetting";
                public static String OnOff = "action.devices.traits.OnOff";
                public static String TemperatureSetting = "action.devices.traits.TemperatureSetting";
                public static String OpenClose = "action.devices.traits.OpenClose";
                public static String Brightness = "action.devices.traits.Brightness";
            }

        }
    }

}

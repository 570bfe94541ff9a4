/*
 * Checks and requests Android runtime permissions one group at a time. Each method tests a single
 * representative permission and, if it is not granted, asks for the whole group under its own
 * request code. The method then returns false at once. The user's answer arrives later in the
 * Activity's onRequestPermissionsResult callback, which must match the code and call again. True
 * means only that the representative permission is granted; the others in the group are not
 * checked.
 */
package com.example.luxsmart.GW_Class;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class GW_Permission {
    /**
     * The codes 1 to 7 are distinct, so the permission callback can tell which group is answering.
     */
    public final static int GW_REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION = 1;
    public final static int GW_REQUEST_CODE_WIFI_PERMISSION = 2;
    public final static int GW_REQUEST_CODE_LOCATION_PERMISSION = 3;
    public final static int GW_REQUEST_CODE_SMS_PERMISSION = 4;
    public static final int GW_REQUEST_CODE_PHONE_STATE_PERMISSION = 5;
    public static final int GW_REQUEST_CODE_CALL_PERMISSION = 6;
    public static final int GW_REQUEST_CODE_FINGERPRINT_PERMISSION = 7;

    /**
     * Everything in this array is requested together, but GW_Storage_Permissions only checks
     * WRITE_EXTERNAL_STORAGE.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
    };
    /**
     * Requested as one group; GW_WiFi_Permissions decides only on ACCESS_WIFI_STATE.
     */
    private static final String[] PERMISSIONS_WiFi = {
            android.Manifest.permission.ACCESS_WIFI_STATE,
            android.Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
            android.Manifest.permission.CHANGE_WIFI_STATE,
            android.Manifest.permission.CHANGE_NETWORK_STATE,
            android.Manifest.permission.WRITE_SETTINGS,

    };
    private static final String[] PERMISSIONS_LOCATION = {
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Requested together; GW_SMS_Permissions decides only on SEND_SMS, so read or receive could
     * still be missing when it returns true.
     */
    private static final String[] PERMISSIONS_SMS = {
            Manifest.permission.SEND_SMS,
            Manifest.permission.READ_SMS,
            Manifest.permission.RECEIVE_SMS
    };
    private static final String[] PERMISSIONS_PHONE_STATE = {
            Manifest.permission.READ_PHONE_STATE
    };
    private static final String[] PERMISSIONS_CALL = {
            Manifest.permission.CALL_PHONE
    };
    private static final String[] PERMISSIONS_FINGERPRINT = {
            Manifest.permission.USE_FINGERPRINT
    };


    /**
     * False means the request dialog has been started, not that the user refused. The caller has
     * to wait for the callback with GW_REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION before trying
     * again.
     */
    public static boolean GW_Storage_Permissions(Activity GW_Activity) {
        int permission = ActivityCompat.checkSelfPermission(GW_Activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    GW_Activity,
                    PERMISSIONS_STORAGE,
                    GW_REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION
            );
            return false;
        }
        return true;
    }

    public static boolean GW_WiFi_Permissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(
                activity, android.Manifest.permission.ACCESS_WIFI_STATE
        );
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_WiFi,
                    GW_REQUEST_CODE_WIFI_PERMISSION
            );
            return false;
        }
        return true;
    }

    /**
     * Decides on ACCESS_FINE_LOCATION only, even when coarse location has already been granted.
     */
    public static boolean GW_Location_Permissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(
                activity, android.Manifest.permission.ACCESS_FINE_LOCATION
        );
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_LOCATION,
                    GW_REQUEST_CODE_LOCATION_PERMISSION
            );
            return false;
        }
        return true;
    }

    public static boolean GW_SMS_Permissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(
                activity, Manifest.permission.SEND_SMS
        );
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_SMS,
                    GW_REQUEST_CODE_SMS_PERMISSION
            );
            return false;
        }
        return true;
    }

    /**
     * The phone state and call groups each hold one permission, so for these two the check covers
     * the whole request.
     */
    public static boolean GW_Phone_State_Permissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(
                activity, Manifest.permission.READ_PHONE_STATE
        );
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_PHONE_STATE,
                    GW_REQUEST_CODE_PHONE_STATE_PERMISSION
            );
            return false;
        }
        return true;
    }

    public static boolean GW_Call_Permissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(
                activity, Manifest.permission.CALL_PHONE
        );
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_CALL,
                    GW_REQUEST_CODE_CALL_PERMISSION
            );
            return false;
        }
        return true;
    }

    /**
     * Same pattern with USE_FINGERPRINT and request code 7.
     */
    public static boolean GW_Fingerprint_Permission(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(
                activity, Manifest.permission.USE_FINGERPRINT
        );
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_FINGERPRINT,
                    GW_REQUEST_CODE_FINGERPRINT_PERMISSION
            );
            return false;
        }
        return true;
    }

}

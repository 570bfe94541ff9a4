/*
 * Connects the device to one given Wi-Fi network through a system network request, then watches
 * for the outcome. It can also scan nearby network names and remove saved networks.
 * GW_WiFi_Connect registers a callback that writes the outcome into GW_Global_Variable (GW_Network
 * and GW_WiFi_Status). GW_WiFi_Connection_Full_Cycle clears those values, starts the request and
 * polls them once a second, updating a progress dialog. Polling ends on success, on failure or
 * timeout, or when the dialog's button sets GW_Reject_Handler. The scan registers a one-shot
 * broadcast receiver that unregisters itself after the first scan broadcast.
 */
package com.example.luxsmart.GW_Class;

import static com.example.luxsmart.GW_Class.GW_General_Class.GW_LOG;
import static com.example.luxsmart.GW_Class.GW_General_Class.GW_LOG_Error;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Handler;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class GW_WiFi extends AppCompatActivity {
    Handler GW_Handler_Check_Connection_WiFi = new Handler();
    Runnable GW_Run_Check_Connection_WiFi;
    int GW_Counter_Reconnect = 0 ;

    /**
     * Holds the SSID of the latest request once the system reports it available, and an empty
     * string after that request is unavailable, lost or losing.
     */
    public static String GW_SSID_is_Connect = "";
    /**
     * Reset to false at the start of each full cycle and set to true by the progress dialog's
     * button; once true, the poller stops rescheduling itself.
     */
    static boolean GW_Reject_Handler = false;
    static boolean GW_Data_for_Return = false;
    // The request of the last connection attempt; the next attempt releases it.
    static ConnectivityManager.NetworkCallback GW_NetworkCallback = null;

    /**
     * Builds a WPA2 specifier from ssid, password and the hidden flag, then requests a Wi-Fi
     * network that is trusted and not restricted. The method returns at once, and results arrive
     * later through the callback. Any exception, such as the builder rejecting its input, is only
     * logged, so the caller just sees no connection.
     */
    public static void GW_WiFi_Connect(Context context, String ssid, String password , boolean Hidden) {
        try {
            WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder();
            builder.setSsid(ssid);
            builder.setWpa2Passphrase(password);
            builder.setIsHiddenSsid(Hidden);

            WifiNetworkSpecifier wifiNetworkSpecifier = builder.build();

            NetworkRequest.Builder networkRequestBuilder = new NetworkRequest.Builder();
            networkRequestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            networkRequestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
            networkRequestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
            networkRequestBuilder.setNetworkSpecifier(wifiNetworkSpecifier);
            NetworkRequest networkRequest = networkRequestBuilder.build();

            // If no ConnectivityManager is returned, no request is made, and the shared status
            // keeps whatever the caller set.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // The callback keeps updating the shared status and SSID until the next attempt
                // unregisters it, so an earlier attempt cannot report for a later SSID.
                // A request that ended unavailable is released already, and unregistering it throws.
                if (GW_NetworkCallback != null) {
                    try { connectivityManager.unregisterNetworkCallback(GW_NetworkCallback); } catch (IllegalArgumentException e) {GW_LOG_Error(context, e.toString());}
                }
                // The assignment inside the call stores the new callback, so the next attempt can
                // unregister it.
                connectivityManager.requestNetwork(networkRequest, GW_NetworkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        GW_SSID_is_Connect = ssid;
                        super.onAvailable(network);

                        // A non-null GW_Network is the signal the full-cycle poller treats as
                        // success.
                        GW_Global_Variable.GW_Network = network;
                        GW_Global_Variable.GW_WiFi_Status = GW_Global_Variable.GW_WiFi_Status_Is_Connect;

                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        // getNetworkInfo returns null for a network that has already gone.
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);

                        if (networkInfo != null) GW_LOG(context, "Network Type: " + networkInfo.getTypeName() + ", Connected: " + networkInfo.isConnected());
                    }

                    @Override
                    public void onUnavailable() {
                        super.onUnavailable();

                        // Setting the status to Unavailable makes the poller give up at its next
                        // tick instead of waiting for the timeout.
                        GW_SSID_is_Connect = "";
                        GW_LOG(context, " WiFi is Unavailable");
                        GW_Global_Variable.GW_WiFi_Status = GW_Global_Variable.GW_WiFi_Status_Is_Unavailable;
                        GW_General_Class.GW_Create_Toast(context, "شبکه WiFi در دسترس نیست");
                    }

                    @Override
                    public void onLost(@NonNull Network network) {
                        super.onLost(network);

                        // Only the SSID and the status change here, and GW_Network keeps the value
                        // set in onAvailable.
                        GW_SSID_is_Connect = "";
                        GW_LOG(context, " WiFi is onLost");
                        GW_Global_Variable.GW_WiFi_Status = GW_Global_Variable.GW_WiFi_Status_Is_Lost;
                        GW_General_Class.GW_Create_Toast(context, "onLost");
                    }

                    @Override
                    public void onLosing(@NonNull Network network, int maxMsToLive) {
                        super.onLosing(network, maxMsToLive);

                        // Unlike onLost, this leaves GW_WiFi_Status unchanged and only clears the
                        // SSID.
                        GW_SSID_is_Connect = "";
                        GW_LOG(context, " WiFi is onLosing");
                    }
                });
            }
        } catch (Exception e) {GW_LOG_Error(context, e.toString());}
    }

    public static boolean GW_Check_WiFi_On_or_OFF(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            return true;
        }else return false;
    }

    /**
     * Requires context to be an Activity, because it is cast for permissions and dialogs. If Wi-Fi
     * is off, it shows a toast and opens the Wi-Fi settings screen, and neither runnable is ever
     * run. Otherwise, exactly one of On_Connection_OK or On_Connection_Fail is posted, unless the
     * user cancels or the poller throws.
     */
    public static void GW_WiFi_Connection_Full_Cycle(Context context, String ssid, String password , boolean Hidden, Runnable On_Connection_OK, Runnable On_Connection_Fail){
        // Clears a cancel left from an earlier cycle so it cannot stop this one at its first tick.
        GW_Reject_Handler = false;
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(WIFI_SERVICE);

        if (GW_Check_WiFi_On_or_OFF(context)) {
            GW_LOG(context, "Connect to WiFi (SSID = " + ssid + " )( Pass = **** )( Hide = " + Hidden + " )");
            wifiManager.disconnect();
            Handler GW_Handler_Check_Connection_WiFi = new Handler();

            // Clears the previous cycle's results before the new request, so the poller cannot
            // read a stale network as success; status 0 means no outcome yet.
            GW_Global_Variable.GW_Network = null;
            GW_Global_Variable.GW_WiFi_Status = 0;
            // The connection request follows straight after, without waiting on the permission
            // result.
            GW_Permission.GW_WiFi_Permissions((Activity) context);
            GW_WiFi_Connect(context, ssid, password ,Hidden);

            // The first dialog uses the timer's current value as its maximum, and the timer is
            // zeroed just after, so counting starts from 0 for the poller.
            GW_General_Dialog.GW_ProgressDialog_by_Counter_And_Button((Activity) context
                    , "در حال اتصال", "در حال اتصال به دستگاه هستیم.لطفا منتظر بمانید.",GW_Global_Variable.GW_WiFi_Connection_Timer, 0, new Runnable() {
                @Override
                public void run() {
                    GW_Reject_Handler = true;
                }
            });
            GW_Global_Variable.GW_WiFi_Connection_Timer = 0;

            // Polls once per second until connected, unavailable, timed out or cancelled
            Runnable GW_Run_Check_Connection_WiFi = new Runnable() {
                @Override
                public void run() {
                    try {
                        if ( GW_Global_Variable.GW_Network != null)
                        {
                            // Success path: it closes the dialog and posts On_Connection_OK on a
                            // new Handler; nothing is rescheduled, so polling ends here.
                            GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                            Handler handler = new Handler();
                            handler.post(On_Connection_OK);
                        }
                        else if (GW_Global_Variable.GW_WiFi_Status != GW_Global_Variable.GW_WiFi_Status_Is_Unavailable && GW_Global_Variable.GW_WiFi_Connection_Timer <= GW_Global_Variable.GW_WiFi_Limit_Connection_Timer_s)
                        {   GW_Global_Variable.GW_WiFi_Connection_Timer += 1;
                            // Redraws the dialog each tick, showing the elapsed seconds out of the
                            // limit.
                            GW_General_Dialog.GW_ProgressDialog_by_Counter_And_Button((Activity) context,"در حال جستجو", "در حال پیداکردن ردگارد هستیم.لطفا منتظر بمانید." ,GW_Global_Variable.GW_WiFi_Limit_Connection_Timer_s, GW_Global_Variable.GW_WiFi_Connection_Timer, new Runnable() {
                                @Override
                                public void run() {
                                    GW_Reject_Handler = true;
                                }
                            });
                            GW_LOG(context, "Check Connection WiFi is Run || Timer : " + GW_Global_Variable.GW_WiFi_Connection_Timer + "/" + + GW_Global_Variable.GW_WiFi_Limit_Connection_Timer_s  );
                            // When cancelled, the chain simply stops: neither runnable runs, and
                            // the dialog is left as the button's handler leaves it.
                            if (!GW_Reject_Handler) {GW_Handler_Check_Connection_WiFi.postDelayed(this, 1000);}
                        }

                        else
                        {
                            // Timeout or unavailable path: it zeroes the timer, shows a toast,
                            // closes the dialog and posts On_Connection_Fail.
                            GW_Global_Variable.GW_WiFi_Connection_Timer = 0;
                            GW_General_Class.GW_Create_Toast(context, "متاسفانه به شبکه متصل نشدیم. دوباره تلاش کنید...");
                            GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                            Handler handler = new Handler();
                            handler.post(On_Connection_Fail);
                        }
                    }
                    catch (Exception e)
                    {   GW_LOG_Error(context, e.toString()); }
                }
            };
            // The first check runs right away rather than after one second.
            GW_Handler_Check_Connection_WiFi.post(GW_Run_Check_Connection_WiFi);
        }

        else {
            GW_General_Class.GW_Create_Toast(context, "وایفای را روشن نمایید");
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            context.startActivity(intent);
        }
    }

    /**
     * True only when the supplicant state is COMPLETED and the current SSID, with its quotes
     * removed, equals ssid exactly. For example, getSSID() returning "\"Home\"" becomes Home,
     * which matches "Home" but not "home".
     */
    public static boolean GW_isConnectedToWifi(Context context, String ssid) {
        GW_LOG(context, "SSID : " + ssid);

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        if (wifiInfo != null) {
            if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                String currentSSID = wifiInfo.getSSID().replace("\"", "");
                GW_LOG(context, "wifiInfo.getSSID() : " + wifiInfo.getSSID());
                GW_LOG(context, "currentSSID : " + currentSSID);

                return currentSSID.equals(ssid);
            }
        }
        return false;
    }

    /**
     * Requires context to be an Activity. If the location permission check fails, it returns
     * without calling either callback. Otherwise, it tries to switch Wi-Fi on, registers a
     * receiver and starts a scan. The outcome comes back through onSuccess or onFailure, and
     * either one may be null.
     */
    public static void GW_WiFi_Scan_Networks(Context context, Consumer<List<String>> onSuccess, Runnable onFailure) {

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(WIFI_SERVICE);

        if (!GW_Permission.GW_Location_Permissions((Activity) context)) {
            return;
        }
        if (wifiManager == null) {
            GW_LOG_Error(context, "WifiManager is NULL!");
            if (onFailure != null) onFailure.run();
            return;
        }

        GW_LOG(context, "WifiManager initialized");

        if (!wifiManager.isWifiEnabled()) {
            GW_LOG_Error(context, "WiFi is OFF → Turning ON...");
            wifiManager.setWifiEnabled(true);
        } else {
            GW_LOG(context, "WiFi already ON");
        }

        BroadcastReceiver wifiScanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                GW_LOG(context, "BroadcastReceiver triggered");

                // A false extra means the broadcast carries no fresh results, so it is handled as
                // a failure.
                boolean success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
                GW_LOG(context, "Scan result updated = " + success);

                if (success) {
                    // Without fine location this returns before calling either callback or
                    // reaching the unregister step below.
                    if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }

                    List<ScanResult> results = wifiManager.getScanResults();
                    GW_LOG(context, "Scan results size = " + (results != null ? results.size() : 0));

                    // Entries with an empty SSID, such as hidden networks, are skipped, but
                    // repeats are kept: two access points both named Office give Office twice.
                    List<String> ssidList = new ArrayList<>();
                    for (ScanResult s : results) {
                        if (s.SSID != null && !s.SSID.isEmpty()) {
                            ssidList.add(s.SSID);
                            GW_LOG(context, "Found SSID: " + s.SSID);
                        }
                    }

                    if (onSuccess != null) {
                        GW_LOG(context, "Calling onSuccess with " + ssidList.size() + " SSIDs");
                        onSuccess.accept(ssidList);
                    }

                } else {
                    GW_LOG_Error(context, "Scan failed (EXTRA_RESULTS_UPDATED=false)");
                    if (onFailure != null) onFailure.run();
                }

                // Whatever the outcome, the receiver removes itself after the first broadcast it
                // handles; a failure to unregister is only logged.
                try {
                    context.unregisterReceiver(this);
                    GW_LOG(context, "Receiver unregistered");

                } catch (Exception e) {
                    GW_LOG_Error(context, "Error while unregistering receiver: " + e.getMessage());
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // Registered before startScan, so a broadcast that arrives quickly is not missed.
        context.registerReceiver(wifiScanReceiver, filter);
        GW_LOG(context, "Receiver registered → starting scan...");

        boolean scanStarted = wifiManager.startScan();
        GW_LOG(context, "startScan() returned = " + scanStarted);

        // On an immediate failure the receiver is removed, so only onFailure answers.
        if (!scanStarted) {
            GW_LOG_Error(context, "startScan FAILED immediately!");
            context.unregisterReceiver(wifiScanReceiver);
            if (onFailure != null) onFailure.run();
        }
    }

    /**
     * Disconnects first, then removes every configured network the system returns and saves the
     * configuration. Without fine-location permission, it stops after the disconnect and removes
     * nothing. A null list skips removal, but the log line still runs, and any exception is only
     * logged.
     */
    public static void GW_Disconnect_All_WiFi(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(WIFI_SERVICE);
            if(wifiManager != null) {

                wifiManager.disconnect();
                if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                List<WifiConfiguration> networkList = wifiManager.getConfiguredNetworks();
                if(networkList != null) {
                    for (WifiConfiguration wifiConfig : networkList) {
                        wifiManager.removeNetwork(wifiConfig.networkId);
                    }
                    wifiManager.saveConfiguration();
                }
                GW_LOG(context, "Discard All Wifi Network");
            }

        } catch (Exception e) {GW_LOG_Error(context, e.toString());}
    }




}

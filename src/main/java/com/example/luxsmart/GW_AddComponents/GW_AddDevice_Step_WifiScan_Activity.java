/*
 * Scans nearby Wi-Fi networks, keeps only those whose SSID contains one of six device type
 * keywords, and lists them with a localized label and an icon. Each accepted SSID appends one
 * entry to each of DeviceName, GW_SSID_Name, GW_DeviceName and icons, so all four lists stay
 * index-aligned with the ListView rows. Tapping a row joins that SSID through GW_WiFi. On success
 * the row's label is stored in GW_Global_Variable, the flow moves on to
 * GW_AddDevice_Step_2_Activity, and this screen closes. The search button clears every list and
 * runs the scan again.
 */
package com.example.luxsmart.GW_AddComponents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_WiFi;
import com.example.luxsmart.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GW_AddDevice_Step_WifiScan_Activity extends AppCompatActivity
{

    Button GW_Button_Searching;
    ListView GW_ListView_Device;

    /**
     * Row labels shown by the adapter. The adapter keeps this same list object rather than a copy,
     * so clearing it here also empties the rows.
     */
    List<String> DeviceName = new ArrayList<>();
    /**
     * Raw SSIDs in row order. The click handler reads the tapped position from this list to know
     * which network to join.
     */
    List<String> GW_SSID_Name = new ArrayList<>();
    /**
     * Holds the same labels as DeviceName. This is the list whose entry is published as the chosen
     * device name after a successful connection.
     */
    List<String> GW_DeviceName = new ArrayList<>();

    /**
     * Drawable ids, one per row, read by the adapter at the same position as DeviceName. It must
     * gain exactly one entry for each accepted SSID.
     */
    List<Integer> icons = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_gw_add_device_step_wifi_scan);

        GW_Button_Searching = findViewById(R.id.GW_ID_AddDeviceStep_WifiScan_Activity_Button_Searching);
        GW_ListView_Device = findViewById(R.id.GW_ID_AddDeviceStep_WifiScan_Activity_ListView_Device);

        // The first scan starts as soon as the views are bound, so the list fills without the user
        // pressing search.
        GW_Scan_Wifi();

        GW_Button_Searching.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // All four lists are emptied together before rescanning. The scan callback only
                // appends, so skipping any one of them would duplicate rows or shift icons and
                // SSIDs against their labels.
                GW_AddDevice_Step_WifiScan_Activity.this.DeviceName.clear();
                GW_AddDevice_Step_WifiScan_Activity.this.GW_SSID_Name.clear();
                GW_AddDevice_Step_WifiScan_Activity.this.GW_DeviceName.clear();
                GW_AddDevice_Step_WifiScan_Activity.this.icons.clear();
                // Detaching the adapter leaves the list blank while the new scan runs. The
                // callback attaches a fresh adapter when the results arrive.
                GW_ListView_Device.setAdapter(null);
                GW_AddDevice_Step_WifiScan_Activity.this.GW_Scan_Wifi();
            }
        });

        GW_ListView_Device.setOnItemClickListener((parent, view, position, id) ->
        {
            // A connection is attempted only when Wi-Fi is enabled. Otherwise a toast is shown and
            // nothing else changes.
            if (GW_WiFi.GW_Check_WiFi_On_or_OFF(this))
            {
                // position indexes GW_SSID_Name and GW_DeviceName directly. This is valid because
                // both lists were filled in the same order as the adapter rows.
                GW_WiFi.GW_WiFi_Connection_Full_Cycle(
                        this,
                        GW_SSID_Name.get(position),
                        "12345678",
                        false,
                        new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // On success the label is stored globally for the next step. This
                                // activity then finishes, so back navigation from step 2 skips the
                                // scan screen.
                                GW_General_Class.GW_Create_Toast(GW_AddDevice_Step_WifiScan_Activity.this, "Wifi Connected (" + GW_SSID_Name.get(position) + ")");
                                GW_Global_Variable.GW_FOR_ADD_DEVICE__DeviceName = GW_DeviceName.get(position);
                                startActivity(new Intent(GW_AddDevice_Step_WifiScan_Activity.this,GW_AddDevice_Step_2_Activity.class));
                                finish();

                            }
                        },
                        new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // On failure the user stays on this screen and can pick another
                                // row or rescan.
                                GW_General_Class.GW_Create_Toast(GW_AddDevice_Step_WifiScan_Activity.this, "Wifi Not Connected");
                            }
                        }
                );
            }
            else
            {
                GW_General_Class.GW_Create_Toast(this,"لطفا وایفای را روشن کنید");
            }

        });

    }

    /**
     * Shows a progress dialog, asks GW_WiFi for the visible SSIDs, and builds the device rows in
     * the success callback. The success and failure callbacks both dismiss the dialog through
     * GW_Global_Variable.GW_Global_ProgressDialog, so the spinner closes either way.
     */
    private void GW_Scan_Wifi()
    {
        GW_General_Dialog.GW_ProgressDialog(this, "در حال جستجو", "در حال جستجو دستگاه هستیم. لطفا صبور باشید...");

        GW_WiFi.GW_WiFi_Scan_Networks(
                this,
                ssidList -> {
                    List<String> filteredList = new ArrayList<>();

                    List<String> deviceTypes = Arrays.asList("SWITCH", "ACTUATOR", "THERMOSTAT", "AIRCOOLER", "CURTAIN", "VALVE");

                    for (String ssid : ssidList)
                    {
                        // Null SSIDs are skipped before any string work is done on them.
                        if (ssid != null)
                        {
                            for (String type : deviceTypes)
                            {
                                // A substring match anywhere in the SSID decides whether it is
                                // included, but the label comes from the dot-separated fields. For
                                // "X.SWITCH.2CH", parts is [X, SWITCH, 2CH], so typeEn is SWITCH
                                // and channel is 2CH. An SSID with no dots still matches here but
                                // gets an empty typeEn and an empty channel.
                                if (ssid.contains(type))
                                {
                                    String[] parts = ssid.split("\\.");
                                    String typeEn = parts.length > 1 ? parts[1] : "";
                                    String channel = parts.length > 2 ? parts[2] : "";

                                    String typeFa;
                                    // Each case appends exactly one icon, keeping icons aligned
                                    // with the labels added below. An unrecognised second field
                                    // keeps its raw text as the label and gets the light icon.
                                    switch (typeEn) {
                                        case "SWITCH":
                                            typeFa = "کلید";
                                            icons.add(R.drawable.gw_icon_light_on);
                                            break;
                                        case "ACTUATOR":
                                            typeFa = "عملگر";
                                            icons.add(R.drawable.gw_icon_light_on);
                                            break;
                                        case "THERMOSTAT":
                                            typeFa = "ترموستات";
                                            icons.add(R.drawable.gw_icon_thermostat_on);
                                            break;
                                        case "AIRCOOLER":
                                            typeFa = "کولر آبی";
                                            icons.add(R.drawable.gw_icon_air_cooler_on);
                                            break;
                                        case "CURTAIN":
                                            typeFa = "پرده برقی";
                                            icons.add(R.drawable.gw_icon_curtain_on);
                                            break;
                                        case "VALVE":
                                            typeFa = "شیر برقی";
                                            icons.add(R.drawable.gw_icon_valve_on);
                                            break;
                                        default:
                                            typeFa = typeEn;
                                            icons.add(R.drawable.gw_icon_light_on);
                                            break;
                                    }

                                    String channelFa = "";
                                    // Only a channel ending in CH becomes a number plus a fixed
                                    // suffix; for example, 2CH parses to 2. If the remainder is
                                    // not an integer, as in ACH, the raw text is kept. Any other
                                    // channel leaves channelFa empty, so the label ends with a
                                    // trailing space.
                                    if (channel.endsWith("CH")) {
                                        try {
                                            int num = Integer.parseInt(channel.replace("CH", ""));
                                            channelFa = num + " پل";
                                        } catch (NumberFormatException ignored) {
                                            channelFa = channel;
                                        }
                                    }

                                    String deviceNameFa = typeFa + " " + channelFa;
                                    GW_General_Class.GW_LOG(this, "Found Device SSID: " + ssid + " → " + deviceNameFa);

                                    // Each list gets one append per accepted SSID, which keeps all
                                    // the row-indexed lists the same length.
                                    DeviceName.add(deviceNameFa);
                                    GW_SSID_Name.add(ssid);
                                    GW_DeviceName.add(deviceNameFa);
                                    filteredList.add(ssid);

                                    break; // اگر وارد شد، بقیه نوع‌ها چک نشن
                                }
                            }
                        }
                    }

                    // A new adapter is built on every scan, and it wraps the live DeviceName and
                    // icons lists by reference.
                    DeviceAdapter adapter = new DeviceAdapter(this, DeviceName,icons);
                    GW_ListView_Device.setAdapter(adapter);

                    // filteredList exists only for this count, which equals the number of rows
                    // added in this scan.
                    GW_General_Class.GW_Create_Toast(this, "Found " + filteredList.size() + " Device Networks");
                    GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                },
                () -> {
                    // A failed scan leaves the lists as they were, which after a search press
                    // means empty.
                    GW_General_Class.GW_Create_Toast(this, "Scan Failed");
                    GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                }
        );

    }


    /**
     * Minimal list adapter that renders one row per entry in DeviceNames, paired with the icon id
     * at the same position. iconIds must be at least as long as DeviceNames, or getView throws.
     */
    private static class DeviceAdapter extends BaseAdapter
    {
        private Context context;
        private List<String> DeviceNames;
        private List<Integer> iconIds;

        public DeviceAdapter(Context context, List<String> DeviceNames, List<Integer> iconIds) {
            this.context = context;
            this.DeviceNames = DeviceNames;
            this.iconIds = iconIds;
        }

        @Override
        public int getCount() {
            return DeviceNames.size();
        }

        @Override
        public Object getItem(int position) {
            return DeviceNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, because rows have no stable key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row view is inflated only when no recycled one is offered. Text and icon are set
            // on every call because a recycled view still shows its previous row.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_2, parent, false);
            }

            TextView name = convertView.findViewById(R.id.text1);
            ImageView icon = convertView.findViewById(R.id.icon1);

            name.setText(DeviceNames.get(position));
            icon.setImageResource(iconIds.get(position));

            return convertView;
        }
    }

}

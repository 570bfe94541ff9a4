/*
 * Runs the Wi-Fi step of adding a device over a WebSocket. It connects to
 * GW_Device_WebSocket_Address, sends a type 1 message and stores the reply in
 * GW_FOR_ADD_DEVICE__Device_Unique_ID. It then waits 200 ms, sends a type 2 message and turns that
 * reply into a list of networks. Each send is nested in the previous call's first Runnable, so the
 * messages go out in that order. Confirming a row in WIFI_Adapter sends a type 3 message and opens
 * GW_AddDevice_Step_5_Activity, which reads the stored unique ID.
 */
package com.example.luxsmart.GW_AddComponents;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_WebSocket;
import com.example.luxsmart.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GW_AddDevice_Step_4_Activity extends AppCompatActivity {

    Button GW_Button_Try;
    ListView GW_ListView_Wifi;
    ImageView GW_ImageView_Searching;

    /**
     * These are parallel lists filled in the same order from the scan reply, so index i of
     * GW_WiFi_SSID and of GW_WiFi_Signal describes the same network. The signal is kept here as
     * its raw text. Both lists are cleared before each parse, so a repeated scan does not add to
     * the old results.
     */
    List<String> GW_WiFi_SSID = new ArrayList<>();
    List<String> GW_WiFi_Signal = new ArrayList<>();

    /**
     * A new adapter replaces this one on every parsed scan; the old one is never updated in place.
     */
    private WIFI_Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_gw_add_device_step4);

        GW_Button_Try = findViewById(R.id.GW_ID_AddDeviceStep_4_Activity_Button_Try);
        GW_ListView_Wifi = findViewById(R.id.GW_ID_AddDeviceStep_4_Activity_ListView_Device);
        GW_ImageView_Searching = findViewById(R.id.GW_ID_AddDeviceStep_4_Activity_ImageView_Searching);

        // Spins the searching icon one full turn every 2000 ms at a constant speed, with no end;
        // nothing in this class stops it.
        ObjectAnimator rotateAnimation = ObjectAnimator.ofFloat(GW_ImageView_Searching, "rotation", 0f, 360f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.start();


        // The scan runs once on creation and again on each tap of Try, and every run starts a
        // fresh connect-and-send cycle.
        GW_Updating_SSID();


        GW_Button_Try.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GW_Updating_SSID();

            }
        });

    }





    /**
     * Runs the scan chain: connect, send type 1, store its reply, wait 200 ms, send type 2, then
     * parse that reply into rows. Replies reach this code only through the static
     * GW_WebSocket.GW_WebSocket_Get_Message, which is read inside the callback that follows each
     * send. For that reason each reply must be read in its own callback and not later.
     */
    private void GW_Updating_SSID()
    {

        GW_WebSocket.GW_ConnectWebSocket_Full_Cycle(
                GW_AddDevice_Step_4_Activity.this,
                GW_Global_Variable.GW_Device_WebSocket_Address,
                new Runnable() {
                    @Override
                    public void run() {

                        JSONObject JSON1 = new JSONObject();
                        try {
                            // Type 1 carries an empty ssid and password. It differs from the type
                            // 2 message below only in its type number.
                            JSON1.put("type", 1);
                            JSON1.put("ssid", "");
                            JSON1.put("password", "");
                        } catch (JSONException e) {
                            GW_General_Class.GW_LOG_Error(GW_AddDevice_Step_4_Activity.this , e.toString());
                        }

                        GW_WebSocket.GW_SendMessage_Full_Cycle(
                                GW_AddDevice_Step_4_Activity.this,
                                JSON1.toString(),
                                new Runnable() {
                                    @Override
                                    public void run() {

                                        // This reply is kept globally for the next screen. There
                                        // GW_AddDevice_Step_5_Activity splits it on '#' and ','
                                        // into the uniqeIds array of its server request. It is
                                        // read here, in the type 1 callback, before the next send
                                        // is started.
                                        GW_Global_Variable.GW_FOR_ADD_DEVICE__Device_Unique_ID = GW_WebSocket.GW_WebSocket_Get_Message;
                                        GW_General_Class.GW_LOG(GW_AddDevice_Step_4_Activity.this , GW_WebSocket.GW_WebSocket_Get_Message);

                                        JSONObject JSON2 = new JSONObject();
                                        try {
                                            JSON2.put("type", 2);
                                            JSON2.put("ssid", "");
                                            JSON2.put("password", "");
                                        } catch (JSONException e) {
                                            GW_General_Class.GW_LOG_Error(GW_AddDevice_Step_4_Activity.this , e.toString());
                                        }


                                        // The type 2 send is delayed by 200 ms after the type 1
                                        // callback runs.
                                        new Handler().postDelayed(() -> {

                                            GW_WebSocket.GW_SendMessage_Full_Cycle(
                                                    GW_AddDevice_Step_4_Activity.this,
                                                    JSON2.toString(),
                                                    new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            GW_General_Class.GW_LOG(GW_AddDevice_Step_4_Activity.this , GW_WebSocket.GW_WebSocket_Get_Message);
                                                            // Entries are "ssid*signal", separated by '#'
                                                            String[] networks = GW_WebSocket.GW_WebSocket_Get_Message.split("#");

                                                            GW_WiFi_SSID.clear();
                                                            GW_WiFi_Signal.clear();

                                                            List<WifiItem> wifiItems = new ArrayList<>();
                                                            for (String network : networks) {
                                                                String[] parts = network.split("\\*");
                                                                // Any entry without exactly one '*' is skipped.
                                                                // "Bad" gives one part and "a*b*c" gives three, so
                                                                // neither becomes a row. The part after '*' is
                                                                // passed to Integer.parseInt.
                                                                if (parts.length == 2) {
                                                                    String ssid = parts[0];
                                                                    int signalStrength = Integer.parseInt(parts[1]);

                                                                    GW_WiFi_SSID.add(ssid);
                                                                    GW_WiFi_Signal.add(parts[1]);

                                                                    int iconResId;
                                                                    // A value of -55 takes the first branch, -70 the
                                                                    // second and -80 the third. Every branch assigns
                                                                    // R.drawable.gw_icon_wifi.
                                                                    if (signalStrength >= -60) {
                                                                        iconResId = R.drawable.gw_icon_wifi;
                                                                    } else if (signalStrength >= -75) {
                                                                        iconResId = R.drawable.gw_icon_wifi;
                                                                    } else {
                                                                        iconResId = R.drawable.gw_icon_wifi;
                                                                    }

                                                                    wifiItems.add(new WifiItem(ssid, iconResId));
                                                                }
                                                            }

                                                            // The adapter copies wifiItems. Setting a new
                                                            // adapter drops any expanded rows and typed
                                                            // passwords from the previous scan.
                                                            adapter = new WIFI_Adapter(GW_AddDevice_Step_4_Activity.this, wifiItems);
                                                            GW_ListView_Wifi.setAdapter(adapter);
                                                        }

                                                    },
                                                    new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Like the other trailing Runnables of the connect
                                                            // and both sends, this one finishes the activity
                                                            // instead of showing a list.
                                                            finish();
                                                        }
                                                    });
                                        } , 200);


                                    }
                                },
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                });

                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });

    }








    /**
     * Holds each row's state outside the views. List rows are recycled, so the typed password and
     * the expansion flag live here and are written back into whatever view getView receives.
     */
    private static class WifiItem {
        public String ssid;
        public int iconResId;
        public String password = "";
        public boolean isExpanded = false;

        public WifiItem(String ssid, int iconResId) {
            this.ssid = ssid;
            this.iconResId = iconResId;
        }
    }


    /**
     * Binds WifiItem rows. Each row shows its SSID and icon, and when expanded it also shows a
     * password field with show, confirm and cancel controls.
     */
    private class WIFI_Adapter extends BaseAdapter {
        private final Context context;
        private final List<WifiItem> items;

        public WIFI_Adapter(Context context, List<WifiItem> items) {
            this.context = context;
            // Copies the list, so later changes to the caller's list do not reach the adapter.
            this.items = new ArrayList<>(items);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply list positions.
            return position;
        }

        public List<WifiItem> getItems() {
            return items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Only a new row is inflated and has its child lookups cached. A recycled row reuses
            // the ViewHolder stored in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_3, parent, false);
                holder = new ViewHolder();
                holder.wifiName = convertView.findViewById(R.id.wifi_name);
                holder.wifiIcon = convertView.findViewById(R.id.wifi_icon);
                holder.passwordInput = convertView.findViewById(R.id.password_input);
                holder.passwordContainer = convertView.findViewById(R.id.password_container);
                holder.buttonContainer = convertView.findViewById(R.id.button_container);
                holder.password_show = convertView.findViewById(R.id.password_toggle);


                holder.btnConfirm = convertView.findViewById(R.id.btn_confirm);
                holder.btnCancel = convertView.findViewById(R.id.btn_cancel);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            WifiItem item = items.get(position);
            holder.wifiName.setText(item.ssid);
            holder.wifiIcon.setImageResource(item.iconResId);
            // Every field is set again from the item, because a recycled view still holds the
            // previous row's text and visibility.
            holder.passwordInput.setText(item.password);


            holder.passwordContainer.setVisibility(item.isExpanded ? View.VISIBLE : View.GONE);
            holder.buttonContainer.setVisibility(item.isExpanded ? View.VISIBLE : View.GONE);


            ViewHolder finalHolder = holder;
            // Listeners are attached again on every bind so they capture this position's item, not
            // the item the recycled view showed before. When the field loses focus, its text is
            // saved into the item, so the text survives recycling and redraws.
            holder.passwordInput.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    item.password = finalHolder.passwordInput.getText().toString();
                }
            });

            holder.password_show.setOnClickListener(v -> {

                // Only the exact masked-text type switches to visible. Any other type falls back
                // to the masked type. Both branches set gw_icon_eye.
                if (finalHolder.passwordInput.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    finalHolder.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    finalHolder.password_show.setImageResource(R.drawable.gw_icon_eye);
                } else {
                    finalHolder.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    finalHolder.password_show.setImageResource(R.drawable.gw_icon_eye);
                }
                // Places the cursor after the last character once the input type has changed.
                finalHolder.passwordInput.setSelection(finalHolder.passwordInput.getText().length());

            });



            holder.btnConfirm.setOnClickListener(v -> {
                // Reads the field directly instead of relying on the focus listener, because the
                // field can still have focus when the button is tapped.
                item.password = finalHolder.passwordInput.getText().toString();

                JSONObject JSON = new JSONObject();
                try {
                    // Type 3 carries the chosen row's SSID and password to the device.
                    JSON.put("type", 3);
                    JSON.put("ssid", item.ssid);
                    JSON.put("password", item.password);
                } catch (JSONException e) {
                    GW_General_Class.GW_LOG_Error(GW_AddDevice_Step_4_Activity.this , e.toString());
                }

                GW_WebSocket.GW_SendMessage_Full_Cycle(
                        GW_AddDevice_Step_4_Activity.this,
                        JSON.toString(),
                        new Runnable() {
                            @Override
                            public void run() {

                                // In the first Runnable the flow moves to step 5 and this screen
                                // is finished, so Back does not return to the network list. The
                                // second Runnable is empty, so the user stays on this screen.
                                startActivity(new Intent(

                                        GW_AddDevice_Step_4_Activity.this

                                        ,

                                        GW_AddDevice_Step_5_Activity.class
                                ));

                                GW_AddDevice_Step_4_Activity.this.finish();

                            }
                        },
                        new Runnable() {
                            @Override
                            public void run() {


                            }
                        });


            });

            holder.btnCancel.setOnClickListener(v -> {
                // Clears both the field and the stored password but leaves the row expanded.
                finalHolder.passwordInput.setText("");
                item.password = "";
                Toast.makeText(context, "Password cleared for " + item.ssid, Toast.LENGTH_SHORT).show();
            });


            convertView.setOnClickListener(v -> {
                // A tap on the row flips its expansion flag. notifyDataSetChanged then rebinds the
                // visible rows so their password and button containers update.
                item.isExpanded = !item.isExpanded;
                notifyDataSetChanged();
            });

            return convertView;
        }

        /**
         * Holds one row's cached child views and is stored as that row view's tag.
         */
        class ViewHolder {
            TextView wifiName;
            ImageView wifiIcon , password_show;
            EditText passwordInput;
            View passwordContainer;
            View buttonContainer;
            View btnConfirm;
            View btnCancel;
        }
    }



}

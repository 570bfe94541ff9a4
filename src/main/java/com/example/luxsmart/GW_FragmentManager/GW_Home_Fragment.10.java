package com.example.luxsmart.GW_FragmentManager;

import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_BackEnd_Server_IP;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_Global_Token;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_HTTP_Response;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_TimeOut_HTTP_Request_ms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_HTTP_Class;
import com.example.luxsmart.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GW_Home_Fragment extends Fragment {
    Activity GW_ReferenceActivity;
    boolean SD_isDialogShowing = false;
    boolean GW_Sending_Data_To_Server = false;

    boolean Go_To_Edit; // true while the menu was used to leave the status bottomsheet, so dismissing it doesn't refresh the page
    ArrayList<GW_Device_Detail> GW_ALL_Device_Detail;

    ArrayList<GW_Curtain_Detail> GW_ALL_Curtain;

    public class GW_Rooms_Detail{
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
    ArrayList<GW_Rooms_Detail> GW_ALL_Rooms;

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
                                String GW_Home_Name = "";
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
                                        String dicon    = device.optString("icon");
                                        int type        = device.optInt("type");


                                        GW_Home_Name = "";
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
                                                GW_Home_Name = text;
                                            }
                                        }

                                        // The second argument, 2, and the device type select the
                                        // local image. The result is only logged here.
                                        int deviceIconRes = GW_GetLocalImageFromUrl(dicon , 2 , type);
                                        Log.d("DeviceInfo", "Room: " + GW_Home_Name + ", Device: " + Device_Name + ", IconRes: " + deviceIconRes);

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
                                    BottomSheetDialog GW_Switch_Status_BottomSheet;
                                    GW_Switch_Status_BottomSheet = new BottomSheetDialog(GW_ReferenceActivity, R.style.BottomSheetTheme);

                                    View SD_View_Dialog = LayoutInflater.from(GW_ReferenceActivity).
                                            inflate(R.layout.gw_bottomsheet_status_curtain, null);

                                    GW_Switch_Status_BottomSheet.setContentView(SD_View_Dialog);
                                    // A transparent window background lets the layout's own shape
                                    // show, instead of the default dialog background.
                                    Objects.requireNonNull(GW_Switch_Status_BottomSheet.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                                    GW_Switch_Status_BottomSheet.getWindow().setDimAmount(0.5f);
                                    // The sheet spans the full width and is only as tall as its
                                    // content.
                                    GW_Switch_Status_BottomSheet.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    GW_Switch_Status_BottomSheet.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                    GW_Switch_Status_BottomSheet.getWindow().setNavigationBarColor(GW_ReferenceActivity.getResources().getColor(R.color.black));
                                    GW_Switch_Status_BottomSheet.getWindow().setGravity(Gravity.BOTTOM);

                                    ImageView GW_ImageView_Menu = GW_Switch_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Menu);
                                    ImageView GW_ImageView_Star = GW_Switch_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Star);
                                    ImageView GW_ImageView_Lock = GW_Switch_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Lock);
                                    TextView GW_TextView_Component_Name = GW_Switch_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_TextView_Component_Name);
                                    TextView GW_TextView_Space = GW_Switch_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_TextView_Space);
                                    ImageView GW_ImageView_Open_Curtain = GW_Switch_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Open);
                                    ImageView GW_ImageView_Close_Curtain = GW_Switch_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Close);
                                    ImageView GW_ImageView_Stop_Curtain = GW_Switch_Status_BottomSheet
                                            .findViewById(R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Stop);

                                    // The room name and device name come from the fresh DeviceInfo
                                    // reply. The star and lock state come from the locally cached
                                    // device entry.
                                    GW_TextView_Space.setText(GW_Home_Name);
                                    GW_ImageView_Star.setImageResource(GW_ALL_Device_Detail.get(index).isFavorite?
                                            R.drawable.gw_icon_star_active:
                                            R.drawable.gw_icon_star_not_active);
                                    GW_ImageView_Lock.setImageResource(GW_ALL_Device_Detail.get(index).is_lock?
                                            R.drawable.gw_icon_lock_active:
                                            R.drawable.gw_icon_lock_not_active);
                                    GW_TextView_Component_Name.setText(Device_Name);


                                    GW_Switch_Status_BottomSheet.show();

                                    // A dialog keeps only one dismiss listener. The listener set
                                    // further down replaces this one, so that later listener is
                                    // the one in effect.
                                    GW_Switch_Status_BottomSheet.setOnDismissListener(dialog -> SD_isDialogShowing = false);

                                    GW_ImageView_Menu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        // Set before dismiss, so the dismiss listener sees it and
                                        // does not refresh the page while the delete/edit dialog
                                        // is open.
                                        Go_To_Edit = true;
                                        GW_Switch_Status_BottomSheet.dismiss();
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
                                                        GW_Switch_Status_BottomSheet.dismiss();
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
                                                                        Drawable inactiveDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_not_active);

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
                                                                        Drawable inactiveDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_not_active);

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
                                                    // The callback flips the cached GW_OpenStatus
                                                    // between "open" and "close". Any value other than
                                                    // "open", including null, becomes "open".
                                                    if (Objects.equals(GW_ALL_Curtain.get(index).GW_OpenStatus, "open")) {
                                                        GW_ALL_Curtain.get(index).GW_OpenStatus = "close";

                                                    } else {
                                                        GW_ALL_Curtain.get(index).GW_OpenStatus = "open";

                                                    }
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
                                                    // Same flip rule as the open button. The result
                                                    // depends only on the cached status, not on which
                                                    // button was pressed.
                                                    if (Objects.equals(GW_ALL_Curtain.get(index).GW_OpenStatus, "open")) {
                                                        GW_ALL_Curtain.get(index).GW_OpenStatus = "close";

                                                    } else {
                                                        GW_ALL_Curtain.get(index).GW_OpenStatus = "open";

                                                    }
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
                                                    // Same flip rule again, so a stop also changes the
                                                    // cached open status.
                                                    if (Objects.equals(GW_ALL_Curtain.get(index).GW_OpenStatus, "open")) {
                                                        GW_ALL_Curtain.get(index).GW_OpenStatus = "close";

                                                    } else {
                                                        GW_ALL_Curtain.get(index).GW_OpenStatus = "open";

                                                    }
                                                }
                                            });

                                        }
                                    });

                                    // This listener replaces the one set above. It clears the
                                    // showing flag and refreshes the page unless the menu was used
                                    // to move on to delete or edit.
                                    GW_Switch_Status_BottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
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
}

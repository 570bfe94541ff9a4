package com.example.luxsmart.GW_FragmentManager;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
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

    /**
     * This is the activity used as context for dialogs, HTTP calls, toasts and resources.
     */
    Activity GW_ReferenceActivity;
    /**
     * This is true while the status sheet is open. It prevents a second sheet from opening.
     */
    boolean SD_isDialogShowing = false;
    /**
     * This is true while any server request from this fragment is pending.
     */
    boolean GW_Sending_Data_To_Server = false;
    /**
     * This is the cached device list that index refers to. Favourite and lock changes are written
     * back here.
     */
    ArrayList<GW_Device_Detail> GW_ALL_Device_Detail;
    /**
     * This holds one entry of the device's "roomsList", with fields copied as received.
     */
    public class GW_Rooms_Detail {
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
    /**
     * This is refilled on each DeviceInfo response and shared by whatever reads the room list
     * next.
     */
    ArrayList<GW_Rooms_Detail> GW_ALL_Rooms;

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
                                                                        Drawable isNotActiveDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_not_active);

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
                                                                        Drawable isNotActiveDrawable = ContextCompat.getDrawable(GW_ReferenceActivity, R.drawable.gw_icon_star_not_active);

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

}

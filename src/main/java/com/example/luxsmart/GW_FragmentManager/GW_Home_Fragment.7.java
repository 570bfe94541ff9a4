package com.example.luxsmart.GW_FragmentManager;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_HTTP_Class;
import com.example.luxsmart.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GW_Home_Fragment extends Fragment
{

    Activity GW_ReferenceActivity;

    boolean SD_isDialogShowing = false;
    boolean GW_Sending_Data_To_Server = false;
    boolean GW_Go_to_Edit_BottomSheet;

    public class GW_Rooms_Detail
    {
        public boolean disabled;
        public int group;
        public boolean selected;
        public String text;
        public String value;

        public GW_Rooms_Detail(boolean disabled, int group, boolean selected, String text, String value)
        {
            this.disabled = disabled;
            this.group = group;
            this.selected = selected;
            this.text = text;
            this.value = value;
        }
    }

    ArrayList<GW_Thermostat_Detail> GW_ALL_Thermostat_Detail;
    ArrayList<GW_Device_Detail> GW_ALL_Device_Detail;
    ArrayList<GW_Rooms_Detail> GW_ALL_Rooms;

    public GW_Rooms_Detail GW_SelectedRoom;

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
                                            final BottomSheetDialog GW_Switch_Status_BottomSheet = new BottomSheetDialog(GW_ReferenceActivity, R.style.BottomSheetTheme);
                                            View SD_View_Dialog = LayoutInflater.from(GW_ReferenceActivity).inflate(R.layout.gw_bottomsheet_edit_thermostat, null);
                                            GW_Switch_Status_BottomSheet.setContentView(SD_View_Dialog);

                                            // A transparent window background lets the layout's
                                            // own shape show through. Dim 0.5 darkens the screen
                                            // behind the sheet by half.
                                            Objects.requireNonNull(GW_Switch_Status_BottomSheet.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            GW_Switch_Status_BottomSheet.getWindow().setDimAmount(0.5f);
                                            GW_Switch_Status_BottomSheet.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                            GW_Switch_Status_BottomSheet.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                            GW_Switch_Status_BottomSheet.getWindow().setNavigationBarColor(GW_ReferenceActivity.getResources().getColor(R.color.black));
                                            GW_Switch_Status_BottomSheet.getWindow().setGravity(Gravity.BOTTOM);

                                            TextView GW_TextView_Temp_Value = GW_Switch_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Edit_BottomSheet_TextView_Temp_Value);
                                            TextView GW_TextView_Temp_Value_Background = GW_Switch_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Edit_BottomSheet_TextView_Temp_Value_BackGround);
                                            TextView GW_TextView_Temp_SetPoint = GW_Switch_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Edit_BottomSheet_TextView_Temp_2_Value);

                                            TextInputEditText GW_EditText_DeviceName = GW_Switch_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Edit_BottomSheet_EditText_DeviceName);
                                            Spinner GW_Spinner_Rooms = GW_Switch_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Edit_BottomSheet_Spinner_Rooms);

                                            Button GW_Button_Cancel = GW_Switch_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Edit_BottomSheet_Button_Cancel);
                                            Button GW_Button_Save = GW_Switch_Status_BottomSheet.findViewById(R.id.GW_ID_Thermostat_Edit_BottomSheet_Button_Save);

                                            // The temperatures come from the cached thermostat
                                            // list, not from this response, so they reflect the
                                            // last page update.
                                            GW_TextView_Temp_Value.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(Thermostat_Position).GW_thermostatTemperatureAmbient));
                                            GW_TextView_Temp_Value_Background.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(Thermostat_Position).GW_thermostatTemperatureAmbient));
                                            GW_TextView_Temp_SetPoint.setText(String.valueOf(GW_ALL_Thermostat_Detail.get(Thermostat_Position).GW_thermostatTemperatureSetpoint));

                                            GW_EditText_DeviceName.setText(GW_ALL_Device_Detail.get(Thermostat_Position).name);
                                            GW_Switch_Status_BottomSheet.show();
                                            // The listener is attached after show(). It fires on
                                            // any dismissal, including the Cancel button, back
                                            // press and outside taps.
                                            GW_Switch_Status_BottomSheet.setOnDismissListener(dialog -> SD_isDialogShowing = false);

                                            List<String> roomNames = new ArrayList<>();
                                            for (GW_Rooms_Detail r : GW_ALL_Rooms)
                                            {
                                                roomNames.add(r.text);
                                            }

                                            ArrayAdapter<String> adapter = new ArrayAdapter<>(GW_ReferenceActivity, android.R.layout.simple_spinner_item, roomNames);
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            GW_Spinner_Rooms.setAdapter(adapter);

                                            // Set selected room based on response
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
                                                        GW_Switch_Status_BottomSheet.dismiss();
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
                                                            // as a number. It relies on GW_SelectedRoom having
                                                            // been set by the selection loop or the spinner
                                                            // listener.
                                                            jsonObject.put("fkRoomId", GW_SelectedRoom.value);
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
                                                    GW_Switch_Status_BottomSheet.dismiss();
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
}

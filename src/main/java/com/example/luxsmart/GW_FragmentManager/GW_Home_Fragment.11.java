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
import org.json.JSONException;
import org.json.JSONObject;

public class GW_Home_Fragment extends Fragment
{

    ArrayList<GW_Device_Detail> GW_ALL_Device_Detail;
    ArrayList<GW_Rooms_Detail> GW_ALL_Rooms;
    public GW_Rooms_Detail GW_SelectedRoom;


    public class GW_Rooms_Detail
    {
        public String text , value;
        public boolean disabled;
        public int group;
        public boolean selected;

        public GW_Rooms_Detail(boolean disabled, int group, boolean selected, String text, String value) {
            this.disabled = disabled;
            this.group = group;
            this.selected = selected;
            this.text = text;
            this.value = value;
        }
    }

    Activity GW_ReferenceActivity;
    int GW_ID_ImageView_Selected_for_Edit_Switch;
    boolean SD_isDialogShowing = false;
    boolean GW_Sending_Data_To_Server = false;

    /**
     * Opens the edit sheet for the device at Position_ID in GW_ALL_Device_Detail; Position_ID must
     * be a valid index there or get() throws before anything is shown. GW_ALL_Rooms must be
     * non-null, and the sheet only opens while SD_isDialogShowing is false.
     */
    private void GW_BottomSheet_Edit_Curtain(int Position_ID)
    {
        // Take a simple lock with boolean to prevent multiple dialogs from opening!!
        if (!SD_isDialogShowing)
        {
            // Set before any view work so a second tap during inflation cannot open a second
            // sheet; the flag is cleared by the dismiss listener and by the Save path.
            SD_isDialogShowing=true;
            // 0. initializing Objects
            BottomSheetDialog GW_AirCooler_Edit_BottomSheet = new BottomSheetDialog(GW_ReferenceActivity, R.style.BottomSheetTheme);
            View SD_View_Dialog = LayoutInflater.from(GW_ReferenceActivity).inflate(
                    R.layout.gw_bottomsheet_edit_curtain, null);
            GW_AirCooler_Edit_BottomSheet.setContentView(SD_View_Dialog);

            // 1. setting transparent background for that dialog to show our dialog rounded edges
            Objects.requireNonNull(GW_AirCooler_Edit_BottomSheet.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // 2. setting dim level : 0 = transparent - 1 = complete BLACK
            GW_AirCooler_Edit_BottomSheet.getWindow().setDimAmount(0.5f);

            // 3. setting size of dialog
            GW_AirCooler_Edit_BottomSheet.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // 4. set animation for opening | closing dialog
            GW_AirCooler_Edit_BottomSheet.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            // 5. set navigation bar color to something other than white!
            GW_AirCooler_Edit_BottomSheet.getWindow().setNavigationBarColor(GW_ReferenceActivity.getResources().getColor(R.color.black));

            // Keeps the sheet anchored at the bottom edge with the full width set above.
            GW_AirCooler_Edit_BottomSheet.getWindow().setGravity(Gravity.BOTTOM);

            // 6. Initialize Objects
            TextInputEditText GW_DeviceName = GW_AirCooler_Edit_BottomSheet.findViewById(R.id.SD_ID_Curtain_Edit_BottomSheet_EditText_DeviceName);
            Spinner GW_Spinner_Rooms = GW_AirCooler_Edit_BottomSheet.findViewById(R.id.GW_ID_Curtain_Edit_BottomSheet_Spinner_Rooms);
            Button GW_Button_Save = GW_AirCooler_Edit_BottomSheet.findViewById(R.id.GW_ID_Curtain_Edit_BottomSheet_Button_Save);
            Button GW_Button_Cancel = GW_AirCooler_Edit_BottomSheet.findViewById(R.id.GW_ID_Curtain_Edit_BottomSheet_Button_Cancel);

            // Set Device Name
            GW_DeviceName.setText(GW_ALL_Device_Detail.get(Position_ID).name);

            // 7. Set Spinner
            List<String> spinnerItems = new ArrayList<>();
            // Spinner positions match GW_ALL_Rooms indexes one to one, which onItemSelected relies
            // on when it calls get(position).
            for (GW_Rooms_Detail room : GW_ALL_Rooms) {
                spinnerItems.add(room.text);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(GW_ReferenceActivity, android.R.layout.simple_spinner_item, spinnerItems);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            GW_Spinner_Rooms.setAdapter(adapter);

            // Set default selected item (selected=true)
            for (int i = 0; i < GW_ALL_Rooms.size(); i++) {
                if (GW_ALL_Rooms.get(i).selected) {
                    GW_Spinner_Rooms.setSelection(i);
                    GW_SelectedRoom = GW_ALL_Rooms.get(i);
                    break;
                }
            }

            // Handle selection changes
            GW_Spinner_Rooms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Spinner also calls this once after layout for the current position, so
                    // GW_SelectedRoom gets overwritten even if the user never touches the spinner.
                    GW_SelectedRoom = GW_ALL_Rooms.get(position); // Save selected room
                    Log.d("Spinner", "Room selected: " + GW_SelectedRoom.text + " (id=" + GW_SelectedRoom.value + ")");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Nothing selected
                }
            });


            // 7. show dialog and set OnDismissListener Listener
            GW_AirCooler_Edit_BottomSheet.show();
            // setOnDismissListener : Set boolean to false to enable us open the dialog again!
            GW_AirCooler_Edit_BottomSheet.setOnDismissListener(dialog -> SD_isDialogShowing = false);

            // 8. finding objects and building functionality for them
            // The Cancel Button
            assert GW_Button_Cancel != null;
            // Cancel only dismisses; the dismiss listener then clears SD_isDialogShowing.
            GW_Button_Cancel.setOnClickListener(v -> GW_AirCooler_Edit_BottomSheet.dismiss());

            //  Click SAVE Button
            GW_Button_Save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String GW_EditText_DeviceName = GW_DeviceName.getText().toString().trim();
                    // Blank or whitespace-only names stop here before the lock is taken, so
                    // nothing needs to be reset.
                    if (GW_EditText_DeviceName.isEmpty()) // err_1
                    {
                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"\u0646\u0627\u0645 \u062f\u0633\u062a\u06af\u0627\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
                        return;
                    }

                        if (!GW_Sending_Data_To_Server)
                        {
                            // Set before the request goes out so a second Save cannot send a
                            // duplicate PUT; the success callback, the error callback and the
                            // JSONException branch all reset it, and missing any of those would
                            // block every later save.
                            GW_Sending_Data_To_Server = true;
                            //here is HTTP Code:
                            GW_AirCooler_Edit_BottomSheet.dismiss();
                            // Cleared here as well as in the dismiss listener so the sheet can be
                            // reopened straight away; the request itself stays guarded by
                            // GW_Sending_Data_To_Server, not by this flag.
                            SD_isDialogShowing = false;
                            try
                            {
                                // build up our JSON
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("id", GW_ALL_Device_Detail.get(Position_ID).deviceID);
                                // Reads the field again instead of reusing GW_EditText_DeviceName;
                                // both trim the text, so the value sent matches the one that
                                // passed the empty check.
                                jsonObject.put("name",GW_DeviceName.getText().toString().trim());
                                jsonObject.put("type",GW_ALL_Device_Detail.get(Position_ID).deviceType);
                                // The icon is taken from the field
                                // GW_ID_ImageView_Selected_for_Edit_Switch, not from this device,
                                // so it sends whatever drawable id was last stored there.
                                jsonObject.put("icon",GW_GetUrlFromLocalImage(GW_ID_ImageView_Selected_for_Edit_Switch));
                                    // GW_SelectedRoom is set only when a room has selected=true or
                                    // when the spinner reports a selection; if neither has
                                    // happened this line throws a NullPointerException, which the
                                    // JSONException catch does not handle.
                                    jsonObject.put("fkRoomId",GW_SelectedRoom.value);
                                    // saveState is always sent as false from this sheet.
                                    jsonObject.put("saveState",false);

                                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method(
                                        GW_ReferenceActivity,
                                        true,
                                        GW_Global_Variable.GW_TimeOut_HTTP_Request_ms+25000,
                                        GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/Edit",
                                        jsonObject,
                                        GW_Global_Variable.GW_Global_Token,
                                        "PUT",
                                        new Runnable() {
                                            @Override
                                            public void run()
                                            {
                                                GW_Sending_Data_To_Server = false;
                                                GW_General_Class.GW_LOG(GW_ReferenceActivity,GW_Global_Variable.GW_HTTP_Response);
                                                try
                                                {
                                                    // The reply is read from the shared
                                                    // GW_Global_Variable.GW_HTTP_Response, so it assumes
                                                    // no other request has overwritten that field before
                                                    // this callback runs.
                                                    JSONObject jsonObject = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                                                    // A missing or non-boolean "success" counts as
                                                    // failure, which shows the warning dialog with the
                                                    // server message or the fallback text.
                                                    boolean success = jsonObject.optBoolean("success",false);
                                                    if (!success)
                                                    {
                                                        String message = jsonObject.optString("message","\u062e\u0637\u0627 \u062f\u0631 \u067e\u0627\u0633\u062e \u0633\u0631\u0648\u0631");
                                                        GW_General_Dialog.GW_WarningDialog(
                                                                GW_ReferenceActivity,
                                                                "\u062e\u0637\u0627!",
                                                                message);
                                                    }
                                                    else
                                                    {
                                                        // on success, refresh the page components
                                                        GW_Update_Page_Components(null);
                                                    }

                                                }
                                                catch (Exception e)
                                                {
                                                    // A reply that is not valid JSON only gets logged;
                                                    // the user sees no dialog.
                                                    GW_General_Class.GW_LOG_Error(GW_ReferenceActivity,e.toString());
                                                }
                                            }
                                        },
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                // Only the send lock is released on error; no
                                                // message is shown to the user.
                                                GW_Sending_Data_To_Server = false;
                                                // Error Occurred
                                            }
                                        }
                                );
                            }
                            catch (JSONException e)
                            {
                                // Any failure while building the JSON body releases the lock so
                                // Save still works later; nothing was sent.
                                GW_Sending_Data_To_Server = false;
                                GW_General_Class.GW_LOG_Error(GW_ReferenceActivity,e.toString());
                            }
                        }
                        else
                        {
                            // Shown when an earlier save is still waiting for its reply.
                            GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"\u0633\u0631\u0648\u0631 \u0645\u0634\u063a\u0648\u0644 \u0627\u0633\u062a");
                        }
                    }
            });
        }
    }

    /**
     * Maps a drawable resource id to the server icon path. The off, on and plain variants of each
     * icon all give the same path. Any id not listed, including 0, falls back to lamp1.svg, so a
     * newly added drawable has to be added here or it will be saved as lamp1.
     */
    private String GW_GetUrlFromLocalImage(int imageResId)
    {
        // <editor-fold desc="Lamp1">
        if (imageResId == R.drawable.gw_icon_lamp1_off ||
                imageResId == R.drawable.gw_icon_lamp1_on ||
                imageResId == R.drawable.gw_icon_lamp1) {
            return "/icon/deviceIcons/lamp1.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Lamp2">
        if (imageResId == R.drawable.gw_icon_lamp2_off ||
                imageResId == R.drawable.gw_icon_lamp2_on ||
                imageResId == R.drawable.gw_icon_lamp2) {
            return "/icon/deviceIcons/lamp2.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Lamp3">
        if (imageResId == R.drawable.gw_icon_lamp3_off ||
                imageResId == R.drawable.gw_icon_lamp3_on ||
                imageResId == R.drawable.gw_icon_lamp3) {
            return "/icon/deviceIcons/lamp3.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Lamp4">
        if (imageResId == R.drawable.gw_icon_lamp4_off ||
                imageResId == R.drawable.gw_icon_lamp4_on ||
                imageResId == R.drawable.gw_icon_lamp4) {
            return "/icon/deviceIcons/lamp4.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Lamp5">
        if (imageResId == R.drawable.gw_icon_lamp5_off ||
                imageResId == R.drawable.gw_icon_lamp5_on ||
                imageResId == R.drawable.gw_icon_lamp5) {
            return "/icon/deviceIcons/lamp5.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Lustr">
        if (imageResId == R.drawable.gw_icon_lustr_off ||
                imageResId == R.drawable.gw_icon_lustr_on ||
                imageResId == R.drawable.gw_icon_lustr) {
            return "/icon/deviceIcons/lustr.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Cooler1">
        if (imageResId == R.drawable.gw_icon_cooler1_off ||
                imageResId == R.drawable.gw_icon_cooler1_on ||
                imageResId == R.drawable.gw_icon_cooler1) {
            return "/icon/deviceIcons/cooler1.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Cooler2">
        if (imageResId == R.drawable.gw_icon_cooler2_2_off ||
                imageResId == R.drawable.gw_icon_cooler2_on ||
                imageResId == R.drawable.gw_icon_cooler2) {
            // The off variant in this group is gw_icon_cooler2_2_off, not a cooler2_off name.
            return "/icon/deviceIcons/cooler2.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Cooler4">
        if (imageResId == R.drawable.gw_icon_cooler4_off ||
                imageResId == R.drawable.gw_icon_cooler4_on ||
                imageResId == R.drawable.gw_icon_cooler4) {
            return "/icon/deviceIcons/cooler4.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Curtain1">
        if (imageResId == R.drawable.gw_icon_curtain1_off ||
                imageResId == R.drawable.gw_icon_curtain1_on ||
                imageResId == R.drawable.gw_icon_curtain1) {
            return "/icon/deviceIcons/curtain1.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Curtain2">
        if (imageResId == R.drawable.gw_icon_curtain2_off ||
                imageResId == R.drawable.gw_icon_curtain2_on ||
                imageResId == R.drawable.gw_icon_curtain2) {
            return "/icon/deviceIcons/curtain2.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Curtain3">
        if (imageResId == R.drawable.gw_icon_curtain3_off ||
                imageResId == R.drawable.gw_icon_curtain3_on ||
                imageResId == R.drawable.gw_icon_curtain3) {
            return "/icon/deviceIcons/curtain3.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Curtain4">
        if (imageResId == R.drawable.gw_icon_curtain4_off ||
                imageResId == R.drawable.gw_icon_curtain4_on ||
                imageResId == R.drawable.gw_icon_curtain4) {
            return "/icon/deviceIcons/curtain4.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Shir1">
        if (imageResId == R.drawable.gw_icon_shir1_off ||
                imageResId == R.drawable.gw_icon_shir1_on ||
                imageResId == R.drawable.gw_icon_shir1) {
            return "/icon/deviceIcons/shir1.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Shir2">
        if (imageResId == R.drawable.gw_icon_shir2_off ||
                imageResId == R.drawable.gw_icon_shir2_on ||
                imageResId == R.drawable.gw_icon_shir2) {
            return "/icon/deviceIcons/shir2.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Shir3">
        if (imageResId == R.drawable.gw_icon_shir3_off ||
                imageResId == R.drawable.gw_icon_shir3_on ||
                imageResId == R.drawable.gw_icon_shir3) {
            return "/icon/deviceIcons/shir3.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Dishwasher">
        if (imageResId == R.drawable.gw_icon_dishwasher_off ||
                imageResId == R.drawable.gw_icon_dishwasher_on ||
                imageResId == R.drawable.gw_icon_dishwasher) {
            return "/icon/deviceIcons/dishwasher.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Dishwasher2">
        if (imageResId == R.drawable.gw_icon_dishwasher2_off ||
                imageResId == R.drawable.gw_icon_dishwasher2_on ||
                imageResId == R.drawable.gw_icon_dishwasher2) {
            return "/icon/deviceIcons/dishwasher2.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Security1">
        if (imageResId == R.drawable.gw_icon_security1_off ||
                imageResId == R.drawable.gw_icon_security1_on ||
                imageResId == R.drawable.gw_icon_security1) {
            return "/icon/deviceIcons/security1.svg";
        }
        // </editor-fold>

        // <editor-fold desc="TV1">
        if (imageResId == R.drawable.gw_icon_tv1_off ||
                imageResId == R.drawable.gw_icon_tv1_on ||
                imageResId == R.drawable.gw_icon_tv1) {
            return "/icon/deviceIcons/tv1.svg";
        }
        // </editor-fold>

        // <editor-fold desc="TV2">
        if (imageResId == R.drawable.gw_icon_tv2_off ||
                imageResId == R.drawable.gw_icon_tv2_on ||
                imageResId == R.drawable.gw_icon_tv2) {
            return "/icon/deviceIcons/tv2.svg";
        }
        // </editor-fold>

        // <editor-fold desc="TV3">
        if (imageResId == R.drawable.gw_icon_tv3_off ||
                imageResId == R.drawable.gw_icon_tv3_on ||
                imageResId == R.drawable.gw_icon_tv3) {
            return "/icon/deviceIcons/tv3.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Oven">
        if (imageResId == R.drawable.gw_icon_oven_off ||
                imageResId == R.drawable.gw_icon_oven_on ||
                imageResId == R.drawable.gw_icon_oven) {
            return "/icon/deviceIcons/oven.svg";
        }
        // </editor-fold>

        // <editor-fold desc="Default">
        return "/icon/deviceIcons/lamp1.svg";
        // </editor-fold>
    }
}

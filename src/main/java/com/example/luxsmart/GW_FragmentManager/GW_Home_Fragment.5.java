package com.example.luxsmart.GW_FragmentManager;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import androidx.appcompat.widget.AppCompatRadioButton;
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

/**
 * Fragment whose home screen lists devices and opens a bottom sheet for editing one switch: its
 * icon, name, room and pulse time.
 */
public class GW_Home_Fragment extends Fragment {

    Activity GW_ReferenceActivity;
    /**
     * Guard that keeps a second edit sheet from opening while one is showing. It is cleared when
     * the sheet is dismissed, and also when Save dismisses it.
     */
    boolean SD_isDialogShowing = false;
    /**
     * True while an edit request is in flight. The Save button refuses a second send until the
     * success or failure callback resets it.
     */
    boolean GW_Sending_Data_To_Server = false;

    ArrayList<GW_Device_Detail> GW_ALL_Device_Detail;
    ArrayList<GW_Rooms_Detail> GW_ALL_Rooms;

    /**
     * One room entry shown in the room spinner. The entry whose selected flag is true becomes the
     * spinner's initial selection, and value is what gets sent as fkRoomId.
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
    public GW_Rooms_Detail GW_SelectedRoom;

    /**
     * Drawable resource id of the icon chosen in the sheet. It is turned back into an icon URL
     * when the sheet is saved.
     */
    int GW_ID_ImageView_Selected_for_Edit_Switch; //شماره عکس انتخاب شده برای ویرایش سوییچ
    /**
     * Last pulse time picked from the radio group. The pulse switch handler uses its own local of
     * the same name, so only the radio listener writes this field.
     */
    int New_Value_For_PulseTime;
    /**
     * Builds and shows the edit sheet for the device at the given position in
     * GW_ALL_Device_Detail. The position must be a valid index, or every get(index) below throws.
     */
    private void GW_BottomSheet_Edit_Switch(int index) {
        if (!SD_isDialogShowing) {
            SD_isDialogShowing = true;
            BottomSheetDialog GW_Switch_Edit_BottomSheet = new BottomSheetDialog(GW_ReferenceActivity, R.style.BottomSheetTheme);
            View SD_View_Dialog = LayoutInflater.from(GW_ReferenceActivity).inflate(R.layout.gw_bottomsheet_edit_switch, null);
            GW_Switch_Edit_BottomSheet.setContentView(SD_View_Dialog);
            Objects.requireNonNull(GW_Switch_Edit_BottomSheet.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            GW_Switch_Edit_BottomSheet.getWindow().setDimAmount(0.5f);
            GW_Switch_Edit_BottomSheet.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            GW_Switch_Edit_BottomSheet.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            GW_Switch_Edit_BottomSheet.getWindow().setNavigationBarColor(GW_ReferenceActivity.getResources().getColor(R.color.black));
            GW_Switch_Edit_BottomSheet.getWindow().setGravity(Gravity.BOTTOM);

            ImageView GW_ImageView_ImageLight = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_ImageView_ImageLight);
            TextInputEditText GW_DeviceName = GW_Switch_Edit_BottomSheet.findViewById(R.id.SD_ID_Switch_Edit_BottomSheet_EditText_DeviceName);
            Spinner GW_Spinner_Rooms = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_Spinner_Rooms);
            Button GW_Button_Save = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_Button_Save);
            Button GW_Button_Cancel = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_Button_Cancel);

            LinearLayout GW_LinearLayout_on_Time = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_LinearLayout_Time_Segment);
            RadioGroup GW_RadioGroup_Time = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButtonGroup_Hour);
            Switch GW_Switch_On_or_OFF_Pulse = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_Switch_ON_Or_OFF_Pulse);
            AppCompatRadioButton GW_AppCompatRadioButton_1_s = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_1_s);
            AppCompatRadioButton GW_AppCompatRadioButton_5_s = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_5_s);
            AppCompatRadioButton GW_AppCompatRadioButton_10_s = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_10_s);
            AppCompatRadioButton GW_AppCompatRadioButton_30_s = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_30_s);
            AppCompatRadioButton GW_AppCompatRadioButton_60_s = GW_Switch_Edit_BottomSheet.findViewById(R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_60_s);



            // آرایه IDهای ImageViewها
            int[] iconIds = {
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_1,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_2,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_3,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_4,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_5,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_6,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_7,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_8,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_9,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_10,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_11,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_12,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_13,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_14,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_15,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_16,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_17,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_18,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_19,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_20,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_21,R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_22,
                    R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_23
            };

            // آرایه IDهای منبع Drawable (بر اساس IDهای بالا)
            int[] iconDrawableIds = {
                    R.drawable.gw_icon_oven,R.drawable.gw_icon_tv1,R.drawable.gw_icon_tv2,
                    R.drawable.gw_icon_tv3,R.drawable.gw_icon_security1,R.drawable.gw_icon_dishwasher2,
                    R.drawable.gw_icon_dishwasher,R.drawable.gw_icon_shir1,R.drawable.gw_icon_shir2,
                    R.drawable.gw_icon_shir3,R.drawable.gw_icon_curtain1,R.drawable.gw_icon_curtain2,
                    R.drawable.gw_icon_curtain3,R.drawable.gw_icon_curtain4,R.drawable.gw_icon_cooler1,
                    R.drawable.gw_icon_cooler2,R.drawable.gw_icon_cooler4,R.drawable.gw_icon_lustr,
                    R.drawable.gw_icon_lamp1,R.drawable.gw_icon_lamp2,R.drawable.gw_icon_lamp3,
                    R.drawable.gw_icon_lamp4,R.drawable.gw_icon_lamp5
            };

            // رویداد انتخاب عکس
            for (int i = 0; i < iconIds.length; i++) {
                // iconIds and iconDrawableIds are matched by position, so both arrays must keep
                // the same length and order. A shorter drawable array throws here, and a reordered
                // one saves the wrong icon.
                final int iconId = iconIds[i];
                final int drawableId = iconDrawableIds[i];
                ImageView iconView = GW_Switch_Edit_BottomSheet.findViewById(iconId);
                // Icon views missing from the layout are skipped instead of failing.
                if (iconView != null) {
                    final ImageView clickedIcon = iconView;
                    clickedIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GW_ImageView_ImageLight.setImageDrawable(clickedIcon.getDrawable());
                            // Stores the resource id from the parallel array, not the clicked
                            // view's drawable, because Save converts this id back into a URL.
                            GW_ID_ImageView_Selected_for_Edit_Switch = drawableId;

                            // بازنشانی همه به حالت عادی
                            for (int resetId : iconIds) {
                                // Clears the highlight on every icon so that only the one just
                                // clicked keeps the selection background.
                                ImageView resetView = GW_Switch_Edit_BottomSheet.findViewById(resetId);
                                if (resetView != null) {
                                    resetView.setBackground(null);
                                }
                            }

                            // پس‌زمینه برای حالت انتخاب
                            clickedIcon.setBackgroundResource(R.drawable.gw_selected_icon_bg);
                        }
                    });
                }
            }




            Switch pulseSwitch = GW_Switch_On_or_OFF_Pulse;
            RadioGroup timeGroup = GW_RadioGroup_Time;
            // Pulse_Time -1 hides the whole pulse section, and 0 means pulse is off with no
            // duration shown. 1, 5, 10, 30 and 60 turn the switch on and check the matching radio
            // button. Any other value leaves the switch and radio group at their layout defaults.
            if (GW_ALL_Device_Detail.get(index).Pulse_Time == -1)
            {
                GW_LinearLayout_on_Time.setVisibility(View.GONE);
                timeGroup.setVisibility(View.GONE);
            }
            else if (GW_ALL_Device_Detail.get(index).Pulse_Time == 0)
            {
                pulseSwitch.setChecked(false);
                timeGroup.setVisibility(View.GONE);
            }
            else if (GW_ALL_Device_Detail.get(index).Pulse_Time == 1)
            {
                pulseSwitch.setChecked(true);
                GW_AppCompatRadioButton_1_s.setChecked(true);
            }
            else if (GW_ALL_Device_Detail.get(index).Pulse_Time == 5)
            {
                pulseSwitch.setChecked(true);
                GW_AppCompatRadioButton_5_s.setChecked(true);
            }
            else if (GW_ALL_Device_Detail.get(index).Pulse_Time == 10)
            {
                pulseSwitch.setChecked(true);
                GW_AppCompatRadioButton_10_s.setChecked(true);
            }
            else if (GW_ALL_Device_Detail.get(index).Pulse_Time == 30)
            {
                pulseSwitch.setChecked(true);
                GW_AppCompatRadioButton_30_s.setChecked(true);
            }
            else if (GW_ALL_Device_Detail.get(index).Pulse_Time == 60)
            {
                pulseSwitch.setChecked(true);
                GW_AppCompatRadioButton_60_s.setChecked(true);
            }

            // The click listener runs only on a user tap, so the setChecked calls above do not
            // send commands.
            pulseSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // Turning pulse on sends SetPulseTime with 1 second as the starting duration.
                // Turning it off sends 0. Either way, the cached Pulse_Time changes only once the
                // server callback runs.
                if (pulseSwitch.isChecked())
                {
                    timeGroup.setVisibility(View.VISIBLE);
                    // مقدار پیش‌فرض در صورت فعال شدن سوئیچ
                    int New_Value_For_PulseTime = 1; // مثلاً ۱ ثانیه پیش‌فرض
                    // ساخت JSON
                    JSONObject JSON = new JSONObject();
                    try {
                        // بخش params
                        JSONObject params = new JSONObject();
                        params.put(GW_Global_Variable.action.devices.param.PulseTime, New_Value_For_PulseTime);

                        // بخش execution
                        JSONObject execution = new JSONObject();
                        execution.put("command", GW_Global_Variable.action.devices.commands.SetPulseTime);
                        execution.put("params", params);

                        // JSON نهایی
                        JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                        JSON.put("execution", execution);
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Pulse changes are sent right away through the command endpoint. They do not
                    // wait for the Save button.
                    GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, () -> {
                        GW_ALL_Device_Detail.get(index).Pulse_Time = New_Value_For_PulseTime;
                    });
                }
                else
                {
                    timeGroup.setVisibility(View.GONE);
                    // مقدار در صورت غیرفعال شدن سوئیچ
                    int New_Value_For_PulseTime = 0;
                    // ساخت JSON
                    JSONObject JSON = new JSONObject();
                    try {
                        // بخش params
                        JSONObject params = new JSONObject();
                        params.put(GW_Global_Variable.action.devices.param.PulseTime, New_Value_For_PulseTime);

                        // بخش execution
                        JSONObject execution = new JSONObject();
                        execution.put("command", GW_Global_Variable.action.devices.commands.SetPulseTime);
                        execution.put("params", params);

                        // JSON نهایی
                        JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                        JSON.put("execution", execution);
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                    GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, () -> {
                        GW_ALL_Device_Detail.get(index).Pulse_Time = New_Value_For_PulseTime;
                    });
                }
                }
            });

            // This listener also fires when the radio group's checked state changes in code, not
            // only on a tap.
            timeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Starts at 0 so that a cleared selection, where checkedId is -1, sends a
                    // pulse time of 0.
                    New_Value_For_PulseTime = 0;
                    if (checkedId == R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_1_s)
                    {
                        New_Value_For_PulseTime = 1;
                    }
                    else if (checkedId == R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_5_s)
                    {
                        New_Value_For_PulseTime = 5;
                    }
                    else if (checkedId == R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_10_s)
                    {
                        New_Value_For_PulseTime = 10;
                    }
                    else if (checkedId == R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_30_s)
                    {
                        New_Value_For_PulseTime = 30;
                    }
                    else if (checkedId == R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_60_s)
                    {
                        New_Value_For_PulseTime = 60;
                    }

                    // ساخت JSON
                    JSONObject JSON = new JSONObject();
                    try {
                        // بخش params
                        JSONObject params = new JSONObject();
                        params.put(GW_Global_Variable.action.devices.param.PulseTime, New_Value_For_PulseTime);

                        // بخش execution
                        JSONObject execution = new JSONObject();
                        execution.put("command", GW_Global_Variable.action.devices.commands.SetPulseTime);
                        execution.put("params", params);

                        // JSON نهایی
                        JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                        JSON.put("execution", execution);
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The lambda reads the field when it runs, so a later radio change can
                    // overwrite the value before this callback stores it in Pulse_Time.
                    GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, () -> {
                        GW_ALL_Device_Detail.get(index).Pulse_Time = New_Value_For_PulseTime;
                    });
                }
            });


            // Converts the device's icon URL into a local drawable, using 2 as the second
            // argument. The result is shown in the preview, kept as the preview's tag, and made
            // the default icon to save when no other icon is picked.
            GW_ID_ImageView_Selected_for_Edit_Switch = 0;
            GW_ImageView_ImageLight.setImageResource(GW_GetLocalImageFromUrl(GW_ALL_Device_Detail.get(index).icon, 2, GW_ALL_Device_Detail.get(index).deviceType));
            GW_ImageView_ImageLight.setTag(GW_GetLocalImageFromUrl(GW_ALL_Device_Detail.get(index).icon, 2, GW_ALL_Device_Detail.get(index).deviceType));
            GW_ID_ImageView_Selected_for_Edit_Switch = GW_GetLocalImageFromUrl(GW_ALL_Device_Detail.get(index).icon, 2, GW_ALL_Device_Detail.get(index).deviceType);
            String deviceName = GW_ALL_Device_Detail.get(index).name;
            GW_DeviceName.setText(deviceName);
            // تبدیل لیست‌ها اتاق‌ها به لیست رشته‌ای برای نمایش در Spinner
            List<String> roomNames = new ArrayList<>();
            // The spinner's positions match GW_ALL_Rooms indexes one to one, which the selection
            // listener depends on.
            for (GW_Rooms_Detail room : GW_ALL_Rooms) {
                roomNames.add(room.text);
            }
            // ایجاد adapter و پر کردن Spinner
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    GW_ReferenceActivity,
                    android.R.layout.simple_spinner_item,
                    roomNames
            );
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            GW_Spinner_Rooms.setAdapter(adapter);

            // انتخاب اتاق انتخاب شده قبلاً
            for (int i = 0; i < GW_ALL_Rooms.size(); i++) {
                // Only the first room marked as selected is used. If none is marked,
                // GW_SelectedRoom keeps whatever value it had before. On a first open that value
                // is null, unless the spinner's own initial selection event sets it.
                if (GW_ALL_Rooms.get(i).selected) {
                    GW_Spinner_Rooms.setSelection(i);
                    GW_SelectedRoom = GW_ALL_Rooms.get(i);
                    break;
                }
            }
            GW_Spinner_Rooms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // position دقیقاً همون index توی GW_ALL_Rooms هست
                    GW_SelectedRoom = GW_ALL_Rooms.get(position);
                    Log.d("Spinner", "Room selected: " + GW_SelectedRoom.text + " (id=" + GW_SelectedRoom.value + ")");
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });

            GW_Switch_Edit_BottomSheet.show();
            // Clears the open-sheet guard on every dismiss, whether by Cancel, Save, or a swipe or
            // back press.
            GW_Switch_Edit_BottomSheet.setOnDismissListener(dialog -> {
                SD_isDialogShowing = false;
            });
            if (GW_Button_Cancel == null) {
                throw new AssertionError();
            }
            GW_Button_Cancel.setOnClickListener(v -> {
                GW_Switch_Edit_BottomSheet.dismiss();
            });

            GW_Button_Save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A blank or whitespace-only name is refused with a toast, and the sheet stays
                    // open.
                    if (GW_DeviceName.getText().toString().trim().isEmpty())
                    {
                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "نام دستگاه را وارد نمایید");
                    }
                    else
                    {
                        // The busy flag is set before the sheet closes and the request starts.
                        // Both callbacks and the JSON exception path reset it, so the button
                        // cannot stay locked.
                        if (!GW_Sending_Data_To_Server)
                        {
                            GW_Sending_Data_To_Server = true;
                            GW_Switch_Edit_BottomSheet.dismiss();
                            SD_isDialogShowing = false;

                            // id, name, type, icon, fkRoomId, saveState
                            try {
                                // آماده سازی JSONObject برای ارسال به سرور
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("id", GW_ALL_Device_Detail.get(index).deviceID);
                                jsonObject.put("name", GW_DeviceName.getText().toString().trim());
                                jsonObject.put("type", GW_ALL_Device_Detail.get(index).deviceType);
                                jsonObject.put("icon", GW_GetUrlFromLocalImage(GW_ID_ImageView_Selected_for_Edit_Switch));
                                // Uses the room from the spinner, or the room preselected when the
                                // sheet opened.
                                jsonObject.put("fkRoomId", GW_SelectedRoom.value);
                                jsonObject.put("saveState", false);

                                // ارسال درخواست ویرایش دستگاه به سرور
                                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method(GW_ReferenceActivity, true, GW_Global_Variable.GW_TimeOut_HTTP_Request_ms + 25000, GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/Edit", jsonObject, GW_Global_Variable.GW_Global_Token, "PUT", new Runnable() {
                                    @Override
                                    public void run() {
                                        GW_Sending_Data_To_Server = false;
                                        GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);
                                        try {
                                            // یک شیء JSONObject از پاسخ سرور (رشته JSON) ایجاد می‌شود
                                            JSONObject jsonObject = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                                            // A response without a success field counts as a
                                            // failure. The server's message is shown if it has
                                            // one, and a fallback text otherwise.
                                            boolean success = jsonObject.optBoolean("success", false);
                                            if (!success)
                                            {
                                                String message = jsonObject.optString("message", "خطا در پاسخ سرور");
                                                GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطا!", message);
                                            }
                                            else
                                            {
                                                // On success the page is refreshed so the list shows
                                                // the edited name, icon and room.
                                                GW_Update_Page_Components(null);
                                            }
                                        }
                                        catch (Exception e) {
                                            GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                                        }
                                    }
                                }, new Runnable() {
                                    // Failure callback. It only releases the busy flag, and shows
                                    // the user nothing here.
                                    @Override public void run() {
                                        GW_Sending_Data_To_Server = false;
                                    }
                                });
                            }
                            catch (JSONException e) {
                                GW_Sending_Data_To_Server = false;
                                GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                            }
                        }
                        else
                        {
                            GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "سرور مشغول است");
                        }
                    }
                }
            });
        }
    }


}

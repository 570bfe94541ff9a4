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

public class GW_Home_Fragment extends Fragment {
    Activity GW_ReferenceActivity;

    ///////////////////////////////////////////////////////////////////////// Bottom sheet
    boolean SD_isDialogShowing=false;

    ArrayList<GW_Rooms_Detail> GW_ALL_Rooms;
    public GW_Rooms_Detail GW_SelectedRoom;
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

    int GW_ID_ImageView_Selected_for_Edit_Switch;
    boolean GW_Sending_Data_To_Server = false;

    private void GW_BottomSheet_Edit_AirCooler (int GW_IndexItem) {



        //✅ جلوگیری از باز شدن چند باشیت همزمان
        if (SD_isDialogShowing) {
            return;
        }
        SD_isDialogShowing = true;



        // اعمال استایل (به‌ویژه برای نوار پایین)
        BottomSheetDialog GW_AirCooler_Edit_BottomSheet = new BottomSheetDialog(GW_ReferenceActivity, R.style.BottomSheetTheme);
        // Inflate View
        View SD_View_Dialog = LayoutInflater.from(GW_ReferenceActivity).inflate(R.layout.gw_bottomsheet_edit_air_cooler, null);
        // تنظیم View برای باشیت
        GW_AirCooler_Edit_BottomSheet.setContentView(SD_View_Dialog);
        Objects.requireNonNull(GW_AirCooler_Edit_BottomSheet.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // حذف سایه‌های پیش‌فرض
        GW_AirCooler_Edit_BottomSheet.getWindow().setDimAmount(0.5F); // 50% تار شدن پس‌زمینه
        GW_AirCooler_Edit_BottomSheet.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        GW_AirCooler_Edit_BottomSheet.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        GW_AirCooler_Edit_BottomSheet.getWindow().setNavigationBarColor(GW_ReferenceActivity.getResources().getColor(R.color.black));
        GW_AirCooler_Edit_BottomSheet.getWindow().setGravity(Gravity.BOTTOM);



        // 📌 Initialize The Components
        ImageView GW_ImageView_ImageLight = GW_AirCooler_Edit_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Edit_BottomSheet_ImageView_ImageLight);
        TextInputEditText GW_DeviceName = GW_AirCooler_Edit_BottomSheet.findViewById(R.id.SD_ID_AirCooler_Edit_BottomSheet_EditText_DeviceName);
        Spinner GW_Spinner_Rooms = GW_AirCooler_Edit_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Edit_BottomSheet_Spinner_Rooms);

        Button GW_Button_Save = GW_AirCooler_Edit_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Edit_BottomSheet_Button_Save);
        Button GW_Button_Cancel = GW_AirCooler_Edit_BottomSheet.findViewById(R.id.GW_ID_AirCooler_Edit_BottomSheet_Button_Cancel);


        // === قدرت دادن به عکس‌ها ===
        int[] iconIds = {
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_1,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_2,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_3,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_4,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_5,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_6,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_7,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_8,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_9,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_10,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_11,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_12,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_13,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_14,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_15,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_16,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_17,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_18,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_19,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_20,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_21,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_22,
                R.id.SD_ID_AirCooler_Edit_BottomSheet_ImageView_Image_23
        };

        int[] iconDrawableIds = {
                R.drawable.gw_icon_oven,
                R.drawable.gw_icon_tv1,
                R.drawable.gw_icon_tv2,
                R.drawable.gw_icon_tv3,
                R.drawable.gw_icon_security1,
                R.drawable.gw_icon_dishwasher2,
                R.drawable.gw_icon_dishwasher,
                R.drawable.gw_icon_shir1,
                R.drawable.gw_icon_shir2,
                R.drawable.gw_icon_shir3,
                R.drawable.gw_icon_curtain1,
                R.drawable.gw_icon_curtain2,
                R.drawable.gw_icon_curtain3,
                R.drawable.gw_icon_curtain4,
                R.drawable.gw_icon_cooler1,
                R.drawable.gw_icon_cooler2,
                R.drawable.gw_icon_cooler4,
                R.drawable.gw_icon_lustr,
                R.drawable.gw_icon_lamp1,
                R.drawable.gw_icon_lamp2,
                R.drawable.gw_icon_lamp3,
                R.drawable.gw_icon_lamp4,
                R.drawable.gw_icon_lamp5
        };   // آیکون‌های متناظر (باید به ترتیب شناسه‌ها باشند)

        // Positions in iconIds and iconDrawableIds are paired by index, so both arrays must keep
        // the same length and order. A shorter iconDrawableIds throws
        // ArrayIndexOutOfBoundsException here, and a reordered one saves a different icon than the
        // one the user tapped.
        for (int i = 0; i < iconIds.length; i++) {
            int iconId = iconIds[i];
            int drawableId = iconDrawableIds[i];
            ImageView iconView = GW_AirCooler_Edit_BottomSheet.findViewById(iconId);
            if (iconView != null) {
                // Each listener captures its own iconView and drawableId, so a tap records the
                // drawable resource from the paired array, not the view's id.
                iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set Image in ImageView
                        GW_ImageView_ImageLight.setImageDrawable(iconView.getDrawable());
                        // set the Id of Selected Image
                        GW_ID_ImageView_Selected_for_Edit_Switch = drawableId;
                        // پاک کردن هایلایت از همه آیکون‌ها
                        for (int resetId : iconIds) {
                            // Every tap clears the highlight on all 23 icons before marking the
                            // tapped one, so at most one icon shows as selected.
                            ImageView resetView = GW_AirCooler_Edit_BottomSheet.findViewById(resetId);
                            if (resetView != null) {
                                resetView.setBackground(null);
                            }
                        }
                        // تغییر بک‌گراند همین آیکون
                        iconView.setBackgroundResource(R.drawable.gw_selected_icon_bg);
                    }
                });
            }
        }



        // Set the Default Image
        GW_ID_ImageView_Selected_for_Edit_Switch = 0;
        // The current device icon is resolved three times with the same arguments. The image, its
        // tag and the selected id must stay equal, or Save sends an icon that differs from the one
        // shown.
        GW_ImageView_ImageLight.setImageResource(GW_GetLocalImageFromUrl(GW_ALL_Device_Detail.get(GW_IndexItem).icon, 2, GW_ALL_Device_Detail.get(GW_IndexItem).deviceType));
        GW_ImageView_ImageLight.setTag(GW_GetLocalImageFromUrl(GW_ALL_Device_Detail.get(GW_IndexItem).icon, 2, GW_ALL_Device_Detail.get(GW_IndexItem).deviceType));
        // This overwrites the 0 set just above, so Save without tapping an icon keeps the device's
        // existing icon.
        GW_ID_ImageView_Selected_for_Edit_Switch = GW_GetLocalImageFromUrl(GW_ALL_Device_Detail.get(GW_IndexItem).icon, 2, GW_ALL_Device_Detail.get(GW_IndexItem).deviceType);

        /// Set Name of Switch
        GW_DeviceName.setText(GW_ALL_Device_Detail.get(GW_IndexItem).name);

        // Room Names
        // 🎯 تنظیم spinner
        List<String> roomNames = new ArrayList<>();
        // Spinner rows are built in the same order as GW_ALL_Rooms, so a spinner position indexes
        // GW_ALL_Rooms directly in onItemSelected.
        for (GW_Rooms_Detail rm : GW_ALL_Rooms) {
            roomNames.add(rm.text);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(GW_ReferenceActivity, android.R.layout.simple_spinner_item, roomNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        GW_Spinner_Rooms.setAdapter(adapter);

        // 🎯 پیش‌انتخاب مقدار فعلی
        for (int i = 0; i < GW_ALL_Rooms.size(); i++) {
            // Only the first room flagged selected is preselected. If none is flagged,
            // GW_SelectedRoom keeps whatever an earlier sheet or the listener left there.
            if (GW_ALL_Rooms.get(i).selected) {
                GW_Spinner_Rooms.setSelection(i);
                GW_SelectedRoom = GW_ALL_Rooms.get(i);
                break;
            }
        }

        // 🎯 وقتی کاربر انتخاب کرد
        GW_Spinner_Rooms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner fires this once after the listener is attached, with the current
                // position, so GW_SelectedRoom is refreshed even when the user never opens the
                // list.
                GW_SelectedRoom = GW_ALL_Rooms.get(position);
                Log.d("Spinner", "Room selected: " + GW_SelectedRoom.text + " (id=" + GW_SelectedRoom.value + ")");
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // اگر چیزی انتخاب نشد
            }
        });




        GW_AirCooler_Edit_BottomSheet.show();
        // The dismiss listener is the only place besides Save that clears SD_isDialogShowing, so
        // back press, outside tap and Cancel all allow the sheet to open again.
        GW_AirCooler_Edit_BottomSheet.setOnDismissListener(dialog -> SD_isDialogShowing = false); // وقتی بسته شد، امکان باز کردن دوباره
        // Cancel
        assert GW_Button_Cancel != null;
        GW_Button_Cancel.setOnClickListener(v -> GW_AirCooler_Edit_BottomSheet.dismiss());
        
        
        // ✅ Handle Save Button
        GW_Button_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check for Empty DeviceName
                String GW_TEMP_DeviceName = GW_DeviceName.getText().toString().trim();
                // The name is trimmed before the check, so a name made only of spaces counts as
                // empty and the sheet stays open.
                if (GW_TEMP_DeviceName.isEmpty()) {
                    // 🚫 Stop if Name is Empty
                    GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"نام دستگاه را وارد نمایید");
                    return;
                }


                // اگر درحال ارسال قبلی هست، اجازه ارسال دوباره نده
                if (GW_Sending_Data_To_Server) {
                    GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"سرور مشغول است");
                    return;
                }

                // The flag is set before dismissing and sending, and it must be cleared on every
                // exit path: the success callback, the failure callback and the JSONException
                // catch below.
                GW_Sending_Data_To_Server = true;
                GW_AirCooler_Edit_BottomSheet.dismiss();
                // This is also cleared by the dismiss listener; setting it here as well keeps the
                // state right even before that listener runs.
                SD_isDialogShowing=false; // الان باشیت بسته شده

                try {
                    JSONObject GW_SP_HTTP_Request_Object = new JSONObject();
                    // The request is built from GW_IndexItem at save time, so the list must not be
                    // reordered while the sheet is open, or the edit targets another device.
                    GW_SP_HTTP_Request_Object.put("id", GW_ALL_Device_Detail.get(GW_IndexItem).deviceID);
                    GW_SP_HTTP_Request_Object.put("name", GW_DeviceName.getText().toString().trim());
                    GW_SP_HTTP_Request_Object.put("type", GW_ALL_Device_Detail.get(GW_IndexItem).deviceType);
                    // The selected drawable resource id is turned back into the icon string the
                    // server expects.
                    GW_SP_HTTP_Request_Object.put("icon", GW_GetUrlFromLocalImage(GW_ID_ImageView_Selected_for_Edit_Switch));
                    // If no room was ever selected, GW_SelectedRoom is null here. The resulting
                    // NullPointerException is not a JSONException, so the catch below does not
                    // clear the sending flag.
                    GW_SP_HTTP_Request_Object.put("fkRoomId", GW_SelectedRoom.value);
                    // The request is sent with saveState set to false.
                    GW_SP_HTTP_Request_Object.put("saveState", false);


                    // The timeout is the global request timeout plus 25000 ms. For example, a
                    // 10000 ms base gives 35000 ms for this edit call.
                    GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method(
                            GW_ReferenceActivity,
                            true,
                            GW_Global_Variable.GW_TimeOut_HTTP_Request_ms+25000,
                            GW_Global_Variable.GW_BackEnd_Server_IP+"/api/Device/Edit",
                            GW_SP_HTTP_Request_Object,
                            GW_Global_Variable.GW_Global_Token,
                            "PUT",
                            new Runnable() {
                                @Override
                                public void run() {

                                    // <بخش Get Data from Global Variable HTTP Response>
                                    GW_Sending_Data_To_Server =false;


                                    // LOG Server Response
                                    GW_General_Class.GW_LOG(GW_ReferenceActivity,GW_Global_Variable.GW_HTTP_Response);
                                    // 🔒 Try-Catch برای جلوگیری از Crash
                                    try {
                                        // The response body is read from a global variable filled
                                        // by the HTTP helper, not passed to this callback.
                                        JSONObject GW_ServerResponse = new JSONObject( GW_Global_Variable.GW_HTTP_Response);

                                        // ✅ بررسی موفقیت‌آمیز بودن عملیات
                                        boolean GW_Success = GW_ServerResponse.optBoolean("success", false);
                                        // On failure the server's message is shown, or a generic
                                        // Persian error if the message is absent, and the page is
                                        // not refreshed.
                                        if (!GW_Success) {
                                            String errorMessage = GW_ServerResponse.optString("message", "خطا در پاسخ سرور");
                                            // Show Back-end Error
                                            GW_General_Dialog.GW_WarningDialog(
                                                    GW_ReferenceActivity,
                                                    "خطا!",
                                                    errorMessage
                                            );
                                            return;
                                        }else {
                                            // Update The Page Components
                                            GW_Update_Page_Components(null);
                                        }

                                    } catch (Exception e) {
                                        // Malformed JSON is only logged, so the user gets no
                                        // dialog in that case and the page is not refreshed.
                                        GW_General_Class.GW_LOG_Error(GW_ReferenceActivity,e.toString());
                                    }
                                    // </End Get Data from Global Variable HTTP Response>

                                }}
                            ,new Runnable() {
                                @Override
                                public void run() {
                                    // خطای سرور یا قطعی اینترنت
                                    GW_Sending_Data_To_Server=false;
                                }
                            });

                } catch (JSONException e) {
                    // If the payload cannot be built, the flag is reset so later saves are not
                    // blocked.
                    GW_Sending_Data_To_Server=false;
                    GW_General_Class.GW_LOG_Error( GW_ReferenceActivity , e.toString());
                }

            }
        });



    }
    ///////////////////////////////////////////////////////////////////////// Bottom sheet






    ArrayList<GW_Device_Detail> GW_ALL_Device_Detail;
}

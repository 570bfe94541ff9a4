/*
 * Final add-device screen, which shows GW_FOR_ADD_DEVICE__DeviceName. Once the checkbox is ticked,
 * Next posts the room ID and the unique IDs left by step 4 to /api/Device/Add. The server reply
 * sets GW_Operation_Is_Done and the images. On success, Next opens GW_FragmentManager_Activity;
 * otherwise it can send again. Cancel returns to GW_AddDevice_Step_4_Activity.
 */
package com.example.luxsmart.GW_AddComponents;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_HTTP_Class;
import com.example.luxsmart.GW_FragmentManager.GW_FragmentManager_Activity;
import com.example.luxsmart.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class GW_AddDevice_Step_5_Activity extends AppCompatActivity {

    Button GW_Button_Next , GW_Button_Cancel;
    TextView GW_TextView_TextHint , GW_TextView_Status , GW_TextView_DeviceName , GW_TextView_StatusBar;

    ImageView GW_ImageView_BackGround , GW_ImageView_StatusConnection , GW_ImageView_StatusBar;

    CheckBox GW_CheckBox_Done;

    LinearLayout GW_LinearLayout_CardView_Device;

    ProgressBar circularProgressBar;

    /**
     * Mirrors the checkbox, and Next sends the request only while this is true.
     */
    boolean GW_CheckBox_Done_Is = false;
    /**
     * Set only from the server reply. When true, Next leaves for the main screen instead of
     * sending the request.
     */
    boolean GW_Operation_Is_Done = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_gw_add_device_step5);

        GW_TextView_TextHint = findViewById(R.id.GW_ID_AddDeviceStep_5_Activity_TextView_Info);
        GW_Button_Next = findViewById(R.id.GW_ID_AddDeviceStep_5_Activity_Button_Next);
        GW_Button_Cancel = findViewById(R.id.GW_ID_AddDeviceStep_5_Activity_Button_Cancel);
        GW_TextView_Status = findViewById(R.id.GW_ID_Part5_AddDeviceStep_5_Activity_TextView_Status);
        GW_LinearLayout_CardView_Device = findViewById(R.id.GW_ID_AddDeviceStep_5_Activity_LinearLayout_Connection_Device);
        GW_ImageView_BackGround = findViewById(R.id.GW_ID_Part6_AddDeviceStep_5_Activity_ImageView_BackGround_1);
        GW_ImageView_StatusConnection = findViewById(R.id.GW_ID_Part7_AddDeviceStep_5_Activity_Imageview_Status);
        GW_ImageView_StatusBar = findViewById(R.id.GW_ID_Part3_AddDeviceStep_5_Activity_ImageView_StatusBar);
        GW_CheckBox_Done = findViewById(R.id.GW_ID_AddDeviceStep_5_Activity_CheckBox_Done);
        GW_TextView_DeviceName = findViewById(R.id.GW_ID_AddDeviceStep_5_Activity_TextView_DeviceName);
        circularProgressBar = findViewById(R.id.circularProgressBar);
        GW_TextView_StatusBar = findViewById(R.id.GW_ID_AddDeviceStep_5_Activity_TextView_StatusBar);


        circularProgressBar.setProgress(75);

        GW_TextView_DeviceName.setText(GW_Global_Variable.GW_FOR_ADD_DEVICE__DeviceName);

        // Ticking also restyles Next with white text and button_style_1. Unticking restores black
        // text and button_style_2.
        GW_CheckBox_Done.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {

                GW_CheckBox_Done_Is = true;
                GW_Button_Next.setTextColor(getResources().getColor(R.color.white));
                GW_Button_Next.setBackgroundResource(R.drawable.button_style_1);
            } else {

                GW_CheckBox_Done_Is = false;
                GW_Button_Next.setTextColor(getResources().getColor(R.color.black));
                GW_Button_Next.setBackgroundResource(R.drawable.button_style_2);
            }
        });

        GW_Button_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a new step 4 screen, whose onCreate scans for networks again, and
                // finishes this one.
                startActivity(new Intent(

                        GW_AddDevice_Step_5_Activity.this

                        ,

                        GW_AddDevice_Step_4_Activity.class
                ));

                GW_AddDevice_Step_5_Activity.this.finish();

            }
        });


        GW_Button_Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before a successful add, Next needs the ticked box and shows a toast otherwise.
                // After a failed add the checkbox is hidden but keeps its checked state, so Next
                // sends the request again.
                if(GW_Operation_Is_Done == false)
                {
                    if(GW_CheckBox_Done_Is)
                    {
                        GW_Add_Device_to_Server();
                    }
                    else
                    {
                        GW_General_Class.GW_Create_Toast(GW_AddDevice_Step_5_Activity.this ,"لطفا تیک تایید را بزنید");
                    }
                }
                else
                {
                    startActivity(new Intent(

                            GW_AddDevice_Step_5_Activity.this

                            ,

                            GW_FragmentManager_Activity.class
                    ));

                    GW_AddDevice_Step_5_Activity.this.finish();
                }


            }
        });



    }




    /**
     * Builds the request body from globals set by earlier steps and sends it with GW_Global_Token.
     * The first Runnable reads the reply and updates the screen; the second does nothing.
     */
    private void GW_Add_Device_to_Server()
    {

        JSONObject JSON = new JSONObject();

        try {

            int room = 0;
            // A null or blank room ID sends roomId 0. Spaces are trimmed, so " 7 " sends 7. A
            // non-numeric value throws inside the try, the catch prints it, and the request still
            // goes out with the fields put so far.
            if (GW_Global_Variable.GW_FOR_ADD_DEVICE__Rooms_ID != null &&
                    !GW_Global_Variable.GW_FOR_ADD_DEVICE__Rooms_ID.trim().isEmpty()) {
                room = Integer.parseInt(GW_Global_Variable.GW_FOR_ADD_DEVICE__Rooms_ID.trim());
            }
            JSON.put("roomId", room);

            String rawUniqueId = GW_Global_Variable.GW_FOR_ADD_DEVICE__Device_Unique_ID;
            JSONArray uniqeIds = new JSONArray();

            if (rawUniqueId != null && !rawUniqueId.trim().isEmpty()) {
                // For example "A1 , x##B2" gives "A1 , x", "" and "B2". The empty piece is
                // skipped, so the result is "A1,x" and "B2". Because of split(",", 2), "a,b,c"
                // stays "a,b,c".
                String[] uniqueIdArray = rawUniqueId.split("#");
                for (String id : uniqueIdArray) {
                    if (!id.trim().isEmpty()) { // Skip empty entries
                        String[] parts = id.split(",", 2);
                        if (parts.length == 2)
                            // Add as comma-separated string (no spaces around the comma)
                            uniqeIds.put(parts[0].trim() + "," + parts[1].trim());
                        else
                            // If there's no comma, add the trimmed ID as a string
                            uniqeIds.put(id.trim());
                    }
                }
            }

            JSON.put("uniqeIds", uniqeIds);


            GW_General_Class.GW_LOG(GW_AddDevice_Step_5_Activity.this , JSON.toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }



        // The reply is read from GW_Global_Variable.GW_HTTP_Response inside the first Runnable,
        // not returned by this call.
        GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(


                GW_AddDevice_Step_5_Activity.this ,
                true,
                GW_Global_Variable.GW_TimeOut_HTTP_Request_ms ,
                GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Device/Add",
                JSON,
                GW_Global_Variable.GW_Global_Token,


                new Runnable() {
                    @Override
                    public void run() {

                        // Handle success
                        GW_General_Class.GW_LOG(GW_AddDevice_Step_5_Activity.this , GW_Global_Variable.GW_HTTP_Response);

                        try {
                            JSONObject JSONObject_Response = new JSONObject(GW_Global_Variable.GW_HTTP_Response);


                            String GW_Notification = "";
                            // Any non-null "message" is shown as a toast, and also in an error
                            // dialog when success is not true.
                            if (JSONObject_Response.has("message") && !JSONObject_Response.isNull("message")) {
                                GW_Notification = JSONObject_Response.getString("message");
                                GW_General_Class.GW_LOG(GW_AddDevice_Step_5_Activity.this , "Message = " +GW_Notification );

                                Toast.makeText(GW_AddDevice_Step_5_Activity.this ,GW_Notification , Toast.LENGTH_SHORT).show();
                                // optBoolean gives false when success is missing or cannot be read
                                // as a boolean, so such replies also open the warning dialog.
                                if (!JSONObject_Response.optBoolean("success"))
                                    GW_General_Dialog.GW_WarningDialog(GW_AddDevice_Step_5_Activity.this , "خطا" , GW_Notification);

                            }




                            // A reply without a usable success field gets the parse-error toast
                            // and leaves the screen unchanged. So does a reply that is not JSON at
                            // all, through the catch below.
                            if (JSONObject_Response.has("success") && !JSONObject_Response.isNull("success")) {

                                boolean GW_Status = JSONObject_Response.getBoolean("success");

                                if(GW_Status)
                                {

                                    // Success hides Cancel, the checkbox, the hint, the status
                                    // text and the device card, and shows the success images. Next
                                    // is then the only way on.
                                    GW_Operation_Is_Done = true;
                                    GW_Button_Cancel.setVisibility(View.GONE);
                                    GW_CheckBox_Done.setVisibility(View.GONE);
                                    GW_TextView_TextHint.setVisibility(View.GONE);
                                    GW_TextView_Status.setVisibility(View.GONE);
                                    GW_LinearLayout_CardView_Device.setVisibility(View.GONE);
                                    GW_ImageView_StatusBar.setImageResource(R.drawable.gw_icon_add_device_step_5_ok);
                                    GW_ImageView_BackGround.setImageResource(R.drawable.gw_icon_add_device_successful);
                                    GW_ImageView_StatusConnection.setImageResource(R.drawable.gw_icon_connecting_device_ok);
                                    GW_TextView_StatusBar.setText("اتصال موفق");

                                }
                                else
                                {
                                    // Failure hides the same views except Cancel, so the user can
                                    // go back to step 4 to pick a network again, or tap Next to
                                    // resend.
                                    GW_Operation_Is_Done = false;
                                    GW_CheckBox_Done.setVisibility(View.GONE);
                                    GW_TextView_TextHint.setVisibility(View.GONE);
                                    GW_TextView_Status.setVisibility(View.GONE);
                                    GW_LinearLayout_CardView_Device.setVisibility(View.GONE);
                                    GW_ImageView_StatusBar.setImageResource(R.drawable.gw_icon_add_device_step_5_error);
                                    GW_ImageView_BackGround.setImageResource(R.drawable.gw_icon_add_device_error);
                                    GW_ImageView_StatusConnection.setImageResource(R.drawable.gw_icon_connecting_device_error);
                                    GW_TextView_StatusBar.setText("اتصال ناموفق");
                                }
                            }
                            else{

                                GW_General_Class.GW_Create_Toast(GW_AddDevice_Step_5_Activity.this , "خطا در تجزیه اطلاعات");

                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                            GW_General_Class.GW_Create_Toast(GW_AddDevice_Step_5_Activity.this , "خطا در تجزیه اطلاعات");

                        }
                    }
                },


                new Runnable() {
                    // Nothing runs on this path, so the screen keeps its current state.
                    @Override
                    public void run() {
                    }
                }
        );



    }




}

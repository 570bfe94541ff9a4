/*
 * Runs the first add-device step: it checks the setup conditions and, once they are all met, opens
 * the Wi-Fi scan step. On creation it shows an explanatory warning dialog when fine location
 * permission is missing, and it disconnects all Wi-Fi. The Next button then checks, in order,
 * Wi-Fi permission, location permission, Wi-Fi on, location on and internet connected. The first
 * check that fails shows a toast and stops there. Only when every check passes does it start
 * GW_AddDevice_Step_WifiScan_Activity and finish itself.
 */
package com.example.luxsmart.GW_AddComponents;

import static com.example.luxsmart.GW_Class.GW_General_Class.GW_Check_InternetConnected;
import static com.example.luxsmart.GW_Class.GW_General_Class.GW_Check_Location_On_or_OFF;
import static com.example.luxsmart.GW_Class.GW_General_Class.GW_Create_Toast;
import static com.example.luxsmart.GW_Class.GW_General_Dialog.GW_WarningDialog;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.example.luxsmart.GW_Class.GW_Permission;
import com.example.luxsmart.GW_Class.GW_WiFi;
import com.example.luxsmart.R;

public class GW_AddDevice_Step_1_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_gw_add_device_step1);

        Button GW_Button_Next = findViewById(R.id.GW_ID_AddDevice_1_Activity_Button_Next);


        // The dialog only informs the user; no permission request is made here, and onCreate
        // carries on whether or not the permission is granted.
        if (ActivityCompat.checkSelfPermission(this , Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){

            // ========== 🟥 Show_Dialog 🟥 ==========
            GW_WarningDialog(this, "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a", "\u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u06af\u0648\u06af\u0644 \u060c \u0645\u062c\u0648\u0632 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0631\u0627 \u0635\u0627\u062f\u0631 \u0646\u0645\u0627\u06cc\u06cc\u062f.");
        }

        // ========== 🟥 Disconnect_All_WiFi 🟥 ==========
        GW_WiFi.GW_Disconnect_All_WiFi(this);

        // Every click runs all the checks again, so the user can grant a permission or switch a
        // setting on and then press Next again without restarting the screen.
        GW_Button_Next.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ========== 🟥 CHECK Permission & Make_Toast 🟥 ==========
                if (!GW_Permission.GW_WiFi_Permissions(GW_AddDevice_Step_1_Activity.this) ){

                    // Wi-Fi permission is checked before location permission, so a user missing
                    // both sees only the Wi-Fi toast until that one is granted.
                    GW_Create_Toast(GW_AddDevice_Step_1_Activity.this,"\u0644\u0637\u0641\u0627 \u0645\u062c\u0648\u0632 \u0648\u0627\u06cc\u0641\u0627\u06cc \u0631\u0627 \u0635\u0627\u062f\u0631 \u06a9\u0646\u06cc\u062f");

                }else if (!GW_Permission.GW_Location_Permissions(GW_AddDevice_Step_1_Activity.this)) {

                    GW_Create_Toast(GW_AddDevice_Step_1_Activity.this,"\u0644\u0637\u0641\u0627 \u0645\u062c\u0648\u0632 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0631\u0627 \u0635\u0627\u062f\u0631 \u06a9\u0646\u06cc\u062f");

                } else {


                    // ========== 🟥 Check_WiFi & Location & InternetConnected  🟥 ==========
                    if (GW_WiFi.GW_Check_WiFi_On_or_OFF(GW_AddDevice_Step_1_Activity.this)){

                        // The location service must be switched on as well; holding the location
                        // permission alone does not pass this branch.
                        if (GW_Check_Location_On_or_OFF(GW_AddDevice_Step_1_Activity.this)){

                            // The internet check runs last, so its toast appears only once Wi-Fi
                            // and location are both on.
                            if (GW_Check_InternetConnected(GW_AddDevice_Step_1_Activity.this) ){

                                // ========== 🟥 Start_New_Activity 🟥 ==========
                                startActivity(new Intent(GW_AddDevice_Step_1_Activity.this, GW_AddDevice_Step_WifiScan_Activity.class));
                                // Finishing removes this step from the back stack, so pressing
                                // back on the scan screen does not return here.
                                finish();

                            }

                            else { GW_Create_Toast(GW_AddDevice_Step_1_Activity.this,"\u0644\u0637\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0631\u0648\u0634\u0646 \u0646\u0645\u0627\u06cc\u06cc\u062f"); }

                        }

                        else { GW_Create_Toast(GW_AddDevice_Step_1_Activity.this,"\u0644\u0637\u0641\u0627 \u0644\u0648\u06a9\u06cc\u0634\u0646 \u0631\u0627 \u0631\u0648\u0634\u0646 \u0646\u0645\u0627\u06cc\u06cc\u062f"); }

                    }

                    else { GW_Create_Toast(GW_AddDevice_Step_1_Activity.this,"\u0644\u0637\u0641\u0627 \u0648\u0627\u06cc\u0641\u0627\u06cc \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f");  }

                }

            }
        });
        
    }
}

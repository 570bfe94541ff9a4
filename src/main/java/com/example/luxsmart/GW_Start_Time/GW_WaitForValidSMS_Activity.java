/*
 * Runs the one-time-code step of login. The typed code and the phone number from
 * GW_Global_Variable are posted to the Auth/Token endpoint, and a success reply saves the returned
 * token in GW_Global_Variable and through GW_Memory before GW_FragmentManager_Activity opens. A
 * 110-second CountDownTimer starts in onCreate, shows the time left and hides the resend button
 * until it ends. The resend button posts the phone number to Auth/Login and restarts the timer
 * when that reply reports success. Both reply handlers read the reply text from the shared
 * GW_Global_Variable.GW_HTTP_Response field, and the single timer field is cancelled before it is
 * replaced, before leaving, and in onDestroy.
 */
package com.example.luxsmart.GW_Start_Time;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_HTTP_Class;
import com.example.luxsmart.GW_Class.GW_Memory;
import com.example.luxsmart.GW_FragmentManager.GW_FragmentManager_Activity;
import com.example.luxsmart.R;

import org.json.JSONException;
import org.json.JSONObject;

public class GW_WaitForValidSMS_Activity extends AppCompatActivity
{
    Button GW_Button_CheckValid;
    Button GW_Button_ResendSMS;
    EditText GW_EditText_OTP;
    TextView GW_TextView_TimerGetSMS;

    /**
     * Holds the one running countdown; it is null until startSMSTimer first runs, and every
     * restart or exit path cancels it first.
     */
    private CountDownTimer timer;
    /**
     * Countdown length in milliseconds, shown as 1:50 at the first tick; every restart uses it
     * again, so each resend gives the full time.
     */
    private long totalTime = 110000; // 110 ثانیه

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_gw_wait_for_valid_sms);
        GW_Button_CheckValid = findViewById(R.id.GW_ID_WaitForValidSMS_Activity_Button_Valid);
        GW_EditText_OTP = findViewById(R.id.GW_ID_WaitForValidSMS_Activity_EditText_OTP_Code);
        GW_TextView_TimerGetSMS = findViewById(R.id.GW_ID_WaitForValidSMS_Activity_TextView_TimerForGetSMS);
        GW_Button_ResendSMS = findViewById(R.id.GW_ID_WaitForValidSMS_Activity_Button_RetrySendSMS);

        GW_Button_CheckValid.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only the trimmed length is checked, so any five characters pass; shorter or
                // longer input shows a toast and sends nothing.
                if (GW_EditText_OTP.getText().toString().trim().length() != 5)
                {
                    GW_General_Class.GW_Create_Toast(GW_WaitForValidSMS_Activity.this, "کد باید 5 رقم باشد");
                    return;
                }

                JSONObject JSON = new JSONObject();
                // A JSONException here is only printed, and the request below still goes out with
                // whatever fields were put.
                try
                {
                    JSON.put("mobile", GW_Global_Variable.GW_PhoneNumber_For_Login);
                    JSON.put("otp", GW_General_Class.GW_ChangePersianNumbersToEnglish(
                            GW_EditText_OTP.getText().toString().trim()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The first Runnable handles the reply and the second closes this screen.
                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET(
                        GW_WaitForValidSMS_Activity.this,
                        100,
                        GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Auth/Token",
                        JSON,
                        //---------------------------------------------------
                        new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                try
                                {
                                    // The reply is parsed from the shared global rather than from
                                    // a callback argument, so this relies on the helper having
                                    // stored this request's reply there.
                                    JSONObject json = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                                    // getBoolean throws JSONException if success is missing or
                                    // can't be read as a boolean; the catch below then shows the
                                    // generic processing-error dialog.
                                    boolean success = json.getBoolean("success");

                                    // On failure the screen stays open and the countdown keeps
                                    // running, so the user can retry or wait for the resend
                                    // button.
                                    if (!success)
                                    {
                                        // isNull is true for both an absent key and a JSON null,
                                        // and in either case the fixed error text is used.
                                        String message = json.isNull("message") ?
                                                "خطا در ورود" :
                                                json.getString("message");

                                        GW_General_Dialog.GW_WarningDialog(
                                                GW_WaitForValidSMS_Activity.this,
                                                "خطا",
                                                message);
                                        return;
                                    }

                                    // When data is absent or null, the token already held is kept
                                    // and the flow still moves on to the next screen.
                                    if (!json.isNull("data"))
                                    {
                                        GW_Global_Variable.GW_Global_Token =
                                                json.getString("data");

                                        // Passes "GW_Global_Token" for both string arguments,
                                        // along with the new token value.
                                        GW_Memory.GW_Set_String_SharedPreferences(
                                                GW_WaitForValidSMS_Activity.this,
                                                "GW_Global_Token",
                                                "GW_Global_Token",
                                                GW_Global_Variable.GW_Global_Token);
                                    }

                                    // اگر کاربر وارد شد، تایمر را کنسل کن
                                    if (timer != null)
                                    {
                                        timer.cancel();
                                    }

                                    startActivity(new Intent(
                                            GW_WaitForValidSMS_Activity.this,
                                            GW_FragmentManager_Activity.class));
                                    // finish removes this screen, so going back from the next
                                    // screen does not return to code entry.
                                    finish();

                                }
                                catch (JSONException e)
                                {
                                    e.printStackTrace();
                                    GW_General_Dialog.GW_WarningDialog(
                                            GW_WaitForValidSMS_Activity.this,
                                            "خطا",
                                            "خطا در پردازش پاسخ سرور");
                                }
                            }
                        },
                        //--------------------------------------------------------
                        new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // Closes this screen without showing any message.
                                finish();
                            }
                        });
            }
        });

        GW_Button_ResendSMS.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                GW_Request_Resend_ValidSMS();
            }
        });

        // Starting the countdown last hides the resend button from the start until 110 seconds
        // have passed.
        startSMSTimer();
    }

    //-------------------------------------------------------------------------
    private void startSMSTimer()
    {
        // Cancelling the old countdown keeps only one timer; otherwise an earlier one would still
        // fire onFinish and show the resend button partway through a new countdown.
        if (timer != null)
            timer.cancel();

        GW_TextView_TimerGetSMS.setVisibility(View.VISIBLE);
        GW_Button_ResendSMS.setVisibility(View.GONE);

        // Ticks every 1000 ms, and onTick receives the milliseconds remaining.
        timer = new CountDownTimer(totalTime, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                // Integer division truncates: 75400 ms gives 75 seconds, which becomes 1 minute
                // and 15 seconds, shown as 1:15.
                int seconds =
                        (int) (millisUntilFinished / 1000);

                int minutes = seconds / 60;
                seconds = seconds % 60;

                // %02d pads the seconds, so 65 seconds shows as 1:05 rather than 1:5.
                GW_TextView_TimerGetSMS.setText(
                        "دریافت کد : " +
                                String.format("%d:%02d", minutes, seconds));
            }

            @Override
            public void onFinish()
            {
                // The resend button becomes visible only here, so a resend is offered once per
                // finished countdown.
                GW_Button_ResendSMS.setVisibility(View.VISIBLE);
                GW_TextView_TimerGetSMS.setVisibility(View.GONE);
            }
        };

        timer.start();
    }


    //----------------------------------------------------
    private void GW_Request_Resend_ValidSMS()
    {
        // The body carries only the phone number; no code is sent on resend.
        JSONObject JSON = new JSONObject();
        try {
            JSON.put("mobile", GW_Global_Variable.GW_PhoneNumber_For_Login);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET(
                this,
                50,
                GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Auth/Login",
                JSON,
                //---------------------------------------------------
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Logs the raw reply before parsing, so the text is recorded even when
                        // parsing fails below.
                        GW_General_Class.GW_LOG(GW_WaitForValidSMS_Activity.this, GW_Global_Variable.GW_HTTP_Response);
                        try
                        {
                            JSONObject response = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                            boolean isSuccess = response.getBoolean("success");
                            // A missing or null message becomes an empty string, so the failure
                            // dialog may have an empty body.
                            String message = response.isNull("message") ? "" : response.getString("message");
                            // Success restarts the countdown, which hides the resend button again
                            // for another 110 seconds.
                            if (isSuccess)
                            {
                                // restart تایمر بعد از ارسال موفق مجدد SMS
                                startSMSTimer();
                            }
                            else
                            {
                                GW_General_Dialog.GW_WarningDialog(GW_WaitForValidSMS_Activity.this, "خطا", message);
                            }
                        }
                        catch (JSONException e)
                        {
                            // A malformed reply is only logged; no dialog appears and the resend
                            // button stays visible.
                            GW_General_Class.GW_LOG_Error(GW_WaitForValidSMS_Activity.this, e.toString());
                        }
                    }
                },
                //--------------------------------------------------------
                new Runnable()
                {
                    // This callback is empty, so in its case the screen stays exactly as it is.
                    @Override
                    public void run()
                    {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown would otherwise keep running and holding this closed screen's views.
        if (timer != null)
            timer.cancel();
    }
}

/*
 * Runs the login screen, which offers two routes into the app: a phone number sent to
 * /api/Auth/Login, which leads to the SMS wait screen on success, and fingerprint login, which
 * leads to the fragment manager screen. When a saved token exists, onCreate first checks it
 * against /api/Setting/Info and opens the fingerprint dialog if the reply is JSON. Both request
 * callbacks read the reply from the shared static GW_Global_Variable.GW_HTTP_Response rather than
 * from a parameter. The phone number and token are also left in GW_Global_Variable for other
 * screens. GW_Start_FingerPrint is guarded by a flag, and any scan it starts is stopped in
 * onDestroy.
 */
package com.example.luxsmart.GW_Start_Time;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.example.luxsmart.GW_Class.GW_FingerPrint;
import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_HTTP_Class;
import com.example.luxsmart.GW_Class.GW_Memory;
import com.example.luxsmart.GW_FragmentManager.GW_FragmentManager_Activity;
import com.example.luxsmart.R;

import org.json.JSONException;
import org.json.JSONObject;

public class GW_Login_Activity extends AppCompatActivity {

    /**
     * Set to true by the first GW_Start_FingerPrint call, whether from the icon or the token
     * check. Nothing in this class sets it back, so every later call only shows the "already
     * active" toast.
     */
    boolean GW_FingerPrint_Is_Enable = false;
    // The running scan, stopped when the screen is destroyed
    GW_FingerPrint GW_FingerPrint_Helper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_gw_login);

        TextView GW_TextView_Register = findViewById(R.id.GW_ID_Login_Activity_TextView_Register);
        Button GW_Button_Login = findViewById(R.id.GW_ID_Login_Activity_Button_Login);
        EditText GW_EditText_PhoneNumber = findViewById(R.id.GW_ID_Login_Activity_EditText_PhoneNumber);
        ImageView GW_ImageView_FingerPrint = findViewById(R.id.GW_ID_Login_Activity_ImageView_FingerPrint);
        TextView GW_TextView_FingerPrint = findViewById(R.id.GW_ID_Login_Activity_TextView_FingerPrint);

        // Check Debug Mode
        if (GW_Global_Variable.GW_Debug_Mode_is_ON == 1) {
            GW_General_Dialog.GW_WarningDialog(this,
                    "هشدار!",
                    "این اپلیکیشن نسخه نهایی نمی باشد و صرفا جهت تست می باشد.(V" + GW_Global_Variable.GW_APP_Version + ")");
        }

        // Register
        GW_TextView_Register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GW_Login_Activity.this, GW_RegisterAccount_Activity.class));
            }
        });

        // Login
        GW_Button_Login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming happens before digit conversion and the length check. A number typed
                // with Persian digits therefore converts and passes, while inner spaces still
                // count toward the length.
                String _PhoneNumber = GW_General_Class.GW_ChangePersianNumbersToEnglish(GW_EditText_PhoneNumber.getText().toString().trim());

                // Only the length is checked, not that every character is a digit. For example,
                // "09121234567" passes, and so does any other 11-character text.
                if (_PhoneNumber.length() != 11) {
                    GW_General_Class.GW_Create_Toast(GW_Login_Activity.this, "شماره تلفن باید 11 رقم باشد");
                    return;
                }
                // Stored in the shared global before the request is sent, so it holds this number
                // even if the request later fails.
                GW_Global_Variable.GW_PhoneNumber_For_Login = _PhoneNumber;
                // ارسال درخواست
                JSONObject _JSON = new JSONObject();
                try {
                    _JSON.put("mobile", _PhoneNumber);
                } catch (JSONException _e) {
                    _e.printStackTrace();
                }
                // The first Runnable handles the reply and the second one is empty, so nothing
                // visible happens on this screen when the second one runs.
                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET(GW_Login_Activity.this, 30, GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Auth/Login", _JSON, new Runnable() {
                    @Override
                    public void run() {
                        GW_General_Class.GW_LOG(GW_Login_Activity.this, GW_Global_Variable.GW_HTTP_Response);
                        // JSON کردن جواب
                        try {
                            // A body that is not JSON, or one without a boolean "success", throws
                            // here. The catch only logs it, so the user sees no dialog.
                            JSONObject _JSON2 = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                            // Check Success
                            boolean _Success = _JSON2.getBoolean("success");
                            String _Message = "";
                            // isNull covers both a missing key and a JSON null. In either case the
                            // message stays "" and the failure dialog has an empty body.
                            if (!_JSON2.isNull("message")) {
                                _Message = _JSON2.getString("message");
                            }

                            if (_Success == true) {
                                //Success
                                // Move To Next Activity
                                startActivity(new Intent(GW_Login_Activity.this, GW_WaitForValidSMS_Activity.class));
                                // Finishing removes the login screen, so Back from the SMS screen
                                // does not return here.
                                finish();
                            } else {
                                // Fail
                                GW_General_Dialog.GW_WarningDialog(GW_Login_Activity.this, "خطا", _Message);
                            }
                        } catch (JSONException e) {
                            GW_General_Class.GW_LOG_Error(GW_Login_Activity.this, e.toString());
                        }
                    }
                }, new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });

        // Login by fingerPrint
        GW_ImageView_FingerPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GW_Start_FingerPrint();
            }
        });

        // Check Token
        String _GW_Global_Token = GW_Memory.GW_Get_String_SharedPreferences(this, "GW_Global_Token", "GW_Global_Token");
        // TextUtils.isEmpty treats null and "" alike. With no saved token the check is skipped and
        // only manual or icon-started login remains.
        if (!TextUtils.isEmpty(_GW_Global_Token)) {
            // The token is copied into the global and also passed explicitly below. The timeout is
            // the shared value plus 5000 ms, so a value of 10000 would give 15000.
            GW_Global_Variable.GW_Global_Token = _GW_Global_Token;

            // تست توکن با صدا زدن API محافظت شده (تایم اوت + ۵ ثانیه)
            GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(
                    this,
                    true,
                    GW_Global_Variable.GW_TimeOut_HTTP_Request_ms + 5000,
                    GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Setting/Info",
                    null,
                    GW_Global_Variable.GW_Global_Token,
                    new Runnable() {
                        @Override
                        public void run() {
                            GW_General_Class.GW_LOG(GW_Login_Activity.this, GW_Global_Variable.GW_HTTP_Response);
                            // اگر سرور پاسخ داد، مستقیم به اثر انگشت می‌رویم
                            String response = GW_Global_Variable.GW_HTTP_Response;
                            // An empty reply ends the callback silently, with no dialog and no
                            // fingerprint prompt.
                            if (!TextUtils.isEmpty(response)) {
                                // بررسی ساختار JSON پاسخ سرور
                                try {
                                    // The parsed object is discarded, and only whether the body
                                    // parses matters. A reply such as {"success":false} still
                                    // starts fingerprint login.
                                    new JSONObject(response);
                                    GW_Start_FingerPrint();
                                } catch (JSONException e) {
                                    GW_General_Dialog.GW_WarningDialog(GW_Login_Activity.this, "خطای سرور", "پاسخ غیر معتبر از سرور دریافت شد.");
                                }
                            }
                        }
                    },
                    new Runnable() {
                        @Override
                        public void run() {
                            // نمایش خطای اتصال به کاربر
                            GW_General_Dialog.GW_WarningDialog(GW_Login_Activity.this,
                                    "خطا", "ارتباط با سرور برقرار نشد.");
                        }
                    });
        }
    }

    /**
     * Opens the fingerprint dialog once, then starts a GW_FingerPrint scan only if permission is
     * granted and a sensor with enrolled fingers exists. Success opens the main screen and
     * finishes this one, while a failed match shows a toast. The flag is set before any of these
     * checks.
     */
    private void GW_Start_FingerPrint() {

        if (GW_FingerPrint_Is_Enable==false) {
            GW_FingerPrint_Is_Enable = true;
            // Create Dialog
            GW_General_Dialog.GW_FingerPrint_Dialog(this,
                    "ورود با اثرانگشت",
                    "لطفا اثر انگشت خود را وارد کنید"
            );

            // Start Scan FingerPrint
            FingerprintManager _FingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            // Without the permission, or without the service (no sensor), hardware or enrolled
            // fingers, the dialog stays open and no scan runs.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
                if (_FingerprintManager != null && _FingerprintManager.isHardwareDetected() && _FingerprintManager.hasEnrolledFingerprints()) {
                    // Create FingerPrint Object
                    GW_FingerPrint gw_FingerPrint = new GW_FingerPrint(this,
                            _FingerprintManager,
                            null,
                            () -> {
                                // Uses the lambda's enclosing activity as the Context. Finishing
                                // keeps Back from returning to login after a successful scan.
                                startActivity(new Intent(this, GW_FragmentManager_Activity.class));
                                finish();
                            },
                            () -> {
                                // ERROR
                                GW_General_Class.GW_Create_Toast(this, "اثر انگشت اشتباه");
                            });

                    // Start Auth
                    gw_FingerPrint.startAuth();
                    // Assigned only when a scan actually started, so it stays null when permission
                    // or hardware checks fail.
                    GW_FingerPrint_Helper = gw_FingerPrint;
                }
            }
        } else {
            // Reached on every call after the first, including when the earlier call ran no scan
            // because a check failed.
            GW_General_Class.GW_Create_Toast(this, "ورود با اثر انگشت فعال است");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check matters because the helper exists only if a scan was started.
        if (GW_FingerPrint_Helper != null) GW_FingerPrint_Helper.stopAuth();
    }
}

/*
 * Runs the account registration screen. It fills a country spinner from the country_names resource
 * and preselects one fixed entry when present. Save checks the rules checkbox first and then an
 * 11-character phone number. It then posts the spinner position, mobile, email and an empty uniqId
 * to /api/Auth/Register. The reply is read from the shared GW_Global_Variable.GW_HTTP_Response. On
 * success, a dialog's button finishes this screen, returning to the screen that started it.
 */
package com.example.luxsmart.GW_Start_Time;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_HTTP_Class;
import com.example.luxsmart.R;

import org.json.JSONException;
import org.json.JSONObject;

public class GW_RegisterAccount_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_gw_register_account);

        Spinner GW_Spinner_Country = findViewById(R.id.GW_ID_RegisterAccount_Activity_Spinner_Country);
        TextView GW_TextView_Rule = findViewById(R.id.GW_ID_RegisterAccount_Activity_TextView_Register);
        EditText GW_EditText_PhoneNumber = findViewById(R.id.GW_ID_RegisterAccount_Activity_EditText_PhoneNumber);
        EditText GW_EditText_Email = findViewById(R.id.GW_ID_RegisterAccount_Activity_EditText_Email);
        CheckBox GW_CheckBox_AcceptRule = findViewById(R.id.GW_ID_RegisterAccount_Activity_CheckBox_AcceptRule);
        Button GW_Button_Save = findViewById(R.id.GW_ID_RegisterAccount_Activity_Button_Save);

        // ثبت اسپینر
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this,
                R.array.country_names,               // Array resource شما
                R.layout.spinner_item_1  // Layout اسپینر مورد استفاده
        );
        // Adapter items and names_ come from the same resource, so spinner positions match array
        // indexes.
        GW_Spinner_Country.setAdapter(adapter);
        // پیدا‌کردن ایندکس برای عنصر مورد نظر، مثلا 'ایران'
        String[] names_ = getResources().getStringArray(R.array.country_names);
        // -1 marks "not found". In that case setSelection is skipped and the spinner keeps its
        // default position.
        int iranIndex = -1;
        for (int i = 0; i < names_.length; i++) {
            // The comparison is an exact equals, so a copy with extra spaces will not match. The
            // break keeps the first match if the name repeats.
            if (names_[i].equals("ایران")) {
                iranIndex = i;
                break;
            }
        }
        // set کردن آن به اسپینر
        if (iranIndex != -1) {
            GW_Spinner_Country.setSelection(iranIndex);
        }

        // لیست مقادیر name
        final String[] names = getResources().getStringArray(R.array.country_names);
        // لیست کدهای کشوری متناظر
        final String[] codes = getResources().getStringArray(R.array.country_codes);
        // The position indexes both arrays. country_codes needs at least as many entries as
        // country_names, or a later position throws ArrayIndexOutOfBoundsException.
        GW_Spinner_Country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String name = names[position];
                String code = codes[position];
                // Shows a toast for each selection event, reporting the picked name and its
                // matching code.
                GW_General_Class.GW_Create_Toast(GW_RegisterAccount_Activity.this, "Selected: " + name + " code: " + code);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // در صورتی که کاربر هیچ موردی انتخاب نکرد
            }
        });

        // Rule
        GW_TextView_Rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://company.example/%d8%b3%db%8c%d8%a7%d8%b3%d8%aa-%d8%ad%d8%b1%db%8c%d9%85-%d8%ae%d8%b5%d9%88%d8%b5%db%8c/";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Uses ACTION_VIEW, so the link opens in whichever app the system picks to handle
                // it.
                v.getContext().startActivity(intent);
            }
        });

        // Save
        GW_Button_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String _PhoneNumber = GW_General_Class.GW_ChangePersianNumbersToEnglish(GW_EditText_PhoneNumber.getText().toString().trim());
                // The email is only trimmed and not validated, so an empty field is sent as "".
                String _Email = GW_EditText_Email.getText().toString().trim();
                // It is this position that goes into "country", not the entry from country_codes.
                // For example, picking the third entry sends 2.
                int _Index_of_Country = GW_Spinner_Country.getSelectedItemPosition();

                // Check Accept Rule
                if (GW_CheckBox_AcceptRule.isChecked() != true) {
                    GW_General_Class.GW_Create_Toast(GW_RegisterAccount_Activity.this, "لطفا قوانین را تایید کنید");
                    return;
                }

                // Check PhoneNumber
                if (_PhoneNumber.length() != 11) {
                    GW_General_Class.GW_Create_Toast(GW_RegisterAccount_Activity.this, "شماره تلفن باید 11 رقم باشد");
                    return;
                }

                // ارسال درخواست
                JSONObject _JSON = new JSONObject();
                try {
                    _JSON.put("country", _Index_of_Country);
                    _JSON.put("mobile", _PhoneNumber);
                    _JSON.put("email", _Email);
                    // uniqId is always sent as an empty string.
                    _JSON.put("uniqId", "");
                } catch (JSONException _e) {
                    GW_General_Class.GW_LOG_Error(GW_RegisterAccount_Activity.this, _e.toString());
                }
                GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET(GW_RegisterAccount_Activity.this, 30, GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Auth/Register", _JSON, new Runnable() {
                    @Override
                    public void run() {
                        GW_General_Class.GW_LOG(GW_RegisterAccount_Activity.this, GW_Global_Variable.GW_HTTP_Response);
                        // The raw reply is shown before parsing, so the user sees it even when
                        // parsing then fails.
                        GW_General_Class.GW_Create_Toast(GW_RegisterAccount_Activity.this, GW_Global_Variable.GW_HTTP_Response);
                        // JSON کردن جواب
                        try {
                            // Unlike the login screen, a body that fails to parse or lacks
                            // "success" also shows a server-error dialog here, not just a log
                            // entry.
                            JSONObject _JSON2 = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                            // Check Success
                            boolean _Success = _JSON2.getBoolean("success");
                            String _Message = "";
                            // A missing or JSON-null message leaves "", which gives the failure
                            // dialog an empty body.
                            if (!_JSON2.isNull("message")) {
                                _Message = _JSON2.getString("message");
                            }
                            if (_Success == true) {
                                //Success
                                // Create Dialog
                                GW_General_Dialog.GW_WarningDialog_by_Button(
                                        GW_RegisterAccount_Activity.this,
                                        "وضعیت ثبت نام",
                                        "ثبت نام موفق بود",
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                // The screen closes only when the user presses the
                                                // dialog button, not as soon as the success reply
                                                // arrives.
                                                finish();
                                            }
                                        }
                                );
                            } else {
                                // Fail
                                GW_General_Dialog.GW_WarningDialog(GW_RegisterAccount_Activity.this, "خطا", _Message);
                            }
                        } catch (JSONException e) {
                            GW_General_Class.GW_LOG_Error(GW_RegisterAccount_Activity.this, e.toString());
                            GW_General_Dialog.GW_WarningDialog(GW_RegisterAccount_Activity.this, "خطای سرور", "پاسخ غیر معتبر از سرور دریافت شد.");
                        }
                    }
                }, new Runnable() {
                    // Empty, so nothing happens on this screen when this second callback runs.
                    @Override
                    public void run() {

                    }
                });
            }
        });
    }
}

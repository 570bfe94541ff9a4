package com.example.luxsmart.GW_Start_Time;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.R;

/**
 * Shows the app version, then replaces itself with the login screen after a delay.
 */
public class GW_Splash_Screen_Activity extends AppCompatActivity {

    private final Handler GW_Handler_Splash = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_gw_splash_screen);

        TextView GW_TextView_Version = findViewById(R.id.GW_ID_SplashScreen_Activity_TextView_version);
        GW_TextView_Version.setText(GW_Global_Variable.GW_APP_Version);

        // The no-argument Handler binds to the main looper here. Leaving with Back during the
        // 2000 ms destroys the screen, which cancels the post.
        GW_Handler_Splash.postDelayed(new Runnable() {
            @Override
            public void run() {
                // اجرای کد بعد از 2000 میلی ثانیه (2 ثانیه)
                startActivity(new Intent(GW_Splash_Screen_Activity.this, GW_Login_Activity.class));
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GW_Handler_Splash.removeCallbacksAndMessages(null);
    }
}

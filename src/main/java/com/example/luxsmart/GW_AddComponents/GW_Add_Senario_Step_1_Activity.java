/*
 * Shows the first step of adding a scenario and opens GW_Add_Senario_Step_2_TimeSenario_Activity
 * when its next button is pressed.
 */
package com.example.luxsmart.GW_AddComponents;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.example.luxsmart.R;

public class GW_Add_Senario_Step_1_Activity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_gw_add_senario_step1);

        Button GW_Button_Next = findViewById(R.id.SD_ID_Activity_AddSenarioStep_1_Button_Next);

        GW_Button_Next.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This screen is not finished, so pressing back from the next step returns here.
                GW_Add_Senario_Step_1_Activity.this.startActivity(new Intent(GW_Add_Senario_Step_1_Activity.this,GW_Add_Senario_Step_2_TimeSenario_Activity.class));
            }
        });
    }
}
